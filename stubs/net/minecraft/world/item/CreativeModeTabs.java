// Stand-in for Minecraft's CreativeModeTabs.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.resources.ResourceKey;

public class CreativeModeTabs {
	public static final ResourceKey<CreativeModeTab> f_256791_ = ResourceKey.create("creative_mode_tab", "functional_blocks");
	/**
	 * Only two tabs, where Minecraft has many more.
	 */
	public static final List<ResourceKey<CreativeModeTab>> TABS = List.of(ResourceKey.create("creative_mode_tab", "building_blocks"), f_256791_);
}
