#!/usr/bin/env bash
# Run by the pom in generate-sources: unpacks the AARs that maven-dependency-plugin listed, puts
# their classes on the class path (target/classes, or target/test-classes for test-only ones),
# and compiles src/main/res, the AARs' res and src/main/assets with Debian's aapt into one
# resource APK and the R classes. androidx.core gets no R: src/main/java/androidx/core/R.java is it.
set -euo pipefail
t=$PWD/target
res=()
packages=()
unpack() { # $1: the AARs, one a line; $2: where their classes go
  for aar in $1; do
    d=$t/aar/$(basename "$aar" .aar)
    rm -rf "$d" && mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
    done
    if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
      res+=(-S "$d/res")
      package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
      [ "$package" = androidx.core ] || packages+=("$package")
    fi
  done
}
main=$(tr ':' '\n' < "$t/aars-main.txt")
unpack "$main" "$t/classes"
unpack "$(tr ':' '\n' < "$t/aars-test.txt" | grep -vxF "$main")" "$t/test-classes"
mkdir -p "$t/generated-sources/r" "$t/test-classes/com/android/tools"
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -m -J "$t/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -F "$t/resources.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPERTIES
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.ZalmeTra.howtomakegirlslikeyouTest
PROPERTIES
