/*
 * A plain item built with default properties, adding no behaviour of its own.
 */
package somewhere.item;

import net.minecraft.world.item.Item;

public class StrangePaperItem extends Item {
	public StrangePaperItem() {
		super(new Item.Properties());
	}
}
