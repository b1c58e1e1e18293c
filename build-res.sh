#!/usr/bin/env bash
# AAR + resource step of the Maven build (run by maven-antrun-plugin in generate-sources,
# after maven-dependency-plugin copied every AAR to target/aar-files/{main,test}/).
#  0. unzip each AAR to target/aar/<groupId.artifactId>/, its classes.jar (+ libs/*.jar)
#     into target/classes (test-scope AARs: into target/test-classes); inline <macro>s
#  1. aapt2 compile each AAR's res/ and the app's src/main/res
#  2. aapt2 link all of them against API 29 framework-res.apk (+ framework-stub: the
#     public framework resources of API 30..35, e.g. android:attr/lStar, android:color/system_*)
#     -> target/aapt/resources.ap_ (for Robolectric), app R.java, R.txt
#  3. R.java for every library package, from its R.txt and the final ids
# Needs: bash, unzip, perl, awk, aapt2 (Debian package aapt), framework-res (android-framework-res).
# Env: USE_STUB=0 links against framework-res.apk alone.
# The ids of the committed R (src/main/java/com/q8/flowers/app/R.java) are kept: --stable-ids
# gets a list made from it (style names take their form in src/main/res: R.style.A_B is A.B or A_B).
set -euo pipefail
cd "$(dirname "$0")"
T=target
AAR=$T/aar
OUT=$T/aapt
GEN=$T/generated-sources/aapt
FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=src/main/AndroidManifest.xml
rm -rf "$GEN"   # all R.java are regenerated together: ids change whenever resources do
mkdir -p "$OUT/flat" "$GEN" "$AAR" "$T/classes" "$T/test-classes"

command -v unzip >/dev/null || { echo "build-res.sh: needs unzip (apt-get install -y unzip)" >&2; exit 1; }
extract() {  # extract <zip> <dest-dir> [unzip member / -x args...]; exit code 11 = no member matched
  local zip=$1 dest=$2; shift 2
  mkdir -p "$dest"
  unzip -q -o "$zip" "$@" -d "$dest" || [ $? -eq 11 ]
}

# aapt2 10 does not know <macro> (material >= 1.9 uses ~350): inline them and drop the
# declarations (perl-base is part of every Debian system)
expand_macros() {
  local res=$1
  [ -d "$res" ] && grep -rlq '<macro ' "$res"/values* 2>/dev/null || return 0
  find "$res" -name '*.xml' -print0 | xargs -0 perl -0777 -i -e '
    my %m; my @files = @ARGV; local @ARGV;
    for my $f (@files) { open my $h, "<", $f or die; local $/; my $s = <$h>;
      while ($s =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}gs) { $m{$1} = $2 } }
    for (1..5) { for my $k (keys %m) { $m{$k} =~ s{\@macro/([A-Za-z0-9_.]+)}{exists $m{$1} ? $m{$1} : "\@macro/$1"}ge } }
    for my $f (@files) { open my $h, "<", $f or die; local $/; my $s = <$h>; my $o = $s;
      $s =~ s{[ \t]*<macro\s+name="[^"]+"\s*>.*?</macro>[ \t]*\n?}{}gs;
      $s =~ s{\@macro/([A-Za-z0-9_.]+)}{exists $m{$1} ? $m{$1} : die "unknown macro $1 in $f\n"}ge;
      if ($s ne $o) { open my $w, ">", $f or die; print $w $s } }'
}

