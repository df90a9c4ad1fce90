#!/usr/bin/env bash
# Lays out the sources that the build compiles: every file under src/main/java that left-out.txt
# does not name, the React Native modules from npm, and the stand-ins under stubs/. Hard links keep it cheap.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
cd "$root"
out=$(realpath -m "${1:-target/build-src}")
rm -rf "$out"; mkdir -p "$out"
sed -e 's/ #.*//' -e 's/[[:space:]]*$//' -e 's|^src/main/java/||' left-out.txt | { grep -v '^$' || true; } | sort -u > "$out.left-out"
(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | LC_ALL=C sort) \
  | LC_ALL=C comm -23 - <(LC_ALL=C sort "$out.left-out") > "$out.list"
(cd src/main/java && xargs -d '\n' cp --parents -l -t "$out" < "$out.list")
# The Android sources of the React Native modules that package.json names (tools/aar-jars.sh unpacks them).
repo=${MAVEN_REPO_LOCAL:-$HOME/.m2/repository}
sed -n 's/^ *"\([^"]*\)": *"\([0-9][^"]*\)",\{0,1\}$/\1 \2/p' package.json | while read -r n v; do
  for d in $(find "$repo/npm/$n/$v/package/android" -type d -path '*/src/main/java'); do
    (cd "$d" && find . -type f -name '*.java' -print0 | xargs -0 -r cp --parents -t "$out")
  done
done
if [ -d stubs ]; then (cd stubs && find . -type f \( -name '*.kt' -o -name '*.java' \) -print0 | xargs -0 -r cp --parents -l -t "$out"); fi
# The count: original sources in the build; a moved file counts at its new path, and a piece A.N whose
# lines now stand in A counts when A is built.
first=$(git rev-list --max-parents=0 HEAD 2>/dev/null | tail -n 1 || true)
if [ -n "$first" ]; then
  git diff -M --name-status --diff-filter=R "$first" HEAD -- src/main/java | sed 's|src/main/java/||g' | cut -f2,3 > "$out.moved"
  built=$(git ls-tree -r --name-only "$first" -- src/main/java | sed -n 's|^src/main/java/||p' | grep -E '\.(kt|java)$' \
    | awk -v list="$out.list" -v moved="$out.moved" 'BEGIN { while ((getline f < list) > 0) { have[f] = 1; stem = f; sub(/\.(kt|java)$/, "", stem); stems[stem] = 1 }
        FS = "\t"; while ((getline m < moved) > 0) { split(m, p); to[p[1]] = p[2] } FS = " " }
      have[$0] || have[to[$0]] { n++; next }
      /\.[0-9]+\.(kt|java)$/ { stem = $0; sub(/\.[0-9]+\.(kt|java)$/, "", stem); if (stems[stem] && system("test -e src/main/java/" $0) != 0) n++ }
      END { print n + 0 " of " NR }')
  echo "build-sources: $built original sources in the build"
fi
