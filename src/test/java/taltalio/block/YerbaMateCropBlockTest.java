/*
 * Checks the crop block the mod registers: its age property, its outline at ages 0 and 7, the item
 * method_9832 returns, which blocks it may stand on, and one growth step through method_9652 in a
 * world.
 */
package taltalio.block;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.*;
import org.junit.jupiter.api.Test;
import taltalio.YerbaMateVillager;

class YerbaMateCropBlockTest {
    private final YerbaMateCropBlock crop = (YerbaMateCropBlock) YerbaMateVillager.YERBA_MATE_CROP_BLOCK;
    private final class_2680 young = crop.method_9564();
    /**
     * Age 7 is the top stage, so method_9651 turns false there.
     */
    private final class_2680 grown = young.method_11657(YerbaMateCropBlock.AGE, 7);

    @Test
    void cropStartsAtAgeZeroAndItsShapeGrows() {
        assertEquals(0, crop.method_9829(young));
        // At age 0 the shape is 0.125 high and inset by 0.125 on x and z. At age 7 it is the full
        // unit cube.
        assertEquals(new class_265(0.125, 0, 0.125, 0.875, 0.125, 0.875), crop.method_9530(young, null, null, null));
        assertEquals(new class_265(0, 0, 0, 1, 1, 1), crop.method_9530(grown, null, null, null));
        assertSame(YerbaMateVillager.YERBA_MATE_RAW, crop.method_9832());
    }

    @Test
    void cropStandsOnTaggedBlocksAndFarmlandOnly() {
        class_2248 dirt = new class_2248(class_4970.class_2251.method_9637());
        class_2248 mud = new class_2248(class_4970.class_2251.method_9637());
        // These additions go into static tag member sets, so they stay in place for later tests in
        // the same run.
        class_3481.field_29822.members.add(dirt);
        class_3481.field_44589.members.add(mud);
        assertTrue(crop.method_9695(dirt.method_9564(), null, null));
        assertTrue(crop.method_9695(mud.method_9564(), null, null));
        assertTrue(crop.method_9695(class_2246.field_10362.method_9564(), null, null));
        assertFalse(crop.method_9695(YerbaMateVillager.MATE_LEAVES_BLOCK.method_9564(), null, null));
    }

    @Test
    void bonemealGrowsOneStageUntilAgeSeven() {
        class_1937 world = new class_1937(false);
        class_2338 pos = new class_2338(0, 64, 0);
        assertTrue(crop.method_9651(world, pos, young));
        // The new state is written into world.blocks at pos, and the age is read back from there:
        // 0 becomes 1.
        crop.method_9652(world, null, pos, young);
        assertEquals(1, crop.method_9829(world.blocks.get(pos)));
        assertFalse(crop.method_9651(world, pos, grown));
    }
}
