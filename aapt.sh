#!/bin/bash
# Unpacks the AARs that Maven copied to target/aar, makes R and the resource package with Debian's
# aapt, and tells Robolectric where that package is. The library's own R goes with the main
# sources; the R classes of the AAR packages are needed only when the tests run.
set -eu
cd "$(dirname "$0")"
T=target
rm -rf $T/aar-classes $T/aar-unpacked $T/r $T/generated-sources/r $T/generated-test-sources/r
mkdir -p $T/aar-classes $T/aar-unpacked $T/r $T/generated-sources/r $T/generated-test-sources/r \
    $T/test-classes/com/android/tools
resources=()
packages=()
for aar in $T/aar/*.aar; do
    dir=$T/aar-unpacked/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    unzip -qo "$dir/classes.jar" -d $T/aar-classes
    if [ -d "$dir/res" ]; then
        # aapt v1 takes no <id name="…"/> shorthand.
        find "$dir/res" -name '*.xml' -path '*values*' \
            -exec sed -i -E 's#<id name="([^"]*)" ?/>#<item type="id" name="\1"/>#g' {} +
        resources+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${resources[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J $T/r \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -F $T/resources.ap_
mv $T/r/ru $T/generated-sources/r/
mv $T/r/* $T/generated-test-sources/r/
echo "android_resource_apk=$PWD/$T/resources.ap_" > $T/test-classes/com/android/tools/test_config.properties
