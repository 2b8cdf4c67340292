import sys,os,collections
surv=[l.strip() for l in open(sys.argv[1]) if l.strip()]
parts={}
for l in open('/work/shared/parts.tsv'):
    p=l.rstrip('\n').split('\t')
    if len(p)>=2: parts[p[1]]=p[0]
bydir=collections.defaultdict(collections.Counter)
for f,p in parts.items(): bydir[os.path.dirname(f)][p]+=1
L='/work/main/build/lists'
listed={}
for fn in os.listdir(L):
    if fn.endswith('.txt'):
        for l in open(os.path.join(L,fn)):
            listed[l.strip()]=fn[:-4]
add=collections.defaultdict(list)
for f in surv:
    if f in listed: continue
    p=parts.get(f)
    if not p:
        d=os.path.dirname(f)
        while d and not bydir.get(d): d=os.path.dirname(d)
        p=bydir[d].most_common(1)[0][0] if bydir.get(d) else 'app'
    if not os.path.isfile(os.path.join(L,p+'.txt')): p='app'
    add[p].append(f)
for p,fs in add.items():
    with open(os.path.join(L,p+'.txt'),'a') as o:
        for f in fs: o.write(f+'\n')
    print(p,len(fs))
