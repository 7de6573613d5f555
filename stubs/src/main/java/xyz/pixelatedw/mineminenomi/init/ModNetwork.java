// Stand-in for the parent haki mod's network: records what each player was sent.
package xyz.pixelatedw.mineminenomi.init;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.player.Player;

public final class ModNetwork {
    public static final Map<Player, List<Object>> SENT = new WeakHashMap<>();

    public static void sendTo(Object packet, Player player) {
        SENT.computeIfAbsent(player, p -> new ArrayList<>()).add(packet);
    }
}
