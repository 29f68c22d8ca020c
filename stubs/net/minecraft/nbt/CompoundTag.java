// Stand-in.
package net.minecraft.nbt;
public class CompoundTag extends java.util.HashMap<String, Object> {
    public void putBoolean(String key, boolean value) { put(key, value); }
    public void putInt(String key, int value) { put(key, value); }
    public boolean getBoolean(String key) { return (Boolean) getOrDefault(key, false); }
    /**
     * Wrong-typed keys throw here, unlike the game's tag.
     */
    public int getInt(String key) { return (Integer) getOrDefault(key, 0); }
}
