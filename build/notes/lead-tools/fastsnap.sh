#!/bin/bash
# copy of snapshot-verify without its prune (the lists were just pruned whole-tree)
set -e
MAIN=/work/main
rm -rf /tmp/snap; mkdir -p /tmp/snap; touch /tmp/snap-stamp
cd "$MAIN"
git ls-files -z --cached --others --exclude-standard | while IFS= read -r -d "" f; do [ -e "$f" ] && echo "$f"; done | tar -cf - -T - | tar -xf - -C /tmp/snap
cp -a .git /tmp/snap/.git
cd /tmp/snap
rm -f pom-*.xml
export MAVEN_OPTS="-XX:ReservedCodeCacheSize=240m"
mvn -B verify > /tmp/snap-verify.log 2>&1 && echo VERIFY-OK || { echo VERIFY-FAILED; grep -E "ERROR|FAIL|Tests run:" /tmp/snap-verify.log | head -60; }
grep -E "first-commit|Tests run:" /tmp/snap-verify.log | tail -3
