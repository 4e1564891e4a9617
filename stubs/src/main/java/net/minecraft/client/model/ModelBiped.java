// Stand-in for Minecraft 1.7.10 / Forge, written from the mod's calls; not the real thing.
package net.minecraft.client.model;

public class ModelBiped extends ModelBase {
}
