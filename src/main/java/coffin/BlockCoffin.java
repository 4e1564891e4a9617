/*
 * Two-block coffin that keeps a dead player's items in the tile entity of its main half. Metadata
 * 0 to 3 marks the main half and gives its facing. The second half holds the same facing plus 10
 * and sits one step along footBlockToHeadBlockMap from the main half, so each handler first
 * subtracts that step to reach the main half before reading the TileEntityCoffin. A plain
 * right-click toggles the lid, while a sneaking click opens the editor GUI. A player harvesting
 * either half spawns a pending ghost and drops one coffin item, and a half whose partner is gone
 * removes itself.
 */
package coffin;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockCoffin extends BlockContainer
{
    /**
     * Step from the main half to the second half for each facing 0 to 3, as {dx, dz}; for facing 1
     * the second half lies one block toward negative x.
     */
    public static final int[][] footBlockToHeadBlockMap = new int[][] {{0, 1}, { -1, 0}, {0, -1}, {1, 0}};
    /**
     * Step for each facing to one side of the coffin, a quarter turn from the head step;
     * onBlockActivated checks for air on this side (plus) or the opposite side (minus) to pick
     * openDir.
     */
    public static final int[][] footBlockToSideBlockMap = new int[][] {{1, 0}, {0, 1}, { -1, 0}, {0, -1}};
    @SideOnly(Side.CLIENT)
    private IIcon[] field_94472_b;
    @SideOnly(Side.CLIENT)
    private IIcon[] bedSideIcons;
    @SideOnly(Side.CLIENT)
    private IIcon[] bedTopIcons;
    /**
     * Set in func_149689_a from the placed coffin's tile entity; it is one field on the block
     * instance, shared by all coffins of this block.
     */
    private int type;

    public BlockCoffin(Material p_i45404_1_)
    {
        super(p_i45404_1_);
        setBounds();
        // Wood material names the block coffinw and any other material names it coffin;
        // Coffin.preInit builds one of each.
        this.func_149663_c(p_i45404_1_ == Material.field_151575_d ? "coffinw" : "coffin");
    }

    /**
     * Strips the second-half marker: 12 gives facing 2, and 0 to 9 pass through unchanged.
     */
    public static int getDirection(int p_72138_0_)
    {
        return p_72138_0_ >= 10 ? p_72138_0_ - 10 : p_72138_0_;
    }

    @Override
    public void func_149689_a(World p_149689_1_, int p_149689_2_, int p_149689_3_, int p_149689_4_, EntityLivingBase p_149689_5_,
        ItemStack p_149689_6_)
    {
        // Quarter of the placer's yaw, rounded and masked to 0..3: yaw 90 gives floor(1.5) = 1,
        // and yaw -90 gives floor(-0.5) = -1, then -1 & 3 = 3.
        int dir = MathHelper.func_76128_c(p_149689_5_.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
        TileEntityCoffin coffin = (TileEntityCoffin)p_149689_1_.func_147438_o(p_149689_2_, p_149689_3_, p_149689_4_);
        // Needs a TileEntityCoffin already present at the placed position, because the cast and
        // the field read happen without a null check.
        type = coffin.type;
        // Placement sets this block's metadata to the direction the placer faces, so the main half
        // points at its second half. Flag 3 notifies neighbours and clients.
        p_149689_1_.func_72921_c(p_149689_2_, p_149689_3_, p_149689_4_, dir, 3);
    }

    @Override
    public boolean func_149727_a(World p_149727_1_, int p_149727_2_, int p_149727_3_, int p_149727_4_, EntityPlayer p_149727_5_,
        int p_149727_6_, float p_149727_7_, float p_149727_8_, float p_149727_9_)
    {
        // Sneaking opens the editor, and any other click toggles the lid. Both branches first move
        // to the main half, and the method returns true in every case, so the click is always
        // consumed.
        if (p_149727_5_.func_70093_af())
        {
            int dir = p_149727_1_.func_72805_g(p_149727_2_, p_149727_3_, p_149727_4_);
            if (dir >= 10)
            {
                dir = getDirection(dir);
                p_149727_2_ -= footBlockToHeadBlockMap[dir][0];
                p_149727_4_ -= footBlockToHeadBlockMap[dir][1];
            }
            // The block is checked again after the shift, so a second half whose main half is gone
            // does nothing.
            if (p_149727_1_.func_147439_a(p_149727_2_, p_149727_3_, p_149727_4_) == this)
            {
                if (p_149727_1_.field_72995_K)
                {
                    // Only the client sets the static editor target; the server only takes part in
                    // opening GUI 18.
                    GuiCoffinEditor.coffin = (TileEntityCoffin)p_149727_1_.func_147438_o(p_149727_2_, p_149727_3_, p_149727_4_);
                }
                // The GUI is given position 0,0,0, so on the client the coffin reaches the editor
                // through GuiCoffinEditor.coffin, set just before.
                p_149727_5_.openGui(Coffin.instance, 18, p_149727_1_, 0, 0, 0);
            }
        }
        else
        {
            int meta = p_149727_1_.func_72805_g(p_149727_2_, p_149727_3_, p_149727_4_);
            int dir = getDirection(meta);
            if (meta >= 10)
            {
                p_149727_2_ -= footBlockToHeadBlockMap[dir][0];
                p_149727_4_ -= footBlockToHeadBlockMap[dir][1];
            }
            if (p_149727_1_.func_147439_a(p_149727_2_, p_149727_3_, p_149727_4_) == this)
            {
                TileEntityCoffin coffin = (TileEntityCoffin)p_149727_1_.func_147438_o(p_149727_2_, p_149727_3_, p_149727_4_);
                // Lid side: 0 when both blocks beside the coffin on the minus side are air, else 2
                // when both on the plus side are air, else 3 when both blocks one level up on the
                // plus side are air, else 1. For facing 0 (side {1,0}, head {0,1}) with the main
                // half at (x,z), the first test reads (x-1,z) and (x-1,z+1).
                if (p_149727_1_.func_147439_a(p_149727_2_ - footBlockToSideBlockMap[dir][0], p_149727_3_,
                    p_149727_4_ - footBlockToSideBlockMap[dir][1]) == Blocks.field_150350_a
                    && p_149727_1_.func_147439_a(p_149727_2_ + footBlockToHeadBlockMap[dir][0] - footBlockToSideBlockMap[dir][0],
                        p_149727_3_, p_149727_4_ + footBlockToHeadBlockMap[dir][1] - footBlockToSideBlockMap[dir][1]) == Blocks.field_150350_a)
                {
                    coffin.openDir = 0;
                }
                else if (p_149727_1_.func_147439_a(p_149727_2_ + footBlockToSideBlockMap[dir][0], p_149727_3_,
                    p_149727_4_ + footBlockToSideBlockMap[dir][1]) == Blocks.field_150350_a
                    && p_149727_1_.func_147439_a(p_149727_2_ + footBlockToHeadBlockMap[dir][0] + footBlockToSideBlockMap[dir][0],
                        p_149727_3_, p_149727_4_ + footBlockToHeadBlockMap[dir][1] + footBlockToSideBlockMap[dir][1]) == Blocks.field_150350_a)
                {
                    coffin.openDir = 2;
                }
                else if (p_149727_1_.func_147439_a(p_149727_2_ + footBlockToSideBlockMap[dir][0], p_149727_3_ + 1,
                    p_149727_4_ + footBlockToSideBlockMap[dir][1]) == Blocks.field_150350_a
                    && p_149727_1_.func_147439_a(p_149727_2_ + footBlockToHeadBlockMap[dir][0] + footBlockToSideBlockMap[dir][0],
                        p_149727_3_ + 1, p_149727_4_ + footBlockToHeadBlockMap[dir][1] + footBlockToSideBlockMap[dir][1]) == Blocks.field_150350_a)
                {
                    coffin.openDir = 3;
                }
                else
                {
                    coffin.openDir = 1;
                }
                // Each plain click flips closed, so two clicks restore the lid; openDir is
                // computed again on every click, including the one that closes it.
                coffin.closed = !coffin.closed;
            }
        }
        return true;
    }

    /**
     * The metadata argument is ignored and read again from the world, so both halves build their
     * stack from the main half's tile entity. Returns an empty list when no tile entity is found.
     * Otherwise it returns one coffin item, tagged with pname when the coffin has an owner name.
     * The stored inventory is not part of this list.
     */
    public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune)
    {
        ArrayList<ItemStack> drops = new ArrayList();
        int meta = world.func_72805_g(x, y, z);
        if (meta >= 10)
        {
            int dir = getDirection(meta);
            x -= footBlockToHeadBlockMap[dir][0];
            z -= footBlockToHeadBlockMap[dir][1];
        }
        // Stone block coffinb maps to item coffin and any other block to coffinw, the same choice
        // as in func_149650_a and getPickBlock.
        ItemStack is = new ItemStack(this == Coffin.coffinb ? Coffin.coffin : Coffin.coffinw, 1);
        TileEntityCoffin tec = (TileEntityCoffin) world.func_147438_o(x, y, z);
        if(tec == null){
        	return drops;
        }
        if (tec.pname != null)
        {
        	is.func_77982_d(new NBTTagCompound());
        	is.func_77978_p().func_74778_a("pname", tec.pname);
        }
        drops.add(is);
        return drops;
        
    }

    /**
     * From the specified side and block metadata retrieves the blocks texture. Args: side, metadata
     */
    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int p_149691_1_, int p_149691_2_)
    {
        // The wood coffin takes its side icons from the planks block and the stone coffin from the
        // cobblestone block.
        return this == Coffin.coffinbw ? Blocks.field_150344_f.func_149733_h(p_149691_1_) : Blocks.field_150347_e.func_149733_h(p_149691_1_);
    }

    /**
     * The type of render function that is called for this block
     */
    @Override
    public int func_149645_b()
    {
        // Minus one skips the standard block renderer, so the coffin is drawn only by the
        // RenderCoffin tile entity renderer bound in ClientProxy.
        return -1;
    }

    /**
     * Not a normal full cube and not opaque, so the faces of neighbouring blocks still render next
     * to the half-height model.
     */
    @Override
    public boolean func_149686_d()
    {
        return false;
    }

    @Override
    public boolean func_149662_c()
    {
        return false;
    }

    /**
     * Updates the block's bounds based on its state in the world
     */
    @Override
    public void func_149719_a(IBlockAccess p_149719_1_, int p_149719_2_, int p_149719_3_, int p_149719_4_)
    {
        // Bounds never depend on the world state; every coffin is the same half-height slab.
        setBounds();
    }

    /**
     * Lets the block know when one of its neighbor changes. Doesn't know which neighbor changed (coordinates passed are
     * their own) Args: x, y, z, neighbor block
     */
    @Override
    public void func_149695_a(World p_149695_1_, int p_149695_2_, int p_149695_3_, int p_149695_4_, Block p_149695_5_)
    {
        // Each half checks its partner: a second half looks back by the head step and a main half
        // looks forward by it. If the partner is not this block, this half is set to air.
        int meta = p_149695_1_.func_72805_g(p_149695_2_, p_149695_3_, p_149695_4_);
        int dir = getDirection(meta);
        if (meta >= 10)
        {
            if (p_149695_1_.func_147439_a(p_149695_2_ - footBlockToHeadBlockMap[dir][0], p_149695_3_,
                p_149695_4_ - footBlockToHeadBlockMap[dir][1]) != this)
            {
                p_149695_1_.func_147468_f(p_149695_2_, p_149695_3_, p_149695_4_);
            }
        }
        else if (p_149695_1_.func_147439_a(p_149695_2_ + footBlockToHeadBlockMap[dir][0], p_149695_3_,
            p_149695_4_ + footBlockToHeadBlockMap[dir][1]) != this)
        {
            p_149695_1_.func_147468_f(p_149695_2_, p_149695_3_, p_149695_4_);
        }
    }

    /**
     * Returns the item to drop on destruction.
     */
    @Override
    public Item func_149650_a(int p_149650_1_, Random p_149650_2_, int p_149650_3_)
    {
        // Same stone-to-coffin and wood-to-coffinw choice as getDrops; the metadata, Random and
        // fortune arguments are not used.
        return this == Coffin.coffinb ? Coffin.coffin : Coffin.coffinw;
    }

    /**
     * Sets the block's bounds to half a block high
     */
    private void setBounds()
    {
        // Full width and depth, 0.5 high.
        this.func_149676_a(0, 0, 0, 1, 0.5f, 1);
    }

    /**
     * Returns the mobility information of the block, 0 = free, 1 = can't push but can move over, 2 = total immobility
     * and stop pistons
     */
    @Override
    public int func_149656_h()
    {
        return 1;
    }

    /**
     * Returns a new instance of a block's tile entity class. Called on placing the block.
     */
    @Override
    public TileEntity func_149915_a(World p_149915_1_, int p_149915_2_)
    {
        // Both halves get a TileEntityCoffin, but the handlers in this class only read the one in
        // the main half.
        return new TileEntityCoffin();
    }

    @Override
    public ItemStack getPickBlock(MovingObjectPosition target, World world, int x, int y, int z)
    {
        // Middle-click stack: the coffin item for this block, with its damage taken from the
        // chosen block's func_149643_k, or null when func_149694_d finds no item.
        Item item = this.func_149694_d(world, x, y, z);
        if (item == null)
        {
            return null;
        }
        else
        {
            Block block;
            if (item instanceof ItemBlock && !func_149648_K())
            {
                block = Block.func_149634_a(item);
            }
            else
            {
                block = this;
            }
            return new ItemStack(this == Coffin.coffinb ? Coffin.coffin : Coffin.coffinw, 1, block.func_149643_k(world, x, y, z));
        }
    }

    @Override
    public void func_149681_a(World p_149681_1_, int p_149681_2_, int p_149681_3_, int p_149681_4_, int p_149681_5_,
        EntityPlayer p_149681_6_)
    {
        // Harvest path: move to the main half, spawn its ghost if one is flagged, then drop items
        // unless the player is in creative mode.
        if (p_149681_5_ >= 10)
        {
            int dir = getDirection(p_149681_5_);
            p_149681_2_ -= footBlockToHeadBlockMap[dir][0];
            p_149681_4_ -= footBlockToHeadBlockMap[dir][1];
        }
        TileEntityCoffin coffin = (TileEntityCoffin) p_149681_1_.func_147438_o(p_149681_2_, p_149681_3_, p_149681_4_);
        if(coffin != null){
        	// spawnGhost is set by CoffinEvent when it digs a coffin for a dead player.
        	if(coffin.spawnGhost){
        		coffin.spawnGhost();
        	}
        }
        // Breaking the second half drops from the main half with metadata 0, and breaking the main
        // half passes its own metadata. getDrops reads the metadata from the world either way, so
        // the drop is one coffin item built from the main half's data.
        if (!p_149681_6_.field_71075_bZ.field_75098_d && p_149681_5_ >= 10)
        {
            this.func_149697_b(p_149681_1_, p_149681_2_, p_149681_3_, p_149681_4_, 0, 0);
        }
        else if (!p_149681_6_.field_71075_bZ.field_75098_d)
        {
            this.func_149697_b(p_149681_1_, p_149681_2_, p_149681_3_, p_149681_4_, p_149681_5_, 0);
        }
    }
}
