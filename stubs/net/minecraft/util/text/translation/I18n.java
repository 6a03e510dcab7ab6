// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.util.text.translation;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Server-side translation: the keys of every "assets/&lt;domain&gt;/lang/en_us.lang" file on the class path
 * (lines "key=value"), read once on first use. An unknown key translates to itself.
 */
public class I18n {
    private static Map<String, String> table;

    private I18n() {
    }

    /** translateToLocal(key) */
    public static String func_74838_a(String key) {
        String v = table().get(key);
        return v == null ? key : v;
    }

    /** translateToLocalFormatted(key, args) */
    public static String func_74837_a(String key, Object... args) {
        String pattern = func_74838_a(key);
        try {
            // Unlike the game's language map, which rewrites %d and %f placeholders to %s when it
            // loads values, this stub keeps them, so a numeric placeholder given a string argument
            // gives the "Format error" text here.
            return String.format(pattern, args);
        } catch (IllegalFormatException e) {
            return "Format error: " + pattern;
        }
    }

    /** canTranslate(key) */
    public static boolean func_94522_b(String key) {
        return table().containsKey(key);
    }

    /** translateToFallback(key): the same lookup (the stand-in's only language is en_us). */
    public static String func_150826_b(String key) {
        return func_74838_a(key);
    }

    private static synchronized Map<String, String> table() {
        if (table == null) {
            Map<String, String> map = new HashMap<String, String>();
            try {
                Enumeration<URL> roots = I18n.class.getClassLoader().getResources("assets");
                while (roots.hasMoreElements()) {
                    loadFrom(roots.nextElement(), map);
                }
            } catch (IOException e) {
                System.err.println("Could not list language files: " + e);
            }
            table = map;
        }
        return table;
    }

    private static void loadFrom(URL root, Map<String, String> map) throws IOException {
        if ("file".equals(root.getProtocol())) {
            File[] domains = new File(URLDecoder.decode(root.getPath(), "UTF-8")).listFiles();
            if (domains == null) {
                return;
            }
            for (File domain : domains) {
                File lang = new File(domain, "lang/en_us.lang");
                if (lang.isFile()) {
                    InputStream in = new FileInputStream(lang);
                    try {
                        read(in, map);
                    } finally {
                        in.close();
                    }
                }
            }
        } else if ("jar".equals(root.getProtocol())) {
            URLConnection c = root.openConnection();
            if (!(c instanceof JarURLConnection)) {
                return;
            }
            JarFile jar = ((JarURLConnection) c).getJarFile();
            Enumeration<JarEntry> entries = jar.entries();
            while (entries.hasMoreElements()) {
                JarEntry e = entries.nextElement();
                if (e.getName().matches("assets/[^/]+/lang/en_us\\.lang")) {
                    InputStream in = jar.getInputStream(e);
                    try {
                        read(in, map);
                    } finally {
                        in.close();
                    }
                }
            }
        }
    }

    private static void read(InputStream in, Map<String, String> map) throws IOException {
        BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        String line;
        while ((line = r.readLine()) != null) {
            if (line.isEmpty() || line.charAt(0) == '#') {
                continue;
            }
            int eq = line.indexOf('=');
            if (eq > 0) {
                map.put(line.substring(0, eq), line.substring(eq + 1));
            }
        }
    }
}
