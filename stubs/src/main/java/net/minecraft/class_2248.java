// Stand-in for Minecraft's Block (class_2248).
package net.minecraft;

import com.google.common.collect.ImmutableList;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_2248 extends class_4970 {
    protected final class_2689<class_2248, class_2680> field_10647;
    private class_2680 defaultState;

    /**
     * The settings are ignored here, unlike Minecraft.
     */
    public class_2248(class_4970.class_2251 settings) {
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>();
        method_9515(builder);
        List<class_2680> states = List.of(new class_2680(this, Map.of()));
        for (class_2758 property : builder.properties) {
            List<class_2680> combined = new ArrayList<>();
            for (class_2680 state : states) {
                for (int value = property.min(); value <= property.max(); value++) {
                    Map<class_2758, Integer> values = new HashMap<>(state.values);
                    values.put(property, value);
                    combined.add(new class_2680(this, values));
                }
            }
            states = combined;
        }
        field_10647 = new class_2689<>(ImmutableList.copyOf(states));
        method_9590(field_10647.method_11664());
    }

    public static class_265 method_9541(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new class_265(minX / 16, minY / 16, minZ / 16, maxX / 16, maxY / 16, maxZ / 16);
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {}

    protected final void method_9590(class_2680 state) {
        defaultState = state;
    }

    public final class_2680 method_9564() {
        return defaultState;
    }

    public class_2689<class_2248, class_2680> method_9595() {
        return field_10647;
    }

    /**
     * Returns the state with no side effects, unlike Minecraft, which also spawns break particles.
     */
    public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
        return state;
    }

    /**
     * Records the drop at the block center, whereas Minecraft spawns an item entity.
     */
    public static void method_9577(class_1937 world, class_2338 pos, class_1799 stack) {
        world.drops.add(new class_1937.Drop(stack, pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5));
    }
}
