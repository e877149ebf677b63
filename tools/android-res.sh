#!/usr/bin/env bash
# Android resource step of the Maven build (generate-sources): unpacks the AARs that Maven resolved,
# puts their classes into target/classes, runs Debian's aapt v1 over the app's and the AARs' res to make
# R.java for the app and every library package plus target/aapt/resources.ap_, and writes the
# test_config.properties that Robolectric reads.
set -euo pipefail
target="$1"; pkg="$2"
base="$(cd "$(dirname "$0")/.." && pwd)"
aars="$target/aars"; classes="$target/classes"; gen="$target/generated-sources/aapt"; out="$target/aapt"
mkdir -p "$aars" "$classes" "$gen" "$out"

# every resolved AAR path from maven-dependency-plugin:list
list=$(grep -o '/[^ ]*\.aar' "$target/aars.txt" | sort -u)
if [ "$(cat "$aars/.list" 2>/dev/null)" != "$list" ]; then
  rm -rf "$aars"; mkdir -p "$aars"
  for a in $list; do
    name=$(basename "$a" .aar); d="$aars/$name"; mkdir -p "$d"
    unzip -q -o "$a" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$classes" -x 'META-INF/*'
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$classes" -x 'META-INF/*'; done
    # aapt v1 does not read two aapt2-only forms
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e '/<declare-styleable/,/<\/declare-styleable>/ s#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
        -e '/<declare-styleable/,/<\/declare-styleable>/ s#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g'
    fi
  done
  echo "$list" > "$aars/.list"
fi

# inputs: app res first (it wins), then each AAR's res
resdirs=(-S "$base/src/main/res")
pkgs=()
for d in "$aars"/*/; do
  [ -d "$d/res" ] && resdirs+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ -d "$d/res" -o -f "$d/R.txt" ] && pkgs+=("$p")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -v "^$pkg\$" | paste -sd: -)

stamp="$out/.stamp"
newest=$(find "$base/src/main/res" "$base/src/main/AndroidManifest.xml" "$base/src/main/assets" "$aars/.list" -newer "$stamp" 2>/dev/null | head -1 || true)
if [ -f "$stamp" ] && [ -f "$out/resources.ap_" ] && [ -z "$newest" ]; then
  :
else
  # every @+id/ name, declared up front (aapt v1 rejects @id/x before @+id/x)
  mkdir -p "$out/ids-res/values"
  { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
    grep -rhoE '@\+id/[A-Za-z0-9_]+' "$base/src/main/res" "$aars"/*/res 2>/dev/null | sed 's#@+id/##' | sort -u \
      | sed 's#.*#  <item type="id" name="&"/>#'
    echo '</resources>'; } > "$out/ids-res/values/ids.xml"
  assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
  rm -rf "$gen"; mkdir -p "$gen"
  aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${resdirs[@]}" -S "$out/ids-res" \
    "${assets[@]}" -I /usr/share/android-framework-res/framework-res.apk -J "$gen" \
    --custom-package "$pkg" --extra-packages "$extra" -F "$out/resources.ap_"
  touch "$stamp"
fi

tc="$target/test-classes/com/android/tools"; mkdir -p "$tc"
cat > "$tc/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=$pkg
PROPS
