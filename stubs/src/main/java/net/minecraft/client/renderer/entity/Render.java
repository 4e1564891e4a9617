// Stand-in for Minecraft 1.7.10 / Forge, written from the mod's calls; not the real thing.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/** Draws nothing here: there is no GL context. */
public abstract class Render {
    protected abstract ResourceLocation func_110775_a(Entity entity);
}
