#!/usr/bin/env python3
"""Android build steps Maven has no plugin for (run by exec-maven-plugin in generate-sources).

1. Unpacks the AARs that maven-dependency-plugin copied to target/aars (jetifying the two built on the old support
   library), puts their classes into target/classes (test-only AARs into target/test-classes).
2. Compiles the app's res/ with every library's res/ through Debian's aapt (API 29), after the rewrites aapt v1
   needs, plus a small framework package that declares the API 30+ attributes with their real ids.
3. Writes R.java for the app and one R class per library package, with the ids of that one aapt run.
4. Lays out target/kt-src, the sources kotlinc sees (the build's excludes left out).
Usage: android.py BASEDIR EXCLUDES(comma-separated globs below src/main/java)
"""
import fnmatch
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = os.path.abspath(sys.argv[1])
EXCLUDES = [e for e in (sys.argv[2] if len(sys.argv) > 2 else '').split(',') if e]
T = os.path.join(BASE, 'target')
FW = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'ca.jalvilia.taxicoop'
JETIFY = ('library-3.4.0.aar', 'appintro-4.1.0.aar')  # slidinguppanel and appintro use com.android.support
TEST_ONLY = ('monitor-', 'espresso-')
OLD_CLASS_FILES = ('android-sdk-5.5.1',)  # card.io
API_29_LAST_ATTR = 0x01010606


def run(cmd, **kw):
    r = subprocess.run(cmd, capture_output=True, text=True, **kw)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        raise SystemExit('failed: ' + ' '.join(cmd[:3]))
    return r.stdout


def jetifier():
    lib = os.path.join(T, 'jetifier', 'node_modules', 'jetifier', 'lib')
    if not os.path.isdir(lib):
        run(['npm', 'install', '--silent', '--prefix', os.path.join(T, 'jetifier'), 'jetifier@2.0.0'])
    return lib


def unpack_aars():
    out = os.path.join(T, 'aar')
    stamp = os.path.join(out, '.done')
    names = sorted(os.listdir(os.path.join(T, 'aars')))
    if os.path.exists(stamp) and open(stamp).read() == '\n'.join(names):
        return out
    shutil.rmtree(out, ignore_errors=True)
    for name in names:
        src = os.path.join(T, 'aars', name)
        if name in JETIFY:
            jet = os.path.join(T, 'jetified-' + name)
            run(['java', '-cp', os.path.join(jetifier(), '*'),
                 'com.android.tools.build.jetifier.standalone.Main', '-i', src, '-o', jet])
            src = jet
        d = os.path.join(out, name[:-4])
        with zipfile.ZipFile(src) as z:
            z.extractall(d)
        dest = os.path.join(T, 'test-classes' if name.startswith(TEST_ONLY) else 'classes')
        for jar in [os.path.join(d, 'classes.jar')] + glob.glob(os.path.join(d, 'libs', '*.jar')):
            if not os.path.exists(jar):
                continue
            with zipfile.ZipFile(jar) as z:
                for m in z.namelist():
                    if m.endswith('/') or (m.startswith('META-INF/') and not m.endswith('.kotlin_module')):
                        continue
                    z.extract(m, dest)
                    if name.startswith(OLD_CLASS_FILES) and m.endswith('.class'):
                        # Version-51 class files without stack map frames: the JVM verifies them as version 50.
                        f = os.path.join(dest, m)
                        b = bytearray(open(f, 'rb').read())
                        b[7] = min(b[7], 50)
                        open(f, 'wb').write(b)
    open(stamp, 'w').write('\n'.join(names))
    return out


def framework_attrs():
    """Public attrs of the newest framework (android-all) that API 29's framework-res lacks."""
    jar = glob.glob(os.path.expanduser('~/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/*.jar'))[0]
    text = run(['javap', '-constants', '-cp', jar, 'android.R$attr'])
    known = set(re.findall(r'android:\^?attr(?:-private)?/(\w+):', run(['aapt', 'dump', 'resources', FW])))
    attrs = {}
    for name, value in re.findall(r'static final int (\w+) = (\d+);', text):
        if int(value) > API_29_LAST_ATTR and name not in known:
            attrs[name] = int(value)
    return attrs


def build_fw_ext():
    d = os.path.join(T, 'fw-ext')
    apk = os.path.join(d, 'fw-ext.apk')
    if os.path.exists(apk):
        return apk
    os.makedirs(os.path.join(d, 'res', 'values'), exist_ok=True)
    attrs = framework_attrs()
    fmt = 'reference|string|integer|boolean|color|float|dimension|fraction'
    with open(os.path.join(d, 'res', 'values', 'attrs.xml'), 'w') as f:
        f.write('<resources>\n')
        for n, v in sorted(attrs.items(), key=lambda x: x[1]):
            f.write(f'<attr name="{n}" format="{fmt}"/>\n<public type="attr" name="{n}" id="0x{v:08x}"/>\n')
        f.write('</resources>\n')
    with open(os.path.join(d, 'AndroidManifest.xml'), 'w') as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    run(['aapt', 'package', '-f', '-x', '-M', os.path.join(d, 'AndroidManifest.xml'), '-S', os.path.join(d, 'res'),
         '-I', FW, '-F', apk])
    return apk


