// Stand-in for Minecraft's ResourceKey.
package net.minecraft.resources;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ResourceKey<T> {
	private static final Map<String, ResourceKey<?>> KEYS = new ConcurrentHashMap<>();
	private final String location;

	private ResourceKey(String location) {
		this.location = location;
	}

	@SuppressWarnings("unchecked")
	public static <T> ResourceKey<T> create(String registry, String path) {
		return (ResourceKey<T>) KEYS.computeIfAbsent(registry + "/" + path, name -> new ResourceKey<>("minecraft:" + path));
	}

	/**
	 * Prints only minecraft:path; Minecraft also prints the registry name.
	 */
	@Override
	public String toString() {
		return location;
	}
}
