#!/usr/bin/env python3
"""The app's resource step (run by app.xml at generate-sources).

1. Copies the res/ folder of each unpacked AAR (aars.xml puts them under <build>/aars) and patches the copy
   so that Debian's aapt (v1) against framework-res.apk (API 29) reads it: no `format` on android: attrs
   inside declare-styleable, `@+id/` where a layout names an id before declaring it, no android:lStar.
2. Links src/main/res with those copies once to learn which resources exist, then writes a public.xml that
   keeps the ids of the committed R.java files for the names that exist, and links again: the apk
   (resources.arsc, binary manifest and XML) for Robolectric, R.txt, and the R classes of the app's package,
   of every package that the code reads an R from and of every AAR package whose classes read their own R.
3. Writes com/android/tools/test_config.properties, Robolectric's pointer to the manifest and the apk.

Adding resources (a part): put them in src/main/res in files named for the part (values/strings_<part>.xml,
values/attrs_<part>.xml, layout/<layout name>.xml, ...); every file there is linked, nothing to register.
Names are global: grep src/main/res (and target/resources/R.txt, which also lists the AARs' names) first.
An attr gets its format once; other styleables name it without one. A name of a committed R.java keeps
its id by itself (attrs excepted: aapt v1 gives attrs type 1). Data binding layouts are written as the
data binding compiler leaves them (no <layout>/<data>, no @{...}; the root tagged layout/<name>_0, bound
views binding_<n>). Any package that reads an R (its own or an imported one) gets one at the next build.
"""
import argparse
import os
import re
import shutil
import subprocess
import sys
import zipfile
from collections import Counter, defaultdict
from xml.sax.saxutils import escape

APP_PACKAGE = 'ru.evlaria.clients.brand'
RES_TYPES = ('anim|animator|array|attr|bool|color|dimen|drawable|font|fraction|id|integer|interpolator|layout|'
             'menu|mipmap|plurals|raw|string|style|styleable|transition|xml')
R_USE = re.compile(r'(?<![\w.])R\.(?:' + RES_TYPES + r')\b')
R_QUALIFIED = re.compile(r'(?<![\w.])((?:[a-z_]\w*\.)+)R\.(?:' + RES_TYPES + r')\b')
R_IMPORT = re.compile(r'^\s*import\s+([\w.]+)\.R(?:\.\w+)*(?:\s+as\s+(\w+))?\s*;?\s*$', re.M)


def log(*args):
    print('[resources]', *args, flush=True)


# ---------------------------------------------------------------- the AARs' res folders
def aar_package(aar_dir):
    with open(os.path.join(aar_dir, 'AndroidManifest.xml'), encoding='utf-8') as f:
        m = re.search(r'package\s*=\s*"([^"]+)"', f.read())
    return m.group(1) if m else None


R_CLASS_REF = re.compile(rb'L?([A-Za-z_][\w/]*)/R\$[a-z]+')


def r_packages_read(aar_dir):
    """The packages whose R the AAR's classes read (their own, or another library's)."""
    jar = os.path.join(aar_dir, 'classes.jar')
    found = set()
    if os.path.isfile(jar):
        with zipfile.ZipFile(jar) as z:
            for name in z.namelist():
                if name.endswith('.class'):
                    found.update(m.group(1).decode().replace('/', '.') for m in R_CLASS_REF.finditer(z.read(name)))
    found.discard('android')
    return found


STYLEABLE = re.compile(r'<declare-styleable\b.*?</declare-styleable>', re.S)
ANDROID_ATTR = re.compile(r'<attr\s[^>]*name="android:[^"]+"[^>]*>')
FORMAT = re.compile(r'\s+format="[^"]*"')
ID_TAG = re.compile(r'<id\s+name=')
LSTAR_ATTR = re.compile(r'\s+android:lStar="[^"]*"')
LSTAR_ITEM = re.compile(r'\s*<(?:item|attr)\s+name="android:lStar"[^>]*?(?:/>|>[^<]*</(?:item|attr)>)')
ID_REF = re.compile(r'"@id/([\w.]+)"')
ID_DECL = re.compile(r'"@\+id/([\w.]+)"')


