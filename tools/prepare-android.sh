#!/usr/bin/env bash
# Called by maven-antrun-plugin in generate-sources (see pom.xml):
#   bash tools/prepare-android.sh <basedir> <target dir> <app package> [framework-res.apk]
#   1. explodes every AAR that maven-dependency-plugin copied into target/aar (main scopes) and
#      target/aar-test (test scope) into target/aars/<file-name>/ and target/aars-test/<file-name>/
#   2. extracts each AAR's classes.jar (+ libs/*.jar) into target/classes (main AARs) or
#      target/test-classes (test AARs), so javac and surefire see them on the classpath
#   3. runs aapt over app res + every AAR res: R.java for the app package and for every
#      library package whose bytecode references its own R, plus a binary resource APK
#      that Robolectric loads through com/android/tools/test_config.properties
set -euo pipefail

BASEDIR=$1            # ${project.basedir}
TARGET=$2             # ${project.build.directory}
APP_PACKAGE=$3        # com.example.kbjx
FRAMEWORK_RES=${4:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}

MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
APP_ASSETS=$BASEDIR/src/main/assets
GEN=$TARGET/generated-sources/aapt
APK=$TARGET/resources.ap_

command -v "$AAPT" >/dev/null 2>&1 || { echo "prepare-android: '$AAPT' not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
command -v unzip >/dev/null 2>&1 || { echo "prepare-android: 'unzip' not found (apt-get install unzip)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "prepare-android: $FRAMEWORK_RES missing (apt-get install android-framework-res)" >&2; exit 1; }

explode() { # $1 = dir with *.aar, $2 = where to explode them, $3 = classes output dir
  local aar name out jar
  rm -rf "$2"; mkdir -p "$2" "$3"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    out=$2/$name
    rm -rf "$out"; mkdir -p "$out"
    unzip -q -o "$aar" -d "$out"
    for jar in "$out/classes.jar" "$out"/libs/*.jar; do
      [ -f "$jar" ] || continue
      # -x: drop META-INF (*.version files, MANIFEST.MF); 2>/dev/null hides the harmless
      # "caution: excluded filename not matched" note for jars without META-INF
      unzip -q -o "$jar" -d "$3" -x 'META-INF/*' 2>/dev/null
    done
  done
}

explode "$TARGET/aar" "$TARGET/aars" "$TARGET/classes"
explode "$TARGET/aar-test" "$TARGET/aars-test" "$TARGET/test-classes"

# --- which library packages need an R class: every AAR manifest package that some class
#     file (from any AAR) references as <pkg>/R$<type>
ALL_BYTES=$TARGET/aar-classes.bin
: > "$ALL_BYTES"
for jar in "$TARGET"/aars/*/classes.jar; do unzip -p "$jar" >> "$ALL_BYTES"; done
EXTRA=()
RES_ARGS=(-S "$APP_RES")
for dir in "$TARGET"/aars/*/; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  # com.android.databinding.library keeps the R class that src/main/java holds
  if [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && [ "$pkg" != com.android.databinding.library ] && grep -a -q -F "${pkg//.//}/R\$" "$ALL_BYTES"; then
    EXTRA+=("$pkg")
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then RES_ARGS+=(-S "${dir%/}/res"); fi
done
rm -f "$ALL_BYTES"
EXTRA_ARGS=()
if [ ${#EXTRA[@]} -gt 0 ]; then
  EXTRA_ARGS=(--extra-packages "$(printf '%s\n' "${EXTRA[@]}" | sort -u | paste -sd: -)")
fi

ASSET_ARGS=()
[ -d "$APP_ASSETS" ] && ASSET_ARGS+=(-A "$APP_ASSETS")
for dir in "$TARGET"/aars/*/assets; do
  if [ -d "$dir" ] && [ -n "$(ls -A "$dir")" ]; then ASSET_ARGS+=(-A "$dir"); fi
done

rm -rf "$GEN"; mkdir -p "$GEN"
CMD=("$AAPT" package -f -m
  --auto-add-overlay
  -M "$MANIFEST"
  -I "$FRAMEWORK_RES"
  "${RES_ARGS[@]}"
  "${ASSET_ARGS[@]}"
  "${EXTRA_ARGS[@]}"
  -J "$GEN"
  -F "$APK")
printf '%q ' "${CMD[@]}" > "$TARGET/aapt-command.txt"; echo >> "$TARGET/aapt-command.txt"
"${CMD[@]}"
