#!/usr/bin/env bash
# Quick compile check for work in progress: javac over the given .java files (and whatever they name on the
# source path), against the classpath of the last `mvn compile`. Output goes to a temp dir. Usage:
#   tools/javac-check.sh path/to/A.java dir/with/sources ...
set -u
base="$(cd "$(dirname "$0")/.." && pwd)"; t="$base/target"
files=()
for a in "$@"; do if [ -d "$a" ]; then while IFS= read -r f; do files+=("$f"); done < <(find "$a" -name '*.java'); else files+=("$a"); fi; done
out=$(mktemp -d)
javac -nowarn -encoding UTF-8 --release 17 -Xmaxerrs 500 -d "$out" -cp "$t/classes:$(cat "$t/classpath.txt")" \
  -sourcepath "$base/src/main/java:$t/generated-sources/aapt:$base/stubs/android" "${files[@]}" 2>&1 | grep -v '^Note:'
rm -rf "$out"
