# preview only: nested R sources with the hand-written R$type fields filled in (ecj can't read top-level R$type as R.type)
import os,re,sys,glob
fake=sys.argv[1]; out=sys.argv[2]; J='/work/main/src/main/java'
for f in glob.glob(fake+'/**/R.java',recursive=True):
    rel=os.path.relpath(f,fake); pkgdir=os.path.dirname(rel)
    s=open(f).read()
    def fill(m):
        t=m.group(1)
        hw=os.path.join(J,pkgdir,'R$%s.java'%t)
        if not os.path.isfile(hw): return m.group(0)
        h=open(hw,errors='replace').read()
        body=h[h.index('{',h.index('class'))+1:h.rindex('}')]
        body=re.sub(r"@[A-Z][A-Za-z.]*(\([^)]*\))?","",body)
        return "public static final class %s {%s}"%(t,body)
    s=re.sub(r'public static final class (\w+) \{\}',fill,s)
    d=os.path.join(out,rel); os.makedirs(os.path.dirname(d),exist_ok=True); open(d,'w').write(s)
