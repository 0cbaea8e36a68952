/*
 * Defines a tree decorator registered on the mod bus as "breakorest_tree_fruit_decorator". When
 * its first draw is below 0.2F, it keeps the positions from context.m_226068_() near the first
 * one's height and, for each horizontal direction that passes its own 0.25F draw, writes
 * Blocks.f_50016_'s default state beside that position.
 */
package somewhere.world.features.treedecorators;

import com.mojang.serialization.Codec;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.treedecorators.CocoaDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BreakorestFruitDecorator extends CocoaDecorator {
	public static Codec<BreakorestFruitDecorator> CODEC = Codec.unit(BreakorestFruitDecorator::new);
	public static TreeDecoratorType<?> DECORATOR_TYPE = new TreeDecoratorType<>(CODEC);

	@SubscribeEvent
	public static void registerDecoratorType(RegisterEvent event) {
		event.register(ForgeRegistries.Keys.TREE_DECORATOR_TYPES,
				registerHelper -> registerHelper.register("breakorest_tree_fruit_decorator", DECORATOR_TYPE));
	}

	public BreakorestFruitDecorator() {
		// This 0.2f goes to the parent; the 0.2F test in m_214187_ is a separate literal, so the
		// two must be changed together to stay equal.
		super(0.2f);
	}

	@Override
	protected TreeDecoratorType<?> m_6663_() {
		return DECORATOR_TYPE;
	}

	@Override
	public void m_214187_(TreeDecorator.Context context) {
		RandomSource randomsource = context.m_226067_();
		if (!(randomsource.m_188501_() >= 0.2F)) {
			List<BlockPos> list = context.m_226068_();
			// The height limit counts from the first listed position, so an empty list throws
			// here; with m_123342_ 64 first, values 64, 65 and 66 pass the filter, 67 does not,
			// and lower values also pass.
			int baseY = list.get(0).m_123342_();
			list.stream().filter((trunkPos) -> {
				return trunkPos.m_123342_() - baseY <= 2;
			}).forEach((trunkPos) -> {
				for(Direction direction : Direction.Plane.HORIZONTAL) {
					// Every direction draws before the m_226059_ check, so each kept position
					// consumes exactly four draws whatever surrounds it.
					if (randomsource.m_188501_() <= 0.25F) {
						Direction direction1 = direction.m_122424_();
						BlockPos blockpos = trunkPos.m_7918_(direction1.m_122429_(), 0, direction1.m_122431_());
						if (context.m_226059_(blockpos)) {
							context.m_226061_(blockpos, Blocks.f_50016_.m_49966_());
						}
					}
				}

			});
		}
	}
}
