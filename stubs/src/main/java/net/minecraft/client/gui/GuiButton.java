// Stand-in for Minecraft 1.7.10 / Forge, written from the mod's calls; not the real thing.
package net.minecraft.client.gui;

public class GuiButton {
    public final int field_146127_k;
    public String field_146126_j;
    public boolean field_146124_l = true;

    public GuiButton(int id, int x, int y, int width, int height, String displayString) {
        field_146127_k = id;
        field_146126_j = displayString;
    }
}
