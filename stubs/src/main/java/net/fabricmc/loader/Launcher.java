// Stand-in for Fabric Loader's launcher, with the game's part of one round as its example.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.instrument.ClassFileTransformer;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.Map;
import net.bytebuddy.agent.ByteBuddyAgent;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.*;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import taltalio.YerbaMateVillager;

public final class Launcher {
    private static boolean booted;

    public static synchronized void boot() throws Exception {
        if (booted) {
            return;
        }
        booted = true;
        MixinBootstrap.init();
        JsonObject mod;
        try (Reader reader = new InputStreamReader(Launcher.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            mod = JsonParser.parseReader(reader).getAsJsonObject();
        }
        // Each mixins entry is read as a bare config name. Fabric Loader also accepts an object
        // naming a config and an environment.
        mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
        LauncherMixinService.phaseConsumer.accept(MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = LauncherMixinService.transformerFactory.createTransformer();
        ByteBuddyAgent.install().addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                // Here a Mixin failure is printed and the class loads untransformed, whereas
                // Fabric Loader lets the error propagate.
                if (!name.startsWith("net/minecraft/")) {
                    return null;
                }
                String className = name.replace('/', '.');
                try {
                    return transformer.transformClassBytes(className, className, bytes);
                } catch (Throwable failure) {
                    failure.printStackTrace();
                    return null;
                }
            }
        });
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        // Entries are read as plain class names, and the client list runs unconditionally. Fabric
        // Loader also takes adapter objects and member references, and runs client entrypoints
        // only on the client.
        for (JsonElement entrypoint : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(entrypoint)).onInitialize();
        }
        for (JsonElement entrypoint : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(entrypoint)).onInitializeClient();
        }
    }

    private static Object create(JsonElement entrypoint) throws ReflectiveOperationException {
        return Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance();
    }

    public static void main(String[] args) throws Exception {
        boot();
        Example.run();
    }

    private static final class Example {
        static void run() {
            class_1937 world = new class_1937(false);
            class_2338 station = new class_2338(0, 64, 0);
            class_2338 leaves = new class_2338(2, 64, 0);
            world.blocks.put(station, YerbaMateVillager.MATE_BREWING_STATION_BLOCK.method_9564());
            world.blocks.put(leaves, YerbaMateVillager.MATE_LEAVES_BLOCK.method_9564());
            class_1657 player = new class_1657(world);
            class_1661 inventory = player.method_31548();
            inventory.method_5447(0, new class_1799(YerbaMateVillager.DRIED_YERBA_MATE));
            inventory.method_5447(1, new class_1799(class_1802.field_8574));
            inventory.method_5438(1).method_57379(class_9334.field_49651, new class_1844(class_1847.field_8991));
            inventory.method_5447(2, new class_1799(YerbaMateVillager.MATE_GOURD));
            System.out.println("brew: " + UseBlockCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, new class_3965(station))
                    + " " + player.actionBar + " inventory " + inventory);
            class_1792 mate = YerbaMateVillager.MATE_DRINK;
            inventory.field_7545 = 1;
            System.out.println("drink: " + mate.method_7836(world, player, class_1268.field_5808));
            inventory.method_5447(1, mate.method_7861(player.method_5998(class_1268.field_5808), world, player));
            System.out.println("effects: " + player.effects + " inventory " + inventory);
            YerbaMateVillager.MATE_LEAVES_BLOCK.method_9576(world, leaves, world.method_8320(leaves), player);
            System.out.println("sounds: " + world.sounds + "\ndrops: " + world.drops);
            for (int level = 1; level <= 2; level++) {
                System.out.println("matero level " + level + ": " + class_3853.field_17067.get(Map.entry(YerbaMateVillager.MATERO_PROFESSION_KEY, level)));
            }
        }
    }
}
