#!/usr/bin/env bash
# Android resources without Gradle: unpacks the AARs that maven-dependency-plugin copied, links
# the app's and the libraries' res/ with Debian's aapt (v1) into target/resources.ap_, writes one
# R.java per library package and the config that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/res-extra" "$T/generated-sources/r" "$T/aapt-gen"
mkdir -p "$T/aar" "$T/res-extra/ids/values" "$T/res-extra/public/values" "$T/classes" "$T/test-classes" \
  "$T/generated-sources/r" "$T/aapt-gen" "$T/aapt-symbols"

# Each AAR: classes.jar and libs/*.jar into the class output, res/ kept for linking.
res_args=()
for aar in "$T"/aars/test/*.aar; do
  name=$(basename "$aar" .aar)
  if [ -f "$T/aars/main/$name.aar" ]; then out="$T/classes"; else out="$T/test-classes"; fi
  dir="$T/aar/$name"
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
  done
  if [ "$out" = "$T/classes" ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
done

# Constructs that aapt v1 rejects in the libraries' res/.
find "$T/aar" -path '*/res/*' -name '*.xml' -print0 | xargs -0 perl -pi -e '
  s/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
  s/<attr format="[^"]*" name="(android:[^"]+)"/<attr name="$1"/g;
  s/<attr name="(android:[^"]+)" format="[^"]*"/<attr name="$1"/g;'

# Every @+id in any res/ declared up front, so forward references link.
find src/main/res "$T/aar" -path '*res/*' -name '*.xml' -print0 | xargs -0 grep -oh '@+id/[A-Za-z0-9_]*' \
  | sort -u | sed 's#@+id/\(.*\)#  <item type="id" name="\1"/>#' \
  | { echo '<resources>'; cat; echo '</resources>'; } > "$T/res-extra/ids/values/ids.xml"

# Pin the ids of the hand-written R.java to the resources that src/main/res defines.
perl build/public.pl src/main/java/tw/com/telmerio/R.java src/main/res "$T/res-extra/ids/values/ids.xml" \
  > "$T/res-extra/public/values/public.xml"

aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -S src/main/res "${res_args[@]}" -S "$T/res-extra/ids" -S "$T/res-extra/public" \
  -I "$FRAMEWORK" -J "$T/aapt-gen" --output-text-symbols "$T/aapt-symbols" -F "$T/resources.ap_"

# One R.java per library package, holding its AARs' R.txt names with the linked values.
perl build/r-java.pl "$T/aapt-symbols/R.txt" "$T/generated-sources/r" "$T"/aar/*/

mkdir -p "$T/test-classes/com/android/tools"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=tw.com.telmerio\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$T/resources.ap_" > "$T/test-classes/com/android/tools/test_config.properties"
