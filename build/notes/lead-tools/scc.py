import os, re, sys, collections
sys.setrecursionlimit(100000)
exec(open('/tmp/lead/closure.py').read().split('roots = sys.argv[1:]')[0])
graph = {f: deps(f) for f in files}
# Tarjan iterative
index = {}; low = {}; stack = []; on = set(); comps = []; i = 0
for v0 in files:
    if v0 in index: continue
    work = [(v0, iter(graph[v0]))]; index[v0] = low[v0] = i; i += 1; stack.append(v0); on.add(v0)
    while work:
        v, it = work[-1]
        nxt = next(it, None)
        if nxt is None:
            work.pop()
            if work: low[work[-1][0]] = min(low[work[-1][0]], low[v])
            if low[v] == index[v]:
                comp = []
                while True:
                    w = stack.pop(); on.discard(w); comp.append(w)
                    if w == v: break
                comps.append(comp)
        elif nxt not in index:
            index[nxt] = low[nxt] = i; i += 1; stack.append(nxt); on.add(nxt); work.append((nxt, iter(graph[nxt])))
        elif nxt in on:
            low[v] = min(low[v], index[nxt])
comps.sort(key=len, reverse=True)
parts = {}
for l in open('/work/shared/parts.tsv'):
    a = l.rstrip('\n').split('\t')
    if len(a) >= 2: parts[a[1]] = a[0]
for c in comps[:5]:
    bad = [f for f in c if f in err]
    print(len(c), 'files,', len(bad), 'failing', collections.Counter(parts.get(f, '?') for f in bad).most_common())
big = comps[0]
open('/tmp/lead/scc0.txt', 'w').write(''.join(f + '\n' for f in sorted(big)))
# outside biggest SCC: failing files that depend (transitively) only on compiled stuff?
print('---- edges from core/base/app into upper parts within SCC0')
S = set(big)
lower = {'core', 'base', 'app', 'tracking', 'sessions', 'engagement', 'feedback-share-flutter'}
cnt = collections.Counter(); ex = collections.defaultdict(list)
for f in big:
    if parts.get(f) in lower:
        for d in graph[f]:
            if d in S and parts.get(d) not in lower:
                cnt[(parts.get(f), parts.get(d))] += 1; ex[(parts.get(f), parts.get(d))].append((f, d))
for k, v in cnt.most_common(): 
    print(k, v)
    for f, d in ex[k][:6]: print('    ', f, '->', d)
