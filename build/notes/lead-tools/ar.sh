#!/bin/bash
# run AppRunner over /tmp/base with commands from stdin
cd /work/main; Q=/tmp/q-lead; T=/tmp/base/target; RCP="$Q/out:$T/test-classes:$T/test-config:$T/test-aar-classes:$T/classes:$(cat /tmp/base/q-cp.txt)"; rm -rf $Q/test $Q/screens; mkdir -p $Q/test $Q/out; javac -nowarn -proc:none -d $Q/test -cp "$RCP" src/test/java/com/ai/guard/taltelor/AppRunner.java 2>&1 | grep error
cd $Q && timeout 300 java -Xmx2g -Drobolectric.usePreinstrumentedJars=false -Dscreens.dir=$Q/screens -cp "$Q/test:$RCP" org.junit.runner.JUnitCore com.ai.guard.taltelor.AppRunner 2>&1 | grep -E "^==|^   |^!|^\(|^OK|Fail|Exception" | grep -v "^\s*at "
