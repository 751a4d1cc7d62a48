// Stand-in for Minecraft's client.
package net.minecraft.client;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Screen screen;
    /**
     * Set from the start, unlike Minecraft, where it is null outside a world.
     */
    public Player player = new Player();
    public final Font font = new Font();
    public final Gui gui = new Gui();

    public static Minecraft getInstance() { return INSTANCE; }
}
