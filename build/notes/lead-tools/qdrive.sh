#!/bin/bash
# Runs ../shared/drive (AppRunner's commands + host calls) over the base (/tmp/base) with your quick.sh
# classes first: qdrive.sh NAME COMMANDS_FILE [SCREENS_DIR]
#   NAME: your quick.sh folder (/tmp/q-NAME/out holds the classes quick.sh compiled; run quick.sh first)
#   RESCFG=DIR: a test-config folder made by /tmp/lead/resq.sh (your resource edits), else the base's.
set -e
NAME=$1; CMDS=$(realpath "$2"); SHOTS=$(realpath -m "${3:-/tmp/q-$NAME-shots}")
BASE=${BASE:-/tmp/base}; T=$BASE/target; Q=/tmp/q-$NAME
CFG=${RESCFG:-$T/test-config}
mkdir -p $Q/out $Q/drive "$SHOTS"
cp="$Q/out:$T/test-classes:$T/classes:$CFG:$T/test-aar-classes:$(cat $BASE/q-cp.txt)"
[ $Q/drive/com/ai/guard/taltelor/Drive.class -nt /work/shared/drive/Drive.java ] || javac -nowarn -d $Q/drive -cp "$cp" /work/shared/drive/Drive.java
cd $Q
exec timeout 1200 java -Xmx3g --add-opens java.base/java.lang.ref=ALL-UNNAMED --add-opens java.base/java.io=ALL-UNNAMED --add-opens java.base/java.lang=ALL-UNNAMED \
  -Drobolectric.usePreinstrumentedJars=false -Dapp.commands="$CMDS" -Dscreens.dir="$SHOTS" \
  -cp "$Q/drive:$cp" org.junit.runner.JUnitCore com.ai.guard.taltelor.Drive
