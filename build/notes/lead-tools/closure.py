import os, re, sys, collections
sys.path.insert(0, '/work/main/build')
import importlib.util
spec = importlib.util.spec_from_file_location('tryb', '/work/main/build/try.py'); t = importlib.util.module_from_spec(spec); spec.loader.exec_module(t)
JAVA = '/work/main/src/main/java'
left_out = set(l.strip() for l in open('/work/main/build/left-out.txt') if l.strip() and not l.startswith('#'))
files = []
for d, _, fs in os.walk(JAVA):
    for f in fs:
        if f.endswith(('.kt', '.java')) and os.path.relpath(os.path.join(d, f), JAVA) not in left_out and not re.search(r'\.\d+\.(kt|java)$', f) and not re.match(r'R(\$\w+)?\.java$', f):
            files.append(os.path.relpath(os.path.join(d, f), JAVA))
cls = {}
pkgfiles = collections.defaultdict(list)
for rel in files:
    for c in t.declared_classes(rel):
        cls[c] = rel
        pkgfiles[c.rsplit('.', 1)[0]].append(rel)
imp = re.compile(r'^import\s+([\w.]+)', re.M)
def deps(rel):
    text = open(os.path.join(JAVA, rel), errors='replace').read()
    out = set()
    for i in imp.findall(text):
        while i and i not in cls and '.' in i: i = i.rsplit('.', 1)[0]
        if i in cls: out.add(cls[i])
    m = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
    pkg = m.group(1) if m else ''
    words = set(re.findall(r'\b[A-Z]\w+', text))
    for other in set(pkgfiles.get(pkg, [])):
        for c in t.declared_classes(other):
            if c.rsplit('.', 1)[1] in words: out.add(other)
    return out
# errors
err = collections.defaultdict(list); cur = None
for line in open('/work/helper-notes/errors-kotlin.txt'):
    if not line.startswith(' '): cur = line.strip()
    elif cur: err[cur].append(line.strip())
for line in ([] if os.environ.get('KOTLIN_ONLY') else open('/work/helper-notes/errors-java.txt')):
    m = re.match(r'^(?:\x1b\[[0-9;]*m)*([\w/$.-]+\.(?:java|kt)):(\d+) (.*)', line)
    if m: err[m.group(1)].append(m.group(2) + ' ' + m.group(3).strip())
roots = sys.argv[1:]
seen = set(roots); todo = list(roots)
while todo:
    r = todo.pop()
    for d in deps(r):
        if d not in seen: seen.add(d); todo.append(d)
bad = sorted(f for f in seen if f in err)
print(len(seen), 'files in closure;', len(bad), 'with errors')
parts = {}
for l in open('/work/shared/parts.tsv'):
    a = l.rstrip('\n').split('\t')
    if len(a) >= 2: parts[a[1]] = a[0]
c = collections.Counter(parts.get(f, '?') for f in bad)
print(c)
with open('/tmp/lead/closure-bad.txt', 'w') as o:
    for f in bad: o.write('%s\t%s\t%d\n' % (parts.get(f, '?'), f, len(err[f])))
with open('/tmp/lead/closure.txt', 'w') as o:
    for f in sorted(seen): o.write(f + '\n')
