// Stand-in for Minecraft's PlayerInventory (class_1661).
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
    private final class_1799[] slots = new class_1799[36];
    public int field_7545;

    class_1661() {
        Arrays.fill(slots, class_1799.field_8037);
    }

    public int method_5439() {
        return slots.length;
    }

    public class_1799 method_5438(int slot) {
        return slots[slot];
    }

    public void method_5447(int slot, class_1799 stack) {
        slots[slot] = stack;
    }

    /**
     * This uses the first empty slot only; Minecraft first merges into matching stacks.
     */
    public boolean method_7394(class_1799 stack) {
        for (int slot = 0; slot < slots.length; slot++) {
            if (slots[slot].method_7960()) {
                slots[slot] = stack;
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return Arrays.stream(slots).filter(stack -> !stack.method_7960()).toList().toString();
    }
}