def inline_macros(res_dirs):
    macros = {}
    for r in res_dirs:
        for f in glob.glob(os.path.join(r, 'values*', '*.xml')):
            for n, v in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
                macros[n] = v
    return macros


def filter_res(src, dst, macros):
    for folder in os.listdir(src):
        m = re.search(r'-v(\d+)(-|$)', folder)
        if m and int(m.group(1)) > 29:
            continue
        values = folder.startswith('values')
        for f in os.listdir(os.path.join(src, folder)):
            p = os.path.join(src, folder, f)
            os.makedirs(os.path.join(dst, folder), exist_ok=True)
            q = os.path.join(dst, folder, f)
            if not f.endswith('.xml'):
                shutil.copy(p, q)
                continue
            x = open(p, encoding='utf-8').read()
            if values:
                x = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', x)
                x = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', x)
                x = re.sub(r'<attr ([^>]*)>', lambda mm: '<attr ' + re.sub(r'\s*format="[^"]*"', '', mm.group(1)) + '>'
                           if 'name="android:' in mm.group(1) else mm.group(0), x)
                x = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                           r'<item type="dimen" format="fraction" name="\1">\2</item>', x)
            else:
                x = re.sub(r'"@id/', '"@+id/', x)
            x = re.sub(r'@macro/([\w.]+)', lambda mm: macros.get(mm.group(1), mm.group(0)), x)
            open(q, 'w', encoding='utf-8').write(x)


def lib_package(d):
    m = re.search(r'package="([^"]+)"', open(os.path.join(d, 'AndroidManifest.xml'), encoding='utf-8').read())
    return m.group(1)


def read_rtxt(path):
    """R.txt lines: 'int type name value' or 'int[] styleable name { ... }'."""
    entries = {}
    for line in open(path, encoding='utf-8'):
        parts = line.rstrip('\n').split(' ', 3)
        if len(parts) == 4:
            entries[(parts[1], parts[2])] = (parts[0], parts[3])
    return entries


def write_r(package, wanted, app_entries, out_root):
    types = {}
    for key in wanted:
        if key in app_entries:
            types.setdefault(key[0], []).append((key[1], app_entries[key]))
    d = os.path.join(out_root, *package.split('.'))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'R.java'), 'w') as f:
        f.write(f'package {package};\n\npublic final class R {{\n')
        for t in sorted(types):
            f.write(f'  public static final class {t} {{\n')
            for name, (jt, value) in sorted(types[t]):
                f.write(f'    public static final {jt} {name} = {value};\n')
            f.write('  }\n')
        f.write('}\n')


def excluded(rel):
    return any(fnmatch.fnmatch(rel, e) or fnmatch.fnmatch('/' + rel, e) for e in EXCLUDES)


def kotlin_sources():
    out = os.path.join(T, 'kt-src')
    shutil.rmtree(out, ignore_errors=True)
    roots = [os.path.join(BASE, 'src', 'main', 'java'), os.path.join(BASE, 'stubs', 'android'),
             os.path.join(T, 'generated-sources', 'r')]
    for root in roots:
        for dirpath, _, files in os.walk(root):
            for f in files:
                if not f.endswith(('.kt', '.java')):
                    continue
                p = os.path.join(dirpath, f)
                rel = os.path.relpath(p, root)
                if root == roots[0] and excluded(rel):
                    continue
                q = os.path.join(out, rel)
                os.makedirs(os.path.dirname(q), exist_ok=True)
                os.symlink(p, q)


def main():
    aar_root = unpack_aars()
    libs = [os.path.join(aar_root, n) for n in sorted(os.listdir(aar_root)) if not n.startswith('.')]
    filtered = os.path.join(T, 'aar-res')
    shutil.rmtree(filtered, ignore_errors=True)
    lib_res = [os.path.join(d, 'res') for d in libs
               if os.path.isdir(os.path.join(d, 'res')) and not os.path.basename(d).startswith(TEST_ONLY)]
    macros = inline_macros(lib_res)
    res_args = []
    for r in lib_res:
        dst = os.path.join(filtered, os.path.basename(os.path.dirname(r)))
        filter_res(r, dst, macros)
        if os.path.isdir(dst):
            res_args += ['-S', dst]
    gen = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    run(['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
         '-M', os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml'),
         '-S', os.path.join(BASE, 'src', 'main', 'res')] + res_args +
        ['-I', build_fw_ext(), '-I', FW, '-J', gen, '--output-text-symbols', T,
         '-F', os.path.join(T, 'resources.ap_')])
    app_entries = read_rtxt(os.path.join(T, 'R.txt'))
    by_package = {}
    for d in libs:
        rtxt = os.path.join(d, 'R.txt')
        if os.path.exists(rtxt) and os.path.getsize(rtxt):
            by_package.setdefault(lib_package(d), set()).update(read_rtxt(rtxt).keys())
    for package, wanted in by_package.items():
        if package != APP_PACKAGE:
            write_r(package, wanted, app_entries, gen)
    kotlin_sources()


main()
