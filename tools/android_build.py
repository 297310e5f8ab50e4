#!/usr/bin/env python3
"""Android resource step of the Maven build (generate-sources).

Unpacks the AARs that Maven resolved (target/aar-*.txt), puts their classes on the class path,
turns their resources into a form Debian's aapt1 reads, runs aapt on the app's and the AARs'
resources, writes R for the app and for every AAR package, and tells Robolectric where the
resources are (test_config.properties)."""
import glob, hashlib, os, re, shutil, subprocess, sys, zipfile

base, target = sys.argv[1], sys.argv[2]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
PACKAGE = "com.talnero.battery"
MANIFEST = os.path.join(base, "src/main/AndroidManifest.xml")
APP_RES = os.path.join(base, "src/main/res")
ASSETS = os.path.join(base, "src/main/assets")
R_DIR = os.path.join(target, "generated-sources/r")
RES_OUT = os.path.join(target, "res")
APK = os.path.join(target, "resources.apk")
# attrs that aapt1's API 29 framework lacks, and resource dirs newer than it
NEW_ATTRS = ["lStar"]
TOO_NEW = re.compile(r"-v(3[0-9]|[4-9][0-9])(\b|-|$)")


def aars(name):
    path = os.path.join(target, name)
    return [p for p in open(path).read().strip().split(os.pathsep) if p] if os.path.exists(path) else []


def stamp(paths):
    h = hashlib.sha1()
    for root in paths:
        for dirpath, _, files in sorted(os.walk(root)) if os.path.isdir(root) else [("", [], [root])]:
            for f in sorted(files):
                p = os.path.join(dirpath, f)
                h.update(("%s %s\n" % (p, os.path.getmtime(p))).encode())
    return h.hexdigest()


def unpack_classes(aar, dest):
    os.makedirs(dest, exist_ok=True)
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                with z.open(name) as jar, zipfile.ZipFile(jar) as j:
                    for entry in j.namelist():
                        if not entry.endswith("/") and not entry.upper().startswith("META-INF/MANIFEST"):
                            j.extract(entry, dest)


