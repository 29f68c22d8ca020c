// Stand-in.
package net.minecraft.core;
/**
 * Accepts puts at any time, with no freezing as game registries have.
 */
public class Registry<T> extends java.util.HashMap<net.minecraft.resources.ResourceLocation, T> {}
