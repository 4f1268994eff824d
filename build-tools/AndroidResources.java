// The Android part of the Maven build (no Gradle and no Android SDK here), run by exec-maven-plugin in generate-sources:
//  1. copies src/main/java into target/effective-src, less the files that the pom still excludes;
//  2. unpacks each AAR dependency: classes onto the class path, res/ for aapt (with the rewrites that aapt1 needs);
//  3. pins the committed R.java's ids (public.xml) and compiles all resources with aapt into target/resources.ap_,
//     with `anim` compiled at type 0x04 and swapped with `attr` to 0x01 afterwards, as R.java has it;
//  4. writes each library package's R class from the symbols of its AAR and checks R.java against the table;
//  5. writes com/android/tools/test_config.properties for Robolectric.
// Usage: java -Dbuild.exclude=<excluded files> build-tools/AndroidResources.java <aar list (main)> <aar list (test)> <framework-res.apk>
import java.io.*;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Every step passes its output to the next through files under target/, so main must keep this
 * order: the pins need the copied app res, aapt needs the pins and the unpacked library res, and
 * the swap, the check and the library R classes need aapt's output.
 */
public class AndroidResources {
    static final Path TARGET = Paths.get("target");
    static final Path APP_RES = Paths.get("src/main/res");
    static final Path MANIFEST = Paths.get("src/main/AndroidManifest.xml");
    /**
     * Type bytes inside 0x7f ids. anim is built at PARKED and later moved to ANIM, while aapt's
     * attr type moves the other way. For example, an anim at 0x7f040003 ends as 0x7f010003, and an
     * attr at 0x7f010003 ends as 0x7f040003.
     */
    static final int ANIM = 0x01, PARKED = 0x04;

