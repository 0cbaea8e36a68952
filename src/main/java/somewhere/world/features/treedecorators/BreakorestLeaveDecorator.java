/*
 * Defines a tree decorator registered as "breakorest_tree_leave_decorator" that, for every
 * position from context.m_226069_(), gives each of four neighbours its own 0.25F draw and, where
 * m_226059_ accepts that neighbour, writes a short column of Blocks.f_50016_'s default state
 * starting there through addVine.
 */
package somewhere.world.features.treedecorators;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.treedecorators.LeaveVineDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BreakorestLeaveDecorator extends LeaveVineDecorator {
	public static Codec<LeaveVineDecorator> CODEC = Codec.unit(BreakorestLeaveDecorator::new);
	public static TreeDecoratorType<?> DECORATOR_TYPE = new TreeDecoratorType<>(CODEC);

	@SubscribeEvent
	public static void registerDecoratorType(RegisterEvent event) {
		event.register(ForgeRegistries.Keys.TREE_DECORATOR_TYPES,
				registerHelper -> registerHelper.register("breakorest_tree_leave_decorator", DECORATOR_TYPE));
	}

	public BreakorestLeaveDecorator() {
		// As in the fruit decorator, this parent value and the 0.25F literals in m_214187_ are
		// separate numbers.
		super(0.25F);
	}

	@Override
	protected TreeDecoratorType<?> m_6663_() {
		return DECORATOR_TYPE;
	}

	@Override
	public void m_214187_(TreeDecorator.Context context) {
		// A fresh value is drawn from context.m_226067_() for every side, so one position can
		// reach none, some or all four of its neighbours.
		context.m_226069_().forEach((leafPos) -> {
			if (context.m_226067_().m_188501_() < 0.25F) {
				BlockPos blockpos = leafPos.m_122024_();
				if (context.m_226059_(blockpos)) {
					addVine(blockpos, context);
				}
			}

			if (context.m_226067_().m_188501_() < 0.25F) {
				BlockPos blockpos1 = leafPos.m_122029_();
				if (context.m_226059_(blockpos1)) {
					addVine(blockpos1, context);
				}
			}

			if (context.m_226067_().m_188501_() < 0.25F) {
				BlockPos blockpos2 = leafPos.m_122012_();
				if (context.m_226059_(blockpos2)) {
					addVine(blockpos2, context);
				}
			}

			if (context.m_226067_().m_188501_() < 0.25F) {
				BlockPos blockpos3 = leafPos.m_122019_();
				if (context.m_226059_(blockpos3)) {
					addVine(blockpos3, context);
				}
			}

		});
	}

	/**
	 * Both callers check pos with m_226059_ first, so the first write here is unconditional; the
	 * column then follows successive m_7495_ positions until one is rejected or the steps run out,
	 * five blocks at most.
	 */
	private static void addVine(BlockPos pos, TreeDecorator.Context context) {
		context.m_226061_(pos, Blocks.f_50016_.m_49966_());
		int steps = 4;

		// The remaining steps count down: 4, 3, 2, 1, then the loop stops.
		for(BlockPos belowPos = pos.m_7495_(); context.m_226059_(belowPos) && steps > 0; --steps) {
			// Example: from pos it writes pos and up to four further m_7495_ steps; a rejection at
			// the second step leaves only pos and the first step written.
			context.m_226061_(belowPos, Blocks.f_50016_.m_49966_());
			belowPos = belowPos.m_7495_();
		}
	}
}
