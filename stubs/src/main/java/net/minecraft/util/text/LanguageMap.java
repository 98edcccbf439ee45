// Stand-in for Minecraft's LanguageMap: the en_us texts of the loaded mods' language files.
package net.minecraft.util.text;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;

public class LanguageMap {
    private static final LanguageMap INSTANCE = new LanguageMap();
    private final Map<String, String> texts = new HashMap<>();

    /** getInstance */
    public static LanguageMap func_74808_a() {
        return INSTANCE;
    }

    /** Reads assets/NAMESPACE/lang/en_us.json from the classpath, when there is one. */
    public void load(String namespace) throws IOException {
        try (InputStream in = LanguageMap.class.getClassLoader().getResourceAsStream("assets/" + namespace + "/lang/en_us.json")) {
            if (in != null) {
                Map<String, String> file = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), HashMap.class);
                texts.putAll(file);
            }
        }
    }

    /** getOrDefault: the key's text, or the key itself */
    public String func_230503_a_(String key) {
        return texts.getOrDefault(key, key);
    }
}
