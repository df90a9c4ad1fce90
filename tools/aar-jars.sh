#!/usr/bin/env bash
# Android libraries come as AARs, which Maven cannot put on a class path. This step resolves the
# project's dependencies; for each artifact that Maven misses as a jar, it fetches the AAR of the
# same coordinates and installs its classes.jar into the local repository as that jar. It repeats
# until everything resolves, so that a plain `mvn test` works from then on.
set -euo pipefail
cd "$(dirname "$0")/.."
repo=${MAVEN_REPO_LOCAL:-$HOME/.m2/repository}
work=target/aar-fetch
# System-scoped libraries (their poms cannot be read): fetch each artifact alone, AAR or jar, and put its
# classes at the path the pom names.
grep -oE '<groupId>[^<]+</groupId><artifactId>[^<]+</artifactId><version>[^<]+</version><scope>system</scope>' pom.xml \
  | sed -E 's|<groupId>([^<]+)</groupId><artifactId>([^<]+)</artifactId><version>([^<]+)</version>.*|\1:\2:\3|' \
  | while IFS=: read -r g a v; do
      dir="$repo/${g//.//}/$a/$v"; [ -s "$dir/$a-$v.jar" ] && continue
      mkdir -p "$work/system" "$dir"
      (cd "$work/system" && { mvn -B -q dependency:copy -Dartifact="$g:$a:$v:aar" -DoutputDirectory=. >/dev/null 2>&1 \
        || mvn -B -q dependency:copy -Dartifact="$g:$a:$v:jar" -DoutputDirectory=. >/dev/null; } </dev/null)
      if [ -f "$work/system/$a-$v.aar" ]; then unzip -p "$work/system/$a-$v.aar" classes.jar > "$dir/$a-$v.jar"
      else cp "$work/system/$a-$v.jar" "$dir/$a-$v.jar"; fi
      echo "aar-jars: $g:$a:$v (system)"
    done
# React Native modules come from the npm registry as sources: package.json names them, and each is
# unpacked under the local repository's npm/ folder, where the build takes its Android sources from.
sed -n 's/^ *"\([^"]*\)": *"\([0-9][^"]*\)",\{0,1\}$/\1 \2/p' package.json | while read -r n v; do
  dir="$repo/npm/$n/$v"; [ -d "$dir/package" ] && continue
  mkdir -p "$dir"; (cd "$dir" && tgz=$(npm pack -q "$n@$v" 2>/dev/null | tail -n 1) && tar xzf "$tgz" && rm "$tgz")
  echo "aar-jars: $n@$v (npm)"
done
for round in $(seq 1 12); do
  if out=$(mvn -B dependency:resolve -DincludeScope=test 2>&1); then
    echo "aar-jars: all dependencies resolve (round $round)"; exit 0
  fi
  missing=$(grep -oE '[A-Za-z0-9_.-]+:[A-Za-z0-9_.-]+:jar(:release)?:[A-Za-z0-9_.+-]+' <<<"$out" | grep -v "^ru\.brirolor:talk:" | sort -u || true)
  [ -n "$missing" ] || { echo "$out" | tail -40; exit 1; }
  rm -rf "$work"; mkdir -p "$work"
  {
    echo '<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>aar-fetch</artifactId><version>1</version><dependencies>'
    for m in $missing; do
      IFS=: read -r g a _ c v <<<"$m"; [ -n "$v" ] || { v=$c; c=; }
      echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version>${c:+<classifier>$c</classifier>}<type>aar</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
    done
    echo '</dependencies></project>'
  } > "$work/pom.xml"
  if ! mvn -B -q -f "$work/pom.xml" dependency:copy-dependencies -DoutputDirectory=aars -Dmdep.useRepositoryLayout=true >"$work/log" 2>&1; then
    cat "$work/log" | grep -E 'ERROR' | head -20; echo "aar-jars: some artifacts are served neither as jar nor as aar"; exit 1
  fi
  for m in $missing; do
    IFS=: read -r g a _ c v <<<"$m"; [ -n "$v" ] || { v=$c; c=; }
    n="$a-$v${c:+-$c}"
    dir="$repo/${g//.//}/$a/$v"
    aar="$dir/$n.aar"
    mkdir -p "$dir"
    if unzip -p "$aar" classes.jar > "$dir/$n.jar.tmp" 2>/dev/null && [ -s "$dir/$n.jar.tmp" ]; then
      mv "$dir/$n.jar.tmp" "$dir/$n.jar"
    else
      rm -f "$dir/$n.jar.tmp"; (cd "$work" && mkdir -p empty && jar cf "$dir/$n.jar" -C empty .)
    fi
    grep -qs "^$n.jar>=" "$dir/_remote.repositories" || echo "$n.jar>=" >> "$dir/_remote.repositories"
    echo "aar-jars: $g:$a:$v"
  done
done
echo "aar-jars: did not converge"; exit 1
