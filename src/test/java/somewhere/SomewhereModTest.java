/*
 * Tests the mod through the stub loader, which is loaded once before the class. The tests cover
 * the registered items and sounds, which tab lists youarenotalone, and when queued server work
 * runs. They also cover a countdown that pulls a player three blocks down, the main-hand check of
 * a menu procedure, and where three tree decorators may set blocks. All ticks go through the
 * static MinecraftForge.EVENT_BUS and SomewhereMod's static queue, which every test shares.
 */
package somewhere;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Main;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

import somewhere.init.SomewhereModItems;
import somewhere.item.StrangePaperItem;
import somewhere.item.YouarenotaloneItem;
import somewhere.procedures.GiveplayerstrangeitemProcedure;
import somewhere.procedures.StrangePaperMenuUsloviiePokazaNalozhieniia1Procedure;
import somewhere.world.features.treedecorators.BreakorestFruitDecorator;
import somewhere.world.features.treedecorators.BreakorestLeaveDecorator;
import somewhere.world.features.treedecorators.BreakorestTrunkDecorator;

public class SomewhereModTest {
	@BeforeClass
	public static void load() throws Exception {
		FMLJavaModLoadingContext.load();
	}

	private static ResourceLocation id(String path) {
		return new ResourceLocation("somewhere", path);
	}

