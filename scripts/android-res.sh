#!/usr/bin/env bash
# Runs in generate-sources (exec-maven-plugin). Inputs: the AARs that maven-dependency-plugin
# (copy-dependencies, includeTypes=aar) copied into target/aar/{main,test}/*.aar.
#  1. unzips each AAR and extracts its classes.jar (+ libs/*.jar) into target/classes (main
#     AARs) or target/test-classes (test-only AARs), so kotlinc, javac and surefire see them;
#  2. aapt2 compile + link of src/main/res + every AAR's res, linked against android-all's
#     resources.arsc -> R.java for the app package and every library package
#     (--extra-packages, same ids everywhere), and a resource APK target/android/resources.ap_;
#  3. writes com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
BASE=$1; TARGET=$2; PKG=$3; ANDROID_JAR=$4; shift 4 # then: more packages that get an R
AAPT2_BIN=${AAPT2:-$TARGET/aapt2/aapt2}
chmod +x "$AAPT2_BIN"
# aapt2 from the registry is an x86-64 binary: elsewhere (Arm) it runs through qemu-user
if [ "$(uname -m)" = x86_64 ]; then
  AAPT2=("$AAPT2_BIN")
else
  # the guest's libraries come from libc6-amd64-cross, never from the host's ld.so.cache
  AAPT2=(qemu-x86_64 -L /usr/x86_64-linux-gnu -E LD_LIBRARY_PATH=/usr/x86_64-linux-gnu/lib "$AAPT2_BIN")
fi

unpack_aars() { # $1 = dir with *.aar -> $1/<name>/{classes.jar,libs,res,AndroidManifest.xml,...}
  local a n
  [ -d "$1" ] || return 0
  for a in "$1"/*.aar; do
    [ -f "$a" ] || continue
    n=${a%.aar}; rm -rf "$n"; mkdir -p "$n"
    unzip -qo "$a" -d "$n"
  done
}
extract_classes() { # $1 = dir of unpacked AARs, $2 = class dir
  local d j
  mkdir -p "$2"
  [ -d "$1" ] || return 0
  for d in "$1"/*/; do
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -s "$j" ] || continue
      # whole jar, META-INF too: META-INF/*.kotlin_module is Kotlin's index of top-level functions
      unzip -qo "$j" -d "$2"
    done
  done
}
unpack_aars "$TARGET/aar/main"
unpack_aars "$TARGET/aar/test"
extract_classes "$TARGET/aar/main" "$TARGET/classes"
extract_classes "$TARGET/aar/test" "$TARGET/test-classes"

# --- resources (aapt2) ---
FLAT="$TARGET/android/flat"; GEN="$TARGET/generated-sources/r"; OUT="$TARGET/android"
rm -rf "$FLAT" "$GEN"; mkdir -p "$FLAT" "$GEN" "$OUT"
LIBS=(); EXTRA=("$@")
for d in "$TARGET"/aar/main/*/; do
  n=$(basename "$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    "${AAPT2[@]}" compile --dir "$d/res" -o "$FLAT/$n.zip"
    LIBS+=(-R "$FLAT/$n.zip")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$PKG" ] && EXTRA+=("$p")
  fi
done
"${AAPT2[@]}" compile --dir "$BASE/src/main/res" -o "$FLAT/app.zip"
EXTRA_JOINED=$(printf '%s\n' "${EXTRA[@]}" | sort -u | paste -sd: -)
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
# libraries first, app last: with -R (overlay semantics) later files win
"${AAPT2[@]}" link -I "$ANDROID_JAR" --manifest "$BASE/src/main/AndroidManifest.xml" \
  --auto-add-overlay "${LIBS[@]}" -R "$FLAT/app.zip" "${ASSETS[@]}" \
  --extra-packages "$EXTRA_JOINED" --java "$GEN" -o "$OUT/resources.ap_"

# --- Robolectric "build system API" config (read from the test class path) ---
CFG="$TARGET/generated-test-resources/robolectric/com/android/tools"
mkdir -p "$CFG"
cat > "$CFG/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$PKG
PROPS
echo "android-res.sh: R for $PKG + ${#EXTRA[@]} library packages; resource apk $OUT/resources.ap_"
