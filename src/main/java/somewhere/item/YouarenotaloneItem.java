/*
 * A plain item built with default properties, adding no behaviour of its own.
 */
package somewhere.item;

import net.minecraft.world.item.Item;

public class YouarenotaloneItem extends Item {
	public YouarenotaloneItem() {
		super(new Item.Properties());
	}
}
