#!/bin/bash
# Preview run (lead's tool): the whole tree's Kotlin classes from the last kbase rebuild + every Java file
# compiled from source by ecj (which writes classes even where some files fail: a method with an error
# throws when called), then JUnit tests under Robolectric. Usage: pv.sh NAME TEST.java... [-- TestClass...]
# NAME: your own folder /tmp/pv-NAME. Test classes run with the app's real MyApp (TestMyApp) and resources.
set -e
NAME=$1; shift
B=/tmp/pv-$NAME; KB=/tmp/kbase
mkdir -p $B
tests=(); while [ $# -gt 0 ] && [ "$1" != "--" ]; do tests+=("$(readlink -f "$1")"); shift; done; [ "$1" = "--" ] && shift
classes=("$@")
if [ ${#classes[@]} -eq 0 ]; then for t in "${tests[@]}"; do p=$(grep -m1 '^package' "$t" | sed 's/package \(.*\);/\1/'); classes+=("$p.$(basename "$t" .java)"); done; fi
# Java sources: the kbase snapshot's farm (symlinks to the live files) + files added since
( find -L $KB/src/main $KB/src/stubs $KB/src/proto $KB/src/r -name "*.java" 2>/dev/null; cd /work/main/src/main/java && for f in $(cat /tmp/lead/new-files.txt /tmp/lead/all-cands.txt 2>/dev/null | grep '\.java$' | sort -u); do [ -e "$KB/src/main/$f" ] || echo /work/main/src/main/java/$f; done; find /work/main/stubs -name '*.java' -newer $KB/classes ) | sort -u > $B/files.txt
CPD=$(cat /tmp/lead/pv-deps.txt)
# only the Java files changed since the snapshot's shared ecj output (/tmp/kbase/ecj-out) are compiled here
rm -rf $B/out && mkdir -p $B/out
while read f; do [ "$(readlink -f "$f")" -nt $KB/ecj-out/.stamp ] && echo "$f"; done < $B/files.txt > $B/changed.txt
if [ -s $B/changed.txt ]; then
  java -Xmx2g -jar ~/.m2/repository/org/eclipse/jdt/ecj/3.38.0/ecj-3.38.0.jar -17 -nowarn -proceedOnError -encoding UTF-8 -proc:none -d $B/out -cp "$KB/rfull-cls:$(cat /tmp/lead/pv-deps-ecj.txt):$KB/ecj-out:$KB/classes" @$B/changed.txt > $B/ecj.log 2>&1 || true
  echo "ecj over $(wc -l < $B/changed.txt) changed files: $(tail -1 $B/ecj.log)  (grep -A3 'ERROR in' $B/ecj.log)"
fi
mkdir -p $B/res; pk=$(cat /work/helper-notes/instrumented-extra.txt 2>/dev/null | tr -d ' ' | grep -v '^$' | paste -sd, -)
sed "s/^instrumentedPackages=\(.*\)$/instrumentedPackages=\1${pk:+,$pk}/" /work/main/src/test/resources/robolectric.properties > $B/res/robolectric.properties
RCP="$KB/pv-config:$B/res:$B/out:$KB/ecj-out:$KB/classes:$KB/test-aar-classes:$CPD"
rm -rf $B/test && mkdir -p $B/test
[ ${#tests[@]} -gt 0 ] && javac -nowarn -encoding UTF-8 -d $B/test -cp "$RCP" /work/main/src/test/java/com/ai/guard/taltelor/TestMyApp.java "${tests[@]}"
cd $B && timeout 900 java -Xmx2g -Drobolectric.usePreinstrumentedJars=false -Dscreens.dir=$B/screens -cp "$B/test:$RCP" org.junit.runner.JUnitCore "${classes[@]}"