	/**
	 * tick(TickEvent.Phase.values()) posts START then END, one full server tick; queued work runs
	 * only on END.
	 */
	private static void tick(TickEvent.Phase... phases) {
		for (TickEvent.Phase phase : phases)
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(phase));
	}

	@Test
	public void loadingRegistersBothItems() {
		// Map.of equality ignores order but not size, so the item registry must hold exactly these
		// two ids.
		assertEquals(Map.of(id("strange_paper"), SomewhereModItems.STRANGE_PAPER.get(), id("youarenotalone"), SomewhereModItems.YOUARENOTALONE.get()),
				FMLJavaModLoadingContext.REGISTRIES.get(ForgeRegistries.Keys.ITEMS));
		assertTrue(SomewhereModItems.STRANGE_PAPER.get() instanceof StrangePaperItem && SomewhereModItems.YOUARENOTALONE.get() instanceof YouarenotaloneItem);
	}

	@Test
	public void eachSoundHasTheLocationOfItsName() {
		Map<ResourceLocation, Object> sounds = FMLJavaModLoadingContext.REGISTRIES.get(ForgeRegistries.Keys.SOUND_EVENTS);
		assertEquals(8, sounds.size());
		sounds.forEach((id, sound) -> assertEquals(id, ((SoundEvent) sound).location()));
	}

	@Test
	public void onlyFunctionalBlocksGetsYouarenotalone() {
		// Every tab built at load must stay empty except functional blocks, which must list only
		// youarenotalone.
		FMLJavaModLoadingContext.TABS.forEach((tab, items) -> assertEquals(tab == CreativeModeTabs.f_256791_ ? List.of(SomewhereModItems.YOUARENOTALONE.get()) : List.of(), items));
	}

	@Test
	public void queuedWorkRunsOnceAtTheEndOfItsTick() {
		List<String> runs = new ArrayList<>();
		SomewhereMod.queueServerWork(2, () -> {
			runs.add("a");
			SomewhereMod.queueServerWork(1, () -> runs.add("c"));
		});
		SomewhereMod.queueServerWork(2, () -> runs.add("b"));
		// Both counts start at 2. The first END lowers them to 1, and the second runs a then b in
		// queue order. c, queued by a during that run, waits for the following END.
		tick(TickEvent.Phase.START, TickEvent.Phase.END, TickEvent.Phase.START);
		assertEquals(List.of(), runs);
		tick(TickEvent.Phase.END);
		assertEquals(List.of("a", "b"), runs);
		tick(TickEvent.Phase.values());
		tick(TickEvent.Phase.values());
		assertEquals(List.of("a", "b", "c"), runs);
	}

	@Test
	public void countdownThenPullDownToWhereTheRollHit() {
		ServerPlayer server = new ServerPlayer(new Level(false), 5, 64, 0), client = new ServerPlayer(new Level(true), 5, 64, 0);
		List<Integer> ticks = new ArrayList<>();
		int moved = 0;
		// moved gets bit 1 when the server player drops and bit 2 when the client one does; the
		// loop stops at 3 or at the tick cap.
		for (int tick = 0; tick < 20000000 && moved != 3; tick++) {
			for (ServerPlayer player : List.of(server, client))
				for (TickEvent.Phase phase : TickEvent.Phase.values())
					MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, player));
			tick(TickEvent.Phase.values());
			// Gives each new server chat line the tick it appeared on, so ticks.get(i) pairs with
			// server.lines.get(i).
			while (ticks.size() < server.lines.size())
				ticks.add(tick);
			for (ServerPlayer player : List.of(server, client)) {
				if (player.m_20186_() != 64) {
					assertEquals(List.of(5.0, 61.0, 0.0), List.of(player.m_20185_(), player.m_20186_(), player.m_20189_()));
					int last = ticks.size();
					if (player == client)
						assertEquals(List.of(), client.lines);
					else {
						assertEquals(List.of("5", "4", "3", "2", "1"), server.lines.subList(last - 5, last));
						assertEquals(List.of(tick - 90, tick - 70, tick - 50, tick - 30, tick - 10), ticks.subList(last - 5, last));
					}
					moved |= player == client ? 2 : 1;
					// Back at y 64, so the next tick won't see this move again and a later pull
					// can be timed.
					player.m_6021_(5, 64, 0);
				}
			}
		}
		assertEquals(3, moved);
		GiveplayerstrangeitemProcedure.execute(new Level(false), 0, 0, 0, null);
	}

	@Test
	public void strangePaperCheckNeedsItInTheMainHand() {
		Predicate<Entity> check = StrangePaperMenuUsloviiePokazaNalozhieniia1Procedure::execute;
		ServerPlayer holder = new ServerPlayer(new Level(false), 0, 0, 0);
		assertTrue(!check.test(holder) && !check.test(null) && !check.test(new Entity(new Level(false), 0, 0, 0)));
		holder.setMainHand(new ItemStack(SomewhereModItems.YOUARENOTALONE.get()));
		assertTrue(!check.test(holder));
		holder.setMainHand(new ItemStack(SomewhereModItems.STRANGE_PAPER.get()));
		assertTrue(check.test(holder));
	}

	private static List<BlockPos> decorate(String name, Class<?> decoratorClass, long seed) {
		TreeDecoratorType<?> type = (TreeDecoratorType<?>) FMLJavaModLoadingContext.REGISTRIES.get(ForgeRegistries.Keys.TREE_DECORATOR_TYPES).get(id(name));
		TreeDecorator decorator = type.codec().decode();
		// Each decode must build a new decorator of the expected class that reports the very type
		// registered under that id.
		assertTrue(decorator != type.codec().decode() && decorator.getClass() == decoratorClass && TreeDecorator.typeOf(decorator) == type);
		List<BlockPos> changed = Main.decorate(decorator, new RandomSource(seed));
		changed.forEach(pos -> assertTrue(Main.isAir(pos)));
		return changed;
	}

	/**
	 * True when a horizontal neighbour, x±1 or z±1 at the same y, is in blocks; diagonal and
	 * vertical neighbours don't count.
	 */
	private static boolean beside(BlockPos pos, List<BlockPos> blocks) {
		return blocks.contains(pos.m_122024_()) || blocks.contains(pos.m_122029_()) || blocks.contains(pos.m_122012_()) || blocks.contains(pos.m_122019_());
	}

	@Test
	public void decoratorsSetAirOnTheirRules() {
		boolean[] fruit = new boolean[2];
		// Runs exactly 200 seeds spaced by a fixed step. The end value 200 * step wraps the same
		// way as the running sum, so the loop stops after the 200th.
		for (long seed = 0; seed != 200 * 0x9E3779B97F4A7C15L; seed += 0x9E3779B97F4A7C15L) {
			List<BlockPos> changed = decorate("breakorest_tree_fruit_decorator", BreakorestFruitDecorator.class, seed);
			fruit[changed.isEmpty() ? 0 : 1] = true;
			// The decorator may act only when the first float drawn from the same seed is below
			// 0.2, so never when that float is 0.5.
			assertTrue(changed.isEmpty() || new RandomSource(seed).m_188501_() < 0.2F);
			for (BlockPos pos : changed)
				assertTrue(pos.m_123342_() <= 2 && beside(pos, Main.LOGS));
			List<BlockPos> vines = decorate("breakorest_tree_leave_decorator", BreakorestLeaveDecorator.class, seed);
			// Walking up from each vine, every block passed must also be a vine until one beside a
			// leaf is reached, within four steps.
			for (BlockPos pos : vines)
				for (int above = 0; !beside(pos.m_7918_(0, above, 0), Main.LEAVES);)
					assertTrue(++above < 5 && vines.contains(pos.m_7918_(0, above, 0)));
			for (BlockPos pos : decorate("breakorest_tree_trunk_decorator", BreakorestTrunkDecorator.class, seed))
				assertTrue(beside(pos, Main.LOGS));
		}
		assertTrue(fruit[0] && fruit[1]);
	}
}
