// Stand-in for Minecraft's IntProperty (class_2758).
package net.minecraft;

public record class_2758(String name, int min, int max) {}
