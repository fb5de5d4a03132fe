#!/usr/bin/env python3
"""The Android Gradle plugin's part of this Maven build, run in generate-sources.

- Puts the classes of every AAR (classes.jar and libs/*.jar) into target/classes; test-only AARs
  (Robolectric's androidx.test:monitor) into target/test-classes.
- Copies each AAR's res/ with the three rewrites that aapt v1 needs, then runs aapt over the app's
  res (first, so it wins) and theirs: target/app.ap_ and the app's R.
- Writes an R for each package that reads one: the app's own packages and each library with
  resources. Its nested classes extend the app's, so all share the ids of the one res set.
- Writes Robolectric's com/android/tools/test_config.properties.
Usage: android-build.py <project dir>
"""
import io
import os
import re
import shutil
import subprocess
import sys
import zipfile

APP_PACKAGE = 'com.solnelia.cleaner'
# Packages of this app, and of stubs/, that import an R.
OWN_PACKAGES = ['com.solnelia.base', 'com.solnelia.main', 'com.solnelia.clean', 'com.solnelia.memory',
                'com.solnelia.battery', 'com.solnelia.file', 'me.goldze.mvvmhabit']
# Old support libraries that ARouter loads by name: their classes only.
CLASSES_ONLY = ('com.android.support.', 'android.arch.')
FRAMEWORK_RES = '/usr/share/android-framework-res/framework-res.apk'

base = os.path.abspath(sys.argv[1])
target = os.path.join(base, 'target')
gen = os.path.join(target, 'generated-sources', 'r')
lib_res = os.path.join(target, 'aar-res')


def unpack_classes(aar, into):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                with zipfile.ZipFile(io.BytesIO(z.read(name))) as jar:
                    jar.extractall(into)


def rewrite(path, rules):
    with open(path, encoding='utf-8') as f:
        text = f.read()
    new = text
    for pattern, repl in rules:
        new = re.sub(pattern, repl, new)
    if new != text:
        with open(path, 'w', encoding='utf-8') as f:
            f.write(new)


VALUES_RULES = [(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>'),
                (r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r'\1'),
                (r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1')]
LAYOUT_RULES = [(r'"@id/', '"@+id/')]


def unpack_res(aar):
    """Returns (package, res dir or None, has R entries)."""
    name = os.path.basename(aar)[:-4]
    out = os.path.join(lib_res, name)
    with zipfile.ZipFile(aar) as z:
        manifest = z.read('AndroidManifest.xml').decode('utf-8')
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        names = z.namelist()
        has_r = 'R.txt' in names and z.read('R.txt').strip() != b''
        res = [n for n in names if n.startswith('res/') and not n.endswith('/')]
        if not res:
            return package, None, has_r
        for n in res:
            z.extract(n, out)
    res_dir = os.path.join(out, 'res')
    for folder in os.listdir(res_dir):
        rules = VALUES_RULES if folder.startswith('values') else LAYOUT_RULES if folder.startswith('layout') else None
        if rules:
            for f in os.listdir(os.path.join(res_dir, folder)):
                if f.endswith('.xml'):
                    rewrite(os.path.join(res_dir, folder, f), rules)
    return package, res_dir, has_r


def main():
    classes = os.path.join(target, 'classes')
    test_classes = os.path.join(target, 'test-classes')
    for d in (classes, test_classes):
        os.makedirs(d, exist_ok=True)
    shutil.rmtree(lib_res, ignore_errors=True)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)

    main_aars = sorted(os.listdir(os.path.join(target, 'aar', 'main')))
    test_dir = os.path.join(target, 'aar', 'test')
    for aar in sorted(os.listdir(test_dir)) if os.path.isdir(test_dir) else []:
        if aar not in main_aars:
            unpack_classes(os.path.join(test_dir, aar), test_classes)

    res_dirs, r_packages = [], set(OWN_PACKAGES)
    for aar in main_aars:
        path = os.path.join(target, 'aar', 'main', aar)
        unpack_classes(path, classes)
        if aar.startswith(CLASSES_ONLY):
            continue
        package, res_dir, has_r = unpack_res(path)
        if res_dir:
            res_dirs.append(res_dir)
        if has_r:
            r_packages.add(package)

    manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
    assets = os.path.join(base, 'src', 'main', 'assets')
    apk = os.path.join(target, 'app.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest,
           '-S', os.path.join(base, 'src', 'main', 'res')]
    for d in res_dirs:
        cmd += ['-S', d]
    cmd += ['-I', FRAMEWORK_RES, '-J', gen, '-F', apk]
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    subprocess.run(cmd, check=True)

    app_r = os.path.join(gen, *APP_PACKAGE.split('.'), 'R.java')
    with open(app_r, encoding='utf-8') as f:
        text = f.read()
    # Non-final nested classes, so that each package's R can extend them.
    text = text.replace('public static final class ', 'public static class ')
    with open(app_r, 'w', encoding='utf-8') as f:
        f.write(text)
    kinds = re.findall(r'public static class (\w+) \{', text)
    for package in sorted(r_packages - {APP_PACKAGE}):
        folder = os.path.join(gen, *package.split('.'))
        os.makedirs(folder, exist_ok=True)
        body = ''.join(f'  public static final class {k} extends {APP_PACKAGE}.R.{k} {{}}\n' for k in kinds)
        with open(os.path.join(folder, 'R.java'), 'w', encoding='utf-8') as f:
            f.write(f'package {package};\n\npublic final class R {{\n{body}}}\n')

    config = os.path.join(test_classes, 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w', encoding='utf-8') as f:
        f.write(f'android_resource_apk={apk}\nandroid_merged_manifest={manifest}\n'
                f'android_merged_assets={assets}\n')


if __name__ == '__main__':
    main()
