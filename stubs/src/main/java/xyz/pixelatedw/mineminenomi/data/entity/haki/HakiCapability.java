// Stand-in for the parent haki mod's haki capability: the data attached to each player.
package xyz.pixelatedw.mineminenomi.data.entity.haki;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.util.LazyOptional;

public final class HakiCapability {
    private static final Map<Player, IHakiData> DATA = new WeakHashMap<>();

    /** Done by the host, as the parent mod does for each player it gives haki. */
    public static void attach(Player player, IHakiData data) {
        DATA.put(player, data);
    }

    /** Empty for a player without haki data. */
    public static LazyOptional<IHakiData> get(Player player) {
        return LazyOptional.of(DATA.get(player));
    }

    public static LazyOptional<IHakiData> getLazy(Player player) {
        return get(player);
    }
}
