#!/usr/bin/env bash
# Prepares what the Android build tools would: unpacks the AAR dependencies onto the class path, links the
# resources with Debian's aapt into azul.R and the resource apk that Robolectric loads, writes a small R class
# per library package, and copies the sources that compile (all but those in build/not-yet-compiled.txt).
# Called by Maven (generate-sources); arguments: basedir, build directory, framework-res.apk.
set -euo pipefail
base=$1; target=$2; framework=$3
aar=$target/aar; gen=$target/generated-sources/r; classes=$target/classes; tclasses=$target/test-classes
mkdir -p "$aar" "$gen" "$classes" "$tclasses"

unpack() { # unpack <aar dir> <classes dir>
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    d=$aar/$(basename "$f" .aar)
    if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
      rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
      if [ -d "$d/res" ]; then # aapt v1 against API 29 reads neither aapt2's forms nor newer attributes
        find "$d/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
          -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
          -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
          -e 's#"@id/#"@+id/#g' \
          -e '/android:lStar/d'
      fi
    fi
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$2" -x 'META-INF/MANIFEST.MF' 2>/dev/null
    for j in "$d"/libs/*.jar; do [ -e "$j" ] && unzip -q -o "$j" -d "$2" -x 'META-INF/MANIFEST.MF' 2>/dev/null; done
  done
  return 0
}
unpack "$target/aars" "$classes"
unpack "$target/test-aars" "$tclasses"

# resources: the app's first, then each library's, sorted
libres=()
for d in $(ls -d "$aar"/*/res 2>/dev/null | sort); do libres+=(-S "$d"); done
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$base/src/main/res" "${libres[@]}" "${assets[@]}" -J "$gen" --custom-package azul -F "$target/resources.ap_"
sed -i -E 's/public static final class ([a-z_]+) \{/public static class \1 {/' "$gen/azul/R.java"
# androidx.core reads the API 31 attribute android:lStar, which aapt v1 can't link: its index is the app attribute's
sed -i -E 's/^(\s*)public static final int ColorStateListItem_lStar = ([0-9]+);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/' "$gen/azul/R.java"

# library code reads its own R: a small R per library package whose classes extend azul.R's
kinds=$(grep -oE 'public static class [a-z_]+' "$gen/azul/R.java" | awk '{print $4}')
for m in "$aar"/*/AndroidManifest.xml; do
  pkg=$(grep -oE 'package="[^"]+"' "$m" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && [ "$pkg" != azul ] || continue
  dir=$gen/$(echo "$pkg" | tr . /); mkdir -p "$dir"
  { echo "package $pkg;"; echo "public final class R {"
    for k in $kinds; do echo "  public static final class $k extends azul.R.$k {}"; done
    echo "}"; } > "$dir/R.java"
done

mkdir -p "$tclasses/com/android/tools"
cat > "$tclasses/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=azul
PROPS

# the first commit's sources that compile
rm -rf "$target/main-src"; mkdir -p "$target/main-src"
(cd "$base/src/main/java" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##' \
  | { grep -vxF -f <(grep -vE '^\s*(#|$)' "$base/build/not-yet-compiled.txt") || true; } \
  | tar -cf - -T - | tar -xf - -C "$target/main-src")
