#!/usr/bin/env python3
# usage: aapt2.py <basedir> <targetdir>. Unpacks target/aars/{main,test}/*.aar (classes -> target/classes, test-classes),
# aapt2-compiles each AAR's res (fixed up for Debian aapt2 2.19 + API-29 framework), links with src/main/res,
# writes target/resources.apk, R.java per package (ids from the one link), test_config.properties for Robolectric.
import os, re, sys, glob, shutil, sqlite3, zipfile, subprocess
AAPT2, FW, MAX_API = '/usr/bin/aapt2', '/usr/share/android-framework-res/framework-res.apk', 29
base, tgt = sys.argv[1], sys.argv[2]
manifest, gen = f'{base}/src/main/AndroidManifest.xml', f'{tgt}/generated-sources/r'
def run(cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    return r.stdout if r.returncode == 0 else sys.exit(f'FAILED: {" ".join(cmd)}\n{r.stderr[-4000:]}')
def unpack(aars, out, classes):
    os.makedirs(classes, exist_ok=True)
    for aar in sorted(glob.glob(f'{aars}/*.aar')):
        d = f'{out}/{os.path.basename(aar)[:-4]}'
        if not os.path.isdir(d):
            zipfile.ZipFile(aar).extractall(d)
            for j in glob.glob(f'{d}/classes.jar') + glob.glob(f'{d}/libs/*.jar'):
                z = zipfile.ZipFile(j)  # keep META-INF/*.kotlin_module: Kotlin needs it for top-level functions
                z.extractall(classes, [n for n in z.namelist() if n != 'META-INF/MANIFEST.MF'])
        yield d
FW_ATTRS = set()  # android attr names in FW, filled on first preprocess()
def fix_xml(s, macros, added):
    s = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s)           # aapt2 2.19 has no <macro>: inline them
    for _ in range(5): s = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], s)
    def styleable(m):       # android:lStar etc. unknown to API 29: keep field X_android_lStar via local attr android_lStar
        if m.group(1) in FW_ATTRS: return m.group(0)
        added.add(m.group(1)); return f'<attr name="android_{m.group(1)}"/>'
    s = re.sub(r'<attr name="android:(\w+)"\s*/>', styleable, s)
    s = re.sub(r'\s*<item name="android:(\w+)"[^>]*>.*?</item>', lambda m: m.group(0) if m.group(1) in FW_ATTRS else '', s, flags=re.S)
    return re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in FW_ATTRS else '', s)
def preprocess(src, dst):
    FW_ATTRS.update(FW_ATTRS or re.findall(r' attr/(\w+)', run([AAPT2, 'dump', 'resources', FW])))
    macros, added = {}, set()
    for f in glob.glob(f'{src}/values*/*.xml'):
        macros.update(re.findall(r'<macro name="([^"]+)">\s*([^<]*?)\s*</macro>', open(f, encoding='utf-8').read()))
    for d in os.listdir(src):
        v = re.search(r'-v(\d+)$', d)
        if v and int(v.group(1)) > MAX_API: continue                  # values-v31, color-v31, ...: need newer framework
        os.makedirs(f'{dst}/{d}')
        for fn in os.listdir(f'{src}/{d}'):
            if fn.endswith('.xml'):
                s = fix_xml(open(f'{src}/{d}/{fn}', encoding='utf-8').read(), macros, added)
                open(f'{dst}/{d}/{fn}', 'w', encoding='utf-8').write(s)
            else: shutil.copy(f'{src}/{d}/{fn}', f'{dst}/{d}/{fn}')
    if added:
        os.makedirs(f'{dst}/values', exist_ok=True)
        open(f'{dst}/values/zz_compat_attrs.xml', 'w').write('<resources>' + ''.join(
            f'<attr name="android_{a}" format="reference|string|integer|float|boolean|color|dimension|fraction"/>' for a in sorted(added)) + '</resources>')
def read_rtxt(path):   # "int id foo 0x7f..." / "int[] styleable Bar { 0x.., 0x.. }" -> {(type, name): java field}
    out = {}
    for line in open(path):
        m = re.match(r'(int(?:\[\])?) (\w+) (\w+) (.*)', line.strip())
        if m: out[(m[2], m[3])] = f'    public static final {m[1]} {m[3]} = {m[4]};\n'
    return out
def write_r(pkg, keys, final):
    types = {}
    for k in keys:
        if k in final: types.setdefault(k[0], []).append(final[k])
    d = f'{gen}/{pkg.replace(".", "/")}'; os.makedirs(d, exist_ok=True)
    open(f'{d}/R.java', 'w').write(f'package {pkg};\npublic final class R {{\n' + ''.join(
        f'  public static final class {t} {{\n{"".join(sorted(v))}  }}\n' for t, v in sorted(types.items())) + '}\n')
libs = list(unpack(f'{tgt}/aars/main', f'{tgt}/aar', f'{tgt}/classes'))
list(unpack(f'{tgt}/aars/test', f'{tgt}/aar-test', f'{tgt}/test-classes'))
os.makedirs(f'{tgt}/aapt2/flat', exist_ok=True); flats = []
for d in libs:
    if os.path.isdir(f'{d}/res') and os.listdir(f'{d}/res'):
        name = os.path.basename(d); flat = f'{tgt}/aapt2/flat/{name}.zip'
        if not os.path.exists(flat):
            preprocess(f'{d}/res', f'{tgt}/aapt2/res/{name}')
            run([AAPT2, 'compile', '--dir', f'{tgt}/aapt2/res/{name}', '-o', flat])
        flats.append(flat)
run([AAPT2, 'compile', '--dir', f'{base}/src/main/res', '-o', f'{tgt}/aapt2/app.zip'])
link = [AAPT2, 'link', '-I', FW, '--manifest', manifest, '-o', f'{tgt}/resources.apk', '--auto-add-overlay',
        '--output-text-symbols', f'{tgt}/aapt2/R.txt', '--no-version-vectors', '--min-sdk-version', '24', '--target-sdk-version', '34']
for f in flats + [f'{tgt}/aapt2/app.zip']: link += ['-R', f]    # app last: overrides libraries
db = f'{tgt}/assets/makeup/youcammakeup.sqlite'    # the makeup SDK's built-in database (stubs/sdkdb)
os.makedirs(os.path.dirname(db), exist_ok=True)
if os.path.exists(db): os.remove(db)
with sqlite3.connect(db) as conn: conn.executescript(open(f'{base}/stubs/sdkdb/builtin.sql', encoding='utf-8').read())
link += ['-A', f'{tgt}/assets']
run(link)
shutil.rmtree(gen, ignore_errors=True)
final = read_rtxt(f'{tgt}/aapt2/R.txt')
write_r(re.search(r'package="([^"]+)"', open(manifest).read())[1], final.keys(), final)
pkgs = {}                                           # library R: only the library's own symbols (its R.txt), final ids
for d in libs:
    if os.path.exists(f'{d}/R.txt') and os.path.getsize(f'{d}/R.txt'):
        pkg = re.search(r'package="([^"]+)"', open(f'{d}/AndroidManifest.xml').read())[1]
        pkgs.setdefault(pkg, set()).update(read_rtxt(f'{d}/R.txt'))
for pkg, keys in pkgs.items(): write_r(pkg, keys, final)
cfg = f'{tgt}/test-classes/com/android/tools'; os.makedirs(cfg, exist_ok=True)
open(f'{cfg}/test_config.properties', 'w').write(f'android_resource_apk={tgt}/resources.apk\n'
    f'android_merged_manifest={manifest}\nandroid_custom_package=com.teltavan\n')
print(f'aapt2: linked {len(flats)} library res dirs + app')
