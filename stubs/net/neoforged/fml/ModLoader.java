// Stand-in.
package net.neoforged.fml;
import java.nio.file.*;
import java.util.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
// A single-player client; loads the mod once per JVM.
public class ModLoader {
    private static boolean loaded;
    public static synchronized void load() throws Exception {
        if (loaded) return;
        loaded = true;
        Path root = Path.of(ModLoader.class.getResource("/META-INF/neoforge.mods.toml").toURI()).getParent().getParent();
        IEventBus modBus = BusBuilder.builder().build();
        for (Path file : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList()) {
            Class<?> c = Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.'), false, ModLoader.class.getClassLoader());
            if (c.isAnnotationPresent(Mod.class)) c.getConstructor(IEventBus.class).newInstance(modBus);
            EventBusSubscriber s = c.getAnnotation(EventBusSubscriber.class);
            if (s != null && List.of(s.value()).contains(net.neoforged.api.distmarker.Dist.CLIENT)) (s.bus() == EventBusSubscriber.Bus.MOD ? modBus : net.neoforged.neoforge.common.NeoForge.EVENT_BUS).register(c);
        }
        // Only these three mod-bus events are posted, unlike NeoForge, which fires many more.
        modBus.post(new net.neoforged.neoforge.registries.RegisterEvent());
        modBus.post(new net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent());
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
    }
}
