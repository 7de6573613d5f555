// Stand-in for the parent haki mod's haki sync packet: the player and a copy of its haki values.
package xyz.pixelatedw.mineminenomi.packets.server;

import net.minecraft.world.entity.player.Player;
import xyz.pixelatedw.mineminenomi.data.entity.haki.IHakiData;

public class SSyncHakiDataPacket {
    public final Player player;
    public final float busoshokuHakiExp;
    public final float kenbunshokuHakiExp;
    public final int hakiOveruse;
    public final int maxOveruse;

    public SSyncHakiDataPacket(Player player, IHakiData data) {
        this.player = player;
        this.busoshokuHakiExp = data.getBusoshokuHakiExp();
        this.kenbunshokuHakiExp = data.getKenbunshokuHakiExp();
        this.hakiOveruse = data.getHakiOveruse();
        this.maxOveruse = data.getMaxOveruse();
    }

    @Override
    public String toString() {
        return String.format("SSyncHakiDataPacket(%s: armament %s, observation %s, overuse %d/%d)", player.name,
                busoshokuHakiExp, kenbunshokuHakiExp, hakiOveruse, maxOveruse);
    }
}
