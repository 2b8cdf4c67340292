#!/bin/bash
cd /work/main && NOTES=/work/helper-notes bash build/tools/refresh-errors.sh
python3 /tmp/lead/scc.py > /tmp/lead/scc.log 2>&1
python3 /tmp/lead/closure.py com/ai/guard/taltelor/MyApp.java com/ai/guard/taltelor/SplashActivity.java > /tmp/lead/closure.log 2>&1
python3 - <<'PY'
big=set(l.strip() for l in open('/tmp/lead/scc0.txt'))
rows=[l.rstrip('\n').split('\t') for l in open('/tmp/lead/closure-bad.txt')]
rows=sorted(r for r in rows if r[1] in big)
open('/work/helper-notes/cycle-failing.txt','w').write('# files of the big cycle (MyApp/SplashActivity) that have compile errors: part, file, errors (30 = 30 or more); refreshed with the reports\n'+''.join('\t'.join(r)+'\n' for r in rows))
PY
head -3 /tmp/lead/scc.log; date >> /tmp/lead/history.txt; head -1 /tmp/lead/scc.log >> /tmp/lead/history.txt