    public static void main(String[] args) throws Exception {
        List<Path> mainAars = readList(args[0]);
        List<Path> testAars = readList(args[1]);
        // An AAR found in both lists is handled only as a main dependency, so its classes land in
        // target/classes once and its resources join the app's.
        testAars.removeAll(mainAars);
        // Entries may be split by commas or whitespace, and blank pieces are dropped. A leading
        // src/main/java/ is cut so each entry matches the path that copySources compares. For
        // example, "src/main/java/a/B.kt, c/D.kt" gives {a/B.kt, c/D.kt}.
        Set<String> excluded = Arrays.stream(System.getProperty("build.exclude", "").split("[,\\s]+")).filter(s -> !s.isBlank())
                .map(s -> s.replaceFirst("^src/main/java/", "")).collect(Collectors.toSet());
        copySources(Paths.get("src/main/java"), TARGET.resolve("effective-src"), excluded);

        // Insertion order follows mainAars and becomes the order of the -S options. The key joins
        // package and AAR name, so two AARs with one package keep separate entries.
        Map<String, Path> libRes = new LinkedHashMap<>();   // package -> unpacked res
        Map<String, List<Path>> libSymbols = new LinkedHashMap<>();
        for (Path aar : mainAars) unpack(aar, TARGET.resolve("classes"), libRes, libSymbols);
        // Null maps make unpack return after extracting classes, so test-only AARs add nothing to
        // the resources or to the library R classes.
        for (Path aar : testAars) unpack(aar, TARGET.resolve("test-classes"), null, null);

        Path appRes = TARGET.resolve("res-app"), pins = TARGET.resolve("res-pins");
        deleteTree(appRes); deleteTree(pins);
        copyAppRes(appRes);
        // Read before pinning, because writePins turns these ids into public.xml and
        // checkCommittedR later compares the built table against this same map.
        Map<String, Map<String, Integer>> committed = readCommittedR(Paths.get("src/main/java/com/melvovan/app/R.java"));
        writePins(pins, appRes, committed, libRes.values());

        Path ap = TARGET.resolve("resources.ap_"), symbols = TARGET.resolve("aapt-symbols"), gen = TARGET.resolve("aapt-gen");
        Files.createDirectories(symbols); Files.createDirectories(gen);
        // The pins directory comes first among the -S options, then the app's res, then each
        // library's res. -I supplies the framework package for android: references, and
        // --output-text-symbols puts the R.txt read below into the symbols directory.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", MANIFEST.toString(), "-I", args[2], "-S", pins.toString(), "-S", appRes.toString()));
        for (Path res : libRes.values()) { cmd.add("-S"); cmd.add(res.toString()); }
        cmd.addAll(List.of("-F", ap.toString(), "--output-text-symbols", symbols.toString(), "-J", gen.toString()));
        // aapt's output goes straight to this process's console, and a non-zero exit stops the
        // build before the package is touched.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // The package is patched first. R.txt is then rewritten in place with the same 0x01/0x04
        // exchange so its numbers match the patched table; for example, an anim line ending in
        // 0x7f040002 becomes 0x7f010002.
        swapAnimAndAttr(ap);
        List<String> rtxt = Files.readAllLines(symbols.resolve("R.txt")).stream().map(AndroidResources::swapIds).collect(Collectors.toList());
        Files.write(symbols.resolve("R.txt"), rtxt);
        // This runs on the swapped numbers because R.java holds the final ids. A moved id fails
        // the build here, before any library R class is written.
        checkCommittedR(committed, rtxt);
        writeLibraryR(rtxt, libSymbols, TARGET.resolve("generated-sources/r"));

        Path cfg = TARGET.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_merged_manifest=" + MANIFEST.toAbsolutePath() + "\n"
                + "android_resource_apk=" + ap.toAbsolutePath() + "\n" + "android_custom_package=com.melvovan.app\n");
    }

    /**
     * The file holds paths joined by the platform path separator, and entries that don't end in
     * .aar are dropped. A missing file gives an empty list that stays mutable for the removeAll in
     * main.
     */
    static List<Path> readList(String file) throws IOException {
        Path f = Paths.get(file);
        if (!Files.exists(f)) return new ArrayList<>();
        return Arrays.stream(Files.readString(f).trim().split(File.pathSeparator)).filter(s -> s.endsWith(".aar"))
                .map(Paths::get).collect(Collectors.toCollection(ArrayList::new));
    }

    /**
     * The destination is deleted first, so files dropped from the source or newly excluded
     * disappear. Exclusions are matched against the path relative to from, with backslashes turned
     * into slashes, e.g. com/x/A.kt.
     */
    static void copySources(Path from, Path to, Set<String> excluded) throws IOException {
        deleteTree(to);
        try (Stream<Path> files = Files.walk(from)) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                String rel = from.relativize(f).toString().replace('\\', '/');
                if (excluded.contains(rel)) continue;
                Path dest = to.resolve(rel);
                Files.createDirectories(dest.getParent());
                Files.copy(f, dest);
            }
        }
    }

    // ---- AARs ----

    static void unpack(Path aar, Path classesDir, Map<String, Path> libRes, Map<String, List<Path>> libSymbols) throws IOException {
        String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
        Path dir = TARGET.resolve("aar/" + name);
        // The .done marker is written only after extraction, class copying and res rewrites have
        // finished, so an interrupted run redoes the AAR from an emptied directory. With the
        // marker present, all of that is skipped and only the registration below runs.
        if (!Files.exists(dir.resolve(".done"))) {
            deleteTree(dir);
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    if (e.isDirectory()) continue;
                    String n = e.getName();
                    // Resource folders with a version qualifier of 30 or more are dropped before
                    // the name filter, e.g. res/values-v31/x.xml or res/layout-night-v30/a.xml,
                    // while res/drawable-v21/ stays.
                    if (n.startsWith("res/") && tooNew(n)) continue;
                    // Only classes.jar, libs/, res/, R.txt and the manifest are extracted; every
                    // other archive entry is ignored.
                    if (!(n.equals("classes.jar") || n.startsWith("libs/") || n.startsWith("res/") || n.equals("R.txt")
                            || n.equals("AndroidManifest.xml"))) continue;
                    Path dest = dir.resolve(n);
                    Files.createDirectories(dest.getParent());
                    try (InputStream in = zip.getInputStream(e)) { Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING); }
                }
            }
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs")))
                try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(f -> f.toString().endsWith(".jar")).forEach(jars::add); }
            // Jars are unpacked with classes.jar first, and later files replace same-named ones in
            // classesDir.
            for (Path jar : jars) unzipClasses(jar, classesDir);
            if (Files.isDirectory(dir.resolve("res"))) rewriteRes(dir.resolve("res"));
            Files.writeString(dir.resolve(".done"), "");
        }
        // Registration runs on every call, even when unpacking was skipped, because the maps are
        // rebuilt on each run.
        if (libRes == null || !Files.exists(dir.resolve("AndroidManifest.xml"))) return;
        // The package comes from the first package="..." text in the manifest rather than from an
        // XML parse. Without one, the AAR contributes classes only.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
        if (!m.find()) return;
        String pkg = m.group(1);
        if (Files.isDirectory(dir.resolve("res"))) libRes.put(pkg + "/" + name, dir.resolve("res"));
        if (Files.exists(dir.resolve("R.txt"))) libSymbols.computeIfAbsent(pkg, k -> new ArrayList<>()).add(dir.resolve("R.txt"));
    }

    static boolean tooNew(String entry) {
        // Matches a folder under res/ whose qualifiers include -vN, optionally followed by more
        // qualifiers; for res/values-v31/x.xml the group is 31, so the entry counts as too new.
        Matcher m = Pattern.compile("^res/[^/]*-v(\\d+)(-[^/]*)?/").matcher(entry);
        return m.find() && Integer.parseInt(m.group(1)) >= 30;
    }

    static void unzipClasses(Path jar, Path classesDir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // META-INF content is skipped except .kotlin_module files, which the Kotlin
                // compiler reads from the class path to find top-level declarations.
                if (e.isDirectory() || (e.getName().startsWith("META-INF/") && !e.getName().endsWith(".kotlin_module"))) continue;
                Path dest = classesDir.resolve(e.getName());
                Files.createDirectories(dest.getParent());
                Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    // Plain text rewrites of a library's res/ that aapt1 (Android 10) can't read as shipped.
    static void rewriteRes(Path res) throws IOException {
        // Each .xml under res gets the string replacements below in this order, and is written
        // back only if something changed.
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : (Iterable<Path>) s.filter(x -> x.toString().endsWith(".xml"))::iterator) {
                String t = Files.readString(f), o = t;
                // A bare <id name="x"/> becomes <item type="id" name="x"/>, and the next line does
                // the same for an empty <id ...></id> pair.
                t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                t = t.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                // Redeclared framework attributes lose their format, whether it comes after or
                // before the name; e.g. <attr name="android:textColor" format="color"/> becomes
                // <attr name="android:textColor"/>.
                t = t.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
                t = t.replaceAll("<attr format=\"[^\"]*\" (name=\"android:[^\"]+\")", "<attr $1");
                // For each name, the declaration is renamed (e.g. <attr name="android:lStar"/>
                // becomes <attr name="compat_lStar"/>), every attribute setting it is removed, and
                // style items setting android:<name> are dropped. The renamed declaration escapes
                // the removal because no whitespace precedes lStar there.
                for (String attr : NEWER_ATTRS) {
                    t = t.replace("<attr name=\"android:" + attr + "\"", "<attr name=\"compat_" + attr + "\"");
                    t = t.replaceAll("\\s(android:)?" + attr + "=\"[^\"]*\"", "");
                    t = t.replaceAll("<item name=\"android:" + attr + "\">[^<]*</item>", "");
                }
                if (!t.equals(o)) Files.writeString(f, t);
            }
        }
    }

    /**
     * Framework attribute names that rewriteRes renames or strips from library res; a name added
     * here gets all three rewrites.
     */
    static final List<String> NEWER_ATTRS = List.of("lStar");

    // ---- app resources and pinned ids ----

    static void copyAppRes(Path to) throws IOException {
        // Without src/main/res, an empty values folder is still created so the -S directory
        // exists, and no alias file is written.
        if (!Files.isDirectory(APP_RES)) { Files.createDirectories(to.resolve("values")); return; }
        StringBuilder aliases = new StringBuilder();
        try (Stream<Path> s = Files.walk(APP_RES)) {
            for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                Path rel = APP_RES.relativize(f);
                String dir = rel.getName(0).toString();
                Path dest = to.resolve(rel);
                if (dir.equals("navigation")) {   // aapt1 has no navigation folder: an xml file and an alias to it
                    String n = f.getFileName().toString().replaceFirst("\\.xml$", "");
                    // e.g. navigation/main_nav.xml is copied to xml/navigation__main_nav.xml and
                    // gets an item of type navigation named main_nav that points at it.
                    dest = to.resolve("xml/navigation__" + n + ".xml");
                    aliases.append("  <item type=\"navigation\" name=\"").append(n).append("\">@xml/navigation__").append(n).append("</item>\n");
                }
                Files.createDirectories(dest.getParent());
                Files.copy(f, dest);
            }
        }
        Files.createDirectories(to.resolve("values"));
        Files.writeString(to.resolve("values/navigation_aliases.xml"), "<resources>\n" + aliases + "</resources>\n");
    }

    /**
     * Scans R.java line by line. Each static final class line sets the current type, and each
     * later int field with a hex value is stored under it. Values are parsed as long and cast so
     * the full 32-bit pattern survives. int[] fields and non-hex values don't match and are left
     * out.
     */
    static Map<String, Map<String, Integer>> readCommittedR(Path rJava) throws IOException {
        Map<String, Map<String, Integer>> r = new LinkedHashMap<>();
        String type = null;
        Pattern cls = Pattern.compile("static final class (\\w+)"), field = Pattern.compile("int (\\w+) = 0x([0-9a-fA-F]+);");
        for (String line : Files.readAllLines(rJava)) {
            Matcher c = cls.matcher(line), f = field.matcher(line);
            if (c.find()) type = c.group(1);
            else if (f.find()) r.computeIfAbsent(type, k -> new LinkedHashMap<>()).put(f.group(1), (int) Long.parseLong(f.group(2), 16));
        }
        return r;
    }

    // Names (R spelling) of the resources that the app's res defines, per type.
    static Map<String, Set<String>> defined(Path res) throws IOException {
        Map<String, Set<String>> d = new HashMap<>();
        Pattern item = Pattern.compile("<(string|color|dimen|style|array|string-array|integer-array|item|bool|integer|plurals|declare-styleable)\\s[^>]*?name=\"([^\"]+)\"([^>]*)>");
        Pattern typeAttr = Pattern.compile("type=\"([^\"]+)\"");
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                // Outside values, the type is the folder name before the first '-', so
                // drawable-hdpi gives drawable.
                String dir = res.relativize(f).getName(0).toString().split("-")[0];
                if (dir.equals("values")) {
                    Matcher m = item.matcher(Files.readString(f));
                    while (m.find()) {
                        String t = m.group(1);
                        // An <item> counts under the type given by its type attribute and is
                        // skipped without one; string-array and integer-array both count as array.
                        if (t.equals("item")) { Matcher ta = typeAttr.matcher(m.group(0)); if (!ta.find()) continue; t = ta.group(1); }
                        if (t.endsWith("-array")) t = "array";
                        // Dots become underscores as in R field names, so Theme.App is recorded as
                        // Theme_App.
                        d.computeIfAbsent(t, k -> new HashSet<>()).add(m.group(2).replace('.', '_'));
                    }
                } else {
                    // The name drops the extension and any .9 before it, so btn.9.png gives btn.
                    String n = f.getFileName().toString().replaceFirst("(\\.9)?\\.[^.]+$", "");
                    d.computeIfAbsent(dir, k -> new HashSet<>()).add(n);
                    // Files renamed by copyAppRes also count as navigation resources under their
                    // original name; 12 is the length of navigation__.
                    if (n.startsWith("navigation__")) d.computeIfAbsent("navigation", k -> new HashSet<>()).add(n.substring(12));
                    // Ids created with @+id/ in layout, menu and xml files count as defined ids.
                    if (dir.equals("layout") || dir.equals("menu") || dir.equals("xml")) {
                        Matcher m = Pattern.compile("@\\+id/(\\w+)").matcher(Files.readString(f));
                        while (m.find()) d.computeIfAbsent("id", k -> new HashSet<>()).add(m.group(1));
                    }
                }
            }
        }
        return d;
    }

    static void writePins(Path pins, Path appRes, Map<String, Map<String, Integer>> committed, Collection<Path> libRes) throws IOException {
        Map<String, Set<String>> have = defined(appRes);
        Map<String, String> realNames = new HashMap<>();   // style R name -> dotted name
        // Gathered from every values folder. A style with no match here keeps its underscore name
        // in public.xml.
        Matcher sm = Pattern.compile("<style\\s+name=\"([^\"]+)\"").matcher(readAllValues(appRes));
        while (sm.find()) realNames.put(sm.group(1).replace('.', '_'), sm.group(1));
        StringBuilder pub = new StringBuilder("<resources>\n"), ids = new StringBuilder("<resources>\n");
        // ids.xml declares every committed id plus each @id/ name referenced in library res,
        // sorted and without duplicates.
        Set<String> idNames = new TreeSet<>(committed.getOrDefault("id", Map.of()).keySet());
        for (Path res : libRes) idNames.addAll(referencedOnlyIds(res));
        for (String id : idNames) ids.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        for (var type : committed.entrySet()) {
            for (var e : type.getValue().entrySet()) {
                String t = type.getKey(), n = e.getKey();
                // Ids are always pinned, since ids.xml declares them. Any other committed entry is
                // pinned only while the app's own res defines it, so deleted resources and names
                // that only libraries define get whatever id aapt assigns.
                if (!t.equals("id") && !have.getOrDefault(t, Set.of()).contains(n)) continue;
                int id = e.getValue();
                // The entry index is kept, so 0x7f010005 is pinned as 0x7f040005, and the swap
                // after aapt returns it to 0x7f010005.
                if (t.equals("anim")) id = (id & 0xff00ffff) | (PARKED << 16);
                // public.xml needs a style's dotted resource name, while R.java holds the
                // underscored one.
                pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", t,
                        t.equals("style") ? realNames.getOrDefault(n, n) : n, id));
            }
        }
        Files.createDirectories(pins.resolve("values"));
        Files.writeString(pins.resolve("values/public.xml"), pub + "</resources>\n");
        Files.writeString(pins.resolve("values/ids.xml"), ids + "</resources>\n");
    }

    /**
     * Concatenates every file whose parent folder name starts with values, such as values-night;
     * the text is only scanned with regexes.
     */
    static String readAllValues(Path res) throws IOException {
        StringBuilder sb = new StringBuilder();
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : (Iterable<Path>) s.filter(x -> x.getParent().getFileName().toString().startsWith("values"))::iterator)
                sb.append(Files.readString(f));
        }
        return sb.toString();
    }

    // Ids that a library's layouts reference as @id/x (aapt1 wants them declared before the layout that declares them).
    static Set<String> referencedOnlyIds(Path res) throws IOException {
        Set<String> refs = new HashSet<>();
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : (Iterable<Path>) s.filter(x -> x.toString().endsWith(".xml"))::iterator) {
                String t = Files.readString(f);
                // The quotes on both sides mean only attribute values that are exactly a reference
                // match, so @+id/ declarations are not collected.
                Matcher m = Pattern.compile("\"@id/(\\w+)\"").matcher(t);
                while (m.find()) refs.add(m.group(1));
            }
        }
        return refs;
    }

    // ---- the anim/attr type swap ----

    static int swapId(int v) {
        int type = (v >>> 16) & 0xff;
        if ((v >>> 24) != 0x7f || (type != ANIM && type != PARKED)) return v;
        return (v & 0xff00ffff) | ((type == ANIM ? PARKED : ANIM) << 16);
    }

    /**
     * The same exchange on text: each lowercase 0x7f01xxxx or 0x7f04xxxx in the line is flipped,
     * so styleable arrays holding several ids on one line are covered too.
     */
    static String swapIds(String line) {
        Matcher m = Pattern.compile("0x7f0([14])([0-9a-f]{4})").matcher(line);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, "0x7f0" + (m.group(1).equals("1") ? "4" : "1") + m.group(2));
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * Res_value data types that carry a resource id: reference, attribute, dynamic reference and
     * dynamic attribute.
     */
    static boolean isRef(int dataType) { return dataType == 0x01 || dataType == 0x02 || dataType == 0x07 || dataType == 0x08; }

    static void swapAnimAndAttr(Path ap) throws IOException {
        // The whole package is read into memory in entry order. The ByteBuffers below wrap these
        // arrays, so patches land in them directly.
        Map<String, byte[]> entries = new LinkedHashMap<>();
        try (ZipFile zip = new ZipFile(ap.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries()))
                try (InputStream in = zip.getInputStream(e)) { entries.put(e.getName(), in.readAllBytes()); }
        }
        for (var e : entries.entrySet()) {
            ByteBuffer b = ByteBuffer.wrap(e.getValue()).order(ByteOrder.LITTLE_ENDIAN);
            if (e.getKey().equals("resources.arsc")) swapTable(b);
            else if (e.getKey().endsWith(".xml") && b.limit() >= 8 && b.getShort(0) == 0x0003) swapXml(b);
        }
        try (ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(ap))) {
            for (var e : entries.entrySet()) {
                ZipEntry z = new ZipEntry(e.getKey());
                // resources.arsc and raw files are written STORED, which ZipOutputStream accepts
                // only when size and CRC are set beforehand; the other entries use the default
                // compression.
                if (e.getKey().equals("resources.arsc") || e.getKey().startsWith("res/raw/")) {
                    CRC32 crc = new CRC32(); crc.update(e.getValue());
                    z.setMethod(ZipEntry.STORED); z.setSize(e.getValue().length); z.setCrc(crc.getValue());
                }
                out.putNextEntry(z); out.write(e.getValue()); out.closeEntry();
            }
        }
    }

    static void swapTable(ByteBuffer b) {
        // The table header size gives the first child chunk, and each chunk's size at offset 4
        // leads to the next. Only package chunks (0x0200) are patched.
        int pos = b.getShort(2) & 0xffff;
        while (pos < b.limit()) {
            int type = b.getShort(pos) & 0xffff, size = b.getInt(pos + 4);
            if (type == 0x0200) swapPackage(b, pos);
            pos += size;
        }
    }

    static void swapPackage(ByteBuffer b, int pkg) {
        // typeStrings is read at offset 268, which comes after the 8-byte chunk header, the 4-byte
        // id and the 256-byte name.
        int header = b.getShort(pkg + 2) & 0xffff, end = pkg + b.getInt(pkg + 4), typeStrings = pkg + b.getInt(pkg + 268);
        int offsets = typeStrings + (b.getShort(typeStrings + 2) & 0xffff);   // type names: index = type id - 1
        // Exchanging the first and fourth string offsets swaps the names of types 1 and 4, so type
        // 1 is now named anim and type 4 attr.
        int a = b.getInt(offsets + 4 * (ANIM - 1)), p = b.getInt(offsets + 4 * (PARKED - 1));
        b.putInt(offsets + 4 * (ANIM - 1), p); b.putInt(offsets + 4 * (PARKED - 1), a);
        // Walks the package's child chunks. Only type specs (0x0202) and types (0x0201) are
        // patched, and both hold their type id at byte 8, which is flipped between 1 and 4.
        for (int pos = pkg + header; pos < end; pos += b.getInt(pos + 4)) {
            int type = b.getShort(pos) & 0xffff;
            if (type != 0x0201 && type != 0x0202) continue;
            int id = b.get(pos + 8) & 0xff;
            if (id == ANIM || id == PARKED) b.put(pos + 8, (byte) (id == ANIM ? PARKED : ANIM));
            if (type == 0x0202) continue;
            // In a type chunk, the entry count sits at 12 and the entry data offset at 16. The
            // offset array follows the header, and -1 marks an absent entry.
            int count = b.getInt(pos + 12), entries = pos + b.getInt(pos + 16), offs = pos + (b.getShort(pos + 2) & 0xffff);
            for (int i = 0; i < count; i++) {
                int off = b.getInt(offs + 4 * i);
                if (off == -1) continue;
                int entry = entries + off, esize = b.getShort(entry) & 0xffff, flags = b.getShort(entry + 2) & 0xffff;
                // An entry without the complex flag holds one value right after its header. A
                // complex one holds a parent id at 8 and a map count at 12, followed by 12-byte
                // maps, each with a name id and a value.
                if ((flags & 0x0001) == 0) { swapValue(b, entry + esize); continue; }
                b.putInt(entry + 8, swapId(b.getInt(entry + 8)));
                int n = b.getInt(entry + 12), map = entry + esize;
                for (int k = 0; k < n; k++, map += 12) {
                    b.putInt(map, swapId(b.getInt(map)));
                    swapValue(b, map + 4);
                }
            }
        }
    }

    static void swapValue(ByteBuffer b, int value) {
        // A value's type byte is at offset 3 and its data at offset 4; the data goes through
        // swapId only when it is a resource id.
        if (isRef(b.get(value + 3) & 0xff)) b.putInt(value + 4, swapId(b.getInt(value + 4)));
    }

    static void swapXml(ByteBuffer b) {
        // The resource map (0x0180) is an array of attribute ids, each of which is swapped. Each
        // start element (0x0102) has its attributes' typed values patched.
        for (int pos = b.getShort(2) & 0xffff; pos < b.limit(); pos += b.getInt(pos + 4)) {
            int type = b.getShort(pos) & 0xffff, header = b.getShort(pos + 2) & 0xffff, size = b.getInt(pos + 4);
            if (type == 0x0180) {
                for (int i = pos + header; i < pos + size; i += 4) b.putInt(i, swapId(b.getInt(i)));
            } else if (type == 0x0102) {
                // In the element extension, the attribute start sits at 8, the attribute size at
                // 10 and the count at 12; the typed value lies 12 bytes into each attribute.
                int ext = pos + header, start = b.getShort(ext + 8) & 0xffff, asize = b.getShort(ext + 10) & 0xffff;
                int count = b.getShort(ext + 12) & 0xffff;
                for (int i = 0; i < count; i++) swapValue(b, ext + start + i * asize + 12);
            }
        }
    }

    // ---- R classes ----

    static void checkCommittedR(Map<String, Map<String, Integer>> committed, List<String> rtxt) {
        Map<String, Integer> table = new HashMap<>();
        for (String l : rtxt) {
            // Only lines of the form int type name 0x... are used, so int[] styleable lines are
            // skipped; the key is type/name.
            String[] f = l.split(" ");
            if (f.length == 4 && f[0].equals("int") && f[3].startsWith("0x")) table.put(f[1] + "/" + f[2], (int) Long.parseLong(f[3].substring(2), 16));
        }
        List<String> wrong = new ArrayList<>();
        committed.forEach((t, names) -> names.forEach((n, id) -> {
            Integer got = table.get(t + "/" + n);
            // Names missing from the new table are not reported. Each differing id adds a line
            // such as anim/fade: R.java 0x7f010000, table 0x7f010001, and all of them go into one
            // exception.
            if (got != null && got.intValue() != id) wrong.add(String.format("%s/%s: R.java 0x%08x, table 0x%08x", t, n, id, got));
        }));
        if (!wrong.isEmpty()) throw new IllegalStateException("R.java ids moved:\n" + String.join("\n", wrong));
    }

    static void writeLibraryR(List<String> rtxt, Map<String, List<Path>> libSymbols, Path out) throws IOException {
        Map<String, String> lines = new HashMap<>();   // "type name" -> R.txt line
        for (String l : rtxt) {
            String[] f = l.split(" ", 4);
            if (f.length >= 3) lines.put(f[1] + " " + f[2], l);
        }
        deleteTree(out);
        // Writes one R class per library package. Its fields are the names listed in that
        // package's R.txt files, and their values come from the app table; names the table lacks
        // are skipped, and the first occurrence of a name across AARs wins.
        for (var e : libSymbols.entrySet()) {
            Map<String, StringBuilder> types = new TreeMap<>();
            Set<String> seen = new HashSet<>();
            for (Path txt : e.getValue()) {
                for (String l : Files.readAllLines(txt)) {
                    String[] f = l.split(" ", 4);
                    if (f.length < 3 || !seen.add(f[1] + " " + f[2])) continue;
                    // The library's own number is ignored. For example, library line int color
                    // primary 0x7f050001 with app line int color primary 0x7f060010 yields public
                    // static int primary = 0x7f060010;.
                    String ours = lines.get(f[1] + " " + f[2]);
                    if (ours == null) continue;
                    String[] o = ours.split(" ", 4);
                    // An int[] line's brace list becomes a Java array initializer: { 0x7f040001 }
                    // turns into new int[] { 0x7f040001 }.
                    String value = o[0].equals("int[]") ? "new int[] " + o[3] : o[3];
                    types.computeIfAbsent(f[1], k -> new StringBuilder())
                            .append("    public static ").append(o[0]).append(' ').append(f[2]).append(" = ").append(value).append(";\n");
                }
            }
            StringBuilder src = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            types.forEach((t, body) -> src.append("  public static final class ").append(t).append(" {\n").append(body).append("  }\n"));
            Path file = out.resolve(e.getKey().replace('.', '/') + "/R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, src + "}\n");
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts every path after its children, so files are deleted before their
            // directories; a missing path returns early above.
            for (Path f : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(f);
        }
    }
}
