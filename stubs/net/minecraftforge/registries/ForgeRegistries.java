// Stand-in for Forge's ForgeRegistries.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;

/**
 * Only three registry keys, where Forge's ForgeRegistries offers many.
 */
public class ForgeRegistries {
	public static final IForgeRegistry<Item> ITEMS = () -> Keys.ITEMS;
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = () -> Keys.SOUND_EVENTS;

	public static class Keys {
		public static final ResourceKey<Registry<Item>> ITEMS = ResourceKey.create("root", "item");
		public static final ResourceKey<Registry<SoundEvent>> SOUND_EVENTS = ResourceKey.create("root", "sound_event");
		public static final ResourceKey<Registry<TreeDecoratorType<?>>> TREE_DECORATOR_TYPES = ResourceKey.create("root", "tree_decorator_type");
	}
}
