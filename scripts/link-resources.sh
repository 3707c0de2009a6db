#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to <target>/aar: their classes go into
# <target>/classes, their res/ folders are linked with the app's by Debian's aapt into R.java
# (<target>/generated-sources/r) and <target>/resources.ap_ for Robolectric.
# androidx.cardview is left out of --extra-packages: src/main/java/androidx/cardview/R.java is the
# project's own.
set -euo pipefail
target=$1
framework=$2
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/aar-unpacked"
res_args=()
packages=()
for aar in "$target"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$target/aar-unpacked/$name"
    rm -rf "$dir"
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -q -o "$dir/classes.jar" -d "$target/classes"
    fi
    if [ -d "$dir/res" ]; then
        res_args+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
        package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
        if [ -n "$package" ] && [ "$package" != "androidx.cardview" ]; then
            packages+=("$package")
        fi
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets "${res_args[@]}" \
    -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_" \
    --extra-packages "$extra" 2>&1 | grep -v 'Invalid ID 0x00000000' || true
test -f "$target/generated-sources/r/org/jalratix/isadaqah/R.java"
