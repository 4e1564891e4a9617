// Stand-in for Minecraft 1.7.10 / Forge, written from the mod's calls; not the real thing.
package net.minecraft.item;

public class ItemTool extends Item {
    private final Item.ToolMaterial material;

    public ItemTool(Item.ToolMaterial material) {
        this.material = material;
    }

    public String func_77861_e() {
        return material.toString();
    }
}
