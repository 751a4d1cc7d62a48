/*
 * Supplies Mod Menu with a config screen factory that builds the DrillConfig screen, using the
 * calling screen as its parent.
 */
package com.ellelia.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> DrillConfig.getConfigBuilder().setParentScreen(parent).build();
    }
}
