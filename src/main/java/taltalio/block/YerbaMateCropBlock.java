/*
 * Defines a growing plant block whose growth stage lives in the AGE property. Every block starts
 * at age 0, and method_9827 reports 7 as the top age. method_9530 uses the current age to pick one
 * of eight shapes that widen and rise as the plant grows. Only floors with either of two tags, or
 * one specific block, can hold it.
 */
package taltalio.block;

import net.minecraft.class_10225;
import net.minecraft.class_1922;
import net.minecraft.class_1935;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2758;
import net.minecraft.class_3481;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

import taltalio.YerbaMateVillager;

public class YerbaMateCropBlock extends class_2302 {
	public static final class_2758 AGE = class_2741.field_12550;
	/**
	 * One box per age 0 to 7, in coordinates running 0 to 16 across the block. For example, age 3
	 * spans 1 to 15 and is 8 high. The array needs an entry for every age up to method_9827.
	 */
	private static final class_265[] AGE_TO_SHAPE = new class_265[]{
			class_2248.method_9541(2.0, 0.0, 2.0, 14.0, 2.0, 14.0),
			class_2248.method_9541(2.0, 0.0, 2.0, 14.0, 4.0, 14.0),
			class_2248.method_9541(2.0, 0.0, 2.0, 14.0, 6.0, 14.0),
			class_2248.method_9541(1.0, 0.0, 1.0, 15.0, 8.0, 15.0),
			class_2248.method_9541(1.0, 0.0, 1.0, 15.0, 10.0, 15.0),
			class_2248.method_9541(1.0, 0.0, 1.0, 15.0, 12.0, 15.0),
			class_2248.method_9541(0.0, 0.0, 0.0, 16.0, 14.0, 16.0),
			class_2248.method_9541(0.0, 0.0, 0.0, 16.0, 16.0, 16.0)
	};

	public YerbaMateCropBlock(class_4970.class_2251 settings) {
		super(settings);
		// Sets the default state to age 0, so a newly placed block starts with the smallest shape.
		this.method_9590(this.field_10647.method_11664().method_11657(this.method_9824(), 0));
	}

	@Override
	protected class_1935 method_9832() {
		return YerbaMateVillager.YERBA_MATE_RAW;
	}

	@Override
	protected class_2758 method_9824() {
		return AGE;
	}

	@Override
	public int method_9827() {
		// Matches the last index of AGE_TO_SHAPE, so changing it means resizing that array.
		return 7;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(AGE);
	}

	@Override
	protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
		// A floor fits if it has either tag or is exactly class_2246.field_10362. Any other block
		// fails.
		return floor.method_26164(class_3481.field_29822) || floor.method_26164(class_3481.field_44589) || floor.method_27852(class_2246.field_10362);
	}

	@Override
	public class_2680 method_9559(
			class_2680 state,
			class_4538 world,
			class_10225 tickView,
			class_2338 pos,
			class_2350 direction,
			class_2338 neighborPos,
			class_2680 neighborState,
			class_5819 random
	) {
		return super.method_9559(state, world, tickView, pos, direction, neighborPos, neighborState, random);
	}

	@Override
	protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		// The age indexes the array directly: age 5 gives the 12-high box, and an age above 7
		// would throw ArrayIndexOutOfBoundsException.
		return AGE_TO_SHAPE[this.method_9829(state)];
	}

	@Override
	protected int method_9831(class_1937 world) {
		return 1;
	}

	@Override
	public boolean method_9651(class_4538 world, class_2338 pos, class_2680 state) {
		// Returns the negation of method_9825, so it is false for any state where that returns
		// true.
		return !this.method_9825(state);
	}
}
