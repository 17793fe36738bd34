#!/usr/bin/perl
# Writes a public.xml that pins the ids of a hand-written R.java, for the names that the res/
# folder defines (aapt refuses a public symbol that nothing defines).
# Usage: public.pl R.java res-dir ids.xml
use strict; use warnings;
my ($rjava, $res, $ids) = @ARGV;
my %defined;
for my $f (glob("$res/*/*")) {
  my ($dir, $file) = $f =~ m{([^/]+)/([^/]+)$};
  (my $type = $dir) =~ s/-.*//;
  if ($type eq 'values') {
    open my $in, '<:utf8', $f or die $!; local $/; my $x = <$in>;
    while ($x =~ /<(string-array|integer-array|array|string|color|dimen|style|item)\b([^>]*)>/g) {
      my ($tag, $attrs) = ($1, $2);
      my ($name) = $attrs =~ /name="([^"]+)"/ or next;
      my $t = $tag =~ /array/ ? 'array' : $tag;
      if ($tag eq 'item') { ($t) = $attrs =~ /type="([^"]+)"/ or next; }
      $name =~ s/\./_/g;
      $defined{"$t/$name"} = 1;
    }
  } else {
    (my $name = $file) =~ s/\..*//;
    $defined{"$type/$name"} = 1;
  }
}
open my $in, '<', $ids or die $!;
while (<$in>) { $defined{"id/$1"} = 1 if /name="([^"]+)"/; }
open $in, '<', $rjava or die $!;
my $type;
print "<resources>\n";
while (<$in>) {
  $type = $1 if /class (\w+) \{/;
  if (/public static int (\w+) = (\d+);/ && $defined{"$type/$1"}) {
    printf "  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", $type, $1, $2;
  }
}
print "</resources>\n";
