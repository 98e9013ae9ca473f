#!/usr/bin/env bash
# Android part of the Maven build (run by maven-antrun in generate-sources): unpacks the AARs
# that maven-dependency copied to target/aars, puts their classes on the classpath, makes the
# bundled database from its SQL script, and compiles the resources with Debian's aapt into R
# and the resources APK that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar $T/generated-sources/r $T/generated-assets
mkdir -p $T/aar $T/generated-sources/r $T/generated-assets $T/classes/com/android/tools

for a in $T/aars/*.aar; do
  d=$T/aar/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    # unzip exits 11 for a jar that holds nothing but META-INF.
    [ -f "$j" ] && { unzip -qqo "$j" -d $T/classes -x 'META-INF/*' 2>/dev/null || [ $? = 11 ]; }
  done
done

# aapt v1 doesn't read three aapt2 forms found in the libraries' resources.
find $T/aar -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#(<attr name="android:[^"]+")[[:space:]]+format="[^"]*"#\1#g' \
  -e 's#<attr format="[^"]*"[[:space:]]+(name="android:[^"]+")#<attr \1#g' {} +
find $T/aar -path '*/res/*' ! -path '*/res/values*' -name '*.xml' -exec sed -i 's#="@id/#="@+id/#g' {} +

for f in src/main/sql/*.sql; do
  sqlite3 "$T/generated-assets/$(basename "$f" .sql)" < "$f"
done

extra=com.cincoapp.labiblia:com.normenia.biblia1960
res=()
for d in $T/aar/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    extra="$extra:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
  fi
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I $FRAMEWORK -S src/main/res "${res[@]}" \
  -A $T/generated-assets -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$extra"

cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.selveren.labiblia_nuevaapp
PROPS

# Certificate, trust store and hosts file for the stubs/ web server (see README).
sh stubs/server/prepare.sh $T/stubs "${1:-127.0.0.1}"
