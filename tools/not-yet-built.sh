#!/usr/bin/env bash
# Authoring helper (not part of the build): recomputes not-yet-built.txt. Starting from an empty
# list, it compiles, adds every file that has an error to the list and compiles again, until the
# build compiles. Run from the project root; needs a warm ~/.m2 (mvn -o).
set -uo pipefail
LIST=not-yet-built.txt
: > "$LIST"
for i in $(seq 1 40); do
  mvn -B -o compile > target/not-yet-built.log 2>&1 && { echo "compiles after $i passes: $(wc -l < "$LIST") files left out"; exit 0; }
  new=$(grep -E '^\[ERROR\] (file://)?/[^ ]*/target/src-main/' target/not-yet-built.log \
        | sed -E 's#^\[ERROR\] (file://)?/[^ ]*/target/src-main/##; s#(\.(kt|java))[:\[].*#\1#' | sort -u)
  [ -n "$new" ] || { echo "build fails without a file to leave out: see target/not-yet-built.log" >&2; exit 1; }
  cp target/not-yet-built.log "target/not-yet-built.$i.log"
  printf '%s\n' $new >> "$LIST"
  sort -u -o "$LIST" "$LIST"
  echo "pass $i: $(echo "$new" | wc -l) more, $(wc -l < "$LIST") left out"
done
exit 1
