#!/bin/sh
# usage: native.sh <basedir> <targetdir> <java.home>. Builds the native engine stand-in
# (stubs/native/engine.c) into <targetdir>/native as the three libraries the makeup SDK loads.
set -e
out="$2/native"; mkdir -p "$out"
gcc -shared -fPIC -O2 -w -I"$3/include" -I"$3/include/linux" -o "$out/libvenus.so" "$1/stubs/native/engine.c"
for lib in venus_tracking PFMNN; do cp "$out/libvenus.so" "$out/lib$lib.so"; done
