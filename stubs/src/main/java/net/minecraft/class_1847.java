// Stand-in for Minecraft's Potions (class_1847).
package net.minecraft;

public class class_1847 {
    public static final class_6880<Object> field_8991 = new class_6880<>(new Object());
}
