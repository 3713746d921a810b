#!/usr/bin/env bash
# Links the app's resources with those of every unpacked AAR (target/aar/*/res) using Debian's aapt2,
# writing R.java for the app package and every library package, a binary resource APK for
# Robolectric, and the test_config.properties that points Robolectric at it.
# Usage: aapt.sh <basedir> <framework-res.apk or android-all.jar>
set -euo pipefail
BASE=$1
FRAMEWORK=$2
T=$BASE/target
OUT=$T/aapt
GEN=$T/generated-sources/r
TESTRES=$T/generated-test-resources/robolectric
command -v aapt2 >/dev/null || { echo "aapt2 not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "framework $FRAMEWORK not found: apt-get install android-framework-res" >&2; exit 1; }
rm -rf "$OUT" "$GEN" "$TESTRES" "$T/aar" "$T/aar-test"
# Unpack each AAR copied by maven-dependency-plugin into its own folder (JDK's jar tool reads zips).
for kind in main test; do
  dest=$T/aar; [ $kind = test ] && dest=$T/aar-test
  for f in "$T/aars/$kind"/*.aar; do
    [ -e "$f" ] || continue
    # copy-dependencies cannot take "test scope only": skip test AARs that main already has
    [ $kind = test ] && [ -e "$T/aars/main/$(basename "$f")" ] && continue
    d=$dest/$(basename "$f" .aar); mkdir -p "$d"
    (cd "$d" && jar xf "$f")
  done
done
mkdir -p "$OUT/compiled" "$GEN" "$TESTRES/com/android/tools"

overlays=()
pkgs=()
# Libraries first (sorted for a stable order), the app last: later overlays win.
if [ -d "$T/aar" ]; then
  for d in $(ls -d "$T"/aar/*/ | sort); do
    name=$(basename "$d")
    if [ -f "$d/AndroidManifest.xml" ]; then
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
      [ -n "$pkg" ] && pkgs+=("$pkg")
    fi
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      aapt2 compile --dir "$d/res" -o "$OUT/compiled/$name.zip"
      overlays+=(-R "$OUT/compiled/$name.zip")
    fi
  done
fi
aapt2 compile --dir "$BASE/src/main/res" -o "$OUT/compiled/zz-app.zip"
overlays+=(-R "$OUT/compiled/zz-app.zip")

extra=$(printf '%s\n' com.fendalio.mvvmlibrary "${pkgs[@]}" | sort -u | paste -sd: -)
assets=()
[ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")

aapt2 link -o "$OUT/resources.ap_" -I "$FRAMEWORK" \
  --manifest "$BASE/src/main/AndroidManifest.xml" \
  --auto-add-overlay "${overlays[@]}" "${assets[@]}" \
  --java "$GEN" ${extra:+--extra-packages "$extra"} \
  --stable-ids "$BASE/build/stable-ids.txt" \
  --output-text-symbols "$OUT/R.txt"

apppkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)
cat > "$TESTRES/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$OUT/resources.ap_
android_custom_package=$apppkg
PROPS
echo "aapt2: linked $(( ${#overlays[@]} / 2 )) resource sets, R for $apppkg + ${#pkgs[@]} library packages"
