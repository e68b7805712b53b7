#!/usr/bin/perl
# Debian's aapt2 knows no <macro>: put each macro's value where @macro/NAME stands and drop the definitions.
use strict; use warnings; use File::Find;
my $res = shift; my %m; my @files;
find(sub { push @files, $File::Find::name if /\.xml$/ }, $res);
for my $f (grep { m{/values[^/]*/} } @files) {
  open my $h, '<', $f or next; local $/; my $s = <$h>; close $h;
  next unless $s =~ /<macro/;
  while ($s =~ /<macro name="([^"]+)">([^<]*)<\/macro>/g) { $m{$1} = $2 }
  $s =~ s/[ \t]*<macro name="[^"]+">[^<]*<\/macro>\n?//g;
  open $h, '>', $f; print $h $s; close $h;
}
exit 0 unless %m;
for my $f (@files) {
  open my $h, '<', $f or next; local $/; my $s = <$h>; close $h;
  next unless $s =~ /\@macro\//;
  $s =~ s/\@macro\/([A-Za-z0-9_.]+)/exists $m{$1} ? $m{$1} : "\@macro\/$1"/ge;
  open $h, '>', $f; print $h $s; close $h;
}
