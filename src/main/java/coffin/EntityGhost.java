/*
 * Defines a flying hostile mob bound to a player name, which is kept in data-watcher slot 18 and
 * saved under the NBT key "name". Each living tick it takes the player returned by func_72856_b
 * within range 40. If it holds a bow it fires an EntitySpecterArrow at that player, and it steers
 * toward that player when Coffin.chaseOthers is set or the names match. One counter,
 * field_70724_aR, paces both contact damage and shots. Its 50-slot inventory array is saved slot
 * by slot and dropped on death, and players with the field_75098_d capability flag can equip it or
 * open GUI 19 on it.
 */
package coffin;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemSkull;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityGhost extends EntityMob
{
    /**
     * Filled only from NBT in this class. Every non-null entry is written back as "Slot"+i and
     * dropped when the mob dies.
     */
    public ItemStack inventory[] = new ItemStack[50];
    private ChunkCoordinates currentFlightTarget;
    /**
     * Set to the last ghost a flagged player sneak-interacted with, just before GUI 19 opens, so
     * it is shared across all instances.
     */
    public static EntityGhost ghost;
    
    public EntityGhost(World world)
    {
        super(world);
        this.field_70178_ae = true;
        // Starts true, but func_70636_d sets it back to false whenever no matching player is being
        // chased.
        this.field_70145_X = true;
    }
    
    @Override
    protected void func_70088_a()
    {
        // Slot 18 must be registered before getName or setName can use it. The empty default is
        // what an unnamed ghost reports.
        this.field_70180_af.func_75682_a(18, "");
        super.func_70088_a();
    }
    
    public String getName()
    {
        return this.field_70180_af.func_75681_e(18);
    }
    
    public void setName(String name)
    {
        this.field_70180_af.func_75692_b(18, name);
    }
    
    /**
     * Returns true if the newer Entity AI code should be run
     */
    public boolean func_70650_aV()
    {
        return true;
    }
    
    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(40.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
        // Collision damage in func_70100_b_ reads this attribute back, so Coffin.damage sets the
        // contact damage.
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(Coffin.damage);
    }
    
    /**
     * Called when a player collides with a ghost
     */
    public void func_70100_b_(EntityPlayer entityplayer)
    {
        // Requires the counter to be exactly 0, not merely at most 0. This is why func_70071_h_
        // clamps negative values up to 0.
        if (this.field_70724_aR == 0 && !this.field_70128_L && this.field_70725_aQ <= 0)
        {
            entityplayer.func_70097_a(DamageSource.func_76358_a(this), (float) this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
            // A hit blocks further contact damage and shots for 20 ticks.
            this.field_70724_aR = 20;
        }
    }
    
    @Override
    protected String func_70639_aQ()
    {
        return "coffin:ghostsay";
    }
    
    @Override
    protected String func_70621_aR()
    {
        return "coffin:ghosthit";
    }
    
    @Override
    protected String func_70673_aS()
    {
        return "coffin:ghostdeath";
    }
    
    // never pushed out of blocks, so it can pass through walls
    @Override
    protected boolean func_145771_j(double x, double y, double z)
    {
        return false;
    }
    
    /**
     * Called to update the entity's position/logic.
     */
    public void func_70071_h_()
    {
        super.func_70071_h_();
        if (this.field_70724_aR < 0)
        {
            this.field_70724_aR = 0;
        }
        // Damps vertical speed every tick. A chase impulse of 1.0 drops to 0.6 before the next
        // steering step.
        this.field_70181_x *= 0.6F;
    }
    
    public void func_70636_d()
    {
        super.func_70636_d();
        double range = 40.0D;
        
        EntityPlayer player = this.field_70170_p.func_72856_b(this, range);
        
        // Shoots only when the cooldown has run out, a player is found whose field_75098_d flag is
        // clear, and slot 0 holds an ItemBow.
        if (this.field_70724_aR <= 0 && player != null && !player.field_71075_bZ.field_75098_d && this.func_71124_b(0) != null && this.func_71124_b(0).func_77973_b() instanceof ItemBow)
        {
            int rangedAttackTime = 35;
            this.field_70724_aR = rangedAttackTime;
            
            // The last argument shrinks as difficulty rises, for example 14 - 2*4 = 6 at
            // difficulty 2.
            EntitySpecterArrow entityarrow = new EntitySpecterArrow(this.field_70170_p, this, player, 1.6F, (14 - this.field_70170_p.field_73013_u.func_151525_a() * 4));
            
            int i = EnchantmentHelper.func_77506_a(Enchantment.field_77345_t.field_77352_x, this.func_70694_bm());
            int j = EnchantmentHelper.func_77506_a(Enchantment.field_77344_u.field_77352_x, this.func_70694_bm());
            
            // The base damage is about 2.0 plus a small Gaussian spread plus 0.11 per difficulty
            // step, for example about 2.22 at difficulty 2.
            entityarrow.func_70239_b(2.0D + this.field_70146_Z.nextGaussian() * 0.25D + this.field_70170_p.field_73013_u.func_151525_a() * 0.11F);
            
            if (i > 0)
            {
                // Each level of the first enchantment adds 0.5, plus 0.5 more, so level 2 raises
                // the damage by 1.5.
                entityarrow.func_70239_b(entityarrow.func_70242_d() + i * 0.5D + 0.5D);
            }
            
            if (j > 0)
            {
                entityarrow.func_70240_a(j);
            }
            
            if (EnchantmentHelper.func_77506_a(Enchantment.field_77343_v.field_77352_x, this.func_70694_bm()) > 0)
            {
                entityarrow.func_70015_d(100);
            }
            
            // The pitch falls between 1/1.2 and 1/0.8, roughly 0.83 to 1.25. The cooldown and
            // sound run on both sides, but only the server side spawns the arrow.
            this.func_85030_a("random.bow", 1.0F, 1.0F / (this.func_70681_au().nextFloat() * 0.4F + 0.8F));
            
            if (!this.field_70170_p.field_72995_K)
            {
                this.field_70170_p.func_72838_d(entityarrow);
            }
        }
        
        // With chaseOthers off, only the player whose name matches this ghost's name, ignoring
        // case, is followed.
        if (player != null && !player.field_71075_bZ.field_75098_d && (Coffin.chaseOthers || player.func_70005_c_().equalsIgnoreCase(this.getName())))
        {
            if (!this.field_70145_X)
            {
                field_70145_X = true;
            }
            
            double dx = player.field_70165_t - this.field_70165_t;
            // The 0.1 offset makes a ghost level with the player still aim slightly upward.
            double dy = player.field_70163_u + 0.1D - this.field_70163_u;
            double dz = player.field_70161_v - this.field_70161_v;
            
            // Each tick eases velocity 10% toward 0.5 in the direction of the player. From rest, x
            // speed goes 0.05, then 0.095, and so on toward 0.5.
            this.field_70159_w += ((0.5D * Math.signum(dx)) - this.field_70159_w) * 0.1F;
            // The vertical target is 2 when the ghost is below the player and 1 otherwise, signed
            // toward the player. The 0.6 damping in func_70071_h_ then pulls it back down.
            this.field_70181_x += ((this.field_70163_u < player.field_70163_u ? 2D : 1D) * Math.signum(dy) - this.field_70181_x) * 0.1F;
            this.field_70179_y += ((0.5D * Math.signum(dz)) - this.field_70179_y) * 0.1F;
            
            float targetYaw = (float) (Math.atan2(this.field_70179_y, this.field_70159_w) * 180.0D / Math.PI) - 90.0F;
            // Adding the wrapped difference turns the ghost straight to face its direction of
            // travel.
            float yawDelta = MathHelper.func_76142_g(targetYaw - field_70177_z);
            
            // A Coffin.speed of 30 gives 0.3.
            this.field_70701_bs = (float) (Coffin.speed / 100d);
            this.field_70177_z += yawDelta;
        }
        else
        {
            this.field_70145_X = false;
            this.field_70181_x *= 0.999F;
        }
    }
    
    // doesn't trigger walking effects
    protected boolean func_70041_e_()
    {
        return false;
    }
    
    @Override
    public boolean func_70097_a(DamageSource damagesource, float amount)
    {
        // Four listed damage sources never hurt it. Other damage goes through when there is no
        // attacker, the attacker is not a player, Coffin.otherKill is set, the player's name
        // matches this ghost's name, or the player's field_75098_d flag is set. All other damage
        // returns false.
        return damagesource != DamageSource.field_76368_d && damagesource != DamageSource.field_76371_c && damagesource != DamageSource.field_76369_e && damagesource != DamageSource.field_76367_g && (damagesource.func_76346_g() == null || !(damagesource.func_76346_g() instanceof EntityPlayer) || Coffin.otherKill || ((EntityPlayer) damagesource.func_76346_g()).func_70005_c_().equalsIgnoreCase(this.getName()) || ((EntityPlayer) damagesource.func_76346_g()).field_71075_bZ.field_75098_d ? super.func_70097_a(damagesource, amount) : false);
    }
    
    // no fall handling and no pushing by other entities
    protected void func_70069_a(float f)
    {
    }
    
    protected void func_82167_n(Entity entity)
    {
    }
    
    protected void func_85033_bc()
    {
    }
    
    protected void func_70064_a(double d, boolean flag)
    {
    }
    
    // doesn't trigger pressure plates
    public boolean func_145773_az()
    {
        return true;
    }
    
    @Override
    public boolean func_70085_c(EntityPlayer player)
    {
        super.func_70085_c(player);
        
        // Only players with the field_75098_d flag can interact. Everyone else gets false.
        if (player.field_71075_bZ.field_75098_d)
        {
            if (player.func_70093_af())
            {
                ghost = this;
                player.openGui(Coffin.instance, 19, this.field_70170_p, 0, 0, 0);
            }
            else
            {
                ItemStack itemstack = player.func_71124_b(0);
                
                if (itemstack != null)
                {
                    if (!this.field_70170_p.field_72995_K)
                    {
                        Item item = itemstack.func_77973_b();
                        // Armor type 0 maps to slot 4, type 1 to slot 3, type 2 to slot 2, and any
                        // other type to slot 1. Skulls go to slot 4 and everything else to slot 0.
                        int slot = ((itemstack.func_77973_b() instanceof ItemArmor) ? (((ItemArmor) item).field_77881_a == 0 ? 4 : (((ItemArmor) item).field_77881_a == 1 ? 3 : (((ItemArmor) item).field_77881_a == 2 ? 2 : 1))) : ((itemstack.func_77973_b() instanceof ItemSkull) ? 4 : 0));
                        
                        if (this.func_71124_b(slot) != null)
                        {
                            ItemStack stack = this.func_71124_b(slot);
                            // The displaced item is dropped as a single item, whatever its stack
                            // size was.
                            stack.field_77994_a = 1;
                            this.func_70099_a(stack, 2F);
                        }
                        
                        this.func_70062_b(slot, itemstack);
                        
                        // Clears the player's held item so the stack is moved to the ghost, not
                        // copied.
                        player.func_70062_b(0, null);
                    }
                }
            }
            return true;
        }
        else
        {
            return false;
        }
    }
    
    @Override
    public void func_70645_a(DamageSource damagesource)
    {
        // Inventory drops happen only when field_72995_K is false. Equipment is not dropped,
        // because func_82160_b is empty.
        if (!this.field_70170_p.field_72995_K)
        {
            for (int i = 0; i < inventory.length; ++i)
            {
                if (inventory[i] != null)
                {
                    this.func_70099_a(inventory[i], 2F);
                }
            }
        }
        super.func_70645_a(damagesource);
    }
    
    //never despawns
    @Override
    public boolean func_70692_ba()
    {
        return false;
    }
    
    protected void func_70623_bb()
    {
    }
    
    //doesn't drop its equipment
    @Override
    protected void func_82160_b(boolean recentlyHit, int lootingLevel)
    {
        
    }
    
    @Override
    public void func_70037_a(NBTTagCompound nbttagcompound)
    {
        super.func_70037_a(nbttagcompound);
        
        NBTTagCompound inv = nbttagcompound.func_74775_l("inventory");
        
        for (int i = 0; i < inventory.length; i++)
        {
            // All 50 slots are read on every load, so slots without a saved entry get whatever
            // func_77949_a returns for an empty compound.
            inventory[i] = ItemStack.func_77949_a(inv.func_74775_l("Slot" + i));
        }
        
        // If no name was saved, the slot keeps its empty default.
        if (nbttagcompound.func_74764_b("name"))
        {
            this.setName(nbttagcompound.func_74779_i("name"));
        }
    }
    
    @Override
    public void func_70014_b(NBTTagCompound nbttagcompound)
    {
        super.func_70014_b(nbttagcompound);
        
        NBTTagCompound inv = new NBTTagCompound();
        
        for (int i = 0; i < inventory.length; i++)
        {
            if (inventory[i] != null)
            {
                inv.func_74782_a("Slot" + i, inventory[i].func_77955_b(new NBTTagCompound()));
            }
        }
        
        nbttagcompound.func_74782_a("inventory", inv);
        
        nbttagcompound.func_74778_a("name", this.getName());
    }
    
}
