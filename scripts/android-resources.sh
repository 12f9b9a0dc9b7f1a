#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied into target/aar: their classes go into
# target/classes (androidx.test:monitor into target/test-classes), then aapt makes R for the app and
# for each AAR's package, and target/resources.ap_ for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
aar_dir=target/aar
mkdir -p target/classes target/test-classes target/generated-sources/r
res_args=()
packages=()
for aar in "$aar_dir"/*.aar; do
  name=$(basename "$aar" .aar)
  out="$aar_dir/$name"
  if [ ! -d "$out" ]; then
    mkdir -p "$out"
    unzip -q -o "$aar" -d "$out"
  fi
  classes=target/classes
  case "$name" in monitor-*) classes=target/test-classes ;; esac
  if [ -f "$out/classes.jar" ]; then
    (cd "$classes" && unzip -q -o "../../$out/classes.jar")
  fi
  if [ -d "$out/res" ] && [ -n "$(ls -A "$out/res")" ]; then
    res_args+=(-S "$out/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -1)
    packages+=("$pkg")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J target/generated-sources/r -F target/resources.ap_ \
  --extra-packages "$extra"
