// Stand-in for Minecraft 1.7.10 / Forge, written from the mod's calls; not the real thing.
package net.minecraft.tileentity;

public class TileEntitySign extends TileEntity {
    public String[] field_145915_a = {"", "", "", ""};
}
