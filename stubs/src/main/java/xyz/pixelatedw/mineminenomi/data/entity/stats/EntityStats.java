// Stand-in for the parent haki mod's entity stats: one plain implementation, filled by the host.
package xyz.pixelatedw.mineminenomi.data.entity.stats;

public class EntityStats implements IEntityStats {
    public boolean combatMode;

    public EntityStats(boolean combatMode) {
        this.combatMode = combatMode;
    }

    @Override
    public boolean isInCombatMode() {
        return combatMode;
    }
}
