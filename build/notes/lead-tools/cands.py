# unlisted files whose dependency closure holds no file with errors: candidates for landing
exec(open('/tmp/lead/closure.py').read().split('roots = sys.argv[1:]')[0])
import glob
listed = set()
for lp in glob.glob('/work/main/build/lists/*.txt'):
    listed |= set(l.strip() for l in open(lp) if l.strip() and not l.startswith('#'))
graph = {f: deps(f) for f in files}
memo = {}
def clean(f, stack=()):
    # iterative-ish DFS with cycle tolerance: a file is clean if it has no errors and all deps clean
    return None
bad = set(f for f in files if f in err)
# propagate badness backwards
rev = collections.defaultdict(set)
for f, ds in graph.items():
    for d in ds: rev[d].add(f)
tainted = set(bad); todo = list(bad)
while todo:
    x = todo.pop()
    for y in rev[x]:
        if y not in tainted: tainted.add(y); todo.append(y)
c = sorted(f for f in files if f not in tainted and f not in listed)
open('/tmp/lead/cands.txt', 'w').write(''.join(f + '\n' for f in c))
print(len(c), 'candidates;', len(tainted), 'tainted;', len(bad), 'with errors')
