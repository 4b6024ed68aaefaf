#!/usr/bin/env bash
# Puts each AAR's classes on the class path (target/classes), makes R for the app and every
# library with Debian's aapt, the resource package for Robolectric and its test_config.properties.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target="$base/target"
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r" "$target/aar-res"

res_args=()
packages=()
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar-x/$name"
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
      # Some ktx jars hold nothing but META-INF.
      unzip -q -o "$dir/classes.jar" -d "$target/classes" || true
    fi
    for extra in "$dir"/libs/*.jar; do
      [ -f "$extra" ] && { unzip -q -o "$extra" -d "$target/classes" || true; }
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      out="$target/aar-res/$name/res"
      rm -rf "$target/aar-res/$name" && mkdir -p "$out"
      cp -r "$dir/res/." "$out/"
      # aapt v1 reads neither <id name="x"/>, a format given again for a framework attribute,
      # nor the newer android:lStar attribute.
      find "$out" -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"\s*/>#<item name="\1" type="id"/>#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
        -e '/android:lStar/d' {} +
    fi
    touch "$dir/.done"
  elif [ ! -f "$target/classes/.aars-unpacked" ] && [ -f "$dir/classes.jar" ]; then
    unzip -q -o "$dir/classes.jar" -d "$target/classes" || true
  fi
  if [ -d "$target/aar-res/$name/res" ]; then
    res_args+=(-S "$target/aar-res/$name/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done
touch "$target/classes/.aars-unpacked"

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" \
  -I "$framework" \
  -J "$target/generated-sources/r" \
  --extra-packages "$extra" \
  -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.cylano.app.notification_organizer
PROPS
