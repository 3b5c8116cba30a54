// Stand-in for Minecraft's MapColor (class_3620).
package net.minecraft;

public enum class_3620 { field_15977, field_16004 }
