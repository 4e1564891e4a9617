/*
 * Runs the coffin and ghost editors in a client world whose player is Steve, beside a server world
 * holding a second Steve. It checks when a typed name reaches the tile entity or the ghost in each
 * world. Before every test, load places the same coffin in both worlds, with the main half at
 * metadata 0 and the second half at 10. The helpers open that coffin on the client, read a
 * screen's first button, and feed characters as key presses.
 */
package coffin;

import static org.junit.jupiter.api.Assertions.*;

import cpw.mods.fml.relauncher.Side;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

/**
 * Renaming: the client's editor sends the name over the mod's channel to the server,
 * which hands it on to the client. Alex's coffin lies at (3, 64, -7) and (3, 64, -6) in both
 * worlds.
 */
class EditorTest
{
    /**
     * Steve in the client world, also set as Minecraft's player, so a screen it opens becomes the
     * current one.
     */
    private EntityPlayer player;
    /**
     * Steve's server copy: moving it out of reach or making it creative changes what the server
     * accepts.
     */
    private EntityPlayer steve;

    @BeforeEach
    void load() throws Exception
    {
        Host.load(Side.CLIENT);
        steve = Host.player(Host.server, "Steve", 0, 64, 0);
        player = Host.player(Host.client, "Steve", 0, 64, 0);
        Minecraft.func_71410_x().field_71439_g = player;
        for (World world : new World[] {Host.server, Host.client})
        {
            world.func_147465_d(3, 64, -7, Coffin.coffinb, 0, 3);
            world.func_147465_d(3, 64, -6, Coffin.coffinb, 10, 3);
            coffin(world).pname = "Alex";
        }
    }

    private static TileEntityCoffin coffin(World world)
    {
        return (TileEntityCoffin)world.func_147438_o(3, 64, -7);
    }

    /**
     * Sets func_70095_a(true) before the click; the last step of editorKeepsToItsKeyRules shows
     * that with it false no screen opens.
     */
    private GuiScreen open(int x, int y, int z)
    {
        player.func_70095_a(true);
        Coffin.coffinb.func_149727_a(Host.client, x, y, z, player, 1, 0f, 0f, 0f);
        return Minecraft.func_71410_x().field_71462_r;
    }

    private static String label(GuiScreen screen)
    {
        screen.func_73876_c();
        return screen.field_146292_n.get(0).field_146126_j;
    }

    /**
     * Backspace and return go with their LWJGL key codes and every other character with code 0, so
     * only those two act as keys.
     */
    private static void type(GuiScreen screen, String text)
    {
        for (char c : text.toCharArray())
        {
            ((GuiCoffinEditor)screen).func_73869_a(c, c == '\b' ? Keyboard.KEY_BACK : c == '\r' ? Keyboard.KEY_RETURN : 0);
        }
    }

    /**
     * The second half opens the same editor as the main half. Button 0 brackets the name while
     * editing, four backspaces clear Alex, and return carries Bob to both worlds. Once the
     * server's Steve stands at x 12, the next name reaches neither world.
     */
    @Test
    void renamedCoffinReachesServerAndClient()
    {
        GuiScreen screen = open(3, 64, -6);
        assertTrue(screen instanceof GuiCoffinEditor);
        assertEquals("Alex", label(screen));
        ((GuiCoffinEditor)screen).func_146284_a(screen.field_146292_n.get(0));
        assertEquals(">Alex<", label(screen));
        type(screen, "\b\b\b\bBob\r");
        assertEquals("Bob", coffin(Host.server).pname);
        assertEquals("Bob", coffin(Host.client).pname);

        // Pushed out of reach while the editor is open, Steve's next name is not taken.
        steve.func_70080_a(12, 64, 0, 0f, 0f);
        ((GuiCoffinEditor)screen).func_146284_a(screen.field_146292_n.get(0));
        type(screen, "\b\b\bAl\r");
        assertEquals("Bob", coffin(Host.server).pname);
        assertEquals("Bob", coffin(Host.client).pname);
    }

    /**
     * Five backspaces on four letters do no harm, the section sign is dropped, and 26 letters are
     * cut to the first 24. Typing alone changes neither world. Button 1 closes the screen and
     * stores the name. Outside editing the E key closes the editor. While editing, escape closes
     * it and keeps the stored name.
     */
    @Test
    void editorKeepsToItsKeyRules()
    {
        GuiScreen screen = open(3, 64, -7);
        ((GuiCoffinEditor)screen).func_146284_a(screen.field_146292_n.get(0));
        type(screen, "\b\b\b\b\b\u00a7abcdefghijklmnopqrstuvwxyz");
        assertEquals(">abcdefghijklmnopqrstuvwx<", label(screen));
        assertEquals("Alex", coffin(Host.server).pname);
        ((GuiCoffinEditor)screen).func_146284_a(screen.field_146292_n.get(1));
        assertNull(Minecraft.func_71410_x().field_71462_r);
        assertEquals("abcdefghijklmnopqrstuvwx", coffin(Host.client).pname);

        screen = open(3, 64, -7);
        ((GuiCoffinEditor)screen).func_73869_a('e', Keyboard.KEY_E);
        assertNull(Minecraft.func_71410_x().field_71462_r);
        screen = open(3, 64, -7);
        ((GuiCoffinEditor)screen).func_146284_a(screen.field_146292_n.get(0));
        type(screen, "\b\b");
        ((GuiCoffinEditor)screen).func_73869_a((char)27, Keyboard.KEY_ESCAPE);
        assertNull(Minecraft.func_71410_x().field_71462_r);
        assertEquals("abcdefghijklmnopqrstuvwx", coffin(Host.server).pname);

        player.func_70095_a(false);
        Coffin.coffinb.func_149727_a(Host.client, 3, 64, -7, player, 1, 0f, 0f, 0f);
        assertNull(Minecraft.func_71410_x().field_71462_r);
    }

    /**
     * The two ghosts share an entity id so the client's request names the server's ghost. Only a
     * creative player gets the editor. Return changes neither name while the server's Steve is in
     * survival; once that copy is creative, button 1 renames both ghosts.
     */
    @Test
    void renamedGhostReachesServerAndClient()
    {
        EntityGhost ghost = new EntityGhost(Host.server);
        Host.server.func_72838_d(ghost);
        EntityGhost seen = new EntityGhost(Host.client);
        Host.client.func_72838_d(seen);
        seen.func_145769_d(ghost.func_145782_y());
        ghost.setName("Alex");
        seen.setName("Alex");
        player.func_70095_a(true);
        assertFalse(seen.func_70085_c(player));
        assertNull(Minecraft.func_71410_x().field_71462_r);
        player.field_71075_bZ.field_75098_d = true;
        assertTrue(seen.func_70085_c(player));
        GuiGhostEditor screen = (GuiGhostEditor)Minecraft.func_71410_x().field_71462_r;
        assertEquals("Alex", label(screen));
        screen.func_146284_a(screen.field_146292_n.get(0));
        for (char c : "\b\b\b\bCasper".toCharArray())
        {
            screen.func_73869_a(c, c == '\b' ? Keyboard.KEY_BACK : 0);
        }
        screen.func_73869_a('\r', Keyboard.KEY_RETURN);
        // The server renames the ghost only once its own copy of Steve is creative too.
        assertEquals("Alex", ghost.getName());
        assertEquals("Alex", seen.getName());
        steve.field_71075_bZ.field_75098_d = true;
        screen.func_146284_a(screen.field_146292_n.get(1));
        assertEquals("Casper", ghost.getName());
        assertEquals("Casper", seen.getName());
    }
}
