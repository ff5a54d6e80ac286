#!/usr/bin/env bash
# Build step run by Maven in generate-sources (see pom.xml):
# unpacks the aars, makes R and resources.ap_ with aapt, generates the protobuf classes
# with protoc 2.6.1 and writes Robolectric's test_config.properties.
set -euo pipefail
root="$(cd "$(dirname "$0")/.." && pwd)"
build="${1:-$root/target}"
mkdir -p "$build/classes" "$build/generated-sources/r" "$build/generated-sources/proto" "$build/aar"

# 1. aars: classes into target/classes, res dirs and packages for aapt
resargs=()
packages=()
for aar in "$build"/aars/*.aar; do
    name="$(basename "$aar" .aar)"
    dir="$build/aar/$name"
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
    fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$build/classes"
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        resargs+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done

# 2. aapt: R into a generated source root, the resources into resources.ap_
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${resargs[@]}" "${assets[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$build/generated-sources/r" -F "$build/resources.ap_" \
    --extra-packages "$extra"

# 3. protoc 2.6.1 (an x86_64 binary: through qemu elsewhere)
protoc="$build/protoc/bin/2.6.1/protoc-2.6.1-linux-x86_64.exe"
chmod +x "$protoc"
run=("$protoc")
if [ "$(uname -m)" != "x86_64" ]; then
    run=(qemu-x86_64-static -L /usr/x86_64-linux-gnu "$protoc")
fi
shopt -s nullglob
protos=("$root"/src/main/proto/*.proto)
if [ ${#protos[@]} -gt 0 ]; then
    rm -rf "$build/generated-sources/proto" && mkdir -p "$build/generated-sources/proto"
    "${run[@]}" -I "$root/src/main/proto" -I "$root/src/main/proto-imports" \
        --java_out="$build/generated-sources/proto" "${protos[@]}"
fi

# 4. where Robolectric finds the app's resources
mkdir -p "$build/classes/com/android/tools"
{
    echo "android_resource_apk=$build/resources.ap_"
    echo "android_merged_manifest=$root/src/main/AndroidManifest.xml"
    if [ -d "$root/src/main/assets" ]; then echo "android_merged_assets=$root/src/main/assets"; fi
} > "$build/classes/com/android/tools/test_config.properties"