def patch_layout(text):
    declared = set()
    out = []
    pos = 0
    for m in re.finditer(r'"@\+?id/([\w.]+)"', text):
        name = m.group(1)
        if m.group(0).startswith('"@+'):
            declared.add(name)
        elif name not in declared:
            out.append(text[pos:m.start()])
            out.append('"@+id/%s"' % name)
            pos = m.end()
            declared.add(name)
    out.append(text[pos:])
    return ''.join(out)


def patch_xml(path, folder):
    with open(path, encoding='utf-8') as f:
        text = f.read()
    new = text
    if folder.startswith('values'):
        new = STYLEABLE.sub(lambda m: ANDROID_ATTR.sub(lambda a: FORMAT.sub('', a.group(0)), m.group(0)), new)
        new = ID_TAG.sub('<item type="id" name=', new)
        new = LSTAR_ITEM.sub('', new)
    new = LSTAR_ATTR.sub('', new)
    if folder.startswith('layout'):
        new = patch_layout(new)
    if new != text:
        with open(path, 'w', encoding='utf-8') as f:
            f.write(new)


def copy_aar_res(aars_dir, work):
    """Returns [(package, res copy, the packages whose R its classes read)] in a stable order."""
    out = []
    for name in sorted(os.listdir(aars_dir)):
        aar_dir = os.path.join(aars_dir, name)
        res = os.path.join(aar_dir, 'res')
        package = aar_package(aar_dir) if os.path.isfile(os.path.join(aar_dir, 'AndroidManifest.xml')) else None
        if not package:
            continue
        has_res = os.path.isdir(res) and any(files for _, _, files in os.walk(res))
        reads = r_packages_read(aar_dir)
        if not has_res:
            out.append((package, None, reads))
            continue
        dest = os.path.join(work, 'aar-res', name)
        shutil.rmtree(dest, ignore_errors=True)
        shutil.copytree(res, dest)
        for d, _, files in os.walk(dest):
            folder = os.path.basename(d)
            for f in files:
                if f.endswith('.xml'):
                    patch_xml(os.path.join(d, f), folder)
        out.append((package, dest, reads))
    return out


# ---------------------------------------------------------------- the packages that read an R
def r_packages(java_root):
    packages = set()
    for d, _, files in os.walk(java_root):
        for f in files:
            if not f.endswith(('.kt', '.java')):
                continue
            path = os.path.join(d, f)
            with open(path, encoding='utf-8', errors='replace') as fh:
                text = fh.read()
            m = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
            own = m.group(1) if m else ''
            if f == 'R.java':
                packages.add(own)
                continue
            local_names = set()
            for im in R_IMPORT.finditer(text):
                packages.add(im.group(1))
                local_names.add(im.group(2) or 'R')
            for qm in R_QUALIFIED.finditer(text):
                packages.add(qm.group(1)[:-1])
            if 'R' not in local_names and R_USE.search(text):
                packages.add(own)
    packages.discard('android')
    packages.discard('')
    return packages


# ---------------------------------------------------------------- the committed ids
FIELD = re.compile(r'static\s+(?:final\s+)?int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;')
CLASS = re.compile(r'static\s+final\s+class\s+(\w+)')


def committed_ids(java_root):
    """{(type, name): id} from the committed R.java files (styleables have no ids of their own)."""
    ids = {}
    for d, _, files in os.walk(java_root):
        if 'R.java' not in files:
            continue
        with open(os.path.join(d, 'R.java'), encoding='utf-8') as fh:
            text = fh.read()
        # each field belongs to the last nested class opened before it
        marks = [(m.start(), m.group(1)) for m in CLASS.finditer(text)]
        for m in FIELD.finditer(text):
            kind = None
            for start, name in marks:
                if start < m.start():
                    kind = name
            if kind and kind != 'styleable':
                ids.setdefault((kind, m.group(1)), int(m.group(2), 0))
    return ids


def resource_names(aapt_bin, apk):
    """{(type, java name): resource name} of a linked apk (a style's name may hold dots, its R field not)."""
    out = subprocess.run([aapt_bin, 'dump', 'resources', apk], stdout=subprocess.PIPE,
                         stderr=subprocess.DEVNULL, text=True).stdout
    names = {}
    for m in re.finditer(r'spec resource 0x[0-9a-f]+ [\w.]+:(\w+)/([^:\s]+):', out):
        names[(m.group(1), m.group(2).replace('.', '_'))] = m.group(2)
    return names


