#!/usr/bin/env python3
"""Build step run by Maven at generate-sources (see pom.xml).

1. Unpacks the AAR libraries that maven-dependency-plugin copied to target/aars: their classes go
   to target/classes, their res/ is rewritten into a form that Debian's aapt (v1, API 29) links.
2. Runs aapt over src/main/res and the libraries' res: R.java of the app, R.txt and resources.ap_
   (read by Robolectric through test_config.properties).
3. Writes one R class per library package (its own names, the merged ids) and one per module
   package of the app (a copy of the app's R).
4. Writes the ViewBinding classes that build/bindings.txt names, from their layouts, as the
   Android build's view binding does.
5. Copies src/main/java minus the files listed in build/excluded.txt, and stubs/, to target/gen/src,
   the only main source root, so that kotlinc and javac compile the same files.

Argument: "true" compiles the whole tree, ignoring build/excluded.txt.
"""
import os, re, shutil, subprocess, sys, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, 'target')
AARS = os.path.join(TARGET, 'aars')
UNPACKED = os.path.join(TARGET, 'aar')
CLASSES = os.path.join(TARGET, 'classes')
AAPT_OUT = os.path.join(TARGET, 'aapt')
GEN = os.path.join(TARGET, 'gen', 'src')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.fenvaro.weather'
# Packages of the app's former modules whose code imports their own R class.
MODULE_PACKAGES = ['com.fenvaro.weather.base', 'com.fenvaro.weather.smart', 'com.fenvaro.weather.view',
                   'com.fenvaro.jpweatherinfo', 'fenvaro.lib.weather.remote_view']
MAX_API = 29


def sh(cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        raise SystemExit('failed: ' + ' '.join(cmd[:3]))
    return r.stdout


def framework_attrs():
    """Names of the attrs that the API 29 framework-res.apk defines."""
    out = sh(['aapt', 'dump', 'resources', FRAMEWORK])
    return set(re.findall(r'spec resource 0x0101[0-9a-f]{4} android:attr/(\w+)', out))


def android_attr_ids():
    """Real ids of android.R.attr of the SDK that the tests run on (android-all on the class path)."""
    jar = os.path.join(os.path.expanduser('~'), '.m2', 'repository', 'org', 'robolectric', 'android-all',
                       '15-robolectric-14663667-2', 'android-all-15-robolectric-14663667-2.jar')
    out = sh(['javap', '-constants', '-cp', jar, 'android.R$attr'])
    return {m.group(1): int(m.group(2)) for m in
            re.finditer(r'public static final int (\w+) = (-?\d+);', out)}


def fix_values(text, fw):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">[^<]*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr [^>]*name="android:[^>]*>',
                  lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)
    # attrs and style items of newer frameworks
    def keep_attr(m):
        return m.group(0) if m.group(1) in fw else ''
    text = re.sub(r'<attr name="android:(\w+)"[^>]*/>', keep_attr, text)
    text = re.sub(r'<attr name="android:(\w+)"[^>]*>.*?</attr>', keep_attr, text, flags=re.S)
    text = re.sub(r'<item name="android:(\w+)"[^>]*>.*?</item>', keep_attr, text, flags=re.S)
    text = re.sub(r'<item name="android:(\w+)"[^>]*/>', keep_attr, text)
    text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)

    # duplicate attrs inside one declare-styleable
    def dedupe(m):
        seen = set()
        def one(a):
            name = a.group(1) or a.group(2)
            if name in seen:
                return ''
            seen.add(name)
            return a.group(0)
        body = re.sub(r'<attr name="([^"]+)"[^>]*/>|<attr name="([^"]+)"[^>]*>.*?</attr>', one, m.group(2), flags=re.S)
        return m.group(1) + body + m.group(3)
    text = re.sub(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', dedupe, text, flags=re.S)
    return text


def fix_xml(text, fw):
    text = re.sub(r'="@id/', '="@+id/', text)
    def keep(m):
        return m.group(0) if m.group(1) in fw else ''
    text = re.sub(r'\s+android:(\w+)="[^"]*"', keep, text)
    return text


def inline_macros(text, macros):
    """aapt2-only macros are inlined."""
    return re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], text)


