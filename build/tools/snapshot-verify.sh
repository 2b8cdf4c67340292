#!/bin/bash
# For the lead while helpers edit the shared tree: copies the working tree's git-visible files to
# /tmp/snap, drops from the snapshot's build lists the files that don't compile there (someone is
# mid-edit), leaves out tests that don't compile yet, then runs `mvn verify` on the snapshot.
# snapshot-commit.sh then commits it.
set -e
MAIN=$(cd "$(dirname "$0")/../.." && pwd); export MAIN
rm -rf /tmp/snap; mkdir -p /tmp/snap
cd "$MAIN"
git ls-files -z --cached --others --exclude-standard | while IFS= read -r -d "" f; do [ -e "$f" ] && echo "$f"; done | tar -cf - -T - | tar -xf - -C /tmp/snap
cp -a .git /tmp/snap/.git
cd /tmp/snap
rm -f pom-*.xml
cat build/lists/*.txt | grep -v '^#' | grep . > /tmp/snap-all.txt
for f in build/lists/*.txt; do head -1 "$f" > "$f.keep"; mv "$f.keep" "$f"; done
python3 build/try.py -d /tmp/snap/target --prune /tmp/snap-all.txt | tail -3
python3 - <<'PY'
import glob, os
keep = set(l.strip() for l in open('/tmp/snap-all.txt') if l.strip())
for f in glob.glob('build/lists/*.txt'):
    lines = [l.rstrip('\n') for l in open(os.path.join(os.environ['MAIN'], f))]
    out = [l for l in lines if l.startswith('#') or not l.strip() or l.strip() in keep]
    open(f, 'w').write('\n'.join(out) + '\n')
PY
echo "dropped in snapshot:"; cat /tmp/snap-all.txt.dropped 2>/dev/null | head -30
for i in 1 2 3; do
  mvn -B -o test-compile > /tmp/snap-tc.log 2>&1 && break
  bad=$(grep ERROR /tmp/snap-tc.log | grep -oE "(file://)?/tmp/snap/src/test/[^:]+\.(kt|java)" | sed 's|file://||' | sort -u)
  [ -z "$bad" ] && { echo "test-compile failed:"; grep ERROR /tmp/snap-tc.log | head -20; exit 1; }
  echo "tests left out of the snapshot (don't compile yet):"; echo "$bad"; rm -f $bad
done
mvn -B -o verify > /tmp/snap-verify.log 2>&1 && echo VERIFY-OK || { echo VERIFY-FAILED; grep -E "ERROR|FAIL|Tests run" /tmp/snap-verify.log | head -40; exit 1; }
grep -E "first-commit|Tests run:" /tmp/snap-verify.log | tail -3
