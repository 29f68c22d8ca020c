// Stand-in.
package net.neoforged.neoforge.registries;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
public record DeferredRegister<T>(Registry<T> registry, String namespace, Map<DeferredHolder<T, T>, Supplier<? extends T>> entries) {
    public static <T> DeferredRegister<T> create(Registry<T> registry, String namespace) { return new DeferredRegister<>(registry, namespace, new LinkedHashMap<>()); }
    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> sup) { var holder = new DeferredHolder<T, I>(ResourceLocation.fromNamespaceAndPath(namespace, name)); entries.put((DeferredHolder<T, T>) holder, sup); return holder; }
    /**
     * Fills on every RegisterEvent; NeoForge fills only when the event's registry matches.
     */
    public void register(net.neoforged.bus.api.IEventBus bus) { bus.addListener(RegisterEvent.class, event -> entries.forEach((holder, sup) -> registry.put(holder.getId(), holder.value = sup.get()))); }
}
