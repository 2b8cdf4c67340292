#!/bin/bash
# Quick try for helpers (no whole-tree compile): compiles the given source files (kotlinc, then javac)
# over a built base (BASE, default /tmp/base: a clone built with `mvn verify`), then runs the given
# tests under Robolectric with those classes first on the class path (test helper files without
# @Test are compiled with them, not run).
#   build/tools/quick.sh NAME [SRC.kt|SRC.java ...] [-- TEST.java ...]
# SRC: changed or new files under src/main/java or stubs/ (the ones changed since the base are found
# by themselves when none is given). NAME: your own folder /tmp/q-NAME. Resource changes need a new base.
set -e
NAME=$1; shift
BASE=${BASE:-/tmp/base}; T=$BASE/target; Q=/tmp/q-$NAME; MAIN=$(cd "$(dirname "$0")/../.." && pwd)
srcs=(); tests=()
while [ $# -gt 0 ] && [ "$1" != "--" ]; do srcs+=("$(readlink -f "$1")"); shift; done
[ "$1" = "--" ] && shift
while [ $# -gt 0 ]; do tests+=("$(readlink -f "$1")"); shift; done
if [ ${#srcs[@]} -eq 0 ]; then
  while read -r f; do
    [ -e "$BASE/$f" ] && cmp -s "$MAIN/$f" "$BASE/$f" && continue
    grep -qxF "${f#src/main/java/}" $BASE/q-listed.txt 2>/dev/null || [ "${f#stubs/}" != "$f" ] || continue
    srcs+=("$MAIN/$f")
  done < <(cd "$MAIN" && find src/main/java stubs -newer $BASE/q-stamp \( -name '*.kt' -o -name '*.java' \) 2>/dev/null)
fi
CP="$T/classes:$(cat $BASE/q-cp.txt)"
rm -rf $Q && mkdir -p $Q/out $Q/test
kts=(); javas=()
for f in "${srcs[@]}"; do case "$f" in *.kt) kts+=("$f");; *.java) javas+=("$f");; esac; done
echo "compiling ${#kts[@]} Kotlin, ${#javas[@]} Java files"
if [ ${#kts[@]} -gt 0 ]; then
  R=~/.m2/repository/org/jetbrains; K=2.2.21
  KCP=$R/kotlin/kotlin-compiler-embeddable/$K/kotlin-compiler-embeddable-$K.jar:$R/kotlin/kotlin-stdlib/$K/kotlin-stdlib-$K.jar:$R/kotlin/kotlin-script-runtime/$K/kotlin-script-runtime-$K.jar:$R/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar:$R/kotlin/kotlin-daemon-embeddable/$K/kotlin-daemon-embeddable-$K.jar:$R/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar:$R/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar:$R/annotations/13.0/annotations-13.0.jar
  java -Xmx2g -XX:ReservedCodeCacheSize=240m -cp "$KCP" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -nowarn -jvm-target 17 -module-name taltelor \
    -Xnullability-annotations=@android.annotation:ignore -Xno-call-assertions -Xno-param-assertions \
    -Xplugin=$R/kotlin/kotlin-serialization-compiler-plugin-embeddable/$K/kotlin-serialization-compiler-plugin-embeddable-$K.jar \
    -no-stdlib -no-reflect -Xfriend-paths=$T/classes -cp "$CP" -d $Q/out "${kts[@]}" "${javas[@]}" 2>&1 | grep -v '^warning' | tee $Q/kotlinc.log
  grep -q '^error\|: error:' $Q/kotlinc.log && { echo "kotlinc failed"; exit 1; }
fi
if [ ${#javas[@]} -gt 0 ]; then
  javac -nowarn -encoding UTF-8 -proc:none -Xmaxerrs 1000 -d $Q/out -cp "$Q/out:$CP" "${javas[@]}" 2>&1 | tee $Q/javac.log
  grep -q 'error' $Q/javac.log && { echo "javac failed"; exit 1; }
fi
[ ${#tests[@]} -eq 0 ] && exit 0
RCP="$Q/out:$T/test-classes:${RESCFG:-$T/test-config}:$T/test-aar-classes:$CP"
javac -nowarn -encoding UTF-8 -proc:none -d $Q/test -cp "$RCP" "${tests[@]}"
classes=(); for t in "${tests[@]}"; do grep -q '@Test' "$t" || continue; p=$(grep -m1 '^package' "$t" | sed 's/package \(.*\);/\1/'); classes+=("$p.$(basename "$t" .java)"); done
# one JVM a test class, as surefire runs them (the app's singletons outlive a test's application)
cd $Q; rc=0
for c in "${classes[@]}"; do
  timeout 900 java -Xmx2g --add-opens java.base/java.lang.ref=ALL-UNNAMED --add-opens java.base/java.io=ALL-UNNAMED --add-opens java.base/java.lang=ALL-UNNAMED -Drobolectric.usePreinstrumentedJars=false -cp "$Q/test:$RCP" org.junit.runner.JUnitCore "$c" > $Q/$c.log 2>&1 || rc=1
  echo "$c: $(grep -E '^OK|^Tests run' $Q/$c.log | tail -1)   (log: $Q/$c.log)"
done
exit $rc
