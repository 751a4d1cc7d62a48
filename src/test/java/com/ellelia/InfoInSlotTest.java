/*
 * Runs the stub game in a child JVM with a fresh temporary game folder, feeds it console commands
 * and compares everything it prints; the last test calls ScaleDatabase directly instead. Expected
 * positions follow renderOverlay: the slot corner plus 17 minus the text width across, and plus 9
 * down.
 */
package com.ellelia;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ellelia.config.ScaleDatabase;
import java.nio.file.*;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class InfoInSlotTest {
    static final String LOG = "[main] INFO InfoInSlot - Info in Slot initialized\n";
    @TempDir
    Path dir;

    /**
     * Closing stdin ends Main's read loop, so the process exits and readAllBytes returns, with
     * stderr included.
     */
    String start(String... commands) throws Exception {
        Process game = new ProcessBuilder("java", "-Dfabric.gameDir=" + dir, "-cp", System.getProperty("java.class.path"),
                "net.fabricmc.loader.launch.Launcher").redirectErrorStream(true).start();
        game.getOutputStream().write(String.join("\n", commands).getBytes("UTF-8"));
        game.getOutputStream().close();
        return new String(game.getInputStream().readAllBytes(), "UTF-8");
    }

    @Test
    void hotbarOverlay() throws Exception {
        // Slot 0 at 72,221 puts "45", 12 pixels wide, at 77,230, and slot 1 at x 92 puts "3" at
        // 103.
        assertEquals(LOG + "text \"45\" at 77,230 color AAAAAA\ntext \"3\" at 103,230 color 5555FF\n",
                start("give 0 Ruby Drill: Mining Scale 45", "give 1 §bFishing Scale 3", "give 2 Digging Scale 4", "give 3 Stone", "frame"));
    }

    @Test
    void inventoryOverlayRereadsHotbarMisses() throws Exception {
        // Output is kept from the last "]" that ends a line, which is the end of the Scales line.
        // No hotbar text is expected until the inventory has been shown, and slot 2 then draws at
        // 72+44+17-6=127, 37+142+9=188.
        assertEquals("]\ntext \"4\" at 127,188 color 00FF00\ntext \"45\" at 229,166 color 00FF00\ntext \"4\" at 123,230 color 00FF00\n",
                start("give 2 Digging Scale 4", "give 35 Digging Scale 45", "frame", "modmenu", "set Scales=Digging:5:#00FF00", "save",
                        "frame", "inventory", "frame", "close", "frame").replaceAll("(?s).*(?=]\n)", ""));
    }

    @Test
    void startupWritesConfigAndReadsHandEdits() throws Exception {
        assertEquals(LOG, start());
        Path json = dir.resolve("config/infoinslot.json"), scales = dir.resolve("config/infoinslot_scales.json");
        assertEquals(18, Files.readAllLines(scales).size());
        Files.writeString(json, Files.readString(json).replace("Inventory\": true", "Inventory\": false"));
        Files.writeString(scales, "[\"Digging:9:#00FF00\"]");
        // Mining is gone from the edited list, and with showInInventory false the inventory frame
        // adds nothing.
        assertEquals(LOG + "text \"4\" at 83,230 color 00FF00\n", start("give 0 Digging Scale 4", "give 1 Mining Scale 4", "frame", "inventory", "frame"));
    }

    @Test
    void configScreenSaves() throws Exception {
        // The first set fails because no screen is open, so Enabled stays true; with the hotbar
        // off, only the inventory draws slot 0, at 72+8+17-12=85.
        assertEquals(LOG + "error: no config screen is open\nInfo in Slot\nEnabled = true\nShow in hotbar = true\nShow in inventory = true\n"
                + "text \"45\" at 85,188 color FF0000\n", start("set Enabled=false", "modmenu", "set Show in hotbar=false", "set Scales=Mining:10:#FF0000",
                "save", "give 0 Mining Scale 45", "frame", "inventory", "frame").replaceAll("Scales = \\[Spec.*]\n", ""));
        assertEquals("[\n  \"Mining:10:#FF0000\"\n]", Files.readString(dir.resolve("config/infoinslot_scales.json")));
        assertEquals(LOG, start("give 0 Mining Scale 45", "frame"));
    }

    @Test
    void scaleTableRules() throws Exception {
        System.setProperty("fabric.gameDir", dir.toString());
        Path file = dir.resolve("config/infoinslot_scales.json");
        // Expected: "#XYZ" becomes #FFFFFF, and the level-0 and non-numeric entries are dropped.
        ScaleDatabase.applyList(List.of("Mining:5:#XYZ", "Fishing:3", "Zero:0", "Bad:x"));
        assertEquals(List.of("Mining:5:#FFFFFF", "Fishing:3:#5555FF"), ScaleDatabase.toList());
        Files.writeString(file, "[]");
        ScaleDatabase.init();
        assertEquals(18, Files.readAllLines(file).size());
        assertEquals(ScaleDatabase.DEFAULTS, ScaleDatabase.toList());
        Files.writeString(file, "[\"Bad\"]");
        ScaleDatabase.init();
        assertEquals(List.of(), ScaleDatabase.toList());
        assertEquals("[\"Bad\"]", Files.readString(file));
        Files.writeString(file, "[\"Bad\"");
        ScaleDatabase.init();
        assertEquals("[\"Bad\"", Files.readString(file));
    }
}
