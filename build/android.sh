#!/usr/bin/env bash
# Unpacks the copied AARs (classes into target/classes, test-only ones into target/test-classes),
# runs Debian's aapt over the app's res/ and the AARs' res/ to make R and the resources file,
# and writes the config that Robolectric reads to find them.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar-x" "$T/generated-sources/r"
mkdir -p "$T/aar-x" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
res_args=() packages=(app.base.lib lib.ads.core)
for aar in "$T"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar-x/$name"
  unzip -q -o "$aar" -d "$dir"
  out="$T/classes"
  [[ $name == test-* ]] && out="$T/test-classes"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$out" -x 'META-INF/*' 2>/dev/null || true
  if [ -d "$dir/res" ]; then
    # aapt 1 rejects a format on android: attrs that a library re-declares in a styleable
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E 's/(<attr) format="[a-z|]+" (name="android:[A-Za-z]+")/\1 \2/g; s/(<attr name="android:[A-Za-z]+") format="[a-z|]+"/\1/g' {} +
    # the app's TextViewExt declares fontStyle with its own codes; core's FontFamilyFont only refers to it
    find "$dir/res" -name "*.xml" -path "*values*" -exec perl -0pi -e 's{<attr name="fontStyle">.*?</attr>}{<attr name="fontStyle"/>}s' {} +
    res_args+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --min-sdk-version 21 --target-sdk-version 34 \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" -S src/main/res "${res_args[@]}" "${assets[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
top=$(pwd)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<CONF
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$top/$T/resources.ap_
android_custom_package=music.effect.sound.equalizer.bass.volume
CONF
