#!/bin/bash
# Run by Maven (generate-sources): unpacks each AAR in target/aars onto the class path, compiles
# src/main/res with the AARs' resources through Debian's aapt into R (for the app's package and
# every other R package the code or the AARs use) and into the resource apk that Robolectric loads.
# usage: android-res.sh <target dir> <app package> <extra R packages, colon-separated>
set -euo pipefail
target=$1 app=$2 extra=$3
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
aars=$target/aars unpacked=$target/aar-unpacked gen=$target/generated-sources/r
mkdir -p "$target/classes" "$unpacked" "$gen"

resdirs=()
packages=$extra
for aar in "$aars"/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir=$unpacked/$name
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$target/classes"
    done
    # aapt v1 (Android 10) knows neither the <id> shorthand nor attributes newer than its
    # framework (android:lStar): write the first as <item type="id">, drop the second.
    [ -d "$dir/res" ] && find "$dir/res" -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)" */>#<item type="id" name="\1"/>#g' \
      -e '/<attr name="android:lStar"/d; /<item name="android:lStar"/d; s# android:lStar="[^"]*"##g' {} +
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  # The old support library's resources clash with AndroidX's; only its classes are used.
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && [[ $pkg != android.support.* ]]; then
    resdirs+=(-S "$dir/res")
    [ -n "$pkg" ] && packages=$packages:$pkg
  fi
done

# kotlinc can't resolve nested classes unpacked into the output folder, so it reads them from a jar.
if [ ! -f "$target/aar-classes.jar" ] || [ "$0" -nt "$target/aar-classes.jar" ] || [ -n "$(find "$unpacked" -newer "$target/aar-classes.jar" -name classes.jar | head -1)" ]; then
  rm -rf "$target/aar-classes" && mkdir -p "$target/aar-classes"
  for jar in "$unpacked"/*/classes.jar "$unpacked"/*/libs/*.jar; do
    [ -e "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$target/aar-classes"
    # kotlinc finds a library's top-level functions (e.g. lifecycleScope) through its .kotlin_module.
    [ -e "$jar" ] && unzip -qo "$jar" 'META-INF/*.kotlin_module' -d "$target/aar-classes" >/dev/null 2>&1 || true
  done
  (cd "$target/aar-classes" && jar cf "$target/aar-classes.jar" .)
fi

rm -rf "$gen" && mkdir -p "$gen"
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${resdirs[@]}" \
  -A "$base/src/main/assets" \
  --custom-package "$app" --extra-packages "$packages" \
  -I "$framework" -J "$gen" -F "$target/resources.ap_"

# Robolectric reads this from the test class path.
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=$app
EOF
