// Stand-in.
package net.minecraft.world.item;
/**
 * Empty here; Minecraft's stack holds an item and count.
 */
public final class ItemStack {}
