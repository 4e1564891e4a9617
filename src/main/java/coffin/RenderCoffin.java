package coffin;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Draws a coffin from its main half: a base two blocks long and a lid on it, turned to the
 * coffin's direction. The lid follows the pos, posY and rot that TileEntityCoffin animates.
 */
public class RenderCoffin extends TileEntitySpecialRenderer
{
    /**
     * Textures by the coffin's type: 0 stone, 1 wood.
     */
    private static final ResourceLocation[] textures = {new ResourceLocation("coffin", "textures/models/coffin.png"),
        new ResourceLocation("coffin", "textures/models/coffinWood.png")};
    private ModelBase model = new ModelBase() {};
    private ModelRenderer base = new ModelRenderer(model, 0, 0).func_78789_a(-7F, 1F, -7F, 14, 7, 30);
    private ModelRenderer lid = new ModelRenderer(model, 0, 37).func_78789_a(-7F, 0F, -7F, 14, 1, 30);

    @Override
    public void func_147500_a(TileEntity tileentity, double x, double y, double z, float partialTicks)
    {
        TileEntityCoffin coffin = (TileEntityCoffin)tileentity;
        int meta = coffin.func_145832_p();
        // The second half has nothing of its own to draw.
        if (meta >= 10)
        {
            return;
        }
        // Closed, pos is -3, posY -1 and rot 0. Toward openDir 0 and 2 the lid slides and tilts
        // sideways; toward 1 and 3 it swings up over one end.
        boolean sideways = coffin.openDir == 0 || coffin.openDir == 2;
        lid.field_78800_c = sideways ? coffin.pos + 3F : 0F;
        lid.field_78798_e = sideways ? 0F : coffin.pos + 3F;
        lid.field_78797_d = -coffin.posY - 1F;
        lid.field_78808_h = sideways ? coffin.rot : 0F;
        lid.field_78795_f = sideways ? 0F : coffin.rot;
        this.func_147499_a(textures[coffin.type == 1 ? 1 : 0]);
        GL11.glPushMatrix();
        GL11.glTranslated(x + 0.5D, y + 0.5D, z + 0.5D);
        // The second half lies along +z for direction 0, -x for 1, -z for 2 and +x for 3.
        GL11.glRotatef(-90F * meta, 0F, 1F, 0F);
        GL11.glScalef(-1F, -1F, 1F);
        base.func_78785_a(0.0625F);
        lid.func_78785_a(0.0625F);
        GL11.glPopMatrix();
    }
}
