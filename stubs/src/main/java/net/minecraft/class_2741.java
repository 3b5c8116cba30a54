// Stand-in for Minecraft's Properties (class_2741).
package net.minecraft;

public class class_2741 {
    public static final class_2758 field_12550 = new class_2758("age", 0, 7);
}
