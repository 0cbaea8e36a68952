/*
 * Returns true only when the entity is a LivingEntity whose m_21205_ stack holds STRANGE_PAPER; a
 * null entity gives false, and any other entity is tested through ItemStack.f_41583_ instead.
 */
package somewhere.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import somewhere.init.SomewhereModItems;

public class StrangePaperMenuUsloviiePokazaNalozhieniia1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == SomewhereModItems.STRANGE_PAPER.get()) {
			return true;
		}
		return false;
	}
}
