#!/usr/bin/env python3
"""Compiles the build with more files, for a try, and tells which of them fail.

  build/try.py [-d DIR] FILE_LIST            compile the build lists plus FILE_LIST's paths; print errors
  build/try.py [-d DIR] [--only PREFIXES] FILE_LIST   --only com/ai/addxbase/,com/ai/addx/ shows those errors
  build/try.py [-d DIR] --java-only [--only P] FILE_LIST   javac alone over the Java files (past Kotlin's errors;
                                             errors about classes declared in .kt files are left out)
                                             KOTLIN_CLASSES=DIR (a whole-tree kotlinc output) puts the
                                             real Kotlin classes on the class path: all errors are shown
  build/try.py [-d DIR] --prune FILE_LIST    drop the files of FILE_LIST that fail (and the files that
                                             import a dropped class) until the rest compiles; FILE_LIST
                                             is rewritten with what is left, FILE_LIST.dropped gets the rest

Paths are under src/main/java, one a line. DIR is the Maven build directory (default
/tmp/build-try-$USER); tries that run at the same time each take their own.
"""
import argparse, collections, glob, os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
JAVA = os.path.join(ROOT, "src", "main", "java")
KOTLIN_ERR = re.compile(r"^(?:e: |\[ERROR\] )(?:file://)?(/[^:]+\.(?:kt|java)):(\d+):(\d+) (.*)$")
JAVAC_ERR = re.compile(r"^\[ERROR\] (/[^:]+\.(?:java|kt)):\[(\d+),(\d+)\] (.*)$")


def read_list(path):
    with open(path) as f:
        return [l.strip() for l in f if l.strip() and not l.startswith("#")]


def write_list(path, items):
    with open(path, "w") as f:
        f.write("".join(i + "\n" for i in items))


POM = "pom.xml"


def compile_once(build, list_path):
    """One compile; files of the build lists (not of LIST) that fail, being edited just now, are
    left out of this try (with the files that import them) and it compiles again."""
    os.makedirs(build, exist_ok=True)
    exclude_path = os.path.join(build, "exclude.txt")
    mine = set(read_list(list_path)) if os.path.isfile(list_path) else set()
    excluded = set()
    write_list(exclude_path, [])
    for _ in range(6):
        ok, errors = compile_raw(build, list_path)
        broken = {rel for rel in errors if rel not in mine and os.path.isfile(os.path.join(JAVA, rel))}
        if ok or not broken or (set(errors) & mine and not broken - excluded):
            break
        gone = set()
        for rel in broken:
            gone |= declared_classes(rel)
        listed = set()
        for lp in glob.glob(os.path.join(ROOT, "build", "lists", "*.txt")):
            listed |= set(read_list(lp))
        excluded |= broken | importers(listed - mine, gone)
        write_list(exclude_path, sorted(excluded))
        print("left out for this try, broken in the lists now: " + ", ".join(sorted(broken)), flush=True)
    return ok, errors


