// Stand-in for Minecraft's Player: a name, a permission level and a tick count.
package net.minecraft.world.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class Player {
    public final String name;
    public final int permissionLevel;
    /** Ticks lived. */
    public int f_19797_;

    public Player(String name, int permissionLevel) {
        this.name = name;
        this.permissionLevel = permissionLevel;
    }

    /** The UUID, made from the name as an offline server does, so it is the same on every run. */
    public UUID m_20148_() {
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    /** Whether the permission level is at least the given one. */
    public boolean m_20310_(int level) {
        return permissionLevel >= level;
    }
}
