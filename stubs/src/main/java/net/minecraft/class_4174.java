// Stand-in for Minecraft's FoodComponent (class_4174).
package net.minecraft;

public record class_4174(int nutrition, float saturation, boolean canAlwaysEat) {}
