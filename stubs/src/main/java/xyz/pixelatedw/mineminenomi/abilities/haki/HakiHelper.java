// Stand-in for the parent haki mod's HakiHelper. Each stage needs a fixed amount of exp (the numbers
// are the stand-in's own); what is left is that less the player's exp of that haki, not below 0.
package xyz.pixelatedw.mineminenomi.abilities.haki;

import net.minecraft.world.entity.player.Player;
import xyz.pixelatedw.mineminenomi.data.entity.haki.HakiCapability;
import xyz.pixelatedw.mineminenomi.data.entity.haki.HakiData;
import xyz.pixelatedw.mineminenomi.data.entity.haki.IHakiData;

public final class HakiHelper {
    private static double expNeeded(Player player, double required, boolean busoshoku) {
        IHakiData data = HakiCapability.get(player).orElse(null);
        double exp = data == null ? 0 : busoshoku ? data.getBusoshokuHakiExp() : data.getKenbunshokuHakiExp();
        return Math.max(0, required - exp);
    }

    public static double getBusoshokuHardeningExpNeeded(Player player) {
        return expNeeded(player, 100, true);
    }

    public static double getBusoshokuFullBodyExpNeeded(Player player) {
        return expNeeded(player, 400, true);
    }

    public static double getBusoshokuEmissionExpNeeded(Player player) {
        return expNeeded(player, 700, true);
    }

    public static double getBusoshokuInternalDestructionExpNeeded(Player player) {
        return expNeeded(player, 1000, true);
    }

    public static double getKenbunshokuAuraExpNeeded(Player player) {
        return expNeeded(player, 100, false);
    }

    public static double getKenbunshokuFutureSightExpNeeded(Player player) {
        return expNeeded(player, 800, false);
    }

    /** The colour held in the player's haki data, red without it. */
    public static int getHaoshokuColour(Player player) {
        return HakiCapability.get(player).orElse(null) instanceof HakiData data ? data.haoshokuColour : 0xFF0000;
    }
}
