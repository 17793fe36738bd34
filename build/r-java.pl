#!/usr/bin/perl
# Writes R.java for each library package: the names of that package's AAR R.txt files, with the
# values that aapt gave when it linked everything together.
# Usage: r-java.pl linked-R.txt out-dir aar-dir...
use strict; use warnings;
my ($linked, $out, @aars) = @ARGV;
my %value;
open my $in, '<', $linked or die $!;
while (<$in>) { $value{"$2 $3"} = [$1, $4] if /^(int(?:\[\])?) (\w+) (\w+) (.*)$/; }
my %names;
for my $dir (@aars) {
  next unless -s "$dir/R.txt";
  open my $m, '<', "$dir/AndroidManifest.xml" or next;
  my ($pkg) = join('', <$m>) =~ /package="([^"]+)"/;
  next if $pkg eq 'tw.com.telmerio' || $pkg eq 'androidx.recyclerview';
  open my $r, '<', "$dir/R.txt" or die $!;
  while (<$r>) { $names{$pkg}{$1}{$2} = 1 if /^int(?:\[\])? (\w+) (\w+)/; }
}
for my $pkg (sort keys %names) {
  (my $path = "$out/$pkg") =~ s{\.}{/}g;
  system('mkdir', '-p', $path) == 0 or die;
  open my $o, '>', "$path/R.java" or die $!;
  print $o "package $pkg;\n\npublic final class R {\n";
  for my $type (sort keys %{$names{$pkg}}) {
    print $o "  public static final class $type {\n";
    for my $name (sort keys %{$names{$pkg}{$type}}) {
      my $v = $value{"$type $name"} or next;
      my ($kind, $val) = @$v;
      $val =~ s/\s+$//;
      print $o $kind eq 'int' ? "    public static final int $name = $val;\n"
                              : "    public static final int[] $name = $val;\n";
    }
    print $o "  }\n";
  }
  print $o "}\n";
}
