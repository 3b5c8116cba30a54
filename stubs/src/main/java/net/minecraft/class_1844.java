// Stand-in for Minecraft's PotionContentsComponent (class_1844).
package net.minecraft;

public record class_1844(class_6880<?> potion) {
    /**
     * Null here; Minecraft's default holds an empty Optional.
     */
    public static final class_1844 field_49274 = new class_1844(null);

    public boolean method_57401(class_6880<?> potion) {
        return potion == this.potion;
    }
}
