#!/bin/bash
# working tree -> /tmp/base-new (mvn -o verify -DskipTests) -> /tmp/base (+ base-post, test_config paths)
set -e
MAIN=/work/main; N=/tmp/base-new
rm -rf $N; mkdir -p $N
cd $MAIN
git ls-files -z --cached --others --exclude-standard | while IFS= read -r -d "" f; do [ -e "$f" ] && echo "$f"; done | tar -cf - -T - | tar -xf - -C $N
cp -a .git $N/.git
cd $N; rm -f pom-*.xml
MAVEN_OPTS="-XX:ReservedCodeCacheSize=240m" mvn -B verify -DskipTests > /tmp/lead/basesnap.log 2>&1 || { echo BASESNAP-FAILED; grep -E "ERROR" /tmp/lead/basesnap.log | head -40; exit 1; }
rm -rf /tmp/base-old; [ -d /tmp/base ] && mv /tmp/base /tmp/base-old; mv $N /tmp/base
sed -i 's#/tmp/base-new#/tmp/base#g' /tmp/base/target/test-config/com/android/tools/test_config.properties
bash $MAIN/build/notes/lead-tools/base-post.sh
rm -rf /tmp/base-old
echo BASESNAP-OK
