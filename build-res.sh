#!/bin/bash
# Run by Maven (exec-maven-plugin, phase initialize) after maven-dependency-plugin wrote target/aars.txt.
#  1. explodes every resolved .aar: classes.jar (+ libs/*.jar) -> target/classes, res/ -> target/aapt/lib/<aar>/res
#  2. makes the AAR res/ digestible by aapt v1 against the API 29 framework-res.apk
#  3. pins the ids of the committed R.java files with a generated public.xml
#  4. aapt -> target/resources.ap_ (what Robolectric loads) and R classes of the AAR packages -> target/classes
set -euo pipefail
APP_RES="src/main/res libAds/res"             # the app's own res dirs, highest priority first
MANIFEST=src/main/AndroidManifest.xml
FW=/usr/share/android-framework-res/framework-res.apk
T=target/aapt
rm -rf $T && mkdir -p $T/lib $T/gen $T/public/values target/classes

# 1. explode AARs
S="" PKGS=""
for aar in $(tr ':' ' ' < target/aars.txt); do
  d=$T/lib/$(basename "$aar" .aar); mkdir -p $d
  unzip -qqo "$aar" -d $d -x 'jni/*' 'assets/*'
  for j in $d/classes.jar $d/libs/*.jar; do [ -f "$j" ] && unzip -qqo "$j" -d target/classes -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/MANIFEST.MF'; done
  [ -d $d/res ] && S="$S -S $d/res"
  [ -s $d/R.txt ] && PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"
done

# 2. aapt v1 / API 29 compatibility of the AAR resources
aapt dump resources $FW | sed -n 's/.*spec resource 0x[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' | sort -u > $T/fw-attrs.txt
for d in $T/lib/*/res; do
  find $d -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)' -exec rm -rf {} +     # resources for API 30+
  grep -ho '<macro name="[^"]*">[^<]*</macro>' $d/values*/*.xml 2>/dev/null \
    | sed -e 's/[&\\]/\\&/g' -e 's|<macro name="\([^"]*\)">\([^<]*\)</macro>|s\x01@macro/\1\\([<"]\\)\x01\2\\1\x01g|' > $T/macros.sed || true
  if [ -s $T/macros.sed ]; then                                                         # aapt2-only <macro>: inline
    grep -rl '@macro/' $d | xargs -r sed -i -f $T/macros.sed -f $T/macros.sed; sed -i '/<macro /d' $d/values*/*.xml
  fi
  find $d -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +       # forward/cross-file ids
  for f in $d/values*/*.xml; do [ -f "$f" ] || continue
    sed -i -E -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#' \
      -e 's#<id name="([^"]*)"[^/]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<dimen name="([^"]*)">([-0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#' "$f"
  done
done
# android: attrs unknown to API 29 (android:lStar) -> a same-named private attr, so R.styleable.X_android_lStar exists
NEW=$(grep -ho 'name="android:[A-Za-z0-9_]*"' $T/lib/*/res/values*/*.xml | sed 's/name="android:\(.*\)"/\1/' | sort -u | comm -23 - $T/fw-attrs.txt | paste -sd'|')
[ -n "$NEW" ] && sed -i -E "s#<attr name=\"android:($NEW)\"\s*/>#<attr name=\"android_\1\" format=\"float|reference\"/>#" $T/lib/*/res/values*/*.xml

RES=""; for r in $APP_RES; do RES="$RES -S $r"; done
AAPT="aapt package -f --auto-add-overlay -M $MANIFEST -I $FW"

# 3. public.xml: every name of the committed R.java files that some res dir defines keeps its committed id
$AAPT $RES $S -F $T/pass1.ap_
aapt dump resources $T/pass1.ap_ | sed -n 's/.*spec resource 0x[0-9a-f]* [^:]*:\([a-z]*\)\/\([^:]*\):.*/\1 \2/p' > $T/defined.txt
find src -name R.java -exec awk '/class [a-z]+ *\{/ { match($0, /class [a-z]+/); t = substr($0, RSTART + 6, RLENGTH - 6) }
  t != "styleable" && match($0, / int [A-Za-z0-9_]+ *= *0x[0-9a-fA-F]+;/) { split(substr($0, RSTART + 5, RLENGTH - 6), a, / *= */); print t, a[1], a[2] }' {} + \
  | sort -u > $T/committed.txt
# aapt v1 aborts unless type 0x01 is "attr" ("First type is not attr!"); aapt2/AGP put anim there and attr at
# A (0x04): build with the two type ids swapped, then swap them back in the .ap_ (ResSwap.java) and the R.java
A=$(awk '$1 == "attr" { print substr($3, 5, 2); exit }' $T/committed.txt); A=${A:-01}
awk -v A="$A" 'NR == FNR { n = $2; gsub(/[.:-]/, "_", n); real[$1 " " n] = $2; next }
     ($1 " " $2) in real { k = $1 " " $2; if (k in seen && seen[k] != $3) { print "conflicting ids for " k > "/dev/stderr"; exit 1 }
       id = tolower($3); t = substr(id, 5, 2); if (t == A) t = "01"; else if (t == "01") t = A
       if (k in seen) next; seen[k] = $3
       if ($1 == "id") print "  <item type=\"id\" name=\"" real[k] "\"/>"   # @+id/ in layouts is not "defined" early enough
       print "  <public type=\"" $1 "\" name=\"" real[k] "\" id=\"0x7f" t substr(id, 7) "\"/>" }' \
  $T/defined.txt $T/committed.txt | { echo '<resources>'; cat; echo '</resources>'; } > $T/public/values/public.xml

# 4. the real run (with the APK assets, which Robolectric serves from this package)
ASSETS=""; [ -d src/main/assets ] && ASSETS="-A src/main/assets"
$AAPT -m -J $T/gen --extra-packages "${PKGS#:}" $RES -S $T/public $S $ASSETS -F target/resources.ap_
rm -f $T/gen/$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $MANIFEST | head -1 | tr . /)/R.java   # the committed R is used
if [ "$A" != 01 ]; then
  java ResSwap.java target/resources.ap_ 01 $A
  find $T/gen -name R.java -exec sed -i -E "s/0x7f01([0-9a-f]{4})/0x7fTMP\1/g; s/0x7f$A([0-9a-f]{4})/0x7f01\1/g; s/0x7fTMP/0x7f$A/g" {} +
fi
javac -nowarn -d target/classes $(find $T/gen -name R.java)