def compile_raw(build, list_path):
    cmd = ["mvn", "-o", "-B", "-f", POM, "-Dkotlin.compiler.daemon=false", "-Dbuild.dir=" + build, "-Dextra.list=" + list_path, "compile"]
    # full JIT (no C1-only preset) and a heap that TRY_HEAP may raise for whole-tree tries
    env = dict(os.environ, MAVEN_OPTS="-Xmx%s -XX:+UseParallelGC -XX:ReservedCodeCacheSize=240m" % os.environ.get("TRY_HEAP", "4g"))
    proc = subprocess.run(cmd, cwd=ROOT, env=env, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    errors = collections.defaultdict(list)
    src = os.path.join(build, "src", "main") + os.sep
    for line in proc.stdout.splitlines():
        m = KOTLIN_ERR.match(line) or JAVAC_ERR.match(line)
        if m:
            path = m.group(1)
            if path.startswith(src):
                rel = path[len(src):]
            elif path.startswith(JAVA + os.sep):
                rel = path[len(JAVA) + 1:]
            else:
                rel = path
            errors[rel].append("%s:%s %s" % (m.group(2), m.group(3), m.group(4)))
    ok = proc.returncode == 0
    if not ok and not errors:
        tail = "\n".join(proc.stdout.splitlines()[-60:])
        sys.exit("the build failed before compiling:\n" + tail)
    return ok, errors


def java_only(build, list_path, only):
    """javac alone over the Java files of the build lists and LIST, with kotlinc's classes (if any)
    and the jars on the class path; errors about classes that a .kt file declares are left out."""
    cp_file = os.path.join(build, "classpath.txt")
    subprocess.run(["mvn", "-o", "-q", "-B", "-f", POM, "-Dbuild.dir=" + build, "-Dextra.list=" + list_path,
                    "-Dmdep.outputFile=" + cp_file, "generate-sources", "dependency:build-classpath"],
                   cwd=ROOT, check=True)
    files = [os.path.join(root, f) for root, _, fs in os.walk(os.path.join(build, "src")) for f in fs
             if f.endswith(".java")]
    kotlin = set()
    for root, _, fs in os.walk(os.path.join(build, "src")):
        for f in fs:
            if f.endswith(".kt"):
                kotlin |= {c.rsplit(".", 1)[-1] for c in declared_classes(os.path.relpath(
                    os.path.realpath(os.path.join(root, f)), JAVA))} if os.path.realpath(os.path.join(root, f)).startswith(JAVA) else set()
    out = os.path.join(build, "javac-only")
    os.makedirs(out, exist_ok=True)
    argfile = os.path.join(build, "javac-files.txt")
    write_list(argfile, files)
    cp = open(cp_file).read().strip() + os.pathsep + os.path.join(build, "classes")
    kotlin_base = os.environ.get("KOTLIN_CLASSES")  # a whole-tree kotlinc output: real Kotlin classes
    if kotlin_base:
        cp = cp + os.pathsep + kotlin_base
        kotlin = set()
    proc = subprocess.run(["javac", "-nowarn", "-encoding", "UTF-8", "-proc:none", "-Xmaxerrs", "100000", "-d", out,
                           "-cp", cp, "@" + argfile], stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    src = os.path.join(build, "src", "main") + os.sep
    lines = proc.stdout.splitlines()
    shown = 0
    prefixes = tuple(only.split(",")) if only else ("",)
    for i, line in enumerate(lines):
        m = re.match(r"^(/[^:]+\.java):(\d+): error: (.*)$", line)
        if not m:
            continue
        rel = m.group(1)[len(src):] if m.group(1).startswith(src) else m.group(1)
        if not rel.startswith(prefixes):
            continue
        detail = " ".join(l.strip() for l in lines[i + 1:i + 5] if l.strip().startswith(("symbol:", "location:")))
        sym = re.search(r"symbol:\s+(?:class|variable|method)\s+(\w+)", detail)
        if sym and sym.group(1) in kotlin:
            continue
        print("%s:%s %s %s" % (rel, m.group(2), m.group(3), detail))
        shown += 1
    print("%d javac errors shown" % shown)


def declared_classes(rel):
    """Fully qualified names of the top-level classes a file declares (by its package and name)."""
    path = os.path.join(JAVA, rel)
    pkg = ""
    names = set()
    with open(path, encoding="utf-8", errors="replace") as f:
        text = f.read()
    m = re.search(r"^\s*package\s+([\w.]+)", text, re.M)
    if m:
        pkg = m.group(1)
    for n in re.findall(r"^(?:public |internal |private |abstract |final |open |sealed |data |enum |annotation |inline |value |fun )*(?:class|interface|object|enum class|@interface)\s+(\w+)", text, re.M):
        names.add(pkg + "." + n)
    base = os.path.basename(rel).split(".")[0]
    names.add(pkg + "." + base)
    return names


def importers(candidates, dropped_classes):
    hit = set()
    pat = re.compile(r"^import\s+([\w.]+)", re.M)
    for rel in candidates:
        with open(os.path.join(JAVA, rel), encoding="utf-8", errors="replace") as f:
            imports = pat.findall(f.read())
        if any(i in dropped_classes for i in imports):
            hit.add(rel)
    return hit


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument("-d", "--dir", default="/tmp/build-try-" + os.environ.get("USER", "dev"))
    ap.add_argument("--prune", action="store_true")
    ap.add_argument("--pom", default="pom.xml", help="another pom in this folder, e.g. pom-core.xml")
    ap.add_argument("--only", help="print only the errors of files whose path starts with one of these (comma-separated)")
    ap.add_argument("--java-only", action="store_true", help="javac alone over the Java files, past kotlinc's errors")
    ap.add_argument("list")
    args = ap.parse_args()
    list_path = os.path.abspath(args.list)
    global POM
    POM = args.pom
    if args.java_only:
        java_only(args.dir, list_path, args.only)
        return
    if not args.prune:
        ok, errors = compile_once(args.dir, list_path)
        prefixes = tuple(args.only.split(",")) if args.only else ("",)
        for rel in sorted(errors):
            if not rel.startswith(prefixes):
                continue
            print(rel)
            for e in errors[rel][:30]:
                print("   ", e)
        print("compiles" if ok else "%d files with errors" % len(errors))
        sys.exit(0 if ok else 1)
    keep = read_list(list_path)
    dropped = []
    backup = list_path + ".all"
    write_list(backup, keep)
    rounds = 0
    while True:
        rounds += 1
        write_list(list_path, keep)
        ok, errors = compile_once(args.dir, list_path)
        if ok:
            break
        bad = set(errors) & set(keep)
        if os.environ.get("PRUNE_ERRORS"):  # print each round's errors too
            for rel in sorted(errors):
                print(rel)
                for e in errors[rel][:30]:
                    print("   ", e)
        if not bad:
            print("errors outside the list:", sorted(errors)[:20])
            sys.exit(1)
        gone_classes = set()
        for rel in bad:
            gone_classes |= declared_classes(rel)
        keep_set = set(keep) - bad
        while True:
            more = importers(keep_set, gone_classes)
            if not more:
                break
            keep_set -= more
            bad |= more
            for rel in more:
                gone_classes |= declared_classes(rel)
        dropped += sorted(bad)
        keep = [k for k in keep if k in keep_set]
        print("round %d: %d files dropped, %d left" % (rounds, len(bad), len(keep)), flush=True)
    write_list(list_path, keep)
    write_list(list_path + ".dropped", dropped)
    print("%d files compile, %d dropped after %d rounds" % (len(keep), len(dropped), rounds))


if __name__ == "__main__":
    main()
