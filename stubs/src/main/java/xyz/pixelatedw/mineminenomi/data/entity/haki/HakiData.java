// Stand-in for the parent haki mod's haki data: one plain implementation, filled by the host.
package xyz.pixelatedw.mineminenomi.data.entity.haki;

public class HakiData implements IHakiData {
    public float busoshokuHakiExp;
    public float kenbunshokuHakiExp;
    public int hakiOveruse;
    public int maxOveruse;
    /** The Haoshoku colour as RGB, red until set. */
    public int haoshokuColour = 0xFF0000;

    public HakiData(float busoshokuHakiExp, float kenbunshokuHakiExp, int hakiOveruse, int maxOveruse) {
        this.busoshokuHakiExp = busoshokuHakiExp;
        this.kenbunshokuHakiExp = kenbunshokuHakiExp;
        this.hakiOveruse = hakiOveruse;
        this.maxOveruse = maxOveruse;
    }

    @Override
    public float getBusoshokuHakiExp() {
        return busoshokuHakiExp;
    }

    @Override
    public float getKenbunshokuHakiExp() {
        return kenbunshokuHakiExp;
    }

    @Override
    public int getHakiOveruse() {
        return hakiOveruse;
    }

    @Override
    public int getMaxOveruse() {
        return maxOveruse;
    }
}