def rewrite_res(src, dst, fw):
    if os.path.exists(dst):
        shutil.rmtree(dst)
    macros = {}
    for folder in os.listdir(src):
        if folder.startswith('values'):
            for name in os.listdir(os.path.join(src, folder)):
                with open(os.path.join(src, folder, name), encoding='utf-8') as f:
                    macros.update((n, v.strip()) for n, v in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', f.read()))
    for _ in range(3):
        macros = {n: inline_macros(v, macros) if '@macro/' in v else v for n, v in macros.items()}
    for folder in os.listdir(src):
        m = re.search(r'-v(\d+)(-|$)', folder)
        if m and int(m.group(1)) > MAX_API:
            continue
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        for name in os.listdir(os.path.join(src, folder)):
            s = os.path.join(src, folder, name)
            d = os.path.join(dst, folder, name)
            if name.endswith('.xml'):
                with open(s, encoding='utf-8') as f:
                    text = f.read()
                text = fix_values(text, fw) if folder.startswith('values') else fix_xml(text, fw)
                text = inline_macros(text, macros)
                with open(d, 'w', encoding='utf-8') as f:
                    f.write(text)
            else:
                shutil.copyfile(s, d)


# SmartRefreshLayout's AARs are built against the old support library: like Jetifier, the class
# names they use are renamed to the AndroidX ones (in the Utf8 entries of the constant pool).
JETIFY = [('android/support/annotation/', 'androidx/annotation/'),
          ('android/support/design/widget/AppBarLayout', 'com/google/android/material/appbar/AppBarLayout'),
          ('android/support/design/widget/CoordinatorLayout', 'androidx/coordinatorlayout/widget/CoordinatorLayout'),
          ('android/support/v4/app/', 'androidx/fragment/app/'),
          ('android/support/v4/content/ContextCompat', 'androidx/core/content/ContextCompat'),
          ('android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'),
          ('android/support/v4/view/', 'androidx/core/view/'),
          ('android/support/v4/widget/NestedScrollView', 'androidx/core/widget/NestedScrollView'),
          ('android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView')]
CP_SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4,
            19: 2, 20: 2}


def jetify(path):
    with open(path, 'rb') as f:
        data = f.read()
    count = int.from_bytes(data[8:10], 'big')
    out, pos, i = [data[:10]], 10, 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            n = int.from_bytes(data[pos + 1:pos + 3], 'big')
            text = data[pos + 3:pos + 3 + n]
            for old, new in JETIFY:
                text = text.replace(old.encode(), new.encode())
            out.append(bytes([1]) + len(text).to_bytes(2, 'big') + text)
            pos += 3 + n
        else:
            out.append(data[pos:pos + 1 + CP_SIZES[tag]])
            pos += 1 + CP_SIZES[tag]
        i += 2 if tag in (5, 6) else 1
    with open(path, 'wb') as f:
        f.write(b''.join(out) + data[pos:])


def unpack_aars(fw):
    """Returns [(package, R.txt path, res dir or None)] of the unpacked AARs."""
    libs = []
    for aar in sorted(os.listdir(AARS)) if os.path.isdir(AARS) else []:
        if not aar.endswith('.aar'):
            continue
        out = os.path.join(UNPACKED, aar[:-4])
        if not os.path.isdir(out):
            with zipfile.ZipFile(os.path.join(AARS, aar)) as z:
                z.extractall(out)
        jars = [os.path.join(out, 'classes.jar')]
        libdir = os.path.join(out, 'libs')
        if os.path.isdir(libdir):
            jars += [os.path.join(libdir, j) for j in os.listdir(libdir) if j.endswith('.jar')]
        for jar in jars:
            if os.path.isfile(jar):
                with zipfile.ZipFile(jar) as z:
                    for entry in z.namelist():
                        # .kotlin_module files let kotlinc find the top-level functions (KTX extensions)
                        if (entry.endswith('.class') and not entry.startswith('META-INF/')
                                or entry.startswith('META-INF/') and entry.endswith('.kotlin_module')):
                            z.extract(entry, CLASSES)
                            if aar.startswith('refresh-') and entry.endswith('.class'):
                                jetify(os.path.join(CLASSES, entry))
        with open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8') as f:
            package = re.search(r'package="([^"]+)"', f.read()).group(1)
        res = os.path.join(out, 'res')
        fixed = None
        if os.path.isdir(res) and os.listdir(res):
            fixed = os.path.join(out, 'res-fixed')
            rewrite_res(res, fixed, fw)
        libs.append((package, os.path.join(out, 'R.txt'), fixed))
    return libs


def read_rtxt(path):
    """R.txt -> (values {(type, name): value}, styleables {name: [ids]}, children {name: index})."""
    values, arrays, children = {}, {}, {}
    if not os.path.isfile(path):
        return values, arrays, children
    with open(path, encoding='utf-8') as f:
        for line in f:
            parts = line.split(None, 3)
            if len(parts) < 4:
                continue
            kind, typ, name, value = parts
            if kind == 'int[]':
                arrays[name] = [int(v, 16) for v in re.findall(r'0x[0-9a-fA-F]+', value)]
            elif typ == 'styleable':
                children[name] = int(value)
            else:
                values[(typ, name)] = int(value.strip(), 16)
    return values, arrays, children


