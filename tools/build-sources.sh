#!/usr/bin/env bash
# Lays out the sources that the build compiles: every file under src/main/java that left-out.txt
# does not name, and the stand-ins under stubs/. Hard links keep it cheap.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
cd "$root"
out=$(realpath -m "${1:-target/build-src}")
rm -rf "$out"; mkdir -p "$out"
sed -e 's/ #.*//' -e 's/[[:space:]]*$//' -e 's|^src/main/java/||' left-out.txt | { grep -v '^$' || true; } | sort -u > "$out.left-out"
(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | LC_ALL=C sort) \
  | LC_ALL=C comm -23 - <(LC_ALL=C sort "$out.left-out") > "$out.list"
(cd src/main/java && xargs -d '\n' cp --parents -l -t "$out" < "$out.list")
if [ -d stubs ]; then (cd stubs && find . -type f \( -name '*.kt' -o -name '*.java' \) -print0 | xargs -0 -r cp --parents -l -t "$out"); fi
echo "build-sources: $(wc -l < "$out.list") first-commit files in the build"
