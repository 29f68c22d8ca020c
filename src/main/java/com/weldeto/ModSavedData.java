/*
 * Keeps one home position and a flag saying whether it is set, written to and read from NBT under
 * the same four keys, so save then load gives back equal values.
 */
package com.weldeto;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

// The player's saved home, in the Overworld's data storage.
public class ModSavedData extends SavedData {
    public boolean hasHome;
    public int homeX, homeY, homeZ;

    /**
     * Absent keys load as false or 0, so an empty tag means no home.
     */
    public static ModSavedData load(CompoundTag tag, HolderLookup.Provider registries) {
        ModSavedData data = new ModSavedData();
        data.hasHome = tag.getBoolean("hasHome");
        data.homeX = tag.getInt("homeX");
        data.homeY = tag.getInt("homeY");
        data.homeZ = tag.getInt("homeZ");
        return data;
    }

    @Override
    public CompoundTag save(CompoundTag tag, HolderLookup.Provider registries) {
        tag.putBoolean("hasHome", hasHome);
        tag.putInt("homeX", homeX);
        tag.putInt("homeY", homeY);
        tag.putInt("homeZ", homeZ);
        return tag;
    }
}
