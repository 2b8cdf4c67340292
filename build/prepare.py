#!/usr/bin/env python3
"""Lays out the sources and resources that Maven compiles (called from pom.xml).

  prepare.py prepare BUILD_DIR EXTRA_LIST CLASSPATH   before compile
  prepare.py count   BUILD_DIR EXTRA_LIST   after compile: prints how many first-commit files compile

prepare:
  1. BUILD_DIR/src gets a link to every file that build/lists/*.txt (and EXTRA_LIST, unless "-")
     name, paths under src/main/java, and to every .java/.kt file under stubs/*/.
  2. The AARs that Maven copied to BUILD_DIR/aars are unpacked: their classes into BUILD_DIR/classes,
     their resources into BUILD_DIR/aar/NAME/res, with the rewrites Debian's aapt needs.
  3. res/values/public.xml is written from the ids of the first commit's R classes, for the
     resources that exist, and aapt links src/main/res with the AARs' resources into
     BUILD_DIR/resources.ap_, writing R.java for every package that names R.
  4. R classes: a package with a hand-written R.java keeps it; a package with hand-written R$type
     classes gets aapt's R for the other types, and its R$type classes are compiled over it into
     BUILD_DIR/classes; every other package gets aapt's R.java as a source.
  5. BUILD_DIR/test-config/com/android/tools/test_config.properties tells Robolectric where the
     manifest, resources and assets are.
"""
import collections, glob, os, re, shutil, subprocess, sys, zipfile

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import restypes

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
JAVA = os.path.join(ROOT, "src", "main", "java")
RES = os.path.join(ROOT, "src", "main", "res")
ASSETS = os.path.join(ROOT, "src", "main", "assets")
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.ai.guard.taltelor"
NUMBERED = re.compile(r"\.\d+\.(java|kt)$")
TYPE_INDEX = {"anim": 0x01, "animator": 0x02, "array": 0x03, "attr": 0x04, "bool": 0x05, "color": 0x06,
              "dimen": 0x07, "drawable": 0x08, "font": 0x09, "id": 0x0a, "integer": 0x0b,
              "interpolator": 0x0c, "layout": 0x0d, "menu": 0x0f, "mipmap": 0x10, "plurals": 0x11,
              "raw": 0x12, "string": 0x13, "style": 0x14, "xml": 0x17}


def listed_files(extra):
    names = []
    lists = sorted(glob.glob(os.path.join(ROOT, "build", "lists", "*.txt")))
    if extra and extra != "-":
        lists.append(extra)
    for path in lists:
        with open(path) as f:
            for line in f:
                line = line.strip()
                if line and not line.startswith("#"):
                    names.append(line)
    return list(dict.fromkeys(names))


def is_r_file(rel):
    name = os.path.basename(rel)
    return (name == "R.java" or name.startswith("R$")) and name.endswith(".java") and not NUMBERED.search(name)


def all_r_files():
    out = []
    for root, _, files in os.walk(JAVA):
        for name in files:
            rel = os.path.relpath(os.path.join(root, name), JAVA)
            if is_r_file(rel):
                out.append(rel)
    return sorted(out)


def package_of(path):
    with open(path, encoding="utf-8", errors="replace") as f:
        for line in f:
            m = re.match(r"\s*package\s+([\w.]+)", line)
            if m:
                return m.group(1)
    return ""


