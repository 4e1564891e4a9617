package coffin;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.ChatAllowedCharacters;

import org.lwjgl.input.Keyboard;

public class GuiCoffinEditor extends GuiScreen {
	
	/** the coffin that is being edited */
    public static TileEntityCoffin coffin;
    
    /** the button that allows the editing of the name */
    private GuiButton nameButton;
    
    /** the default done button */
    private GuiButton doneButton;
    
    /** the width of the gui */
    private int xSize = 176;
    
    /** the height of the gui */
    private int ySize = 166;
    
    /** the left pixel of the gui */
    private int guiX;
    
    /** the top pixel of the gui */
    private int guiY;
    
    /** if the player is currently editing the name */
    private boolean editingName;
    
    /** the player name */
    private String name;

    /**
     * The game is paused while this gui is open
     */
    public boolean func_73868_f() {
        return true;
    }
    
    /**
     * When the Gui is opened.
     */
    public void func_73866_w_() {
    	editingName = false;
    	// The coffin must be set before this screen opens. Each call reloads the name from it, so
    	// unsent edits are dropped.
    	name = coffin.pname;
        // Centres the panel with integer division. A width of 427 gives (427 - 176) / 2 = 125.
        guiX = (field_146294_l - xSize) / 2;
        guiY = (field_146295_m - ySize) / 2;
        int buttonWidth = xSize / 2 - 10;
        nameButton = new GuiButton(0, guiX + 10, guiY + 10, xSize - 20, 20, name);
        // Width is 176 / 2 - 10 = 78, at x offset 88 - 35 = 53 and y offset 166 - 90 = 76.
        doneButton = new GuiButton(1, guiX + (xSize / 2) - 35, guiY + ySize - 90, buttonWidth, 20, "Done");
        Keyboard.enableRepeatEvents(true);

        // Clearing first keeps a repeated call from adding the buttons twice.
        field_146292_n.clear();
        field_146292_n.add(nameButton);
        field_146292_n.add(doneButton);
    }
    
    /**
     * When the name is changed
     */
    private void changeName() {
    	Coffin.coffinChannel.sendToServer(new PacketCoffin(field_146297_k.field_71439_g, name, 
    	coffin.field_145851_c, coffin.field_145848_d, coffin.field_145849_e));
    }
    
    /**
     * When the screen is updated
     */
    public void func_73876_c() {
    	// The arrows are only added to the label, so the name that is sent never contains them.
    	String text = name;
    	
    	if(editingName) {
    		StringBuilder builder = new StringBuilder(text);
    		builder.insert(0, ">").append("<");
    		text = builder.toString();
    	}
    	/** update the name */
    	nameButton.field_146126_j = text;
    }

    /**
     * Fired when a key is typed. This is the equivalent of
     * KeyListener.keyTyped(KeyEvent e).
     * 
     * @param typedChar
     *            the keyChar of the key fired
     * @param keyCode
     *            the keyID of the key fired
     */
    @Override
    protected void func_73869_a(char typedChar, int keyCode) {
    	super.func_73869_a(typedChar, keyCode);
    	/** if the user was editing the name and pressed enter then change the name */
    	if(editingName) {
    		// The return keeps Enter from reaching the backspace and character checks.
    		if(keyCode == Keyboard.KEY_RETURN) {
    			editingName = false;
    			changeName();
    			return;
    		}
    		/** if the user pressed backspace */
            if (keyCode == Keyboard.KEY_BACK && name.length() > 0) {
            	name = name.substring(0, name.length() - 1);
            }
            /** if it was a typed character */
            if (ChatAllowedCharacters.func_71566_a(typedChar) & name.length() < 24) {
            	name = name + typedChar;
            }
    	} else if(keyCode == field_146297_k.field_71474_y.field_151445_Q.func_151463_i()) {
    		field_146297_k.field_71439_g.func_71053_j();
    	}
    }

    /**
     * Fired when a control is clicked. This is always called on the mouse up
     * event.
     * 
     * @param button
     *            The button that was just released.
     */
    protected void func_146284_a(GuiButton button) {
        if (button.field_146124_l) {
            if (button.field_146127_k == 0) {
            	editingName = !editingName;
            	if(!editingName) changeName();
            } else if(button.field_146127_k == 1) {
            	// Done always sends the name, even unchanged or mid-edit.
            	changeName();
            	field_146297_k.field_71439_g.func_71053_j();
            }
        }
    }

    /**
     * When the Gui is closed, key repeat is turned off again.
     */
    public void func_146281_b() {
        Keyboard.enableRepeatEvents(false);
    }

}
