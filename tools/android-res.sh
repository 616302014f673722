#!/usr/bin/env bash
# Android resource/AAR step for a Maven build without the Android SDK or Gradle.
# Called by exec-maven-plugin in generate-sources:
#   android-res.sh <basedir> <build dir> <app package> <aar files, ':'-separated>
# (the list comes from maven-dependency-plugin:build-classpath includeTypes=aar,
#  all scopes, so test-only AARs such as androidx.test:monitor are included).
# Env: AAPT (default aapt), ANDROID_FRAMEWORK_RES (default Debian's path).
# It
#  1. unpacks every listed *.aar: classes.jar (+ libs/*.jar) into
#     target/classes (so javac, kotlinc and surefire see them), res/ and the
#     manifest into target/android/aars/<name>/;
#  2. patches two aapt2-only constructs aapt (v1, Android 10) rejects;
#  3. runs Debian's aapt against framework-res.apk (API 29): writes R.java for
#     the app and for every library package whose code uses its R class into
#     target/generated-sources/r, and the binary resource APK
#     target/android/resources.ap_;
#  4. writes com/android/tools/test_config.properties into target/test-classes
#     for Robolectric (binary resources mode).
set -euo pipefail

base=$1; build=$2; app_pkg=$3; cp=$4
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
aapt=${AAPT:-aapt}
out=$build/android
gen=$build/generated-sources/r
classes=$build/classes
stamp=$out/stamp
manifest=$base/src/main/AndroidManifest.xml
res=$base/src/main/res
assets=$base/src/main/assets

command -v "$aapt" >/dev/null || { echo "android-res.sh: '$aapt' not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$framework" ] || { echo "android-res.sh: $framework missing (apt-get install android-framework-res)" >&2; exit 1; }
command -v unzip >/dev/null || { echo "android-res.sh: unzip not found (apt-get install unzip)" >&2; exit 1; }

# Kotlin sources of src/main/java, less those listed in tools/kt-excludes, go to target/kt-src
rm -rf "$build/kt-src"; mkdir -p "$build/kt-src"
(cd "$base/src/main/java" && find . -name '*.kt' | sed 's#^\./##' | grep -vxF -f <(cat "$base/tools/kt-excludes" 2>/dev/null; echo /) \
  | while read -r f; do mkdir -p "$build/kt-src/$(dirname "$f")"; cp "$f" "$build/kt-src/$f"; done) || true

# Up to date? (same class path, no input newer than the stamp, outputs present)
if [ -f "$stamp" ] && [ -f "$classes/.aar-classes" ] && [ -d "$gen" ] \
   && [ "$(cat "$out/classpath.txt" 2>/dev/null)" = "$cp" ] \
   && [ -z "$(find "$manifest" "$res" "$0" $( [ -d "$assets" ] && echo "$assets") -newer "$stamp" 2>/dev/null | head -1)" ]; then
  exit 0
fi

rm -rf "$out/aars" "$gen"
mkdir -p "$out/aars" "$gen" "$classes"

res_args=(-S "$res")
pkgs=()
IFS=: read -r -a entries <<< "$cp"
for a in "${entries[@]}"; do
  case "$a" in *.aar) ;; *) continue ;; esac
  name=$(basename "$a" .aar)
  d=$out/aars/$name
  [ -e "$d" ] && d=$d-$(echo "$a" | md5sum | cut -c1-8)
  mkdir -p "$d"
  unzip -q -o "$a" -d "$d"
  # library classes -> target/classes
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$classes"; fi
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt (v1) does not know the <id name=".."/> shorthand of aapt2
    find "$d/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g'
    # ^ android:lStar is API 31; framework-res.apk is API 29. An app-namespace
    #   attr named android_lStar keeps R.styleable.ColorStateListItem_android_lStar.
    res_args+=(-S "$d/res")
  fi
  # library package: generate its R class if its code references it
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -n "$pkg" ] && [ -f "$d/classes.jar" ] && [ -s "$d/R.txt" ] \
     && unzip -p "$d/classes.jar" | grep -a -c "${pkg//.//}/R\\$" >/dev/null; then
    pkgs+=("$pkg")
  fi
done

# jar manifests / module descriptors of the unpacked libraries are not wanted
rm -rf "$classes/META-INF/MANIFEST.MF" "$classes/module-info.class" "$classes/META-INF/versions"

asset_args=()
[ -d "$assets" ] && asset_args=(-A "$assets")
extra=()
[ ${#pkgs[@]} -gt 0 ] && extra=(--extra-packages "$(IFS=:; echo "${pkgs[*]}")")

"$aapt" package -f -m --auto-add-overlay \
  -M "$manifest" "${res_args[@]}" "${asset_args[@]}" \
  -I "$framework" \
  -J "$gen" "${extra[@]}" \
  --custom-package "$app_pkg" \
  -F "$out/resources.ap_"

mkdir -p "$build/test-classes/com/android/tools"
cat > "$build/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$manifest
android_resource_apk=$out/resources.ap_
android_custom_package=$app_pkg
EOF

touch "$classes/.aar-classes"
printf '%s' "$cp" > "$out/classpath.txt"
touch "$stamp"
