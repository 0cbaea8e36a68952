// Stand-in for Minecraft's dedicated server: loads the mod, decorates a tree, ticks a player.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
	public static final List<BlockPos> LOGS = new ArrayList<>(), LEAVES = new ArrayList<>();

	static {
		for (int y = 0; y < 7; y++)
			LOGS.add(new BlockPos(0, y, 0));
		for (int x = -1; x < 2; x++)
			for (int z = -1; z < 2; z++)
				if (x != 0 || z != 0)
					LEAVES.add(new BlockPos(x, 6, z));
		LEAVES.add(new BlockPos(1, 2, 0));
	}

	public static boolean isAir(BlockPos pos) {
		return pos.m_123342_() >= 0 && !LOGS.contains(pos) && !LEAVES.contains(pos);
	}

	public static List<BlockPos> decorate(TreeDecorator decorator, RandomSource random) {
		List<BlockPos> changed = new ArrayList<>();
		decorator.m_214187_(new TreeDecorator.Context(random, LOGS, LEAVES, Main::isAir, (pos, state) -> changed.add(pos)));
		return changed;
	}

	/**
	 * Unlike Minecraft's Main, args[0] is the tick count and args[1] the decorator seed, and the
	 * output is printed registry ids, tab contents, set-air positions, chat lines and y moves.
	 */
	public static void main(String[] args) throws Exception {
		FMLJavaModLoadingContext.load();
		FMLJavaModLoadingContext.REGISTRIES.forEach((registry, entries) -> entries.keySet().forEach(id -> System.out.println(registry + " " + id)));
		FMLJavaModLoadingContext.TABS.forEach((tab, items) -> System.out.println("tab " + tab + " " + items.stream().map(item -> item.getClass().getSimpleName()).toList()));
		RandomSource random = new RandomSource(Long.parseLong(args[1]));
		FMLJavaModLoadingContext.REGISTRIES.get(ForgeRegistries.Keys.TREE_DECORATOR_TYPES)
				.forEach((id, type) -> System.out.println(id + " set air at " + decorate(((TreeDecoratorType<?>) type).codec().decode(), random)));
		ServerPlayer player = new ServerPlayer(new Level(false), 0, 64, 0);
		double y = player.m_20186_();
		for (int tick = 1, lines = 0; tick <= Integer.parseInt(args[0]); tick++) {
			for (TickEvent.Phase phase : TickEvent.Phase.values()) {
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, player));
				MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(phase));
			}
			for (; lines < player.lines.size(); lines++)
				System.out.println("tick " + tick + ": " + player.lines.get(lines));
			if (player.m_20186_() != y)
				System.out.println("tick " + tick + ": moved to y " + (y = player.m_20186_()));
		}
	}
}