def public_xml(ids, existing, path):
    """Keeps the committed ids that aapt v1 can honour: one type slot per type, one type per slot."""
    ids = {(kind, existing[(kind, name)]): v for (kind, name), v in ids.items()
           if (kind, name) in existing and (v >> 24) == 0x7f}
    slots = defaultdict(Counter)
    for (kind, _), value in ids.items():
        slots[kind][(value >> 16) & 0xff] += 1
    # aapt v1 gives type 1 to attr and to nothing else
    chosen = {'attr': 1} if 1 in slots.get('attr', {}) else {}
    owner = {1: 'attr'}
    for kind in sorted(slots, key=lambda k: -slots[k].most_common(1)[0][1]):
        if kind == 'attr':
            continue
        for slot, _ in slots[kind].most_common():
            if slot not in owner:
                chosen[kind] = slot
                owner[slot] = kind
                break
    kept, dropped = [], 0
    for (kind, name), value in sorted(ids.items(), key=lambda kv: kv[1]):
        if chosen.get(kind) == (value >> 16) & 0xff:
            kept.append((kind, name, value))
        else:
            dropped += 1
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w', encoding='utf-8') as fh:
        fh.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- generated by tools/resources.py from the '
                 'committed R.java files -->\n<resources>\n')
        for kind, name, value in kept:
            if kind == 'id':
                # ids that only layouts declare (@+id) come too late for aapt's check of <public>
                fh.write('    <item type="id" name="%s" />\n' % escape(name))
            fh.write('    <public type="%s" name="%s" id="0x%08x" />\n' % (kind, escape(name), value))
        fh.write('</resources>\n')
    return len(kept), dropped


# ---------------------------------------------------------------- the R classes
def write_r_classes(r_txt, gen, packages):
    """The app's R holds every symbol of R.txt; the R of each other package names the same fields through
    nested classes that extend the app's (one copy of the values, javac and kotlinc resolve inherited
    statics, the JVM resolves AAR classes' reads of their own R the same way)."""
    kinds = defaultdict(list)
    with open(r_txt, encoding='utf-8') as fh:
        lines = [line.split(None, 3) for line in fh]
    # a class's static initializer holds at most 64 KB of code (about 8 bytes an array element): past
    # that each array gets its own method
    elements = sum(parts[3].count(',') + 1 for parts in lines if len(parts) == 4 and parts[0] == 'int[]')
    own_methods = elements > 6000
    for parts in lines:
        if len(parts) < 4:
            continue
        java_type, kind, name, value = parts
        value = value.strip()
        if java_type == 'int[]':
            if own_methods:
                kinds[kind].append('        public static final int[] %s = %s();\n\n        private static int[] %s() {\n'
                                   '            return new int[] %s;\n        }\n' % (name, '_' + name, '_' + name, value))
                continue
            value = 'new int[] ' + value
        kinds[kind].append('        public static final %s %s = %s;\n' % (java_type, name, value))
    # android:lStar (API 31) is dropped from the styleables (framework-res.apk is API 29); AndroidX reads
    # X_android_lStar or else X_lStar for the same value: the former names the latter's index
    styleable = {parts[2]: parts[3].strip() for parts in lines if len(parts) == 4 and parts[:2] == ['int', 'styleable']}
    for name, value in sorted(styleable.items()):
        if name.endswith('_lStar') and not name.endswith('_android_lStar'):
            alias = name[:-len('_lStar')] + '_android_lStar'
            if alias not in styleable:
                kinds['styleable'].append('        public static final int %s = %s;\n' % (alias, value))

    def write(package, body):
        folder = os.path.join(gen, *package.split('.'))
        os.makedirs(folder, exist_ok=True)
        with open(os.path.join(folder, 'R.java'), 'w', encoding='utf-8') as fh:
            fh.write('/* generated by tools/resources.py from aapt\'s R.txt */\npackage %s;\n\n'
                     'public final class R {\n    private R() {\n    }\n' % package)
            fh.write(body)
            fh.write('}\n')

    for kind in RES_TYPES.split('|'):
        kinds.setdefault(kind, [])  # a type without resources yet still has its class
    body = []
    for kind in sorted(kinds):
        body.append('\n    public static class %s {\n        protected %s() {\n        }\n\n' % (kind, kind))
        body.extend(kinds[kind])
        body.append('    }\n')
    write(APP_PACKAGE, ''.join(body))
    for package in sorted(packages):
        body = []
        for kind in sorted(kinds):
            body.append('\n    public static final class %s extends %s.R.%s {\n        private %s() {\n        }\n    }\n'
                        % (kind, APP_PACKAGE, kind, kind))
        write(package, ''.join(body))


