#!/usr/bin/env python3
"""Build step run by Maven (exec-maven-plugin, generate-sources), from the project's root.

1. target/included-src: links to every .java and .kt file of src/main/java and stubs/ except the
   paths in out-of-build.txt (a path, or a folder, a line; "# ..." is the reason).
2. The AARs that target/aars.txt and target/test-aars.txt list (maven-dependency-plugin): their
   classes.jar and libs/*.jar unpacked into target/classes (test-only ones into
   target/test-classes), their res/ copied to target/aar/ with the rewrites aapt v1 needs.
3. Debian's aapt links src/main/res with the AARs' res against framework-res.apk: R.java for the
   app's package, the project's other R packages and each AAR's package goes to
   target/generated-sources/r, the linked resources to target/resources.ap_ (Robolectric).
   The R of an attr newer than API 29 that the libraries read (android:lStar) points at theirs.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.getcwd()
TARGET = os.path.join(ROOT, "target")
SOURCE_ROOTS = ["src/main/java", "stubs"]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# Packages besides the manifest's that the project's code imports R from.
PROJECT_R_PACKAGES = [
    "garnofen.core", "com.ixrerex.droid.common", "com.evrevex.android.messagecentre.ui",
    "com.ixrerex.android.engage.campaignlanding", "com.ixrerex.md", "com.dalrevio.sdk",
    "com.rentedor", "com.ixrerex.android.messageinbox", "com.ixrerex.android.engage.ui",
    "com.ixrerex.android.engage.receiver", "com.evrevex.android.flowchain",
]


def out_of_build():
    paths = set()
    if os.path.exists("out-of-build.txt"):
        for line in open("out-of-build.txt", encoding="utf-8"):
            path = line.split("#", 1)[0].strip().rstrip("/")
            if path:
                paths.add(path)
    return paths


def link_sources():
    excluded = out_of_build()
    dest_root = os.path.join(TARGET, "included-src")
    shutil.rmtree(dest_root, ignore_errors=True)
    count = 0
    for source_root in SOURCE_ROOTS:
        for folder, dirs, files in os.walk(source_root):
            if folder in excluded:
                dirs[:] = []
                continue
            dirs[:] = [d for d in dirs if os.path.join(folder, d) not in excluded]
            for name in files:
                path = os.path.join(folder, name)
                if not name.endswith((".java", ".kt")) or path in excluded:
                    continue
                # One folder per source root keeps same-named files of two roots apart.
                dest = os.path.join(dest_root, source_root.replace("/", "_"),
                                    os.path.relpath(path, source_root))
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                os.symlink(os.path.join(ROOT, path), dest)
                count += 1
    print(f"prepare: {count} source files in the build, {len(excluded)} paths out of it")


def read_list(name):
    path = os.path.join(TARGET, name)
    if not os.path.exists(path):
        return []
    return [p for p in open(path).read().strip().split(os.pathsep) if p]


def fix_values(text):
    # aapt v1 rejects a format on an android: attr inside a declare-styleable.
    text = re.sub(r'<attr\b[^>]*name="android:[^"]*"[^>]*>',
                  lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<macro\b[^>]*>.*?</macro>", "", text, flags=re.S)
    # nor a fraction as a dimen's value, nor a dimen without a unit (a float).
    text = re.sub(r'(<dimen name="[^"]+">)\d+%(</dimen>)', r"\g<1>16dp\2", text)
    text = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+)</dimen>',
                  r'<item name="\1" type="dimen" format="float">\2</item>', text)
    text = re.sub(r'<item name="android:lStar"[^<]*</item>', "", text)
    text = re.sub(r'<attr name="android:lStar"\s*/>', "", text)
    return text


def newer_than_29(folder):
    match = re.search(r"-v(\d+)", folder)
    return match is not None and int(match.group(1)) > 29


def unpack_aar(aar, classes_dir):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(TARGET, "aar", name)
    stamp = os.path.join(out, ".done")
    if not os.path.exists(stamp):
        shutil.rmtree(out, ignore_errors=True)
        os.makedirs(out)
        with zipfile.ZipFile(aar) as z:
            for entry in z.namelist():
                if entry == "AndroidManifest.xml" or entry.startswith("res/"):
                    z.extract(entry, out)
                elif entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    z.extract(entry, out)
        res = os.path.join(out, "res")
        macros = {}
        if os.path.isdir(res):
            for folder in os.listdir(res):
                if folder.startswith("values"):
                    for file in os.listdir(os.path.join(res, folder)):
                        text = open(os.path.join(res, folder, file), encoding="utf-8").read()
                        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
            for folder in os.listdir(res):
                full = os.path.join(res, folder)
                if newer_than_29(folder):
                    shutil.rmtree(full)
                    continue
                for file in os.listdir(full):
                    path = os.path.join(full, file)
                    if file.endswith(".xml"):
                        text = open(path, encoding="utf-8").read()
                        fixed = fix_values(text) if folder.startswith("values") else text
                        fixed = re.sub(r'\s+android:lStar="[^"]*"', "", fixed)
                        # aapt v1 knows no macros: each reference takes the macro's value.
                        fixed = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], fixed)
                        # nor an @id/ used above the view that declares it.
                        if not folder.startswith("values"):
                            fixed = fixed.replace('"@id/', '"@+id/')
                        if fixed != text:
                            open(path, "w", encoding="utf-8").write(fixed)
        open(stamp, "w").close()
    jars = [os.path.join(out, "classes.jar")]
    libs = os.path.join(out, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs))]
    os.makedirs(classes_dir, exist_ok=True)
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                for entry in z.namelist():
                    # AARs may share a kotlin_module name: each keeps its own under the AAR's name.
                    if entry.startswith("META-INF/") and entry.endswith(".kotlin_module"):
                        target = os.path.join(classes_dir, "META-INF", name + "-" + os.path.basename(entry))
                        os.makedirs(os.path.dirname(target), exist_ok=True)
                        with open(target, "wb") as f:
                            f.write(z.read(entry))
                    elif not entry.endswith("/") and not entry.startswith("META-INF/versions/"):
                        z.extract(entry, classes_dir)
    manifest = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
    package = re.search(r'package="([^"]+)"', manifest).group(1)
    res = os.path.join(out, "res")
    return package, res if os.path.isdir(res) and os.listdir(res) else None


def drop_conflicting_attr_formats(res_dirs):
    """An attr that two libraries define with different formats: the later one keeps the name only
    (a reference to the first), as aapt v1 takes one format an attr."""
    seen = {}
    attr = re.compile(r'<attr\b[^>]*>')
    for res in res_dirs:
        for folder in sorted(os.listdir(res)):
            if not folder.startswith("values"):
                continue
            for file in sorted(os.listdir(os.path.join(res, folder))):
                path = os.path.join(res, folder, file)
                text = open(path, encoding="utf-8").read()

                def keep_first(match):
                    element = match.group(0)
                    name = re.search(r'name="([^"]+)"', element)
                    form = re.search(r'\sformat="([^"]*)"', element)
                    if not name or not form or name.group(1).startswith("android:"):
                        return element
                    first = seen.setdefault(name.group(1), (res, form.group(1)))
                    if first[0] != res and first[1] != form.group(1):
                        return element.replace(form.group(0), "")
                    return element

                fixed = attr.sub(keep_first, text)
                if fixed != text:
                    open(path, "w", encoding="utf-8").write(fixed)


def run_aapt(packages, res_dirs):
    gen = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res"]
    for res in res_dirs:
        command += ["-S", res]
    if os.path.isdir("src/main/assets"):
        command += ["-A", "src/main/assets"]
    command += ["-I", FRAMEWORK, "-J", gen, "--extra-packages", ":".join(packages),
                "-F", os.path.join(TARGET, "resources.ap_")]
    result = subprocess.run(command, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit("prepare: aapt failed")
    # The project holds the app's Manifest class (its permission constants) in its own sources.
    os.remove(os.path.join(gen, "com", "ixrerex", "droid", "easyjet", "Manifest.java"))
    # android:lStar (API 31) is not in framework-res: the libraries' code reads the styleable
    # index <S>_android_lStar, which stands for the library's own lStar attr here.
    for folder, _, files in os.walk(gen):
        for name in files:
            path = os.path.join(folder, name)
            text = open(path, encoding="utf-8").read()
            fixed = re.sub(r"(public static final int (\w+)_lStar = (\d+);)",
                           r"\1 public static final int \2_android_lStar = \3;", text)
            if fixed != text:
                open(path, "w", encoding="utf-8").write(fixed)


def main():
    link_sources()
    # Classes of files that left the build must not linger: compile into a fresh folder.
    shutil.rmtree(os.path.join(TARGET, "classes"), ignore_errors=True)
    main_aars = read_list("aars.txt")
    test_aars = [a for a in read_list("test-aars.txt") if a not in main_aars]
    packages, res_dirs = list(PROJECT_R_PACKAGES), []
    for aar in main_aars:
        package, res = unpack_aar(aar, os.path.join(TARGET, "classes"))
        if package not in packages:
            packages.append(package)
        if res:
            res_dirs.append(res)
    for aar in test_aars:
        unpack_aar(aar, os.path.join(TARGET, "test-classes"))
    drop_conflicting_attr_formats(res_dirs)
    run_aapt(packages, res_dirs)
    print(f"prepare: {len(main_aars)} AARs, R for {len(packages) + 1} packages")


main()
