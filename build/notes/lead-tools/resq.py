#!/usr/bin/env python3
"""Relinks /work/main's src/main/res (+ manifest, assets) into DIR/resources.ap_ with the base's unpacked AARs,
and writes DIR/com/android/tools/test_config.properties: RESCFG=DIR for qdrive.sh / quick.sh.
   python3 /tmp/lead/resq.py DIR
Valid only while no resource NAME is added or removed (ids of resources the first commit doesn't pin
are numbered in order; the base's compiled R constants would then point elsewhere): for new names ask the lead
for a base rebuild."""
import glob, os, sys
sys.path.insert(0, "/work/main/build")
import prepare
d = os.path.abspath(sys.argv[1]); os.makedirs(d, exist_ok=True)
base = "/tmp/base/target"
aar_res = [p for p in sorted(glob.glob(base + "/aar/*/res")) if os.listdir(p)]
packages = []
import re
for dest in sorted(glob.glob(base + "/aar/*")):
    m = os.path.join(dest, "AndroidManifest.xml")
    if os.path.isfile(m):
        mm = re.search(r'package="([\w.]+)"', open(m, encoding="utf-8").read())
        if mm: packages.append(mm.group(1))
# the R packages: those aapt wrote for the base
os.makedirs(d + "/b", exist_ok=True)
rpk = set()
for r in glob.glob(base + "/r-gen/**/R.java", recursive=True):
    rpk.add(os.path.relpath(os.path.dirname(r), base + "/r-gen").replace("/", "."))
prepare.r_packages = lambda build: rpk
prepare.run_aapt(d + "/b", packages, aar_res)
os.replace(d + "/b/resources.ap_", d + "/resources.ap_")
out = os.path.join(d, "com", "android", "tools"); os.makedirs(out, exist_ok=True)
with open(os.path.join(out, "test_config.properties"), "w") as f:
    f.write("android_merged_manifest=%s\n" % prepare.MANIFEST)
    f.write("android_resource_apk=%s\n" % os.path.join(d, "resources.ap_"))
    f.write("android_custom_package=%s\n" % prepare.APP_PACKAGE)
    f.write("android_merged_assets=%s\n" % prepare.ASSETS)
print("RESCFG=%s" % d)
