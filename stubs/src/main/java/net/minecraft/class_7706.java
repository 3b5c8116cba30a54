// Stand-in for Minecraft's ItemGroups (class_7706).
package net.minecraft;

public class class_7706 {
    public static final class_5321<class_1761> field_41061 = of("food_and_drinks");
    public static final class_5321<class_1761> field_40743 = of("ingredients");
    public static final class_5321<class_1761> field_40195 = of("natural");
    public static final class_5321<class_1761> field_40197 = of("functional");

    private static class_5321<class_1761> of(String name) {
        return new class_5321<>(class_2960.method_60655("minecraft", "item_group"), class_2960.method_60655("minecraft", name));
    }
}
