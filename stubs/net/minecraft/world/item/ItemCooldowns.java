// Stand-in for Minecraft.
package net.minecraft.world.item;

public class ItemCooldowns extends java.util.HashMap<Item, Integer> {
    /**
     * Stored ticks never count down here.
     */
    public void addCooldown(ItemStack stack, int ticks) { put(stack.item(), ticks); }
}
