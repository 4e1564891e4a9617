/*
 * Lets the player rename the ghost held in the static EntityGhost.ghost, which must be set before
 * this screen initialises because func_73866_w_ reads it at once. The first button toggles an
 * editing mode in which func_73869_a changes a local copy of the name. Leaving that mode, pressing
 * Return or pressing the second button sends the copy to the server as the entity-id form of
 * PacketCoffin. Key repeat is turned on in func_73866_w_ and off again in func_146281_b.
 */
package coffin;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.ChatAllowedCharacters;

import org.lwjgl.input.Keyboard;

public class GuiGhostEditor extends GuiScreen
{
    public static EntityGhost ghost;

    private GuiButton nameButton;
    private GuiButton doneButton;

    private int xSize = 176;
    private int ySize = 166;
    private int guiX;
    private int guiY;

    private boolean editingName;

    private String name;

    @Override
    public boolean func_73868_f()
    {
        return true;
    }

    @Override
    public void func_73866_w_()
    {
        ghost = EntityGhost.ghost;

        editingName = false;
        name = ghost.getName();

        // Centres the 176 by 166 panel; with field_146294_l at 480, guiX is (480 - 176) / 2 = 152.
        guiX = (field_146294_l - xSize) / 2;
        guiY = (field_146295_m - ySize) / 2;

        int buttonWidth = (xSize / 2) - 10;
        nameButton = new GuiButton(0, guiX + 10, guiY + 10, xSize - 20, 20, name);
        doneButton = new GuiButton(1, guiX + (xSize / 2) - 35, guiY + ySize - 90, buttonWidth, 20, "Done");

        Keyboard.enableRepeatEvents(true);

        field_146292_n.clear();
        field_146292_n.add(nameButton);
        field_146292_n.add(doneButton);
    }

    private void changeName()
    {
        Coffin.coffinChannel.sendToServer(new PacketCoffin(field_146297_k.field_71439_g, name, ghost.func_145782_y()));
    }

    @Override
    public void func_73876_c()
    {
        // Rebuilds the label from name on every call, so edits show without touching the button
        // elsewhere; while editing, "Bob" is shown as ">Bob<".
        String s = name;

        if(editingName)
        {
            StringBuilder sb = new StringBuilder(s);
            sb.insert(0, ">").append("<");
            s = sb.toString();
        }

        nameButton.field_146126_j = s;
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode)
    {
        super.func_73869_a(typedChar, keyCode);

        if(editingName)
        {
            if(keyCode == Keyboard.KEY_RETURN)
            {
                editingName = false;
                changeName();
                return;
            }

            if (keyCode == Keyboard.KEY_BACK && name.length() > 0)
                name = name.substring(0, name.length() - 1);

            // The cap of 24 matches the server's length check, so a typed name is never refused
            // for length; a longer name loaded from the ghost can only be shortened.
            if (ChatAllowedCharacters.func_71566_a(typedChar) & name.length() < 24)
                name += typedChar;
        }
        else
        {
            if (keyCode == this.field_146297_k.field_71474_y.field_151445_Q.func_151463_i())
            {
                this.field_146297_k.field_71439_g.func_71053_j();
            }
        }
    }

    @Override
    protected void func_146284_a(GuiButton guibutton)
    {
        if (guibutton.field_146124_l)
        {
            if (guibutton.field_146127_k == 0)
            {
                // A click while editing ends the edit and sends the name; a click while not
                // editing only starts editing.
                editingName = !editingName;
                if(!editingName)
                    changeName();
            }
            else if (guibutton.field_146127_k == 1)
            {
                changeName();
                this.field_146297_k.field_71439_g.func_71053_j();
            }
        }
    }

    @Override
    public void func_146281_b()
    {
        Keyboard.enableRepeatEvents(false);
    }
}
