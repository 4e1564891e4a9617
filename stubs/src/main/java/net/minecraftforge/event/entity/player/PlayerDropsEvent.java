// Stand-in for Minecraft 1.7.10 / Forge, written from the mod's calls; not the real thing.
package net.minecraftforge.event.entity.player;

import java.util.ArrayList;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.EntityEvent;

/** Posted when a player dies, with what it drops; cancelled, the drops don't fall. */
public class PlayerDropsEvent extends EntityEvent {
    public final EntityPlayer entityPlayer;
    public final DamageSource source;
    public final ArrayList<EntityItem> drops;

    public PlayerDropsEvent(EntityPlayer entityPlayer, DamageSource source, ArrayList<EntityItem> drops) {
        super(entityPlayer);
        this.entityPlayer = entityPlayer;
        this.source = source;
        this.drops = drops;
    }
}
