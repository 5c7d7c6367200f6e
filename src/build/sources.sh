#!/usr/bin/env bash
# Lays out the main sources that compile (run by exec-maven-plugin in generate-sources):
# src/main/java less the files listed in src/build/excluded.txt, plus the library stand-ins in stubs/lib.
# javac and kotlinc both read this one tree, so an excluded file is never pulled in from a source path.
set -euo pipefail
BASE=$1; T=$2
OUT=$T/src-main
rm -rf "$OUT"; mkdir -p "$OUT"
cp -r "$BASE/src/main/java/." "$OUT/"
if [ -d "$BASE/stubs/lib" ]; then cp -r "$BASE/stubs/lib/." "$OUT/"; fi
if [ -f "$BASE/src/build/excluded.txt" ]; then
  { grep -v '^\s*\(#\|$\)' "$BASE/src/build/excluded.txt" || true; } | sed 's|^src/main/java/||' | (cd "$OUT" && xargs -r rm -f)
fi
echo "sources: $(find "$OUT" -name '*.java' -o -name '*.kt' | wc -l) files"
