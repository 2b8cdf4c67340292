#!/bin/bash
# rebuild the whole-tree Kotlin class base (/tmp/kbase/classes) and write kbase-errors.txt
cd /work/main
git status --porcelain --untracked-files=all src/main/java | awk '$1=="??"{print $2}' | sed 's|^src/main/java/||' | grep -E '\.(kt|java)$' | grep -vE '\.[0-9]+\.(kt|java)$' > /tmp/lead/new-files.txt
sort -u /tmp/lead/all-cands.txt /tmp/lead/new-files.txt | while read f; do [ -f "src/main/java/$f" ] && echo "$f"; done > /tmp/lead/all-cands.tmp
cat build/lists/*.txt | sort -u > /tmp/lead/listed-now.txt
comm -23 /tmp/lead/all-cands.tmp /tmp/lead/listed-now.txt > /tmp/lead/all-cands.new
mv /tmp/lead/all-cands.new /tmp/lead/all-cands.txt
rm -rf /tmp/kbase-new; cp -r /tmp/kbase /tmp/kbase-new 2>/dev/null; rm -rf /tmp/kbase-new/classes
TRY_HEAP=12g python3 build/try.py -d /tmp/kbase-new /tmp/lead/all-cands.txt > /tmp/lead/kbase.log 2>&1
stamp="$(date -u +%H:%M)"
if grep -qE '^[^ ].*\.kt$' /tmp/lead/kbase.log; then
  { echo "# kbase rebuild $stamp: KOTLIN FAILED (javac base not updated); Kotlin errors:"; grep -v '^left out' /tmp/lead/kbase.log; } > /work/helper-notes/kbase-errors.txt
else
  rm -rf /tmp/kbase-old; mv /tmp/kbase /tmp/kbase-old; mv /tmp/kbase-new /tmp/kbase
  echo "# kbase rebuild $stamp: Kotlin passes; /tmp/kbase/classes updated" > /work/helper-notes/kbase-errors.txt
  bash /tmp/lead/pv-post.sh
fi
cat /work/helper-notes/kbase-errors.txt | head -3
