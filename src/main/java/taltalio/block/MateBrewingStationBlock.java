/*
 * A block with no behaviour of its own: its settings go straight to the superclass.
 */
package taltalio.block;

import net.minecraft.class_2248;
import net.minecraft.class_4970;

public class MateBrewingStationBlock extends class_2248 {
	public MateBrewingStationBlock(class_4970.class_2251 settings) {
		super(settings);
	}
}