def fix_values(text):
    text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
    text = re.sub(r'<attr\b[^>]*name="android:[^"]+"[^>]*>',
                  lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)
    for attr in NEW_ATTRS:
        text = text.replace('<attr name="android:%s"/>' % attr, '<attr name="android_%s" format="float"/>' % attr)
        text = re.sub(r'\s*<item name="android:%s">[^<]*</item>' % attr, "", text)
    for name in re.findall(r'<dimen name="([^"]+)">[0-9.]+%</dimen>', text):
        text = text.replace("@dimen/" + name + "<", "@fraction/" + name + "<")
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="fraction">\2</item>', text)
    macros = dict(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    text = re.sub(r"\s*<macro name=[^>]*>[^<]*</macro>", "", text)
    for name, value in macros.items():
        text = text.replace("@macro/" + name, value)
    return text, macros


def fix_xml(text, macros):
    for attr in NEW_ATTRS:
        text = re.sub(r'\s+android:%s="[^"]*"' % attr, "", text)
    for name, value in macros.items():
        text = text.replace("@macro/" + name, value)
    return re.sub(r'"@id/', '"@+id/', text)


def copy_res(src, dest, macros):
    for d in sorted(os.listdir(src)):
        if TOO_NEW.search(d):
            continue
        os.makedirs(os.path.join(dest, d), exist_ok=True)
        for f in os.listdir(os.path.join(src, d)):
            s, t = os.path.join(src, d, f), os.path.join(dest, d, f)
            if f.endswith(".xml"):
                text = open(s, encoding="utf-8").read()
                text = fix_values(text)[0] if d.startswith("values") else fix_xml(text, macros)
                open(t, "w", encoding="utf-8").write(text)
            else:
                shutil.copyfile(s, t)


def prepare_resources(main):
    shutil.rmtree(RES_OUT, ignore_errors=True)
    dirs, packages, macros = [], [], {}
    app = os.path.join(RES_OUT, "app")
    shutil.copytree(APP_RES, app)
    nav = os.path.join(app, "navigation")
    if os.path.isdir(nav):
        os.makedirs(os.path.join(app, "xml"), exist_ok=True)
        items = []
        for f in os.listdir(nav):
            shutil.move(os.path.join(nav, f), os.path.join(app, "xml", f))
            items.append('<item type="navigation" name="%s">@xml/%s</item>' % ((f[:-4],) * 2))
        os.rmdir(nav)
        open(os.path.join(app, "values", "navigation.xml"), "w").write(
            "<resources>%s</resources>\n" % "".join(items))
    for i, aar in enumerate(main):
        out = os.path.join(RES_OUT, "aar%02d" % i)
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            package = re.search(r'package="([^"]+)"', z.read("AndroidManifest.xml").decode()).group(1)
            packages.append(package)
            if not any(n.startswith("res/") and not n.endswith("/") for n in names):
                continue
            z.extractall(out + ".raw", [n for n in names if n.startswith("res/")])
        for f in glob.glob(out + ".raw/res/values*/*.xml"):
            macros.update(fix_values(open(f, encoding="utf-8").read())[1])
        dirs.append((out + ".raw/res", out))
    for src, dest in dirs:
        copy_res(src, dest, macros)
        shutil.rmtree(os.path.dirname(src))
    return [app] + [d for _, d in dirs], packages


def aapt(res_dirs, gen, apk=None):
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", MANIFEST, "-I", FRAMEWORK, "-J", gen]
    for d in res_dirs:
        cmd += ["-S", d]
    if apk:
        cmd += ["-A", ASSETS, "-F", apk]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode:
        sys.exit("aapt failed:\n" + result.stderr[-6000:])


def pin_types(res_dirs):
    """aapt1 keeps the type ids of public.xml only if every other type is pinned too."""
    probe = os.path.join(target, "r-probe")
    public = os.path.join(res_dirs[0], "values", "public.xml")
    kept = open(public).read()
    os.remove(public)
    os.makedirs(probe, exist_ok=True)
    aapt(res_dirs, probe)
    open(public, "w").write(kept)
    r = open(os.path.join(probe, *PACKAGE.split("."), "R.java")).read()
    types = re.findall(r"public static final class (\w+) \{(?:\s|/\*.*?\*/)*public static final int(?:\[\])? (\w+)", r, re.S)
    taken = {int(t, 16) for t in re.findall(r'id="0x7f([0-9a-f]{2})', kept)}
    free = (t for t in range(2, 0x7f) if t not in taken)
    pinned = {m for m in re.findall(r'type="(\w+)"', kept)}
    lines = ['<public type="%s" name="%s" id="0x7f%02x0000"/>' % (t, n, next(free))
             for t, n in types if t not in pinned and t != "styleable"]
    open(os.path.join(res_dirs[0], "values", "public_types.xml"), "w").write(
        "<resources>\n%s\n</resources>\n" % "\n".join(lines))
    shutil.rmtree(probe)


def write_r(packages):
    path = os.path.join(R_DIR, *PACKAGE.split("."), "R.java")
    r = open(path).read().replace("public static final class", "public static class")
    open(path, "w").write(r)
    types = re.findall(r"public static class (\w+) \{", r)
    for package in sorted(set(packages) - {PACKAGE, "com.welriren.base"}):
        body = "".join("    public static class %s extends %s.R.%s {}\n" % (t, PACKAGE, t) for t in types)
        out = os.path.join(R_DIR, *package.split("."))
        os.makedirs(out, exist_ok=True)
        open(os.path.join(out, "R.java"), "w").write("package %s;\n\npublic final class R {\n%s}\n" % (package, body))


def main():
    main_aars, test_aars = aars("aar-main.txt"), aars("aar-test.txt")
    classes, test_classes = os.path.join(target, "classes"), os.path.join(target, "test-classes")
    key = stamp([APP_RES, ASSETS, MANIFEST, __file__] + main_aars + test_aars)
    stamp_file = os.path.join(target, "android.stamp")
    if os.path.exists(stamp_file) and open(stamp_file).read() == key and os.path.exists(APK):
        return
    for aar in main_aars:
        unpack_classes(aar, classes)
    for aar in set(test_aars) - set(main_aars):
        unpack_classes(aar, test_classes)
    res_dirs, packages = prepare_resources(main_aars)
    pin_types(res_dirs)
    shutil.rmtree(R_DIR, ignore_errors=True)
    os.makedirs(R_DIR)
    aapt(res_dirs, R_DIR, APK)
    write_r(packages)
    config = os.path.join(test_classes, "com/android/tools")
    os.makedirs(config, exist_ok=True)
    open(os.path.join(config, "test_config.properties"), "w").write(
        "android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
        % (MANIFEST, APK, PACKAGE))
    open(stamp_file, "w").write(key)


main()
