/*
 * Declares eight sound events in the "somewhere" namespace on one deferred register, each built
 * lazily by a supplier through SoundEvent.m_262824_. Other code reaches each sound through its
 * static handle, whose get() resolves once the register has run.
 */
package somewhere.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SomewhereModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "somewhere");
	/**
	 * Each entry names itself twice, as the register key and as the path of the ResourceLocation
	 * given to m_262824_; both are "screamer1" here, and renaming one without the other makes the
	 * two strings disagree.
	 */
	public static final RegistryObject<SoundEvent> SCREAMER1 = REGISTRY.register("screamer1",
			() -> SoundEvent.m_262824_(new ResourceLocation("somewhere", "screamer1")));
	public static final RegistryObject<SoundEvent> SOMEBODYBREAKBLOCK = REGISTRY.register("somebodybreakblock",
			() -> SoundEvent.m_262824_(new ResourceLocation("somewhere", "somebodybreakblock")));
	public static final RegistryObject<SoundEvent> NOSLEEP = REGISTRY.register("nosleep",
			() -> SoundEvent.m_262824_(new ResourceLocation("somewhere", "nosleep")));
	public static final RegistryObject<SoundEvent> FAKEZOMBIE = REGISTRY.register("fakezombie",
			() -> SoundEvent.m_262824_(new ResourceLocation("somewhere", "fakezombie")));
	public static final RegistryObject<SoundEvent> SCREAMER2 = REGISTRY.register("screamer2",
			() -> SoundEvent.m_262824_(new ResourceLocation("somewhere", "screamer2")));
	public static final RegistryObject<SoundEvent> OLDSOUNDMINECRAFT = REGISTRY.register("oldsoundminecraft",
			() -> SoundEvent.m_262824_(new ResourceLocation("somewhere", "oldsoundminecraft")));
	public static final RegistryObject<SoundEvent> SCREAM2 = REGISTRY.register("scream2",
			() -> SoundEvent.m_262824_(new ResourceLocation("somewhere", "scream2")));
	public static final RegistryObject<SoundEvent> STUKVDVER = REGISTRY.register("stukvdver",
			() -> SoundEvent.m_262824_(new ResourceLocation("somewhere", "stukvdver")));
}
