#!/usr/bin/env bash
# Unpacks the AndroidX AARs into target/classes (test-only ones into target/test-classes), makes R (aapt) for the app and every AAR package,
# packs the resources into target/resources.ap_ and tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

res_args=()
packages="com.mitarel.weallibrary:com.synovan.tiktok:com.squareup.pangle.core"
for aar in "$target"/aars/*.aar; do
  [ -e "$aar" ] || continue
  dir="$target/aars/$(basename "$aar" .aar)"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$target/classes"
    # aapt (not aapt2) reads ids only in the <item type="id"> form.
    find "$dir" -path '*/res/values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/' {} +
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    packages="$packages:$pkg"
  fi
done

# SmartRefreshLayout's AAR still names the support library (it relies on Jetifier).
python3 build/dejetify.py "$target/classes/com/scwang"

# AARs that only the tests use (Robolectric's androidx.test) go on the test classpath.
for aar in "$target"/test-aars/*.aar; do
  [ -e "$aar" ] && [ ! -e "$target/aars/$(basename "$aar")" ] && unzip -qo "$aar" classes.jar -d "$target/test-aars/$(basename "$aar" .aar)" \
    && unzip -qo "$target/test-aars/$(basename "$aar" .aar)/classes.jar" -d "$target/test-classes"
done

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" "${assets[@]}" \
  --extra-packages "$packages" \
  -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_" \
  2> >(grep -v "libpng warning" >&2)

root=$(pwd)
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$root/$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.pribenix.weather
PROPS
