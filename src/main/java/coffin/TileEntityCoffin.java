/*
 * Holds a coffin block's state: a name, a list of ItemStacks, and a lid whose offset pos, height
 * posY and angle rot are stepped toward a target on each call of func_145845_h. openDir picks the
 * target from posDir and rotDir, and chooses whether updateRight, updateLeft or updateUp moves the
 * lid. While closed is true the lid moves to that target; while it is false the lid returns to pos
 * -3, rot 0. When the lid sits exactly on its target and spawnGhost is set, spawnGhost() builds a
 * ghost from the name and items, and func_145844_m sends the whole saved tag to clients.
 */
package coffin;

import java.util.ArrayList;

import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemSpade;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.item.ItemTool;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

public class TileEntityCoffin extends TileEntity
{
    public String pname = "";

    public boolean closed;
    public float rot;
    /**
     * The starting values -3 and -1 are the rest position the lid returns to while closed is
     * false.
     */
    public float pos = -3f;
    public int type = 0;
    public float posY = -1f;

    /**
     * Indexes rotDir and posDir, so it must stay 0 to 3; 0 selects updateRight, 2 updateLeft, 3
     * updateUp(0) and any other value updateUp(1).
     */
    public int openDir;

    /**
     * Cleared by spawnGhost() once the ghost is made, so each setting yields a single ghost.
     */
    public boolean spawnGhost = false;

    public ArrayList inventory = new ArrayList();

    /**
     * Targets by openDir: 0 slides to pos 5 and tilts to rot 0.3, 2 slides to pos -10 and rot
     * -0.3, while 1 and 3 move to pos -2 and turn to rot -1.66 and -1.76.
     */
    private float[] rotDir = {0.3f, -1.66f, -0.3f, -1.76f};
    private float[] posDir = {5f, -2f, -10f, -2f};

    public NBTTagList writeInventoryToNBT(NBTTagList par1NBTTagList)
    {
        for (int i = 0; i < inventory.size(); ++i)
        {
            if (inventory.get(i) != null)
            {
                NBTTagCompound nbttagcompound = new NBTTagCompound();
                // readInventoryFromNBT does not read this tag back; entries are restored in list
                // order, so null gaps skipped here close up on reload.
                nbttagcompound.func_74774_a("Slot", (byte)i);
                ((ItemStack)inventory.get(i)).func_77955_b(nbttagcompound);
                par1NBTTagList.func_74742_a(nbttagcompound);
            }
        }

        return par1NBTTagList;
    }

    public void readInventoryFromNBT(NBTTagList par1NBTTagList)
    {
        inventory.clear();
        for (int i = 0; i < par1NBTTagList.func_74745_c(); ++i)
        {
            NBTTagCompound nbttagcompound = par1NBTTagList.func_150305_b(i);
            ItemStack itemstack = ItemStack.func_77949_a(nbttagcompound);

            // Stacks that fail to load are dropped, so the list can come back shorter than it was
            // saved.
            if (itemstack != null)
            {
                inventory.add(itemstack);
            }
        }
    }

    @Override
    public void func_145841_b(NBTTagCompound par1NBTTagCompound)
    {
        super.func_145841_b(par1NBTTagCompound);
        par1NBTTagCompound.func_74778_a("Pname", pname);
        par1NBTTagCompound.func_74757_a("closed", closed);
        par1NBTTagCompound.func_74776_a("pos", pos);
        par1NBTTagCompound.func_74776_a("posY", posY);
        par1NBTTagCompound.func_74776_a("rot", rot);
        par1NBTTagCompound.func_74768_a("type", type);
        par1NBTTagCompound.func_74768_a("openDir", openDir);
        par1NBTTagCompound.func_74757_a("spawnGhost", spawnGhost);
        par1NBTTagCompound.func_74782_a("Inventory", writeInventoryToNBT(new NBTTagList()));
    }

