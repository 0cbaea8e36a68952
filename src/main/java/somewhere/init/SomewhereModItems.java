/*
 * Registers two items under the "somewhere" namespace with a deferred register whose suppliers
 * construct StrangePaperItem and YouarenotaloneItem only when registration runs; other code then
 * reaches those instances through the static handles' get(), as the creative-tab listener does.
 */
package somewhere.init;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import somewhere.item.StrangePaperItem;
import somewhere.item.YouarenotaloneItem;

public class SomewhereModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "somewhere");
	public static final RegistryObject<Item> STRANGE_PAPER = REGISTRY.register("strange_paper", () -> new StrangePaperItem());
	public static final RegistryObject<Item> YOUARENOTALONE = REGISTRY.register("youarenotalone", () -> new YouarenotaloneItem());

}
