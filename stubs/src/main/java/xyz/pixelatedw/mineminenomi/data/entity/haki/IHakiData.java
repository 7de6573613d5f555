// Stand-in for the parent haki mod's haki data.
package xyz.pixelatedw.mineminenomi.data.entity.haki;

public interface IHakiData {
    float getBusoshokuHakiExp();

    float getKenbunshokuHakiExp();

    int getHakiOveruse();

    int getMaxOveruse();
}