# ---------------------------------------------------------------- aapt
def aapt(args, what):
    proc = subprocess.run(args, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    lines = [l for l in proc.stdout.splitlines() if l.strip()]
    if proc.returncode != 0:
        sys.stderr.write('\n'.join(lines) + '\n')
        sys.exit('[resources] aapt failed (%s)' % what)
    noisy = [l for l in lines if 'warning' not in l.lower() and not l.startswith(('    ', 'nothing matches overlay'))]
    for line in noisy[:20]:
        log(line)


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument('--basedir', required=True)
    ap.add_argument('--build-dir', required=True)
    ap.add_argument('--framework', required=True)
    ap.add_argument('--aapt', default='aapt')
    opt = ap.parse_args()

    java_root = os.path.join(opt.basedir, 'src', 'main', 'java')
    manifest = os.path.join(opt.basedir, 'src', 'main', 'AndroidManifest.xml')
    app_res = os.path.join(opt.basedir, 'src', 'main', 'res')
    work = os.path.join(opt.build_dir, 'resources')
    gen = os.path.join(opt.build_dir, 'generated-sources', 'r')
    test_res = os.path.join(opt.build_dir, 'generated-test-resources')
    for d in (gen, test_res):
        shutil.rmtree(d, ignore_errors=True)
        os.makedirs(d)
    os.makedirs(work, exist_ok=True)

    aars = copy_aar_res(os.path.join(opt.build_dir, 'aars'), work)
    # the app's own res first: aapt takes the first -S as the base and the later ones as overlays
    main_res = os.path.join(work, 'app-res')
    shutil.rmtree(main_res, ignore_errors=True)
    if os.path.isdir(app_res):
        shutil.copytree(app_res, main_res)
    else:
        os.makedirs(main_res)
    sources = ['-S', main_res]
    for _, res, _ in aars:
        if res:
            sources += ['-S', res]
    base = [opt.aapt, 'package', '-f', '--auto-add-overlay', '--no-version-vectors', '-M', manifest,
            '-I', opt.framework] + sources

    # pass 1: which resources exist
    probe = os.path.join(work, 'probe')
    shutil.rmtree(probe, ignore_errors=True)
    os.makedirs(probe)
    aapt(base + ['-F', os.path.join(probe, 'probe.ap_')], 'probe')
    existing = resource_names(opt.aapt, os.path.join(probe, 'probe.ap_'))

    kept, dropped = public_xml(committed_ids(java_root), existing,
                               os.path.join(main_res, 'values', 'public.xml'))
    log('%d resources; public.xml keeps %d committed ids (%d dropped: type slot taken)'
        % (len(existing), kept, dropped))

    packages = r_packages(java_root)
    for _, _, reads in aars:
        packages |= reads
    packages.discard(APP_PACKAGE)
    apk = os.path.join(work, 'resources.ap_')
    aapt_r = os.path.join(work, 'aapt-r')
    shutil.rmtree(aapt_r, ignore_errors=True)
    os.makedirs(aapt_r)
    aapt(base + ['-J', aapt_r, '-F', apk, '--output-text-symbols', work], 'link')
    write_r_classes(os.path.join(work, 'R.txt'), gen, packages)
    log('R classes for %d packages; %s' % (len(packages) + 1, apk))

    props = os.path.join(test_res, 'com', 'android', 'tools', 'test_config.properties')
    os.makedirs(os.path.dirname(props), exist_ok=True)
    with open(props, 'w', encoding='utf-8') as fh:
        fh.write('# generated by tools/resources.py: the app\'s manifest and linked resources for Robolectric\n')
        fh.write('android_merged_manifest=%s\n' % manifest)
        fh.write('android_resource_apk=%s\n' % apk)
        fh.write('android_custom_package=%s\n' % APP_PACKAGE)


if __name__ == '__main__':
    main()