# --- unpack AARs copied by maven-dependency-plugin; classes.jar (+ libs/*.jar) onto the class path
for f in "$T"/aar-files/main/*.aar; do
  n=$(basename "$f" .aar); d=$AAR/$n
  if [ ! -f "$d/.done" ] || [ "$f" -nt "$d/.done" ]; then
    rm -rf "$d" "$OUT/flat/$n.zip"; extract "$f" "$d"
    expand_macros "$d/res"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && extract "$j" "$T/classes" -x 'META-INF/MANIFEST.MF'; done
    touch "$d/.done"
  fi
done
for f in "$T"/aar-files/test/*.aar; do
  [ -f "$f" ] || continue
  d=$T/aar-test/$(basename "$f" .aar)
  if [ ! -f "$d/.done" ]; then
    extract "$f" "$d" classes.jar 'libs/*'
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && extract "$j" "$T/test-classes" -x 'META-INF/MANIFEST.MF'; done
    touch "$d/.done"
  fi
done

# --- public framework resources of API 30..35 missing from API 29 (android:attr/lStar = 0x01010647 ...)
STUB_ARGS=()
if [ "${USE_STUB:-1}" = 1 ] && [ -d framework-stub/res ]; then
  aapt2 compile --dir framework-stub/res -o "$OUT/fwstub.zip"
  aapt2 link -x -o "$OUT/fwstub.apk" --manifest framework-stub/AndroidManifest.xml "$OUT/fwstub.zip"
  STUB_ARGS=(-I "$OUT/fwstub.apk")
fi

# --- compile library resources (lowest priority first: unpack order = dir name order)
LIBS=()
for d in "$AAR"/*/; do
  n=$(basename "$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    [ -f "$OUT/flat/$n.zip" ] || aapt2 compile --dir "$d/res" -o "$OUT/flat/$n.zip" || { rm -f "$OUT/flat/$n.zip"; exit 1; }
    LIBS+=(-R "$OUT/flat/$n.zip")
  fi
done
# --- app resources (highest priority: last overlay)
aapt2 compile --dir src/main/res -o "$OUT/flat/app.zip" || { rm -f "$OUT/flat/app.zip"; exit 1; }

# --- fixed ids from the committed R
STABLE_IDS=$OUT/stable-ids.txt
perl -e '
  my %style;
  for my $f (glob("src/main/res/values*/*.xml")) { open my $h, "<", $f or die; local $/; my $s = <$h>;
    while ($s =~ /<style\s+name="([^"]+)"/g) { (my $k = $1) =~ tr/./_/; $style{$k} = $1 } }
  open my $r, "<", "src/main/java/com/q8/flowers/app/R.java" or die; my $type;
  while (<$r>) {
    $type = $1 if /public static final class (\w+)/;
    next if !$type || $type eq "styleable";
    next unless /public static final int (\w+) = (0x[0-9a-fA-F]+|\d+);/;
    my ($n, $v) = ($1, $2); $v = sprintf("0x%08x", $v =~ /^0x/ ? hex($v) : $v);
    $n = $style{$n} // $n if $type eq "style";
    print "com.q8.flowers.app:$type/$n = $v\n";
  }' > "$STABLE_IDS"

ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)

aapt2 link -o "$OUT/resources.ap_" --manifest "$MANIFEST" \
  -I "$FW" "${STUB_ARGS[@]}" \
  --auto-add-overlay "${LIBS[@]}" -R "$OUT/flat/app.zip" \
  "${ASSETS[@]}" \
  --min-sdk-version 24 --target-sdk-version 34 \
  --stable-ids "$STABLE_IDS" \
  --java "$GEN" --output-text-symbols "$OUT/R.txt"

# --- R.java per library package: names from the AAR's R.txt, ids from the final R.txt
for d in "$AAR"/*/; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] || continue
  dir="$GEN/${pkg//.//}"
  [ -f "$dir/R.java" ] && continue          # same package as the app or another AAR
  mkdir -p "$dir"
  awk -v pkg="$pkg" '
    FNR == NR { key = $2 " " $3; line[key] = $0; next }    # final R.txt
    { want[$2 " " $3] = 1; order[++n] = $2 " " $3 }
    END {
      print "package " pkg ";\n\npublic final class R {\n  private R() {}"
      # group by type, keep R.txt order; styleable index entries are "int styleable X_y"
      for (i = 1; i <= n; i++) { split(order[i], kt, " "); t = kt[1]; if (!(t in seen)) { seen[t] = 1; types[++nt] = t } }
      for (j = 1; j <= nt; j++) {
        t = types[j]; print "  public static final class " t " {\n    private " t "() {}"
        for (i = 1; i <= n; i++) {
          k = order[i]; split(k, kt, " "); if (kt[1] != t || !(k in line)) continue
          $0 = line[k]
          if ($1 == "int[]") { v = $0; sub(/^[^{]*/, "", v); printf "    public static final int[] %s = %s;\n", $3, v }
          else printf "    public static final int %s = %s;\n", $3, $4
        }
        print "  }"
      }
      print "}"
    }' "$OUT/R.txt" "$d/R.txt" > "$dir/R.java"
done
echo "build-res.sh: $(ls "$OUT"/flat | wc -l) compiled units, resources.ap_ $(stat -c %s "$OUT/resources.ap_") bytes, $(find "$GEN" -name R.java | wc -l) R.java"
