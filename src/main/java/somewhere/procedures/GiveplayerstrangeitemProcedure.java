/*
 * Makes a very rare random roll at the END phase of each player tick. On a hit it queues five
 * messages, "5" down to "1", through SomewhereMod.queueServerWork, and on about 40% of hits also
 * queues moving the entity to (x, y - 3, z) from the coordinates passed in at the roll. Each
 * countdown step queues the next only when it runs, so the messages stay in order.
 */
package somewhere.procedures;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import somewhere.SomewhereMod;

@Mod.EventBusSubscriber
public class GiveplayerstrangeitemProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A chance of 3.0E-6 per roll means about 333,333 rolls per hit on average.
		if (Math.random() < 3.0E-6) {
			SomewhereMod.queueServerWork(20, () -> {
				// Each step re-tests the entity when it runs; a non-Player entity still queues the
				// whole chain but sends nothing.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("5"), false);
				SomewhereMod.queueServerWork(20, () -> {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("4"), false);
					SomewhereMod.queueServerWork(20, () -> {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("3"), false);
						SomewhereMod.queueServerWork(20, () -> {
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("2"), false);
							SomewhereMod.queueServerWork(20, () -> {
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("1"), false);
							});
						});
					});
				});
			});
			if (Math.random() > 0.6) {
				// Nested delays add up, so "1" is queued 20+20+20+20+20 = 100 after the hit, while
				// this move is queued directly with 110. The target comes from the x, y, z
				// captured at the roll, not from where the entity is when the task runs: a roll at
				// y 64 gives 61.
				SomewhereMod.queueServerWork(110, () -> {
					entity.m_6021_(x, y - 3, z);
					if (entity instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(x, y - 3, z, entity.m_146908_(), entity.m_146909_());
				});
			}
		}
	}
}
