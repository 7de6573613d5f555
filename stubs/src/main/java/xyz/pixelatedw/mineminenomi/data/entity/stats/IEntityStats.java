// Stand-in for the parent haki mod's entity stats.
package xyz.pixelatedw.mineminenomi.data.entity.stats;

public interface IEntityStats {
    boolean isInCombatMode();
}
