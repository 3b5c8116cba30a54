// Stand-in for Minecraft's BlockState (class_2680).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2680 {
    private final class_2248 block;
    final Map<class_2758, Integer> values;

    class_2680(class_2248 block, Map<class_2758, Integer> values) {
        this.block = block;
        this.values = values;
    }

    public boolean method_27852(class_2248 block) {
        return this.block == block;
    }

    public boolean method_26164(class_6862<class_2248> tag) {
        return tag.members.contains(block);
    }

    /**
     * A missing property throws NullPointerException here, not Minecraft's
     * IllegalArgumentException.
     */
    public int method_11654(class_2758 property) {
        return values.get(property);
    }

    /**
     * Scans all states on each call, and an unknown value throws NoSuchElementException.
     */
    public class_2680 method_11657(class_2758 property, int value) {
        Map<class_2758, Integer> wanted = new HashMap<>(values);
        wanted.put(property, value);
        return block.method_9595().method_11662().stream().filter(state -> state.values.equals(wanted)).findFirst().orElseThrow();
    }
}
