#!/bin/sh
# Runs in generate-sources, after maven-dependency-plugin copied every AAR to target/aar/<scope>/.
# 1. unzips each AAR; puts its classes.jar and libs/*.jar into target/classes (test-scope AARs: target/test-classes),
# 2. aapt links app res + every non-test AAR's res into R.java for the app and a resource APK;
#    each library gets a small R.java with just its R.txt symbols, pointing at the app's R,
# 3. writes com/android/tools/test_config.properties so Robolectric finds manifest and resource APK.
set -eu
T=target G=target/generated-sources/r
pkg() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -n1; }
rm -rf $T/rtxt; mkdir -p $T/classes $T/test-classes/com/android/tools $G $T/rtxt
res=
for aar in $T/aar/*/*.aar; do
  d=${aar%.aar}; rm -rf "$d"; unzip -qo "$aar" -d "$d"
  case $aar in $T/aar/test/*) out=$T/test-classes ;; *) out=$T/classes ;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && { unzip -qo "$j" -d $out || [ $? -eq 1 ]; }; done  # 1: a warning, such as an empty jar
  [ $out = $T/test-classes ] && continue
  if [ -d "$d"/res ]; then  # aapt2-era XML that aapt 1 rejects: <id name=..>, format on android: attrs, forward @id refs
    find "$d"/res -path '*/values*/*.xml' -exec sed -i -e 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' \
      -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' {} +
    find "$d"/res -name '*.xml' ! -path '*/values*' -exec sed -i 's|"@id/|"@+id/|g' {} +
    res="$res -S $d/res"
  fi
  [ -s "$d"/R.txt ] && cat "$d"/R.txt >> $T/rtxt/"$(pkg "$d"/AndroidManifest.xml)"
done
assets=; [ -d src/main/assets ] && assets="-A src/main/assets"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res $assets \
  -I /usr/share/android-framework-res/framework-res.apk -J $G -F $T/resources.ap_ --output-text-symbols $T
app=$(pkg src/main/AndroidManifest.xml)
for f in $T/rtxt/*; do  # library R: the symbols of its R.txt that the app's R has, as the app's values
  p=${f##*/}; mkdir -p $G/$(echo $p | tr . /)
  LC_ALL=C sort -u -k2,2 -k3,3 "$f" | awk -v p="$p" -v app="$app" '
    BEGIN { print "package " p "; public final class R {" }
    NR == FNR { have[$2 " " $3]; next }
    !(($2 " " $3) in have) { next }
    $2 != t { if (t) print "}"; t = $2; print "public static final class " t " {" }
    { print "public static final " $1 " " $3 " = " app ".R." t "." $3 ";" }
    END { if (t) print "}"; print "}" }' $T/R.txt - > $G/$(echo $p | tr . /)/R.java
done
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$T/resources.ap_" > $T/test-classes/com/android/tools/test_config.properties