def write_library_r(package, rtxts, merged, attr_ids):
    values, arrays, children = {}, {}, {}
    for rtxt in rtxts:
        v, a, c = read_rtxt(rtxt)
        values.update(v)
        arrays.update(a)
        children.update(c)
    if not values and not arrays:
        return
    mvalues = merged[0]
    by_old_attr = {v: n for (t, n), v in values.items() if t == 'attr'}
    types = {}
    for (typ, name) in values:
        if (typ, name) in mvalues:
            types.setdefault(typ, []).append((name, '0x%08x' % mvalues[(typ, name)]))
    # styleables: rebuilt with merged ids, sorted, and their children re-indexed
    owners = {}
    for child, index in children.items():
        owner = max((a for a in arrays if child.startswith(a + '_')), key=len, default=None)
        if owner is not None:
            owners.setdefault(owner, {})[index] = child
    sty = []
    for name, ids in arrays.items():
        entries = []
        for i, old in enumerate(ids):
            child = owners.get(name, {}).get(i)
            if old >> 24 == 0x01:
                new = old
                attr = child[len(name) + 1 + len('android_'):] if child else None
                if attr in attr_ids:
                    new = attr_ids[attr]
            else:
                # An AAR's R.txt gives its own attrs the id 0x0, so the child's name tells the attr.
                attr = child[len(name) + 1:] if child else by_old_attr.get(old)
                if attr is None or ('attr', attr) not in mvalues:
                    continue
                new = mvalues[('attr', attr)]
            entries.append((new, child))
        entries.sort(key=lambda e: e[0])
        sty.append((name, entries))
    lines = ['package %s;' % package, '', 'public final class R {']
    for typ in sorted(types):
        lines.append('  public static final class %s {' % typ)
        for name, value in types[typ]:
            lines.append('    public static final int %s = %s;' % (name, value))
        lines.append('  }')
    if sty:
        lines.append('  public static final class styleable {')
        for name, entries in sty:
            lines.append('    public static final int[] %s = { %s };' % (name, ', '.join('0x%08x' % e[0] for e in entries)))
            for i, (_, child) in enumerate(entries):
                if child:
                    lines.append('    public static final int %s = %d;' % (child, i))
        lines.append('  }')
    lines.append('}')
    d = os.path.join(GEN, *package.split('.'))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'R.java'), 'w', encoding='utf-8') as f:
        f.write('\n'.join(lines) + '\n')


def run_aapt(libs):
    os.makedirs(AAPT_OUT, exist_ok=True)
    rdir = os.path.join(TARGET, 'gen', 'r')
    if os.path.exists(rdir):
        shutil.rmtree(rdir)
    os.makedirs(rdir)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml'), '-I', FRAMEWORK,
           '-J', rdir, '--output-text-symbols', AAPT_OUT, '-F', os.path.join(AAPT_OUT, 'resources.ap_')]
    res = os.path.join(BASE, 'src', 'main', 'res')
    if os.path.isdir(res):
        cmd += ['-S', res]
    for _, _, fixed in libs:
        if fixed:
            cmd += ['-S', fixed]
    assets = os.path.join(BASE, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    sh(cmd)
    with open(os.path.join(rdir, *APP_PACKAGE.split('.'), 'R.java'), encoding='utf-8') as f:
        app_r = f.read()
    for package in [APP_PACKAGE] + MODULE_PACKAGES:
        d = os.path.join(GEN, *package.split('.'))
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, 'R.java'), 'w', encoding='utf-8') as f:
            f.write(app_r.replace('package %s;' % APP_PACKAGE, 'package %s;' % package, 1))


def copy_sources(whole):
    excluded = set()
    listing = os.path.join(BASE, 'build', 'excluded.txt')
    if not whole and os.path.isfile(listing):
        with open(listing, encoding='utf-8') as f:
            excluded = {l.strip() for l in f if l.strip() and not l.startswith('#')}
    for root in ['src/main/java', 'stubs']:
        top = os.path.join(BASE, root)
        for d, _, files in os.walk(top):
            for name in files:
                path = os.path.join(d, name)
                rel = os.path.relpath(path, BASE)
                if rel in excluded or not name.endswith(('.java', '.kt')):
                    continue
                dest = os.path.join(GEN, os.path.relpath(path, top))
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                shutil.copyfile(path, dest)


ANDROID_VIEW_PACKAGES = ('android.widget.', 'android.view.', 'android.webkit.')


def layout_views(path):
    """(root class, [(id, class or None, included layout or None)]) of a layout; ids in document order,
    the root's own id too, as Android's view binding gives it a field."""
    import xml.etree.ElementTree as ET
    ns = '{http://schemas.android.com/apk/res/android}'
    root = ET.parse(path).getroot()

    def cls(tag):
        if '.' in tag:
            return tag
        return ('android.view.' if tag in ('View', 'ViewStub', 'SurfaceView', 'TextureView') else
                'android.webkit.' if tag == 'WebView' else 'android.widget.') + tag
    views = []
    for el in root.iter():
        vid = el.get(ns + 'id')
        if not vid:
            continue
        name = vid.split('/', 1)[1]
        if el.tag == 'include':
            views.append((name, None, el.get('layout').split('/', 1)[1]))
        else:
            views.append((name, cls(el.tag), None))
    return cls(root.tag), views


