// Stand-in for Minecraft 1.7.10 / Forge, written from the mod's calls; not the real thing.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151575_d = new Material();
    public static final Material field_151576_e = new Material();
}
