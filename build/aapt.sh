#!/usr/bin/env bash
# aapt.sh BASEDIR BUILDDIR [FRAMEWORK_RES] -- run by exec-maven-plugin in "generate-sources", after build/android-deps.groovy.
# Compiles src/main/res together with the resources of every AAR (overlays), against FRAMEWORK_RES
# (default: Debian's framework-res.apk), into BUILDDIR/resources.ap_, generates R.java for the app package and for every
# AAR package (--extra-packages, same ids), and writes com/android/tools/test_config.properties
# on the test class path so that Robolectric (binary resources mode) loads this manifest + resource table.
set -euo pipefail
base=$1
build=$2
fw=${3:-/usr/share/android-framework-res/framework-res.apk}
deps=$build/android-deps
gen=$build/generated-sources/aapt
command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$fw" ] || { echo "$fw not found: apt-get install -y android-framework-res" >&2; exit 1; }

sargs=(-S "$base/src/main/res")
pkgs=()
while IFS=$'\t' read -r pkg res; do
  [ -n "$pkg" ] || continue
  pkgs+=("$pkg")
  if [ -n "$res" ]; then sargs+=(-S "$res"); fi
done < "$deps/libraries.tsv"
extra=$(IFS=:; echo "${pkgs[*]}")

rm -rf "$gen"
mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$deps/AndroidManifest.xml" "${sargs[@]}" -I "$fw" \
  -J "$gen" -F "$build/resources.ap_" \
  ${extra:+--extra-packages "$extra"}

app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$base/src/main/AndroidManifest.xml" | head -1)
# The app's R.java is a source file (its ids are fixed by res/values/public.xml): not generated twice.
rm -f "$gen/${app_pkg//.//}/R.java"
assets=$base/src/main/assets
mkdir -p "$build/test-classes/com/android/tools"
cat > "$build/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$deps/AndroidManifest.xml
android_resource_apk=$build/resources.ap_
android_merged_assets=$assets
android_custom_package=$app_pkg
EOF
echo "aapt: R.java for ${#pkgs[@]} library packages, $((${#sargs[@]} / 2)) res dirs -> $build/resources.ap_"
