// Stand-in for Minecraft's Items (class_1802).
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8574 = of("potion");
    public static final class_1792 field_8469 = of("glass_bottle");

    /**
     * Unlike Minecraft's items, these are never entered in a registry.
     */
    private static class_1792 of(String name) {
        return new class_1792(new class_1792.class_1793().method_63686(new class_5321<>(
                class_2960.method_60655("minecraft", "item"), class_2960.method_60655("minecraft", name))));
    }
}
