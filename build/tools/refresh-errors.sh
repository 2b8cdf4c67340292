#!/bin/bash
# Writes the whole-tree error reports for helpers: every Kotlin error of every candidate file, and
# javac's errors past Kotlin's, into ${NOTES:-/tmp/helper-notes}/errors-{kotlin,java}.txt.
NOTES=${NOTES:-/tmp/helper-notes}; mkdir -p "$NOTES"
cd "$(dirname "$0")/../.."
export TRY_HEAP=${TRY_HEAP:-12g}   # whole-tree tries need more than try.py's 4g
{ git ls-tree -r --name-only HEAD src/main/java; git ls-files --others --exclude-standard src/main/java; } | sed 's|^src/main/java/||' | grep -vE '\.[0-9]+\.(java|kt)$' | grep -vE '(^|/)R(\$[a-z]+)?\.java$' > /tmp/all-cand.txt
python3 - <<'PY'
import os
out = set(l.strip() for l in open('build/left-out.txt') if l.strip() and not l.startswith('#'))
c = [l.strip() for l in open('/tmp/all-cand.txt') if os.path.exists('src/main/java/' + l.strip()) and l.strip() not in out]
open('/tmp/all-cand.txt', 'w').write(''.join(x + '\n' for x in c))
PY
python3 build/try.py -d /tmp/build-allerrors /tmp/all-cand.txt > "$NOTES/errors-kotlin.tmp" 2>&1
mv "$NOTES/errors-kotlin.tmp" "$NOTES/errors-kotlin.txt"
python3 build/try.py -d /tmp/build-allerrors --java-only /tmp/all-cand.txt > "$NOTES/errors-java.tmp" 2>&1
mv "$NOTES/errors-java.tmp" "$NOTES/errors-java.txt"
date > "$NOTES/errors-stamp.txt"
