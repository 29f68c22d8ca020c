// Stand-in.
package net.minecraft.network.syncher;
import java.util.*;
public class SynchedEntityData {
    private static int nextId;
    private final Map<Integer, Object> values = new HashMap<>();
    public static <T> EntityDataAccessor<T> defineId(Class<?> owner, EntityDataSerializer<T> serializer) { return new EntityDataAccessor<>(nextId++); }
    public <T> T get(EntityDataAccessor<T> key) { return (T) values.get(key.id()); }
    public <T> void set(EntityDataAccessor<T> key, T value) { values.put(key.id(), value); }
    /**
     * Copies all values at once; the game applies received value lists.
     */
    public void assignValues(SynchedEntityData server) { values.putAll(server.values); }
    public static class Builder extends SynchedEntityData {
        public Builder(Object entity) {}
        public <T> Builder define(EntityDataAccessor<T> key, T value) { set(key, value); return this; }
        public SynchedEntityData build() { return this; }
    }
}
