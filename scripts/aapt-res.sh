#!/bin/sh
# Makes R.java and the resource package that Robolectric loads, with Debian's aapt.
# The AARs' own resources (their res/ folders) are laid under the app's, so that each library's R
# (androidx.fragment.R, androidx.core.R ...) exists with ids that the resource table holds.
# usage: aapt-res.sh BASEDIR AAR_DIR GEN_DIR OUT_DIR FRAMEWORK_RES JAR_TOOL
set -e
base=$1; aars=$2; gen=$3; out=$4; framework=$5; jar=$6
mkdir -p "$gen" "$out/com/android/tools"
overlays=""
packages="androidx.work:androidx.browser:com.kakao.kakaolink"
for aar in "$aars"/*.aar; do
  d="$aar.d"
  if [ ! -f "$d/.done" ]; then
    mkdir -p "$d"
    (cd "$d" && "$jar" xf "$aar" classes.jar libs res R.txt AndroidManifest.xml)
    if [ -d "$d/res" ]; then
      # Debian's aapt is older than these libraries: it reads <item type="id"/> but not <id/>,
      # and its framework has no android:lStar (API 31).
      for f in $(grep -rl -e '<id name=' -e 'android:lStar' "$d/res" || true); do
        sed -i -E -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
          -e '/<attr name="android:lStar"\/>/d' "$f"
      done
    fi
    touch "$d/.done"
  fi
  if [ -d "$d/res" ] && [ -s "$d/R.txt" ]; then
    overlays="$overlays -S $d/res"
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    packages="$packages:$pkg"
  fi
done
aapt package -f -m --auto-add-overlay -J "$gen" -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" $overlays -I "$framework" --extra-packages "$packages" \
  -F "$out/resources.ap_"
cat > "$out/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.solnoren.starpush
PROPS
