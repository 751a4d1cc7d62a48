// Stand-in for Minecraft's client Main: runs the main entrypoints, then the commands on standard input.
package net.minecraft.client.main;

import com.terraformersmc.modmenu.api.ModMenuApi;
import java.io.*;
import me.shedaniel.clothconfig2.api.ConfigBuilder;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class Main {
    public static void main(String[] args) throws IOException {
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        Minecraft mc = Minecraft.getInstance();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; (line = in.readLine()) != null; ) {
            // Splitting into at most three words keeps the spaces inside an item name after give.
            String[] word = line.split(" ", 3);
            try {
                switch (word[0]) {
                    case "give" -> mc.player.getInventory().setItem(Integer.parseInt(word[1]),
                            word.length > 2 ? new ItemStack(Component.literal(word[2])) : ItemStack.EMPTY);
                    case "inventory" -> mc.screen = new InventoryScreen(mc.player);
                    case "close" -> mc.screen = null;
                    case "frame" -> {
                        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
                        for (int i = 0; i < 9; i++) mc.gui.renderSlot(graphics, 72 + 20 * i, 221, null, mc.player, mc.player.getInventory().getItem(i), i);
                        if (mc.screen != null) mc.screen.extractRenderState(graphics, 0, 0, 0);
                    }
                    case "modmenu" -> {
                        mc.screen = FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0).getModConfigScreenFactory().create(mc.screen);
                        ((ConfigBuilder) mc.screen).list();
                    }
                    case "set", "save" -> {
                        if (!(mc.screen instanceof ConfigBuilder config)) throw new IllegalStateException("no config screen is open");
                        if (word[0].equals("save")) mc.screen = config.save();
                        else config.set(line.substring(4).split("=", 2));
                    }
                    default -> System.out.println("unknown command");
                }
            } catch (RuntimeException e) {
                System.out.println("error: " + e.getMessage());
            }
        }
    }
}
