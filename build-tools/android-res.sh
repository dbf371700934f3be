#!/usr/bin/env bash
# Android resources + AAR classes for a Maven-only build (no Android SDK, no Gradle).
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin copied every AAR
# (all scopes) to <build>/aar-files/. It:
#   1. unzips each AAR to <build>/aars/<artifactId>-<version>/ and patches aapt2-only resource syntax;
#   2. extracts every AAR's classes.jar (+ libs/*.jar) into <build>/classes, which puts them on the
#      compile and the test class path (kotlinc must be 2.x: K1 can't resolve nested classes that sit
#      in its own -d directory);
#   3. runs Debian's aapt once over the app's res + every AAR's res, writing R.java for the app
#      package and for every library package (<build>/generated-sources/r) and the binary resources
#      apk <build>/resources.ap_;
#   4. writes <build>/test-classes/com/android/tools/test_config.properties for Robolectric.
# Usage: android-res.sh <basedir> <builddir> <app-package> <framework-res.apk>
set -euo pipefail
BASE=$(cd "$1" && pwd); BUILD=$2; PKG=$3; FRAMEWORK=$4
mkdir -p "$BUILD"; BUILD=$(cd "$BUILD" && pwd)
AARS=$BUILD/aars
CLASSES=$BUILD/classes
GEN=$BUILD/generated-sources/r
APK=$BUILD/resources.ap_
MANIFEST=$BASE/src/main/AndroidManifest.xml
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "missing $FRAMEWORK: apt-get install android-framework-res" >&2; exit 1; }

# unzip if present, else the JDK's jar tool
unz() { if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else mkdir -p "$2" && (cd "$2" && jar xf "$1"); fi; }

# 1. unpack AARs
rm -rf "$AARS"; mkdir -p "$AARS" "$CLASSES"
for f in "$BUILD"/aar-files/*.aar; do unz "$f" "$AARS/$(basename "$f" .aar)"; done
# aapt (v1) can't read some aapt2-era syntax found in AARs:
#  - <id name="x"/>                                   -> <item type="id" name="x"/>
#  - <attr format=".." name="android:x"/> inside a declare-styleable ("already defined") -> <attr name="android:x"/>
#  - forward references "@id/x" to ids declared later in a layout -> "@+id/x"
find "$AARS" -path '*/res/values*/*.xml' -print0 | xargs -0 -r sed -i \
  -e 's#<id name="\([^"]*\)"/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="android:\([^"]*\)"#<attr name="android:\1"#g' \
  -e 's#<attr name="android:\([^"]*\)" format="[^"]*"#<attr name="android:\1"#g'
find "$AARS" -path '*/res/layout*/*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'

# 2. AAR classes -> target/classes
for d in "$AARS"/*/; do
  [ -f "$d/classes.jar" ] && unz "$d/classes.jar" "$CLASSES"
  for j in "$d"libs/*.jar; do [ -f "$j" ] && unz "$j" "$CLASSES"; done
done
rm -f "$CLASSES/META-INF/MANIFEST.MF"

# 3. aapt: app res first (highest priority), then every AAR's res as overlays.
#    R classes: every AAR with resources, plus every AAR whose own R class its code uses.
res_args=(); pkgs=()
for d in "$AARS"/*/; do
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "${d%/}/res"); pkgs+=("$p")
  elif [ -s "$d/R.txt" ] && grep -rqa --include='*.class' "${p//.//}/R\\$" "$CLASSES"; then
    pkgs+=("$p")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx "$PKG" | paste -sd: -)
assets=(); [ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")
rm -rf "$GEN"; mkdir -p "$GEN"
cmd=(aapt package -f -m --auto-add-overlay --no-version-vectors
  -M "$MANIFEST" -I "$FRAMEWORK"
  -S "$BASE/src/main/res" "${res_args[@]}" "${assets[@]}"
  --custom-package "$PKG" --extra-packages "$extra"
  -J "$GEN" -F "$APK")
printf '%q ' "${cmd[@]}" > "$BUILD/aapt-command.txt"
"${cmd[@]}" || { echo "aapt failed; command in $BUILD/aapt-command.txt" >&2; exit 1; }

# 4. Robolectric binary-resources config (keys read by org.robolectric.internal.DefaultManifestFactory)
mkdir -p "$BUILD/test-classes/com/android/tools"
cat > "$BUILD/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$PKG
PROPS

# 5. self-signed localhost certificate for the Radio Browser API replacement (stubs/radio-browser):
#    one PKCS12 store serves as the server's key store and as the test/start JVM's trust store.
[ -f "$BUILD/localhost.p12" ] || keytool -genkeypair -alias localhost -keyalg RSA -keysize 2048 -validity 3650 \
  -dname CN=localhost -ext SAN=dns:localhost,ip:127.0.0.1 -storetype PKCS12 \
  -keystore "$BUILD/localhost.p12" -storepass changeit -keypass changeit >/dev/null 2>&1
