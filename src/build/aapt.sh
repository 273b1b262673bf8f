#!/bin/bash
# Makes R.java and resources.ap_ with Debian's aapt from the app's res/ and each unpacked AAR's res/.
set -e
target="$1"
res_args=(-S src/main/res)
packages=""
for aar in "$target"/aars/*/ "$target"/apklib/*/; do
    [ -f "$aar/AndroidManifest.xml" ] || continue
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
    [ -d "$aar/res" ] && res_args+=(-S "$aar/res")
    [ -n "$pkg" ] && packages="$packages${packages:+:}$pkg"
done
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_args[@]}" \
    -A src/main/assets --extra-packages "$packages" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"
