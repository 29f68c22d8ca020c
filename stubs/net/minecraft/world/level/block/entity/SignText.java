// Stand-in.
package net.minecraft.world.level.block.entity;
import net.minecraft.network.chat.Component;
public record SignText(Component[] messages, Component[] filteredMessages, net.minecraft.world.item.DyeColor color, boolean hasGlowingText) {
    /**
     * The isFiltered flag is ignored; Minecraft can return filtered text.
     */
    public Component getMessage(int index, boolean isFiltered) { return messages[index]; }
}
