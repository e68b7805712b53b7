#!/usr/bin/perl
# What Gradle's Jetifier does for the ARouter and SmartRefreshLayout artifacts: class names of the old support library in the
# constant pool of each .class file under the given dirs become their AndroidX names.
use strict; use warnings; use File::Find;
my %map = ('android/support/v4/app/Fragment' => 'androidx/fragment/app/Fragment',
  'android/support/v4/app/ActivityCompat' => 'androidx/core/app/ActivityCompat',
  'android/support/v4/app/ActivityOptionsCompat' => 'androidx/core/app/ActivityOptionsCompat',
  'android/support/annotation/' => 'androidx/annotation/',
  'android/support/design/widget/AppBarLayout' => 'com/google/android/material/appbar/AppBarLayout',
  'android/support/design/widget/CoordinatorLayout' => 'androidx/coordinatorlayout/widget/CoordinatorLayout',
  'android/support/v4/content/ContextCompat' => 'androidx/core/content/ContextCompat',
  'android/support/v4/view/NestedScrolling' => 'androidx/core/view/NestedScrolling',
  'android/support/v4/view/ScrollingView' => 'androidx/core/view/ScrollingView',
  'android/support/v4/view/ViewCompat' => 'androidx/core/view/ViewCompat',
  'android/support/v4/view/ViewPager' => 'androidx/viewpager/widget/ViewPager',
  'android/support/v4/widget/NestedScrollView' => 'androidx/core/widget/NestedScrollView',
  'android/support/v7/widget/RecyclerView' => 'androidx/recyclerview/widget/RecyclerView');
my $re = join '|', map { my $k = $_; (quotemeta $k, quotemeta($k =~ tr|/|.|r)) } sort { length $b <=> length $a } keys %map;
sub to { my $s = shift; my $dot = $s !~ m|/|; my $k = $s =~ tr|.|/|r; my $v = $map{$k}; $dot ? $v =~ tr|/|.|r : $v }
my @files; find(sub { push @files, $File::Find::name if /\.class$/ }, @ARGV);
for my $f (@files) {
  open my $in, '<:raw', $f or die; local $/; my $b = <$in>; close $in;
  my ($n) = unpack 'n', substr($b, 8, 2); my $p = 10; my $out = substr($b, 0, 10); my $changed = 0;
  for (my $i = 1; $i < $n; $i++) {
    my $t = ord substr($b, $p, 1);
    if ($t == 1) {
      my $len = unpack 'n', substr($b, $p + 1, 2); my $s = substr($b, $p + 3, $len);
      $changed++ if $s =~ s/($re)/to($1)/ge;
      $out .= pack('Cn', 1, length $s) . $s; $p += 3 + $len; next;
    }
    my $size = {3=>4,4=>4,5=>8,6=>8,7=>2,8=>2,9=>4,10=>4,11=>4,12=>4,15=>3,16=>2,17=>4,18=>4,19=>2,20=>2}->{$t};
    die "$f: constant tag $t" unless $size;
    $out .= substr($b, $p, 1 + $size); $p += 1 + $size; $i++ if $t == 5 || $t == 6;
  }
  next unless $changed;
  open my $o, '>:raw', $f or die; print $o $out, substr($b, $p); close $o;
}
