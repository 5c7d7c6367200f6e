#!/usr/bin/env bash
# Android resource + AAR step for a Maven-only build (run by exec-maven-plugin in generate-sources).
#
# Inputs (laid out by maven-dependency-plugin in the initialize phase):
#   $T/aar/main/*.aar   AARs of compile+runtime scope (copy-dependencies, group-prefixed names)
#   $T/aar/test/*.aar   AARs of all scopes; the ones not in main/ are test-only (androidx.test:monitor)
#   $T/android-framework/{resources.arsc,AndroidManifest.xml}  taken from org.robolectric:android-all (API 34 as set in the pom)
# Outputs:
#   $T/classes/...                        classes of every main AAR (classes.jar + libs/*.jar)
#   $T/test-classes/...                   classes of test-only AARs (e.g. androidx.test:monitor)
#   $T/generated-sources/r/**/R.java      R for the app package and every AAR package
#   $T/resources.ap_                      linked resource APK (binary resources for Robolectric)
#   $T/generated-test-resources/robolectric/com/android/tools/test_config.properties
set -euo pipefail

BASE=$1          # ${project.basedir}
T=$2             # ${project.build.directory}
APP_PKG=$3       # application package (R class package)
AAPT2=${AAPT2:-aapt2}

MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
FLAT=$T/res-flat
GEN=$T/generated-sources/r
FW_APK=$T/android-framework.apk
CFG_DIR=$T/generated-test-resources/robolectric/com/android/tools

rm -rf "$FLAT" "$GEN" "$FW_APK"
mkdir -p "$FLAT" "$GEN" "$CFG_DIR" "$T/classes" "$T/test-classes"

# aapt2 (Debian, v10) cannot open android-all.jar itself (zip64); a two-entry zip is enough for -I.
(cd "$T/android-framework" && jar cfM0 "$FW_APK" AndroidManifest.xml resources.arsc)

unpack_classes() { # $1 = exploded aar dir, $2 = destination
  local j
  for j in "$1/classes.jar" "$1"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qqo "$j" -d "$2"
  done
  # keep META-INF/*.kotlin_module (kotlinc needs them); drop what must not sit in a class dir
  rm -f "$2"/META-INF/MANIFEST.MF "$2"/META-INF/*.SF "$2"/META-INF/*.RSA "$2"/META-INF/*.DSA "$2"/module-info.class
}

# 1. explode AARs; put their classes where javac, kotlinc and surefire all look:
#    main AARs -> target/classes, test-only AARs -> target/test-classes
rm -rf "$T/aar/x"; mkdir -p "$T/aar/x"
MAIN_DIRS=()
for f in "$T"/aar/main/*.aar; do
  [ -f "$f" ] || continue
  d=$T/aar/x/$(basename "$f" .aar)
  unzip -qqo "$f" -d "$d"
  MAIN_DIRS+=("$d")
  unpack_classes "$d" "$T/classes"
done
for f in "$T"/aar/test/*.aar; do
  [ -f "$f" ] || continue
  [ -f "$T/aar/main/$(basename "$f")" ] && continue
  d=$T/aar/x/test-$(basename "$f" .aar)
  unzip -qqo "$f" -d "$d"
  unpack_classes "$d" "$T/test-classes"
done

# aapt2 v10 predates <macro> resources (AGP 7.1+; material >= ~1.7 has them: "unknown resource type
# 'macro'"). A macro is a compile-time alias, so inline every @macro/x and drop the definitions.
expand_macros() { # $1 = res dir
  grep -qs '<macro ' "$1"/values*/*.xml || return 0
  perl -e '
    my @files = glob("$ARGV[0]/*/*.xml"); my %m;
    for my $f (@files) { open my $h, "<", $f or die; local $/; my $t = <$h>;
      while ($t =~ /<macro name="([^"]+)">(.*?)<\/macro>/sg) { my ($k, $v) = ($1, $2); $v =~ s/^\s+|\s+$//g; $m{$k} = $v } }
    for my $f (@files) { open my $h, "<", $f or die; local $/; my $t = <$h>; close $h; my $o = $t;
      $t =~ s/\s*<macro name="[^"]+">.*?<\/macro>//sg;
      for (1..5) { $t =~ s{\@macro/([A-Za-z0-9_.]+)}{exists $m{$1} ? $m{$1} : "\@macro/$1"}ge }
      if ($t ne $o) { open $h, ">", $f or die; print $h $t; close $h } }' "$1"
}

# 2. compile every AAR's res/ and the app's res/ to flat archives
R_ARGS=()
PKGS=()
i=0
for d in "${MAIN_DIRS[@]}"; do
  pkg=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && PKGS+=("$pkg")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    i=$((i+1)); out=$FLAT/$(printf '%03d' $i)-$(basename "$d").zip
    expand_macros "$d/res"
    "$AAPT2" compile --dir "$d/res" -o "$out"
    R_ARGS+=(-R "$out")
  fi
done
if [ -d "$APP_RES" ]; then
  "$AAPT2" compile --dir "$APP_RES" -o "$FLAT/999-app.zip"
  R_ARGS+=(-R "$FLAT/999-app.zip")
fi
# the app's modules read R under their own packages; androidx.cardview's R is a committed source
# (src/main/java/androidx/cardview/R.java), so it is not written again and its ids are kept stable
PKGS+=(com.brivevik.support com.gardemex.tmodule com.quarato.guider)
EXTRA=$(printf '%s\n' "${PKGS[@]}" | grep -vx 'androidx.cardview' | sort -u | paste -sd: -)
STABLE=$T/stable-ids.txt
MANIFEST_PKG=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -n1)
awk -v p="$MANIFEST_PKG" '/static final class/ {t=$5} /static final int [A-Za-z_]+ = 0x7f/ && t != "styleable" {
  n=$5; v=$7; sub(/;/, "", v); if (t == "style") gsub(/_/, ".", n); print p ":" t "/" n " = " v }' "$BASE/src/main/java/androidx/cardview/R.java" > "$STABLE"

# 3. link: resource APK + R.java for the app and every library package
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
"$AAPT2" link -I "$FW_APK" --manifest "$MANIFEST" -o "$T/resources.ap_" "${ASSETS[@]}" \
  --java "$GEN" --custom-package "$APP_PKG" --extra-packages "$EXTRA" \
  --auto-add-overlay --stable-ids "$STABLE" \
  --output-text-symbols "$T/R.txt" "${R_ARGS[@]}"

# 4. tell Robolectric where the binary resources are
cat > "$CFG_DIR/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
EOF
echo "android-res: $(find "$GEN" -name R.java | wc -l) R classes, $i AAR res dirs, apk $(stat -c %s "$T/resources.ap_") bytes"