def link_sources(build, extra):
    src = os.path.join(build, "src")
    if os.path.isdir(src):
        shutil.rmtree(src)
    os.makedirs(src)
    missing = []
    skip = set()
    if os.path.isfile(os.path.join(build, "exclude.txt")):  # build/try.py's: listed files broken for now
        with open(os.path.join(build, "exclude.txt")) as f:
            skip = {l.strip() for l in f if l.strip()}
    for rel in listed_files(extra):
        if is_r_file(rel) or rel in skip:
            continue  # R classes go through write_r_classes
        full = os.path.join(JAVA, rel)
        if not os.path.isfile(full):
            missing.append(rel)
            continue
        dest = os.path.join(src, "main", rel)
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        os.symlink(full, dest)
    for full in glob.glob(os.path.join(ROOT, "stubs", "*", "**", "*"), recursive=True):
        if full.endswith((".java", ".kt")) and os.path.isfile(full):
            rel = os.path.relpath(full, os.path.join(ROOT, "stubs"))
            dest = os.path.join(src, "stubs", rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.symlink(full, dest)
    protos = sorted(glob.glob(os.path.join(ROOT, "src", "main", "proto", "**", "*.proto"), recursive=True))
    if protos:  # the protobuf schemas: Debian's protoc (the runtime is protobuf-java of the same version)
        os.makedirs(os.path.join(src, "proto"))
        subprocess.run(["protoc", "--proto_path=" + os.path.join(ROOT, "src", "main", "proto"),
                        "--java_out=" + os.path.join(src, "proto")] + protos, check=True)
    if missing:
        sys.exit("build lists name missing files:\n  " + "\n  ".join(missing))


# ---------------------------------------------------------------- AARs

def unpack_aars(build):
    """Each AAR is unpacked once into BUILD_DIR/aar/NAME; BUILD_DIR/aar-classes holds the classes of
    exactly the AARs that Maven copied this time (made anew when that set changes), and
    BUILD_DIR/classes starts from them each time, so that no class of an earlier build lingers."""
    classes = os.path.join(build, "aar-classes")
    packages = []
    res_dirs = []
    unpacked = []
    for aar in sorted(glob.glob(os.path.join(build, "aars", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(build, "aar", name)
        stamp = os.path.join(dest, ".stamp")
        if not (os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(aar)):
            if os.path.isdir(dest):
                shutil.rmtree(dest)
            os.makedirs(dest)
            with zipfile.ZipFile(aar) as z:
                z.extractall(dest)
            if os.path.isdir(os.path.join(dest, "res")):
                rewrite_aar_values(os.path.join(dest, "res"))
            open(stamp, "w").close()
        unpacked.append(dest)
        manifest = os.path.join(dest, "AndroidManifest.xml")
        if os.path.isfile(manifest):
            m = re.search(r'package="([\w.]+)"', open(manifest, encoding="utf-8").read())
            if m:
                packages.append(m.group(1))
        if os.path.isdir(os.path.join(dest, "res")) and os.listdir(os.path.join(dest, "res")):
            res_dirs.append(os.path.join(dest, "res"))
    marker = os.path.join(classes, ".aars")
    wanted = "v2\n" + "\n".join(os.path.basename(d) for d in unpacked)
    if not (os.path.isfile(marker) and open(marker).read() == wanted):
        if os.path.isdir(classes):
            shutil.rmtree(classes)
        os.makedirs(classes)
        for dest in unpacked:
            for jar in [os.path.join(dest, "classes.jar")] + glob.glob(os.path.join(dest, "libs", "*.jar")):
                if os.path.isfile(jar):
                    extract_classes(jar, classes)
        with open(marker, "w") as f:
            f.write(wanted)
    out_classes = os.path.join(build, "classes")
    if os.path.isdir(out_classes):
        shutil.rmtree(out_classes)
    shutil.copytree(classes, out_classes, ignore=shutil.ignore_patterns(".aars"))
    for aar in sorted(glob.glob(os.path.join(build, "test-aars", "*.aar"))):
        out = os.path.join(build, "test-aar-classes")
        with zipfile.ZipFile(aar) as z:
            if "classes.jar" in z.namelist():
                tmp = os.path.join(build, "test-aars", os.path.basename(aar) + ".classes.jar")
                with open(tmp, "wb") as f:
                    f.write(z.read("classes.jar"))
                extract_classes(tmp, out)
    return packages, res_dirs


def extract_classes(jar, out):
    with zipfile.ZipFile(jar) as z:
        for info in z.infolist():
            if info.is_dir() or (info.filename.startswith("META-INF/") and not info.filename.endswith(".kotlin_module")):
                continue  # kotlinc finds top-level functions through META-INF/*.kotlin_module
            z.extract(info, out)


def rewrite_aar_values(res):
    """Debian's aapt reads older resource XML: <id name=x/> becomes <item type="id">, android:
    attributes in a declare-styleable lose their format, and every @id that a file names is declared."""
    ids = set()
    for path in glob.glob(os.path.join(res, "**", "*.xml"), recursive=True):
        text = open(path, encoding="utf-8").read()
        ids.update(re.findall(r"@\+?id/([\w.]+)", text))
        if os.path.basename(os.path.dirname(path)).startswith("values"):
            new = re.sub(r"<id name=", '<item type="id" name=', text)
            new = re.sub(r'<attr\b[^>]*\bname="android:[^>]*>',
                         lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), new)
            if new != text:
                with open(path, "w", encoding="utf-8") as f:
                    f.write(new)
    if ids:
        os.makedirs(os.path.join(res, "values"), exist_ok=True)
        with open(os.path.join(res, "values", "zz_declared_ids.xml"), "w", encoding="utf-8") as f:
            f.write("<resources>\n")
            for i in sorted(ids):
                f.write('  <item type="id" name="%s"/>\n' % i)
            f.write("</resources>\n")


# ---------------------------------------------------------------- resources

def first_commit_ids():
    """(type, name) -> id from the first commit's R classes; the chunks whose ids carry another
    type's index come from other versions and are left out."""
    votes = collections.defaultdict(collections.Counter)
    for rel in all_r_files():
        text = open(os.path.join(JAVA, rel), encoding="utf-8").read()
        name = os.path.basename(rel)
        if name == "R.java":
            blocks = re.findall(r"static (?:final )?class (\w+) \{(.*?)\n\s*private \1\(\)", text, re.S)
            if not blocks:
                blocks = re.findall(r"static final class (\w+) \{(.*?)\n    \}", text, re.S)
        else:
            blocks = [(name[2:-5], text)]
        for rtype, body in blocks:
            if rtype not in TYPE_INDEX:
                continue
            for field, value in re.findall(r"\bint (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);", body):
                value = int(value, 0)
                if (value >> 24) == 0x7f and ((value >> 16) & 0xff) == TYPE_INDEX[rtype]:
                    votes[(rtype, field)][value] += 1
    return {key: counter.most_common(1)[0][0] for key, counter in votes.items()}


VALUE_TAGS = {"string": "string", "color": "color", "dimen": "dimen", "bool": "bool", "integer": "integer",
              "style": "style", "attr": "attr", "plurals": "plurals", "array": "array",
              "string-array": "array", "integer-array": "array", "declare-styleable": None}


def defined_resources(res_dirs):
    found = {}
    for res in res_dirs:
        for folder in os.listdir(res):
            base = folder.split("-")[0]
            path = os.path.join(res, folder)
            if base == "values":
                for xml in glob.glob(os.path.join(path, "*.xml")):
                    text = open(xml, encoding="utf-8").read()
                    for tag, attrs in re.findall(r"<([\w-]+)\s+([^>]*?)/?>", text):
                        m = re.search(r'\bname="([^"]+)"', attrs)
                        if not m:
                            continue
                        real = m.group(1)
                        name = real.replace(".", "_")
                        if tag == "item":
                            t = re.search(r'\btype="(\w+)"', attrs)
                            if t:
                                found[(t.group(1), name)] = real
                        elif tag == "attr" and not name.startswith("android:"):
                            found[("attr", name)] = real
                        elif VALUE_TAGS.get(tag):
                            found[(VALUE_TAGS[tag], name)] = real
            elif base in TYPE_INDEX:
                for f in os.listdir(path):
                    found[(base, f.split(".")[0])] = f.split(".")[0]
                    if base == "layout" or base == "menu":
                        text = open(os.path.join(path, f), encoding="utf-8").read()
                        for i in re.findall(r"@\+id/([\w.]+)", text):
                            found[("id", i.replace(".", "_"))] = i
    return found


def write_public(res_app, res_dirs):
    ids = first_commit_ids()
    defined = defined_resources(res_dirs)
    used = set()
    lines = ["<?xml version=\"1.0\" encoding=\"utf-8\"?>", "<!-- written by build/prepare.py from the R classes -->", "<resources>"]
    for (rtype, name), value in sorted(ids.items(), key=lambda kv: kv[1]):
        if (rtype, name) in defined and value in used:
            print("warning: R id 0x%08x is given to two %s names; %s gets another id" % (value, rtype, name))
        elif (rtype, name) in defined:
            used.add(value)
            lines.append('  <public type="%s" name="%s" id="0x%08x"/>' % (rtype, defined[(rtype, name)], restypes.remap_id(value)))
    lines.append("</resources>")
    os.makedirs(os.path.join(res_app, "values"), exist_ok=True)
    with open(os.path.join(res_app, "values", "public.xml"), "w", encoding="utf-8") as f:
        f.write("\n".join(lines) + "\n")


def r_packages(build):
    """Packages whose sources name R: their own package's R, or an imported X.R."""
    pkgs = set()
    for root, _, files in os.walk(os.path.join(build, "src")):
        for name in files:
            path = os.path.join(root, name)
            text = open(path, encoding="utf-8", errors="replace").read()
            pkg = package_of(path)
            if re.search(r"(?<![\w.])R\.\w+\.\w", text) and pkg:
                pkgs.add(pkg)
            pkgs.update(re.findall(r"import\s+([\w.]+)\.R\b\s*;?\s*$", text, re.M))
            # fully qualified references, e.g. zendesk.chat.R.id.icon
            pkgs.update(re.findall(r"(?<![\w.])((?:[a-z]\w*\.)+[a-z]\w*)\.R\.[a-z]\w*\.\w", text))
    return pkgs


def run_aapt(build, aar_packages, aar_res):
    res_app = os.path.join(build, "res-app")
    if os.path.isdir(res_app):
        shutil.rmtree(res_app)
    if os.path.isdir(RES):
        shutil.copytree(RES, res_app)
    else:
        os.makedirs(res_app)
    rewrite_aar_values(res_app)
    write_public(res_app, [res_app] + aar_res)
    hand_r = collections.defaultdict(list)
    for rel in all_r_files():
        hand_r[package_of(os.path.join(JAVA, rel))].append(rel)
    extra = sorted((set(aar_packages) | r_packages(build) | set(hand_r)) - {APP_PACKAGE})
    gen = os.path.join(build, "r-gen")
    if os.path.isdir(gen):
        shutil.rmtree(gen)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", MANIFEST, "-I", FRAMEWORK, "-J", gen, "-F", os.path.join(build, "resources.ap_"),
           "-S", res_app]
    for res in aar_res:
        cmd += ["-S", res]
    if os.path.isdir(ASSETS):
        cmd += ["-A", ASSETS]
    if extra:
        cmd += ["--extra-packages", ":".join(extra)]
    result = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    if result.returncode != 0:
        sys.exit("aapt failed:\n" + result.stdout)
    restypes.swap_apk(os.path.join(build, "resources.ap_"))
    for r_java in glob.glob(os.path.join(gen, "**", "R.java"), recursive=True):
        with open(r_java, encoding="utf-8") as f:
            text = restypes.swap_r_java(f.read())
        with open(r_java, "w", encoding="utf-8") as f:
            f.write(text)
    return hand_r


def drop_class(text, name):
    m = re.search(r"\n[ \t]*public static final class %s \{" % name, text)
    if not m:
        return text
    depth, i = 0, m.end() - 1
    while True:
        if text[i] == "{":
            depth += 1
        elif text[i] == "}":
            depth -= 1
            if depth == 0:
                return text[:m.start()] + text[i + 1:]
        i += 1


def write_r_classes(build, hand_r, classpath):
    gen = os.path.join(build, "r-gen")
    classes = os.path.join(build, "classes")
    fake = os.path.join(build, "r-fake")
    if os.path.isdir(fake):
        shutil.rmtree(fake)
    to_compile_first, to_compile_after = [], []
    by_package = collections.defaultdict(lambda: ([], []))
    for r_java in glob.glob(os.path.join(gen, "**", "R.java"), recursive=True):
        rel = os.path.relpath(r_java, gen)
        pkg = os.path.dirname(rel).replace(os.sep, ".")
        own = hand_r.get(pkg, [])
        hand_whole = [f for f in own if os.path.basename(f) == "R.java"]
        own = [f for f in own if f not in hand_whole]
        if hand_whole and not own:
            continue
        if own:
            types = [os.path.basename(f)[2:-5] for f in own]
            # the R that holds the other types: the package's own R.java where it has one, else aapt's
            text = open(os.path.join(JAVA, hand_whole[0]) if hand_whole else r_java, encoding="utf-8").read()
            for t in types:
                text = drop_class(text, t)
                text = text.replace("public final class R {", "public final class R {\n    public static final class %s {}" % t, 1)
            dest = os.path.join(fake, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            with open(dest, "w", encoding="utf-8") as f:
                f.write(text)
            to_compile_first.append(dest)
            to_compile_after += [os.path.join(JAVA, f) for f in own]
            by_package[pkg][0].append(dest)
            by_package[pkg][1].extend(os.path.join(JAVA, f) for f in own)
        else:
            dest = os.path.join(build, "src", "r", rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copy(r_java, dest)
    for pkg, own in hand_r.items():
        if [os.path.basename(f) for f in own] == ["R.java"]:
            for f in own:
                dest = os.path.join(build, "src", "main", f)
                if not os.path.exists(dest):
                    os.makedirs(os.path.dirname(dest), exist_ok=True)
                    os.symlink(os.path.join(JAVA, f), dest)
    def javac(files):
        return subprocess.run(["javac", "-nowarn", "-encoding", "UTF-8", "-d", classes, "-cp", classes + os.pathsep + classpath] + files,
                              stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    if all(javac(group).returncode == 0 for group in (to_compile_first, to_compile_after) if group):
        return
    # a package's R classes that don't compile are left out, so that the others still build
    for pkg, (first, after) in sorted(by_package.items()):
        for group in (first, after):
            result = javac(group)
            if result.returncode != 0:
                print("R classes of %s left out, they don't compile:\n%s" % (pkg, result.stdout))
                break


def write_test_config(build):
    out = os.path.join(build, "test-config", "com", "android", "tools")
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % MANIFEST)
        f.write("android_resource_apk=%s\n" % os.path.join(build, "resources.ap_"))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)
        if os.path.isdir(ASSETS):
            f.write("android_merged_assets=%s\n" % ASSETS)


def first_commit_files():
    try:
        first = subprocess.run(["git", "rev-list", "--max-parents=0", "HEAD"], cwd=ROOT, check=True,
                               stdout=subprocess.PIPE, text=True).stdout.split()[-1]
        out = subprocess.run(["git", "ls-tree", "-r", "--name-only", first, "src/main/java"], cwd=ROOT,
                             check=True, stdout=subprocess.PIPE, text=True).stdout.split("\n")
        # a file renamed or moved since (git mv) is counted under its present path
        diff = subprocess.run(["git", "diff", "-M30%", "-l0", "--name-status", "--diff-filter=R", first, "--",
                               "src/main/java"], cwd=ROOT, check=True, stdout=subprocess.PIPE, text=True).stdout
        renamed = dict(l.split("\t")[1:3] for l in diff.split("\n") if l.startswith("R"))
        return [renamed.get(p, p)[len("src/main/java/"):] for p in out if p.endswith((".java", ".kt"))]
    except (subprocess.CalledProcessError, OSError, IndexError):
        return []


def count(build, extra):
    first = first_commit_files()
    inside = set(listed_files(extra)) | set(all_r_files())
    n = sum(1 for p in first if p in inside and os.path.isfile(os.path.join(JAVA, p)))
    print("%d of %d first-commit source files compile" % (n, len(first)))


def main():
    # Maven's standard input is inherited (pom: inheritIo) and stays for the start command's AppRunner:
    # no tool run from here may read it
    os.dup2(os.open(os.devnull, os.O_RDONLY), 0)
    mode, build = sys.argv[1], os.path.abspath(sys.argv[2])
    extra = sys.argv[3] if len(sys.argv) > 3 else "-"
    classpath = sys.argv[4] if len(sys.argv) > 4 else ""
    if mode == "count":
        count(build, extra)
        return
    link_sources(build, extra)
    packages, aar_res = unpack_aars(build)
    hand_r = run_aapt(build, packages, aar_res)
    write_r_classes(build, hand_r, classpath)
    write_test_config(build)


if __name__ == "__main__":
    main()
