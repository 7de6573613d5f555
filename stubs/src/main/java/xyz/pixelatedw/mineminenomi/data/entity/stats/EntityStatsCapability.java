// Stand-in for the parent haki mod's entity stats capability: the stats attached to each player.
package xyz.pixelatedw.mineminenomi.data.entity.stats;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.util.LazyOptional;

public final class EntityStatsCapability {
    private static final Map<Player, IEntityStats> DATA = new WeakHashMap<>();

    /** Done by the host, as the parent mod does for each player. */
    public static void attach(Player player, IEntityStats stats) {
        DATA.put(player, stats);
    }

    /** Empty for a player without stats. */
    public static LazyOptional<IEntityStats> getLazy(Player player) {
        return LazyOptional.of(DATA.get(player));
    }
}
