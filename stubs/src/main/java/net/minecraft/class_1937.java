// Stand-in for Minecraft's World (class_1937).
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 implements class_4538 {
    public record Sound(class_3414 sound, double x, double y, double z) {}

    public record Drop(class_1799 stack, double x, double y, double z) {}

    public final boolean field_9236;
    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final List<Sound> sounds = new ArrayList<>();
    public final List<Drop> drops = new ArrayList<>();

    public class_1937(boolean isClient) {
        field_9236 = isClient;
    }

    /**
     * Unset positions give null, unlike Minecraft, which gives air.
     */
    public class_2680 method_8320(class_2338 pos) {
        return blocks.get(pos);
    }

    public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        method_43128(player, pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5, sound, category, volume, pitch);
    }

    /**
     * Records only the sound and position, ignoring player, category, volume and pitch.
     */
    public void method_43128(class_1657 player, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(new Sound(sound, x, y, z));
    }
}
