#!/bin/bash
# after /tmp/base's mvn build: classpath (no .aar), listed files, stamp for quick.sh
cd /tmp/base
mvn -o -q -B dependency:build-classpath -Dmdep.outputFile=/tmp/base/q-cp.raw -Dmdep.includeScope=test > /tmp/qcp.log 2>&1
tr ':' '\n' < q-cp.raw | grep -v '\.aar$' | paste -sd: - > q-cp.txt
cat build/lists/*.txt | grep -v '^#' | grep . | sort -u > q-listed.txt
touch -r /tmp/base/.git/index q-stamp
echo "base-post done: $(wc -l < q-listed.txt) listed"
