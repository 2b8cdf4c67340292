#!/bin/bash
# make the verified snapshot the helpers' quick.sh base
set -e
rm -rf /tmp/base-new /tmp/base-old
cp -al /tmp/snap /tmp/base-new
cp -p /tmp/snap-stamp /tmp/base-new/q-stamp
mv /tmp/base /tmp/base-old && mv /tmp/base-new /tmp/base
cd /tmp/base
mvn -o -q -B dependency:build-classpath -Dmdep.outputFile=/tmp/base/q-cp.raw -Dmdep.includeScope=test > /tmp/qcp.log 2>&1
tr ':' '\n' < q-cp.raw | grep -v '\.aar$' | paste -sd: - > q-cp.txt
cat build/lists/*.txt | grep -v '^#' | grep . | sort -u > q-listed.txt
rm -rf /tmp/base-old
echo "base switched: $(wc -l < q-listed.txt) listed; stamp $(date -r q-stamp +%H:%M)"
