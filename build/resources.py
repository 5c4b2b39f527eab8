#!/usr/bin/env python3
"""Build step run by Maven at generate-sources (see pom.xml).

1. target/src: src/main/java and stubs/java, less the files listed in build/not-compiled.txt.
2. The AARs that maven-dependency-plugin copied to target/aars: classes onto the class path
   (target/classes, test-only ones to target/test-classes), resources compiled with Debian's aapt2.
3. The app's res/ linked over them into target/resources.ap_, R.java for the app (ids pinned to
   the values that src/main/java/com/lanneto/focoShort/R.java and R$string.java give) and a small R
   for every library package, from its own R.txt with the app's ids.
4. Robolectric's test_config.properties pointing at the manifest and the resource apk.
"""
import os, re, shutil, subprocess, zipfile, glob

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
APP = "com.lanneto.focoShort"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
TEST_ONLY = ("monitor-", "junit-")


def run(*cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        raise SystemExit(" ".join(cmd[:3]) + " failed:\n" + r.stdout + r.stderr)


def source_tree():
    out = os.path.join(T, "src")
    shutil.rmtree(out, ignore_errors=True)
    with open(os.path.join(ROOT, "build", "not-compiled.txt")) as f:
        skip = {l.split("#")[0].strip() for l in f} - {""}
    for base in ("src/main/java", "stubs/java"):
        for d, _, files in os.walk(os.path.join(ROOT, base)):
            for name in files:
                path = os.path.relpath(os.path.join(d, name), ROOT)
                if path in skip or not name.endswith((".java", ".kt")):
                    continue
                dest = os.path.join(out, os.path.relpath(path, base))
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                shutil.copy2(os.path.join(ROOT, path), dest)


def unpack_aars():
    """Returns (package, R.txt path, compiled res zip) for each AAR, lowest first."""
    libs = []
    for aar in sorted(glob.glob(os.path.join(T, "aars", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        work = os.path.join(T, "aar", name)
        classes = os.path.join(T, "test-classes" if name.startswith(TEST_ONLY) else "classes")
        stamp = os.path.join(work, ".done")
        if not os.path.exists(stamp):
            shutil.rmtree(work, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(work)
            jars = [os.path.join(work, "classes.jar")] + glob.glob(os.path.join(work, "libs", "*.jar"))
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        z.extractall(classes, [n for n in z.namelist() if not n.startswith("META-INF/") or n.endswith(".kotlin_module")])
            res = os.path.join(work, "res")
            if os.path.isdir(res) and os.listdir(res):
                strip_unknown_attrs(res)
                run("aapt2", "compile", "--dir", res, "-o", os.path.join(work, "res.zip"))
            open(stamp, "w").close()
        manifest = open(os.path.join(work, "AndroidManifest.xml")).read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        zipped = os.path.join(work, "res.zip")
        libs.append((package, os.path.join(work, "R.txt"), zipped if os.path.exists(zipped) else None))
    return libs


def strip_unknown_attrs(res):
    """Debian's framework table is API 29: drop the android:lStar that later color lists name."""
    for path in glob.glob(os.path.join(res, "*", "*.xml")):
        text = open(path, encoding="utf-8").read()
        if "lStar" in text:
            text = re.sub(r'\s+(android|app):lStar="[^"]*"', "", text)
            text = re.sub(r'<item name="android:lStar">[^<]*</item>|<attr name="android:lStar"\s*/>', "", text)
            open(path, "w", encoding="utf-8").write(text)


def stable_ids():
    """The ids that the first commit's R.java and R$string.java give, as aapt2 --stable-ids lines."""
    lines = []
    src = os.path.join(ROOT, "src/main/java/com/lanneto/focoShort")
    kind = None
    for line in open(os.path.join(src, "R.java")):
        m = re.search(r"class (\w+) \{", line)
        if m and m.group(1) != "R":
            kind = m.group(1)
        m = re.search(r"public static int (\w+) = (0x[0-9a-f]+);", line)
        if m:
            lines.append(f"{APP}:{kind}/{m.group(1)} = {m.group(2)}")
    for line in open(os.path.join(src, "R$string.java")):
        m = re.search(r"public static int (\w+) = (\d+);", line)
        if m:
            lines.append(f"{APP}:string/{m.group(1)} = 0x{int(m.group(2)):08x}")
    path = os.path.join(T, "stable-ids.txt")
    open(path, "w").write("\n".join(lines) + "\n")
    return path


def link(libs):
    res = os.path.join(ROOT, "src/main/res")
    app_zip = os.path.join(T, "app-res.zip")
    run("aapt2", "compile", "--dir", res, "-o", app_zip)
    gen = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    symbols = os.path.join(T, "R.txt")
    cmd = ["aapt2", "link", "-o", os.path.join(T, "resources.ap_"), "-I", FRAMEWORK,
           "--manifest", os.path.join(ROOT, "src/main/AndroidManifest.xml"), "--auto-add-overlay",
           "--java", gen, "--custom-package", APP, "--output-text-symbols", symbols,
           "--stable-ids", stable_ids(), "--no-version-vectors"]
    for _, _, z in libs:
        if z:
            cmd += ["-R", z]
    cmd += ["-R", app_zip]
    assets = os.path.join(ROOT, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    run(*cmd)
    return gen, symbols


def library_r(libs, gen, symbols):
    ids = {}
    for line in open(symbols):
        kind, type_, name, value = line.rstrip("\n").split(" ", 3)
        ids[(type_, name)] = (kind, value)
    for package, rtxt, _ in libs:
        if package == APP or not os.path.exists(rtxt):
            continue
        types = {}
        for line in open(rtxt):
            parts = line.rstrip("\n").split(" ", 3)
            # a styleable index of an attr that strip_unknown_attrs dropped reads the app-level twin
            key = next((k for k in ((parts[1], parts[2]), (parts[1], parts[2].replace("_android_", "_")))
                        if k in ids), None) if len(parts) == 4 else None
            if key:
                kind, value = ids[key]
                types.setdefault(parts[1], []).append(f"    public static {kind} {parts[2]} = {value};")
        if not types:
            continue
        body = "".join(f"  public static final class {t} {{\n" + "\n".join(f) + "\n  }\n" for t, f in types.items())
        d = os.path.join(gen, *package.split("."))
        os.makedirs(d, exist_ok=True)
        open(os.path.join(d, "R.java"), "w").write(f"package {package};\n\npublic final class R {{\n{body}}}\n")


def test_config():
    d = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, "test_config.properties"), "w").write(
        f"android_merged_manifest={ROOT}/src/main/AndroidManifest.xml\n"
        f"android_resource_apk={T}/resources.ap_\n"
        f"android_custom_package={APP}\n")


if __name__ == "__main__":
    os.makedirs(os.path.join(T, "classes"), exist_ok=True)
    source_tree()
    libs = unpack_aars()
    gen, symbols = link(libs)
    library_r(libs, gen, symbols)
    test_config()
