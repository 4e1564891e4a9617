// Stand-in for Minecraft 1.7.10 / Forge, written from the mod's calls; not the real thing.
package net.minecraft.entity.player;

public class PlayerCapabilities {
    public boolean field_75098_d;
}
