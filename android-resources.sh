#!/usr/bin/env bash
# Called by Maven (initialize): explodes the AARs that maven-dependency-plugin copied to
# target/aars, puts their classes into target/classes, and makes the R classes of the app and of
# every library, with the resource APK Robolectric loads, with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")"
t=$PWD/target
# The app's classes are compiled anew each build; left in place, they make Hilt skip its component.
rm -rf "$t/classes/com/mirito" "$t/generated-sources/kapt"
[ -d "$t/classes" ] && find "$t/classes" -name '*com_mirito*' -delete
[ "$t/resources.ap_" -nt pom.xml ] && [ "$t/resources.ap_" -nt src/main/AndroidManifest.xml ] && exit 0
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools"
res=() pkgs=()
for a in "$t"/aars/*.aar; do
  d=$t/aar/$(basename "$a" .aar)
  mkdir -p "$d" && (cd "$d" && jar xf "$a")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && (cd "$t/classes" && jar xf "$j"); done
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  if [ -d "$d/res" ]; then
    # aapt v1 knows neither <id name=".."/> nor android:lStar (API 31).
    find "$d/res" -name '*.xml' -exec sed -i -e 's/<id name="\([^"]*\)"/<item type="id" name="\1"/g' \
      -e 's/<attr name="android:lStar"\/>/<attr name="android_lStar" format="float"\/>/g' {} +
    res+=(-S "$d/res")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" --extra-packages "$extra" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<CONF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.mirito.projecttracker
CONF
