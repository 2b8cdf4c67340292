import os,re,collections,glob
os.chdir('/work/main')
listed=set()
for f in glob.glob('build/lists/*.txt'):
    listed|={l.strip() for l in open(f) if l.strip() and not l.startswith('#')}
first=[l.rstrip('\n').split('\t')[1] for l in open('../shared/parts.tsv')]
part={l.rstrip('\n').split('\t')[1]:l.split('\t')[0] for l in open('../shared/parts.tsv')}
def isr(f): return re.search(r'/R(\$\w+)?(\.\d+)?\.java$',f)
out=[f for f in first if f not in listed and not isr(f) and not re.search(r'\.\d+\.(kt|java)$',f) and os.path.exists('src/main/java/'+f)]
g=collections.OrderedDict()
for f in sorted(out):
    d,b=os.path.split(f); g.setdefault(d,[]).append(b)
lines=["- `%s/`: %s" % (d, ", ".join(v)) for d,v in g.items()]
print(len(out))
open('/tmp/lead/leftout-list.md','w').write("\n".join(lines)+"\n")