def camel(name):
    return re.sub(r'_(\w)', lambda m: m.group(1).upper(), name)


def write_bindings():
    """Writes each binding class that build/bindings.txt maps to a layout."""
    listing = os.path.join(BASE, 'build', 'bindings.txt')
    if not os.path.isfile(listing):
        return
    classes, checked_in = {}, set()
    with open(listing, encoding='utf-8') as f:
        for line in f:
            if line.strip() and not line.startswith('#'):
                layout, binding = line.split()
                classes[layout] = binding
    # layouts whose binding class is in the sources
    for d, _, files in os.walk(os.path.join(BASE, 'src', 'main', 'java')):
        if d.endswith('databinding'):
            for name in files:
                with open(os.path.join(d, name), encoding='utf-8') as f:
                    text = f.read()
                m = re.search(r'R\.layout\.(\w+)', text)
                pkg = re.search(r'^package ([\w.]+)', text, re.M)
                if m and m.group(1) not in classes:
                    classes[m.group(1)] = pkg.group(1) + '.' + name.rsplit('.', 1)[0]
                    checked_in.add(m.group(1))
    for layout, binding in classes.items():
        path = os.path.join(BASE, 'src', 'main', 'res', 'layout', layout + '.xml')
        out = os.path.join(GEN, *binding.split('.')) + '.java'
        if layout in checked_in or not os.path.isfile(path):
            continue
        package, simple = binding.rsplit('.', 1)
        root, views = layout_views(path)
        fields = [(camel(v), c or classes[inc], v, inc) for v, c, inc in views]
        lines = ['package %s;' % package, '',
                 '/** Generated by build/prepare.py from layout %s. */' % layout,
                 'public final class %s implements androidx.viewbinding.ViewBinding {' % simple,
                 '  private final %s rootView;' % root]
        lines += ['  public final %s %s;' % (t, n) for n, t, _, _ in fields]
        lines += ['',
                  '  private %s(%s) {' % (simple, ', '.join(['%s rootView' % root] + ['%s %s' % (t, n) for n, t, _, _ in fields])),
                  '    this.rootView = rootView;']
        lines += ['    this.%s = %s;' % (n, n) for n, _, _, _ in fields]
        lines += ['  }', '',
                  '  @Override', '  public %s getRoot() {' % root, '    return rootView;', '  }', '',
                  '  public static %s inflate(android.view.LayoutInflater inflater) {' % simple,
                  '    return inflate(inflater, null, false);', '  }', '',
                  '  public static %s inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {' % simple,
                  '    android.view.View root = inflater.inflate(%s.R.layout.%s, parent, false);' % (APP_PACKAGE, layout),
                  '    if (attachToParent) {', '      parent.addView(root);', '    }', '    return bind(root);', '  }', '',
                  '  public static %s bind(android.view.View rootView) {' % simple]
        for n, t, v, inc in fields:
            lines.append('    android.view.View %s_ = rootView.findViewById(%s.R.id.%s);' % (n, APP_PACKAGE, v))
            lines.append('    if (%s_ == null) {' % n)
            lines.append('      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(%s.R.id.%s));' % (APP_PACKAGE, v))
            lines.append('    }')
        args = ['(%s) rootView' % root] + ['%s.bind(%s_)' % (t, n) if inc else '(%s) %s_' % (t, n) for n, t, _, inc in fields]
        lines += ['    return new %s(%s);' % (simple, ', '.join(args)), '  }', '}']
        os.makedirs(os.path.dirname(out), exist_ok=True)
        with open(out, 'w', encoding='utf-8') as f:
            f.write('\n'.join(lines) + '\n')


def main():
    whole = len(sys.argv) > 1 and sys.argv[1] == 'true'
    if os.path.exists(GEN):
        shutil.rmtree(GEN)
    os.makedirs(GEN)
    os.makedirs(CLASSES, exist_ok=True)
    fw = framework_attrs()
    libs = unpack_aars(fw)
    run_aapt(libs)
    merged = read_rtxt(os.path.join(AAPT_OUT, 'R.txt'))
    attr_ids = android_attr_ids()
    packages = {}
    for package, rtxt, _ in libs:
        packages.setdefault(package, []).append(rtxt)
    for package, rtxts in packages.items():
        if package != APP_PACKAGE:
            write_library_r(package, rtxts, merged, attr_ids)
    copy_sources(whole)
    write_bindings()


if __name__ == '__main__':
    main()
