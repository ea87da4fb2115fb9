#!/usr/bin/env python3
"""Build step run by Maven before compiling (see pom.xml).

sources: copies src/main/java into target/src-main, leaving out the R$*.java holders and what
         build/excluded-sources.txt lists (one path or glob under src/main/java a line, # comments).
aars:    unpacks the AARs that copy-dependencies put in target/aars (main) and target/aars-test,
         puts their classes into target/classes (test-only ones into target/test-classes),
         rewrites their res/ so that Debian's aapt v1 accepts it, and runs aapt for the app's and
         the libraries' R classes and the resource package target/app.ap_ that Robolectric loads.
"""
import fnmatch, glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def sources():
    src = os.path.join(ROOT, 'src/main/java')
    out = os.path.join(TARGET, 'src-main')
    patterns = []
    with open(os.path.join(ROOT, 'build/excluded-sources.txt'), encoding='utf-8') as f:
        for line in f:
            line = line.split('#', 1)[0].strip()
            if line:
                patterns.append(line)
    shutil.rmtree(out, ignore_errors=True)
    kept = 0
    for d, _, files in os.walk(src):
        for name in files:
            rel = os.path.relpath(os.path.join(d, name), src)
            if name.startswith('R$') or any(fnmatch.fnmatch(rel, p) or rel.startswith(p.rstrip('/') + '/') for p in patterns):
                continue
            dst = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copy2(os.path.join(d, name), dst)
            kept += 1
    print('sources: %d files into %s' % (kept, out))


def unzip(zf, dest, members=None):
    with zipfile.ZipFile(zf) as z:
        for m in z.namelist():
            if m.endswith('/') or (members and not members(m)):
                continue
            if m.startswith('META-INF/') and m.endswith(('.SF', '.RSA', '.DSA')):
                continue
            path = os.path.join(dest, m)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with z.open(m) as s, open(path, 'wb') as d:
                shutil.copyfileobj(s, d)


MACROS = {}


def inline_macros(text):
    for _ in range(5):
        if '@macro/' not in text:
            break
        text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: MACROS.get(m.group(1), m.group(0)), text)
    return text


def fix_values(text):
    text = re.sub(r'<attr name="android:lStar"\s*/>', '', text)
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    # format on android: attrs inside declare-styleable
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', text)
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    return text


def prepare_res(src, dst):
    for d, _, files in os.walk(src):
        folder = os.path.basename(d)
        m = re.search(r'-v(\d+)', folder)
        if m and int(m.group(1)) >= 30:
            continue
        for name in files:
            out = os.path.join(dst, os.path.relpath(os.path.join(d, name), src))
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if name.endswith('.xml'):
                text = inline_macros(open(os.path.join(d, name), encoding='utf-8').read())
                if folder.startswith('values'):
                    text = fix_values(text)
                if folder.startswith(('layout', 'xml')):
                    text = text.replace('"@id/', '"@+id/')
                open(out, 'w', encoding='utf-8').write(text)
            else:
                shutil.copy2(os.path.join(d, name), out)


def aars():
    work = os.path.join(TARGET, 'aar')
    classes = os.path.join(TARGET, 'classes')
    test_classes = os.path.join(TARGET, 'test-classes')
    main = {os.path.basename(p): p for p in glob.glob(os.path.join(TARGET, 'aars/*/*.aar'))}
    test = {os.path.basename(p): p for p in glob.glob(os.path.join(TARGET, 'aars-test/*/*.aar'))}
    shutil.rmtree(work, ignore_errors=True)
    res_dirs, packages = [], []
    for name, path in sorted(main.items()) + sorted((n, p) for n, p in test.items() if n not in main):
        into = classes if name in main else test_classes
        d = os.path.join(work, name[:-4])
        unzip(path, d)
        for jar in [os.path.join(d, 'classes.jar')] + glob.glob(os.path.join(d, 'libs/*.jar')):
            if os.path.exists(jar):
                unzip(jar, into, lambda m: not m.startswith('META-INF/') or m.startswith('META-INF/services/')
                      or m.endswith('.kotlin_module'))  # Kotlin finds top-level functions through these
        if name not in main:
            continue
        for values in glob.glob(os.path.join(d, 'res/values*/*.xml')):
            MACROS.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(values, encoding='utf-8').read()))
    for name, path in sorted(main.items()):
        d = os.path.join(work, name[:-4])
        res = os.path.join(d, 'res')
        rtxt = os.path.join(d, 'R.txt')
        if os.path.isdir(res) and os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            fixed = os.path.join(d, 'res-fixed')
            prepare_res(res, fixed)
            res_dirs.append(fixed)
            manifest = open(os.path.join(d, 'AndroidManifest.xml'), encoding='utf-8').read()
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
    rdir = os.path.join(TARGET, 'generated-sources/r')
    shutil.rmtree(rdir, ignore_errors=True)
    os.makedirs(rdir)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'), '-I', FRAMEWORK,
           '-S', os.path.join(ROOT, 'src/main/res')]
    for r in res_dirs:
        cmd += ['-S', r]
    assets = os.path.join(ROOT, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-J', rdir, '--extra-packages', ':'.join(['com.melmenia.core'] + packages),
            '-F', os.path.join(TARGET, 'app.ap_')]
    subprocess.run(cmd, check=True)
    # androidx.core reads ColorStateListItem_android_lStar, whose attr aapt v1 can't take
    for r in glob.glob(os.path.join(rdir, '**/R.java'), recursive=True):
        text = open(r, encoding='utf-8').read()
        if 'ColorStateListItem_lStar' in text and 'ColorStateListItem_android_lStar' not in text:
            text = re.sub(r'(\n(\s*)public static (final )?int ColorStateListItem_lStar\s*=\s*(\d+);)',
                          r'\1\n\2public static \3int ColorStateListItem_android_lStar=\4;', text)
            open(r, 'w', encoding='utf-8').write(text)
    print('aars: %d libraries, %d with resources' % (len(main) + len(test), len(res_dirs)))


if __name__ == '__main__':
    for step in sys.argv[1:]:
        {'sources': sources, 'aars': aars}[step]()
