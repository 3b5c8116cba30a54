/*
 * Client-side entry point that only logs one line through the shared logger when the client
 * initializes.
 */
package taltalio;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class YerbaMateVillagerClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        YerbaMateVillager.LOGGER.info("Yerba Mate Villager Mod Client Initializer loaded.");
    }
}
