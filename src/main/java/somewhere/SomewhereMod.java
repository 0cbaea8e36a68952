/*
 * The constructor hooks the sound, item and tab registers to the mod event bus and subscribes this
 * instance to the game bus for server ticks. queueServerWork adds an action with a tick countdown
 * to the shared workQueue. Each END phase lowers every countdown by one and runs those that reach
 * zero, in queue order.
 */
package somewhere;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import somewhere.init.SomewhereModItems;
import somewhere.init.SomewhereModSounds;
import somewhere.init.SomewhereModTabs;

@Mod("somewhere")
public class SomewhereMod {
	private static final List<Map.Entry<Runnable, Integer>> workQueue = new ArrayList<>();

	public SomewhereMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		SomewhereModSounds.REGISTRY.register(bus);
		SomewhereModItems.REGISTRY.register(bus);
		SomewhereModTabs.REGISTRY.register(bus);
		MinecraftForge.EVENT_BUS.register(this);
	}

	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// Due actions leave the queue before they run, so work they queue waits for later ticks.
			List<Runnable> due = new ArrayList<>();
			workQueue.removeIf(work -> {
				work.setValue(work.getValue() - 1);
				// Queued with 2, an action reads 1 after the first END and runs after the second;
				// a count of 0 or less runs at the next END.
				return work.getValue() <= 0 && due.add(work.getKey());
			});
			due.forEach(Runnable::run);
		}
	}
}
