#!/usr/bin/env bash
# Compiles src/main/AndroidManifest.xml and src/main/res with Debian's aapt2 into target/resources.ap_
# and tells Robolectric where they are (com/android/tools/test_config.properties on the test class path).
# The resources of the pom's Android libraries (AARs in the local repository) are merged in, and each
# library gets its R class (its own R.txt names, the merged ids) compiled into target/classes.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
cd "$root"
framework=${1:-/usr/share/android-framework-res/framework-res.apk}
m2=${MAVEN_REPO_LOCAL:-$HOME/.m2/repository}
[ -f src/main/AndroidManifest.xml ] || { echo "android-resources: no manifest yet"; exit 0; }
rm -rf target/aapt-r target/aar-res target/aar-r
mkdir -p target/aapt-r target/aar-res target/aar-r target/classes target/test-classes/com/android/tools
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
libs=(); pkgs=()
for gav in $(grep -oE '<groupId>[^<]+</groupId><artifactId>[^<]+</artifactId><version>[^<]+</version>' pom.xml \
    | sed -E 's|<groupId>([^<]+)</groupId><artifactId>([^<]+)</artifactId><version>([^<]+)</version>|\1:\2:\3|'); do
  IFS=: read -r g a v <<<"$gav"
  aar="$m2/${g//.//}/$a/$v/$a-$v.aar"; d=target/aar-res/$g.$a
  [ -f "$aar" ] && unzip -qo "$aar" 'res/*' R.txt AndroidManifest.xml -d "$d" 2>/dev/null || true
  [ -s "$d/R.txt" ] || { rm -rf "$d"; continue; }
  pkgs+=("$(grep -oE 'package="[^"]+"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  [ -d "$d/res" ] && libs+=("$d/res")
done
# The React Native modules from npm (package.json) bring their res folders as sources; their R.txt
# lists each resource that those folders define.
sed -n 's/^ *"\([^"]*\)": *"\([0-9][^"]*\)",\{0,1\}$/\1 \2/p' package.json | while read -r n v; do
  for res in $(find "$m2/npm/$n/$v/package/android" -type d -path '*/src/main/res'); do
    d=target/aar-res/npm.$n; mkdir -p "$d"; cp -r "$res" "$d/res"; cp "$(dirname "$res")/AndroidManifest.xml" "$d/"
    find "$d/res" -type f | perl -ne 'chomp; my ($t, $f) = m{/res/([a-z]+)[^/]*/([^/.]+)[^/]*$} or next;
      if ($t ne "values") { print "int $t $f 0x0\n"; next }
      open my $h, "<", $_ or next; local $/; my $x = <$h>;
      while ($x =~ m{<(string|color|dimen|bool|integer|style)\s[^>]*name="([^"]+)"}g) { (my $n = $2) =~ tr/./_/; print "int $1 $n 0x0\n" }' | sort -u > "$d/R.txt"
  done
done
libs+=($(find target/aar-res -mindepth 2 -maxdepth 2 -type d -path 'target/aar-res/npm.*/res'))
# Debian's framework is API 29: no qualifiers from API 30 on, no translations, macros expanded,
# attributes that API 29 lacks dropped.
find target/aar-res -mindepth 3 -maxdepth 3 -type d -path '*/res/*' | grep -E -- '-v3[0-9]|-[a-z]{2}(-r[A-Z]+)?(-|$)|-b\+' \
  | xargs -r rm -rf
find target/aar-res -path '*/res/*' -name '*.xml' | perl -e '
  chomp(@ARGV = <STDIN>); my (%m, %s); for my $f (@ARGV) { open my $h, "<", $f or next; local $/; $s{$f} = <$h>;
    while ($s{$f} =~ m{<macro name="([^"]+)">([^<]*)</macro>}g) { $m{$1} = $2 } }
  for my $f (@ARGV) { my $s = $s{$f}; my $o = $s;
    $s =~ s{\s*<macro name="[^"]+">[^<]*</macro>}{}g;
    $s =~ s{\@macro/(\w+)}{$m{$1} // "\@macro/$1"}ge for 1..3;
    $s =~ s{<id name="([^"]+)"\s*/>}{<item name="$1" type="id"/>}g; $s =~ s{<attr format="[^"]*" name="(android:[^"]+)"}{<attr name="$1"}g;
    $s =~ s{\s*<(item|attr) name="android:lStar"(\s*/>|>[^<]*</item>)}{}g; $s =~ s{\s+(android|app):lStar="[^"]*"}{}g;
    if ($s ne $o) { open my $w, ">", $f or die; print $w $s; close $w } }' 
# aapt2 (in Debian's aapt package) keeps the ids that src/main/res/values/public.xml fixes.
overlays=()
[ -d src/main/res ] && libs+=(src/main/res)
for d in "${libs[@]}"; do z=target/aar-res/$(basename "$(dirname "$d")").flata; aapt2 compile --dir "$d" -o "$z"; overlays+=(-R "$z"); done
aapt2 link -o target/resources.ap_ -I "$framework" --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  "${overlays[@]}" "${assets[@]}" --output-text-symbols target/aapt-r/R.txt
# R class per library: the names of its R.txt with the values aapt assigned (a dropped android:X
# index of a styleable points at its X).
for d in target/aar-res/*/; do
  pkg=$(grep -oE 'package="[^"]+"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  out=target/aar-r/${pkg//.//}/R.java; mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" 'NR==FNR { k=$2" "$3; v=$0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k]=v; next }
    { k=$2" "$3; a=k; sub(/_android_/, "_", a); if (!(k in val) && $2 == "styleable" && (a in val)) val[k]=val[a]; if (!(k in val)) next; t[$2]=t[$2] "    public static " $1 " " $3 " = " val[k] ";\n" }
    END { print "package " pkg ";\npublic final class R {"; for (c in t) print "  public static final class " c " {\n" t[c] "  }";
      print "}" }' target/aapt-r/R.txt "$d/R.txt" | sed -e 's/= { /= new int[] { /' > "$out"
done
find target/aar-r -name R.java | grep -q . && javac -nowarn -encoding UTF-8 -d target/classes $(find target/aar-r -name R.java)
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$root/target/resources.ap_
android_custom_package=ru.brirolor.talk
PROPS
echo "android-resources: target/resources.ap_ with ${#pkgs[@]} libraries"
