#!/bin/bash
# after a kbase rebuild: the nested R classes for ecj and the Robolectric config of the snapshot
KB=/tmp/kbase
rm -rf $KB/rfull $KB/rfull-cls && python3 /tmp/lead/rfull.py $KB/r-fake $KB/rfull && python3 - <<'PY'
import re,glob
for f in glob.glob('/tmp/kbase/rfull/**/R.java',recursive=True):
    s=open(f).read()
    s=re.sub(r'(private|public|protected)?\s*R\$(\w+)\s*\(\)\s*\{\s*\}',r'private \2() {}',s)
    s=re.sub(r'\bR\$(\w+)\.',r'\1.',s)
    open(f,'w').write(s)
PY
mkdir -p $KB/rfull-cls && javac -nowarn -encoding UTF-8 -d $KB/rfull-cls $(find $KB/rfull -name '*.java') 2>&1 | tail -2
mkdir -p $KB/pv-config/com/android/tools
sed "s|^android_resource_apk=.*|android_resource_apk=$KB/resources.ap_|" $KB/test-config/com/android/tools/test_config.properties > $KB/pv-config/com/android/tools/test_config.properties

# the shared ecj output of every Java file of the snapshot (pv.sh compiles only what changed since)
find -L $KB/src/main $KB/src/stubs $KB/src/proto $KB/src/r -name "*.java" 2>/dev/null | sort -u > $KB/ecj-files.txt
rm -rf $KB/ecj-out && mkdir -p $KB/ecj-out && touch $KB/ecj-out/.stamp
java -Xmx4g -jar ~/.m2/repository/org/eclipse/jdt/ecj/3.38.0/ecj-3.38.0.jar -17 -nowarn -proceedOnError -encoding UTF-8 -proc:none -d $KB/ecj-out -cp "$KB/rfull-cls:$(cat /tmp/lead/pv-deps-ecj.txt):$KB/classes" @$KB/ecj-files.txt > $KB/ecj.log 2>&1 || true
echo "ecj-out: $(tail -1 $KB/ecj.log)"
echo "pv-post done"
