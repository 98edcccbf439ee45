// Stand-in for Forge's mod loading: reads each META-INF/mods.toml on the classpath, finds the @Mod class of each modId
// and this side's @Mod.EventBusSubscriber classes among the mod's own classes, constructs the mod within its loading context,
// registers the subscribers on their bus and posts the setup events on each mod's bus.
package net.minecraftforge.fml;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.util.text.LanguageMap;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import net.minecraftforge.fml.event.lifecycle.InterModProcessEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class ModLoader {
    private static final Pattern MOD_ID = Pattern.compile("^\\s*modId\\s*=\\s*\"([^\"]+)\"");

    /** Loads every mod on the classpath; answers the modIds loaded. */
    public static List<String> loadMods() throws Exception {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        List<String> modIds = new ArrayList<>();
        List<FMLJavaModLoadingContext> contexts = new ArrayList<>();
        for (URL toml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            List<Class<?>> classes = new ArrayList<>();
            for (String name : classNames(toml)) {
                classes.add(Class.forName(name, false, loader));
            }
            for (String modId : readModIds(toml)) {
                FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
                FMLJavaModLoadingContext.set(context);
                Class<?> modClass = null;
                for (Class<?> type : classes) {
                    Mod mod = type.getAnnotation(Mod.class);
                    if (mod != null && mod.value().equals(modId)) {
                        modClass = type;
                    }
                    Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                    if (subscriber != null && subscriber.modid().equals(modId) && Arrays.asList(subscriber.value()).contains(FMLEnvironment.dist)) {
                        (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? context.getModEventBus() : MinecraftForge.EVENT_BUS).register(type);
                    }
                }
                if (modClass == null) {
                    throw new IllegalStateException("No @Mod class for modId " + modId + " beside " + toml);
                }
                // Constructs the mod after its subscribers are registered, unlike Forge, which
                // registers them after construction.
                modClass.getConstructor().newInstance();
                LanguageMap.func_74808_a().load(modId);
                contexts.add(context);
                modIds.add(modId);
            }
        }
        // Posts client setup on either side, one mod after another, unlike Forge, which posts
        // FMLClientSetupEvent only on a client and FMLDedicatedServerSetupEvent on a server, and
        // runs mods in parallel.
        for (Event event : new Event[] {new FMLCommonSetupEvent(), new FMLClientSetupEvent(), new InterModEnqueueEvent(), new InterModProcessEvent()}) {
            for (FMLJavaModLoadingContext context : contexts) {
                context.getModEventBus().post(event);
            }
        }
        return modIds;
    }

    private static List<String> readModIds(URL toml) throws IOException {
        List<String> modIds = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(toml.openStream(), StandardCharsets.UTF_8))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                Matcher matcher = MOD_ID.matcher(line);
                if (matcher.find()) {
                    modIds.add(matcher.group(1));
                }
            }
        }
        return modIds;
    }

    /** The classes in the folder or jar that holds this mods.toml. */
    private static List<String> classNames(URL toml) throws Exception {
        if (toml.getProtocol().equals("jar")) {
            try (JarFile jar = ((JarURLConnection) toml.openConnection()).getJarFile()) {
                return jar.stream().map(JarEntry::getName).filter(n -> n.endsWith(".class"))
                        .map(n -> n.substring(0, n.length() - 6).replace('/', '.')).collect(Collectors.toList());
            }
        }
        Path root = Paths.get(toml.toURI()).getParent().getParent();
        try (Stream<Path> files = Files.walk(root)) {
            return files.map(p -> root.relativize(p).toString()).filter(n -> n.endsWith(".class"))
                    .map(n -> n.substring(0, n.length() - 6).replace(File.separatorChar, '.')).collect(Collectors.toList());
        }
    }
}
