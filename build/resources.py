#!/usr/bin/env python3
"""Build step run by Maven (exec-maven-plugin, generate-sources), from the project folder.

Unpacks the AARs that maven-dependency-plugin copied to target/aars (and target/test-aars), puts
their classes on the class path (target/classes, target/test-classes), adapts their res/ for
Debian's aapt 10, links every resource with aapt against Debian's framework-res.apk, writes R.java
for the app and for each library, and writes the test config that Robolectric reads.
"""
import glob
import os
import re
import subprocess
import zipfile

TARGET = os.path.abspath("target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = os.path.abspath("src/main/AndroidManifest.xml")
PACKAGE = "com.velvidor.avon"
R_DIR = os.path.join(TARGET, "generated-sources", "r")
AAPT_DIR = os.path.join(TARGET, "aapt")


def unpack(aar, classes):
    """Unzips one AAR once and its jars into classes; returns the unpacked folder."""
    folder = os.path.join(TARGET, "aar", os.path.basename(aar)[:-4])
    if not os.path.isdir(folder):
        with zipfile.ZipFile(aar) as z:
            z.extractall(folder)
        adapt(os.path.join(folder, "res"))
    os.makedirs(classes, exist_ok=True)
    for jar in [os.path.join(folder, "classes.jar")] + glob.glob(os.path.join(folder, "libs", "*.jar")):
        if os.path.isfile(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes)
    return folder


def adapt(res):
    """Rewrites what aapt2 accepts and aapt 10 does not."""
    for path in glob.glob(os.path.join(res, "*", "*.xml")):
        with open(path, encoding="utf-8") as f:
            text = f.read()
        new = text.replace('<attr name="android:lStar"/>', "")
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
        new = re.sub(r'<attr (?:format="[^"]*" )?name="(android:[^"]+)"(?: format="[^"]*")?', r'<attr name="\1"', new)
        if "/layout" in path:
            new = new.replace('"@id/', '"@+id/')
        if "/values" in path:
            new = re.sub(r"<declare-styleable.*?</declare-styleable>", dedupe, new, flags=re.S)
        if new != text:
            with open(path, "w", encoding="utf-8") as f:
                f.write(new)


def dedupe(match):
    """Drops a repeated attr in one styleable."""
    seen = set()

    def once(attr):
        name = re.search(r'name="([^"]+)"', attr.group(0)).group(1)
        if name in seen:
            return ""
        seen.add(name)
        return attr.group(0)
    return re.sub(r"<attr\b[^>]*/>", once, match.group(0))


def symbols(path):
    """{(type, name): value} from an R.txt."""
    table = {}
    with open(path) as f:
        for line in f:
            parts = line.split(None, 3)
            if len(parts) == 4:
                table[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return table


def write_r(package, names, app):
    """Writes package.R with the names of a library's R.txt and the app's final values."""
    out = ["package %s;" % package, "", "public final class R {"]
    types = {}
    for (kind, name), (java, _) in names.items():
        key = (kind, name)
        if key not in app and kind == "styleable" and "_android_lStar" in name:
            value = app.get((kind, name.replace("_android_lStar", "_lStar")))
        else:
            value = app.get(key)
        if value is not None:
            types.setdefault(kind, []).append("    public static final %s %s = %s;" % (java, name, value[1]))
    for kind in sorted(types):
        out.append("  public static final class %s {" % kind)
        out.extend(types[kind])
        out.append("  }")
    out.append("}")
    folder = os.path.join(R_DIR, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "R.java"), "w") as f:
        f.write("\n".join(out) + "\n")


def main():
    classes = os.path.join(TARGET, "classes")
    libraries = [unpack(aar, classes) for aar in sorted(glob.glob(os.path.join(TARGET, "aars", "*.aar")))]
    for aar in glob.glob(os.path.join(TARGET, "test-aars", "*.aar")):
        unpack(aar, os.path.join(TARGET, "test-classes"))

    os.makedirs(R_DIR, exist_ok=True)
    os.makedirs(AAPT_DIR, exist_ok=True)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", MANIFEST, "-I", FRAMEWORK, "-S", os.path.abspath("src/main/res")]
    for lib in libraries:
        if os.path.isdir(os.path.join(lib, "res")):
            command += ["-S", os.path.join(lib, "res")]
    command += ["-J", R_DIR, "--output-text-symbols", AAPT_DIR,
                "-F", os.path.join(AAPT_DIR, "resources.apk")]
    subprocess.run(command, check=True)

    app = symbols(os.path.join(AAPT_DIR, "R.txt"))
    packages = {}
    for lib in libraries:
        r_txt = os.path.join(lib, "R.txt")
        if os.path.isfile(r_txt) and os.path.getsize(r_txt):
            with open(os.path.join(lib, "AndroidManifest.xml")) as f:
                package = re.search(r'package="([^"]+)"', f.read()).group(1)
            if package != PACKAGE:
                packages.setdefault(package, {}).update(symbols(r_txt))
    for package, names in packages.items():
        write_r(package, names, app)

    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % MANIFEST)
        f.write("android_resource_apk=%s\n" % os.path.join(AAPT_DIR, "resources.apk"))
        f.write("android_custom_package=%s\n" % PACKAGE)


main()
