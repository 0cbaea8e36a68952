// Stand-in for Forge's RegisterEvent.
package net.minecraftforge.registries;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.eventbus.api.Event;

public record RegisterEvent(ResourceKey<?> key, BiConsumer<String, Object> registry) implements Event {
	public <T> void register(ResourceKey<? extends Registry<T>> key, Consumer<RegisterEvent.RegisterHelper<T>> consumer) {
		if (key == this.key)
			consumer.accept(registry::accept);
	}

	/**
	 * RegisterHelper takes only a name; Forge's also accepts a ResourceLocation or ResourceKey.
	 */
	public interface RegisterHelper<T> {
		void register(String name, T value);
	}
}
