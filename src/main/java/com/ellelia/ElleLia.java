/*
 * Mod entry point: on initialization it logs a startup message and then calls DrillConfig.init to
 * set up the drill configuration.
 */
package com.ellelia;

import com.ellelia.config.DrillConfig;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ElleLia implements ModInitializer {
    public static final Logger LOGGER = LoggerFactory.getLogger("InfoInSlot");

    @Override
    public void onInitialize() {
        LOGGER.info("Info in Slot initialized");
        DrillConfig.init();
    }
}
