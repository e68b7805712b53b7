#!/usr/bin/env bash
# Android build steps that Maven has no plugin for (see README "Build"):
#  1. target/src-in: src/main/java less the files listed in build/excluded.txt (files still out of the build)
#  2. each AAR of target/aars.txt: classes into target/classes (test-scope AARs into target/test-classes),
#     res compiled by Debian's aapt2
#  3. aapt2 link of the AAR res and src/main/res: target/resources.ap_ and the R classes of every package
#  4. Robolectric's test_config.properties
set -euo pipefail
T=$1; PKGS=$2
B=$(cd "$(dirname "$0")/.." && pwd)
AAPT2=${AAPT2:-/usr/lib/android-sdk/build-tools/debian/aapt2}
[ -x "$AAPT2" ] || AAPT2=$(command -v aapt2)

# 1. sources in the build
rm -rf "$T/src-in"; mkdir -p "$T/src-in"
(cd "$B/src/main/java" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | sort) > "$T/all-sources.txt"
grep -v '^#' "$B/build/excluded.txt" | sed '/^$/d' | sort -u > "$T/excluded-sorted.txt" || true
comm -23 "$T/all-sources.txt" "$T/excluded-sorted.txt" > "$T/included.txt"
(cd "$B/src/main/java" && cpio -pdl --quiet "$T/src-in" < "$T/included.txt")
# stand-ins for libraries that no registry serves (README "Stand-ins")
[ -d "$B/stubs/lib" ] && (cd "$B/stubs/lib" && find . -type f \( -name '*.kt' -o -name '*.java' \) | cpio -pdl --quiet "$T/src-in")
# the hand-written ARouter syringes (class `X$$ARouter$$Autowired`) move to target/syringes, out of kapt's sources:
# kapt generates all syringes, the pom's drop-syringe-twins then deletes the generated twins listed in syringe-twins.txt
rm -rf "$T/syringes"; mkdir -p "$T/syringes"
(cd "$T/src-in" && grep -rlE --include='*.kt' 'class `[A-Za-z0-9_]+[$][$]ARouter[$][$]Autowired`' . || true) > "$T/syringe-files.txt"
(cd "$T/src-in" && cpio -pdl --quiet "$T/syringes" < "$T/syringe-files.txt" && xargs -r rm -f < "$T/syringe-files.txt")
while read -r f; do
  pkg=$(sed -n 's/^package \([A-Za-z0-9_.]*\).*/\1/p' "$T/syringes/$f" | head -1)
  cls=$(grep -oE 'class `[A-Za-z0-9_]+[$][$]ARouter[$][$]Autowired`' "$T/syringes/$f" | head -1 | sed 's/class `//; s/`//')
  echo "${pkg//.//}/$cls.java"
done < "$T/syringe-files.txt" > "$T/syringe-twins.txt"

# 2. AARs
rm -rf "$T/aar-classes"
mkdir -p "$T/aar" "$T/aar-classes" "$T/classes" "$T/test-classes" "$T/flat" "$T/generated-sources/r"
overlays=(); pkgs=()
while read -r line; do
  f=$(echo "$line" | grep -oE '/[^ ]+\.aar' || true); [ -n "$f" ] || continue
  scope=$(echo "$line" | sed -E 's/.*:aar:[^:]+:([a-z]+):.*/\1/')
  name=$(basename "$f" .aar); d="$T/aar/$name"
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; (cd "$d" && unzip -qo "$f")
    [ -d "$d/res" ] && perl "$B/build/inline-macros.pl" "$d/res"
    touch "$d/.done"
  fi
  out="$T/aar-classes"; [ "$scope" = test ] && out="$T/test-classes"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && (cd "$out" && unzip -qo "$j" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' 'module-info.class')
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    [ -f "$d/res.zip" ] || "$AAPT2" compile --dir "$d/res" -o "$d/res.zip" 2>&1 | grep -v 'warn' || true
    overlays+=(-R "$d/res.zip")
  fi
  p=$(grep -oE 'package="[^"]+"' "$d/AndroidManifest.xml" | head -1 | sed 's/package="//;s/"//')
  [ -n "$p" ] && pkgs+=("$p")
done < "$T/aars.txt"

# ARouter's and SmartRefreshLayout's artifacts still name the support library (Gradle's Jetifier rewrites them); kapt reads the AAR
# classes from aar-classes, since it leaves target/classes out of its class path
perl "$B/build/jetify.pl" "$T/aar-classes/com/alibaba/android/arouter" "$T/aar-classes/com/scwang/smart" "$T/arouter-compiler"
cp -a "$T/aar-classes/." "$T/classes/"

# 3. resources
[ -f "$T/android-34.apk" ] || (cd "$T/android-34" && jar cfM "$T/android-34.apk" resources.arsc AndroidManifest.xml)
rm -f "$T/flat/app.zip"
"$AAPT2" compile --dir "$B/src/main/res" -o "$T/flat/app.zip"
extra=$(printf '%s\n' $PKGS "${pkgs[@]}" | grep -vx 'com.telbevel.sports' | sort -u | paste -sd: -)
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
"$AAPT2" link -o "$T/resources.ap_" -I "$T/android-34.apk" --manifest "$B/src/main/AndroidManifest.xml" \
  -A "$B/src/main/assets" --auto-add-overlay "${overlays[@]}" -R "$T/flat/app.zip" --java "$T/generated-sources/r" \
  --extra-packages "$extra" 2>&1 | grep -v "Unknown chunk type '200'" || true
[ -f "$T/resources.ap_" ] || { echo "aapt2 link failed" >&2; exit 1; }

# 4. Robolectric
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.telbevel.sports
P
