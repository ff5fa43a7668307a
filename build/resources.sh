#!/usr/bin/env bash
# Unpacks the AndroidX AARs that Maven copied to target/aar (classes into target/classes, test AARs
# into target/test-classes), then runs aapt once: R for the app and every AAR package, and the
# resource APK that Robolectric reads.
set -euo pipefail
t=$(pwd)/target
mkdir -p "$t/classes" "$t/test-classes" "$t/generated-sources/r" "$t/aapt"
res=(-S src/main/res)
packages=()
for kind in main test; do
  out="$t/classes"; [ "$kind" = test ] && out="$t/test-classes"
  for aar in "$t/aar/$kind"/*.aar; do
    [ -e "$aar" ] || continue
    dir="$t/aar/unpacked/$(basename "$aar" .aar)"
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir"
      (cd "$dir" && jar xf "$aar")
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -e "$jar" ]; then (cd "$out" && jar xf "$jar"); fi
    done
    rm -f "$out/META-INF/MANIFEST.MF"
    [ "$kind" = main ] || continue
    if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  done
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  "${res[@]}" --extra-packages "$extra" \
  -J "$t/generated-sources/r" -F "$t/aapt/resources.ap_" --output-text-symbols "$t/aapt"
