/*
 * Registers a key binding for toggling the haki bar and checks it whenever there is key or mouse
 * input. The constructor adds the binding to a static list and registers every entry. It must run
 * before input arrives, because the check reads index 0 of that list.
 */
package me.ixtaren.hakibar.init;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.util.NonNullList;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;

public class ModKeyBindings {

    private static final NonNullList<KeyBinding> keyBindings = NonNullList.func_191196_a();

    public ModKeyBindings() {
        keyBindings.add(new KeyBinding(ModI18n.KEY_TOGGLE_HAKI_BAR, 80, ModI18n.CATEGORY_KEYS));

        for (int i = 0; i < keyBindings.size(); ++i) {
            ClientRegistry.registerKeyBinding(keyBindings.get(i));
        }
    }

    @SubscribeEvent
    public static void onKeyInputEvent(InputEvent.KeyInputEvent event) {
        ModKeyBindings.checkKeyActivation();
    }

    @SubscribeEvent
    public static void onMouseInputEvent(InputEvent.MouseInputEvent event) {
        ModKeyBindings.checkKeyActivation();
    }

    /**
     * Both input handlers call this, so keyboard and mouse input lead to the same check.
     */
    public static void checkKeyActivation() {
        Minecraft mc = Minecraft.func_71410_x();
        ClientPlayerEntity player = mc.field_71439_g;

        // Input can arrive when no player exists, so the check stops early.
        if(player == null)
            return;
        if (keyBindings.get(0).func_151470_d()) {

        }
    }
}