    @Override
    public void func_145839_a(NBTTagCompound par1NBTTagCompound)
    {
        super.func_145839_a(par1NBTTagCompound);
        pname = par1NBTTagCompound.func_74779_i("Pname");
        closed = par1NBTTagCompound.func_74767_n("closed");
        pos = par1NBTTagCompound.func_74760_g("pos");
        rot = par1NBTTagCompound.func_74760_g("rot");
        type = par1NBTTagCompound.func_74762_e("type");
        openDir = par1NBTTagCompound.func_74762_e("openDir");
        posY = par1NBTTagCompound.func_74760_g("posY");
        spawnGhost = par1NBTTagCompound.func_74767_n("spawnGhost");
        NBTTagList nbttaglist = par1NBTTagCompound.func_150295_c("Inventory", 10);
        readInventoryFromNBT(nbttaglist);
    }

    @Override
    public Packet func_145844_m()
    {
        // Sends the whole saved tag, inventory included; onDataPacket feeds it back through
        // func_145839_a, so the client's lid state and name follow the server's.
        NBTTagCompound nbttagcompound = new NBTTagCompound();
        this.func_145841_b(nbttagcompound);
        return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 4, nbttagcompound);
    }

    @Override
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt) {
        func_145839_a(pkt.func_148857_g());
    }

    public ItemStack getBow(EntityGhost ghost)
    {
        for (int i = 0; i < inventory.size(); i++)
        {
            if (inventory.get(i) != null)
            {
                if (((ItemStack)inventory.get(i)).func_77973_b() instanceof ItemBow)
                {
                    return (ItemStack)inventory.get(i);
                }
            }
        }
        return null;
    }

    public void spawnGhost()
    {
        // Each non-null entry is copied into ghost.inventory at the same index, while the best
        // weapon and the best armour piece for each of four slots are picked for equipment.
        EntityGhost ghost = new EntityGhost(this.field_145850_b);
        ghost.setName(pname);
        ItemStack stack = null;
        float damage = 0;
        ItemStack helm = null;
        float hpro = 0;
        ItemStack chest = null;
        float cpro = 0;
        ItemStack legs = null;
        float lpro = 0;
        ItemStack boots = null;
        float bpro = 0;
        for (int i = 0; i < inventory.size(); i++)
        {
            if (inventory.get(i) != null)
            {
                ghost.inventory[i] = (ItemStack)inventory.get(i);
                // Weapon score: a sword gets 4 plus its material's func_78000_c(); a tool gets
                // that material value plus 3 for an axe, 2 for a pickaxe, 1 for a spade and 0
                // otherwise. With a material value of 2, a sword scores 6 and an axe 5.
                if (((ItemStack)inventory.get(i)).func_77973_b() instanceof ItemSword || ((ItemStack)inventory.get(i)).func_77973_b() instanceof ItemTool)
                {
                    float weaponDamage = 0f;
                    if(((ItemStack)inventory.get(i)).func_77973_b() instanceof ItemSword)
                    {
                        Item.ToolMaterial material = Item.ToolMaterial.valueOf(((ItemSword) ((ItemStack) inventory.get(i)).func_77973_b()).func_150932_j());
                        weaponDamage = 4.0F + material.func_78000_c();
                    }
                    else
                    {
                        Item.ToolMaterial material = Item.ToolMaterial.valueOf(((ItemTool) ((ItemStack) inventory.get(i)).func_77973_b()).func_77861_e());
                        weaponDamage = 0.0F + material.func_78000_c() + (((ItemStack) inventory.get(i)).func_77973_b() instanceof ItemAxe ? 3 : (((ItemStack) inventory.get(i)).func_77973_b() instanceof ItemPickaxe ? 2 : (((ItemStack) inventory.get(i)).func_77973_b() instanceof ItemSpade ? 1 : 0)));
                    }

                    // A lower score is skipped and an equal one replaces the earlier weapon, so
                    // the last of equally scored weapons wins; the continue also skips the bow
                    // check below for this entry.
                    if (weaponDamage < damage)
                        continue;
                    damage = weaponDamage;
                    stack = (ItemStack)inventory.get(i);
                }
                if (((ItemStack)inventory.get(i)).func_77973_b() instanceof ItemArmor)
                {
                    ItemArmor itemArmor = ((ItemArmor)((ItemStack)inventory.get(i)).func_77973_b());
                    // field_77881_a picks the slot, 0 to 3, and the strict greater-than on
                    // field_77879_b keeps the first of equal pieces, so a piece scoring 0 is never
                    // chosen.
                    if (itemArmor.field_77881_a == 0 && itemArmor.field_77879_b > hpro)
                    {
                        hpro = itemArmor.field_77879_b;
                        helm = (ItemStack)inventory.get(i);
                    }
                    else if (itemArmor.field_77881_a == 1 && itemArmor.field_77879_b > cpro)
                    {
                        cpro = itemArmor.field_77879_b;
                        chest = (ItemStack)inventory.get(i);
                    }
                    else if (itemArmor.field_77881_a == 2 && itemArmor.field_77879_b > lpro)
                    {
                        lpro = itemArmor.field_77879_b;
                        legs = (ItemStack)inventory.get(i);
                    }
                    else if (itemArmor.field_77881_a == 3 && itemArmor.field_77879_b > bpro)
                    {
                        bpro = itemArmor.field_77879_b;
                        boots = (ItemStack)inventory.get(i);
                    }
                }
            }
            // Runs after every entry, null ones included. With damage at most 6 and Coffin.bow
            // set, a bow takes the weapon slot on a coin flip, and always when there is no weapon
            // or the score is below 6: a score of 0 always takes the bow, 6 flips, 7 never.
            // Because damage is not raised for the bow, a later melee weapon scoring at least
            // damage can take the slot back.
            if (damage <= 6.0f)
            {
                if (Coffin.bow && getBow(ghost) != null)
                {
                    if (ghost.func_70681_au().nextInt(2) == 0 || stack == null || damage < 6.0f)
                        stack = getBow(ghost);
                }
            }
        }
        // The weapon goes to index 0 and armour of slot k to index 4 - k.
        if (stack != null)
            ghost.func_70062_b(0, stack);
        if (helm != null)
            ghost.func_70062_b(4, helm);
        if (chest != null)
            ghost.func_70062_b(3, chest);
        if (legs != null)
            ghost.func_70062_b(2, legs);
        if (boots != null)
            ghost.func_70062_b(1, boots);
        // Centres the ghost on the block's top face, at x + 0.5, y + 1, z + 0.5, with both angles
        // 0.
        ghost.func_70080_a(this.field_145851_c + .5f, this.field_145848_d + 1, this.field_145849_e + .5f, 0f, 0f);
        // The entity is only added while field_72995_K is false, but spawnGhost is cleared either
        // way.
        if (!this.field_145850_b.field_72995_K)
            this.field_145850_b.func_72838_d(ghost);
        spawnGhost = false;
    }

    @Override
    public void func_145845_h()
    {
        // Needs exact float equality, which is why every update method snaps pos and rot onto
        // their targets once within 0.02.
        if(pos == posDir[openDir] && rot == rotDir[openDir] && spawnGhost)
            spawnGhost();
        // posY eases down by 0.1 to -1 whenever openDir is 0 or closed is false; updateLeft and
        // updateUp raise it only while closed is true.
        if (openDir == 0 || !closed)
        {
            if (posY > -1f)
                posY -= 0.1f;
            if (posY < -1f)
                posY = -1f;
        }
        if (openDir == 0) // Right
        {
            updateRight();
        }
        else if (openDir == 2) // Left
        {
            updateLeft();
        }
        else if (openDir == 3) // Up
        {
            updateUp(0);
        }
        else
        {
            updateUp(1);
        }
        super.func_145845_h();
    }

    public void updateRight()
    {
        // Slides pos up by 0.2 to 5 first, and only once pos equals 5 exactly turns rot by 0.02 up
        // to 0.3; from rest that is about 40 slide steps, then 15 turn steps.
        if (closed)
        {
            if (pos < posDir[openDir])
                pos += 0.2f;
            if (pos == posDir[openDir])
            {
                if (rot < rotDir[openDir])
                    rot += 0.02f;
            }
            // Repeated 0.2 and 0.02 float steps do not reliably land exactly on a target, so a
            // value within 0.02 is snapped onto it.
            if (rot > rotDir[openDir] - 0.02f && rot < rotDir[openDir] + 0.02f && rot != rotDir[openDir])
                rot = rotDir[openDir];
            if (pos > posDir[openDir] - 0.02f && pos < posDir[openDir] + 0.02f && pos != posDir[openDir])
                pos = posDir[openDir];
        }
        else
        {
            // On the way back the angle unwinds to 0 before pos moves toward -3; snapping before
            // stepping lets a near-zero rot count as zero on the same call.
            if (rot > -0.02f && rot < 0.02f && rot != 0)
                rot = 0f;
            if (pos > -3.02f && pos < -2.98f && pos != -3f)
                pos = -3f;
            if (rot > 0.0)
                rot -= 0.02f;
            if (rot < 0.0)
                rot += 0.02f;
            if (rot == 0.0)
            {
                if (pos > -3f)
                    pos -= 0.2f;
                if (pos < -3f)
                    pos += 0.2f;
            }
        }
    }

    public void updateLeft()
    {
        // Mirrors updateRight toward pos -10; once pos is there, posY rises by 0.1 to a limit of
        // 1.4 while rot steps down by 0.02 to -0.3.
        if (closed)
        {
            if (pos > posDir[openDir])
                pos -= 0.2f;
            if (pos == posDir[openDir])
            {
                if (posY < 1.4f)
                    posY += 0.1f;
                if (posY > 1.4f)
                    posY = 1.4f;
                if (rot > rotDir[openDir])
                    rot -= 0.02f;
            }
            if (rot > rotDir[openDir] - 0.02f && rot < rotDir[openDir] + 0.02f && rot != rotDir[openDir])
                rot = rotDir[openDir];
            if (pos > posDir[openDir] - 0.02f && pos < posDir[openDir] + 0.02f && pos != posDir[openDir])
                pos = posDir[openDir];
        }
        else
        {
            // Here the snap comes after the steps, so pos usually starts back one call after rot
            // has been snapped to 0.
            if (rot < 0.0)
                rot += 0.02f;
            if (rot > 0.0)
                rot -= 0.02f;
            if (rot == 0.0)
            {
                if (pos < -3f)
                    pos += 0.2f;
                if (pos > -3f)
                    pos -= 0.2f;
            }
            if (rot > -0.02f && rot < 0.02f && rot != 0)
                rot = 0f;
            if (pos > -3.02f && pos < -2.98f && pos != -3f)
                pos = -3f;
        }
    }

    public void updateUp(int type)
    {
        if (closed)
        {
            // With openDir 3, posY climbs to 1 only after rot has turned to -1 or below; with
            // openDir 1 it climbs to 0 at once.
            if (type == 0)
            {
                if (rot <= -1f)
                {
                    if (posY < 1f)
                        posY += 0.1f;
                    if (posY > 1f)
                        posY = 1f;
                }
            }
            else
            {
                if (posY < 0)
                    posY += 0.1f;
                if (posY > 0)
                    posY = 0f;
            }
            // rot and pos move together here in either direction, pos by 0.1; from rest pos
            // reaches -2 in about 10 steps, while rot needs about 88 steps of 0.02 to reach -1.76.
            if (rot < rotDir[openDir])
                rot += 0.02f;
            else if (rot > rotDir[openDir])
                rot -= 0.02f;
            if (pos < posDir[openDir])
                pos += 0.1f;
            else if (pos > posDir[openDir])
                pos -= 0.1f;
            if (rot > rotDir[openDir] - 0.02f && rot < rotDir[openDir] + 0.02f && rot != rotDir[openDir])
                rot = rotDir[openDir];
            if (pos > posDir[openDir] - 0.02f && pos < posDir[openDir] + 0.02f && pos != posDir[openDir])
                pos = posDir[openDir];
        }
        else
        {
            // pos moves back by 0.2 only while rot is exactly 0, so the lid turns back before it
            // slides home.
            if (pos > -3f && rot == 0)
                pos -= 0.2f;
            else if (pos < -3f && rot == 0)
                pos += 0.2f;
            if (rot > 0)
                rot -= 0.02f;
            else if (rot < 0)
                rot += 0.02f;
            if (rot > -0.02f && rot < 0.02f && rot != 0)
                rot = 0f;
            if (pos > -3.02f && pos < -2.98f && pos != -3f)
                pos = -3f;
        }
    }
}
