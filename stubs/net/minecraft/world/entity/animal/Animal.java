// Stand-in.
package net.minecraft.world.entity.animal;
import net.minecraft.world.entity.*;
public abstract class Animal extends AgeableMob {
    protected Animal(EntityType<? extends Animal> type, net.minecraft.world.level.Level level) { super(type, level); }
    public abstract boolean isFood(net.minecraft.world.item.ItemStack stack);
}
