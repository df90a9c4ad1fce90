#!/usr/bin/env bash
# Compiles src/main/AndroidManifest.xml and src/main/res with Debian's aapt into target/resources.ap_
# and tells Robolectric where they are (com/android/tools/test_config.properties on the test class path).
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
cd "$root"
framework=${1:-/usr/share/android-framework-res/framework-res.apk}
[ -f src/main/AndroidManifest.xml ] || { echo "android-resources: no manifest yet"; exit 0; }
mkdir -p target/aapt-r target/test-classes/com/android/tools
res=(); [ -d src/main/res ] && res=(-S src/main/res)
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" -I "$framework" \
  -F target/resources.ap_ -J target/aapt-r
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$root/target/resources.ap_
android_custom_package=ru.brirolor.talk
PROPS
echo "android-resources: target/resources.ap_"
