/*
 * Holds the client HUD layout settings and turns them into screen positions for the haki bar. The
 * static block builds the spec around an instance of this class, then loads, rewrites and binds
 * the TOML file at config/hakibar-client.toml, so values can be read as soon as the class is
 * initialized. Each position getter reads its stored offset and passes it through the X or Y
 * helper, which adds it to the edge or centre picked by the anchor setting.
 */
package me.ixtaren.hakibar.config;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.io.WritingMode;

import java.nio.file.Path;
import java.nio.file.Paths;

import net.minecraft.client.Minecraft;
import net.minecraftforge.common.ForgeConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

public class ClientConfig
{
    private enum AnchorPoint
    {
        TOP_LEFT,
        TOP_CENTER,
        TOP_RIGHT,
        BOTTOM_LEFT,
        BOTTOM_CENTER,
        BOTTOM_RIGHT
    }

    /**
     * Must stay above the static block, since static initializers run in textual order and the
     * block reads this path.
     */
    public static final Path CONFIG_PATH = Paths.get("config", "hakibar-client.toml");
    public static final ClientConfig INSTANCE;
    public static final ForgeConfigSpec CONFIG;

    static
    {
        // Calling configure runs the constructor below, which also reads the Minecraft instance,
        // so the client must exist before this class is first used.
        final Pair<ClientConfig, ForgeConfigSpec> pair = new ForgeConfigSpec.Builder().configure(ClientConfig::new);
        CONFIG = pair.getRight();
        INSTANCE = pair.getLeft();

        // The file is synced, reloaded on change and replaced on write; loading comes before
        // saving so entries already in the file are kept while missing keys are written with their
        // defaults.
        final CommentedFileConfig configData = CommentedFileConfig.builder(CONFIG_PATH)
                .sync()
                .autoreload()
                .writingMode(WritingMode.REPLACE)
                .build();

        // first load data from file if present
        configData.load();

        // write back to save any changes or save config file for the first time
        configData.save();

        // Set the spec with the loaded data
        CONFIG.setConfig(configData);
    }

    private Minecraft mc = Minecraft.func_71410_x();

    // HUD Element Positions
    private ForgeConfigSpec.ConfigValue<Integer> containerHudX;
    private ForgeConfigSpec.ConfigValue<Integer> containerHudY;
    private ForgeConfigSpec.ConfigValue<Integer> fillHudX;
    private ForgeConfigSpec.ConfigValue<Integer> fillHudY;
    private ForgeConfigSpec.ConfigValue<Integer> overuseHudX;
    private ForgeConfigSpec.ConfigValue<Integer> overuseHudY;

    /**
     * Each stored coordinate is an offset in pixels from the anchor chosen here, not an absolute
     * position.
     */
    private ForgeConfigSpec.ConfigValue<AnchorPoint> anchorPoint;

    public ClientConfig(ForgeConfigSpec.Builder builder)
    {
        builder.push("General");

        this.containerHudX = builder
                .comment("The X coordinate for the container to display\nDefault: -124")
                .define("Container Hud X", -124);
        this.containerHudY = builder
                .comment("The Y coordinate for the container bar to display\nDefault: 4")
                .define("Container Hud Y", 4);
        this.fillHudX = builder
                .comment("The X coordinate for the fill bar to display\nDefault: -121")
                .define("Fill Hud X", -121);
        this.fillHudY = builder
                .comment("The Y coordinate for the fill bar to display\nDefault: 7")
                .define("Fill Hud Y", 7);
        this.overuseHudX = builder
                .comment("The X coordinate for the overuse to display\nDefault: -64")
                .define("Overuse Hud X", -64);
        this.overuseHudY = builder
                .comment("The Y coordinate for the overuse to display\nDefault: 16")
                .define("Overuse Hud Y", 16);
        this.anchorPoint = builder
                .comment("Position to anchor the widgets in" +
                        "\nOptions: TOP_LEFT, TOP_CENTER, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_CENTER, BOTTOM_RIGHT" +
                        "\nDefault: TOP_RIGHT")
                .defineEnum("Anchor Point", AnchorPoint.TOP_RIGHT, AnchorPoint.values());

        builder.pop();
    }

    /**
     * Right anchors add the full screen width and centre anchors half of it, so the default
     * TOP_RIGHT on a 427-pixel-wide screen turns the container X of -124 into 303; left anchors
     * return the offset unchanged.
     */
    private int determineX(int x)
    {
        int screenWidth = this.mc.func_228018_at_().func_198107_o();
        switch (this.anchorPoint.get())
        {
            case TOP_CENTER:
            case BOTTOM_CENTER:
                return (screenWidth / 2) + x;
            case TOP_RIGHT:
            case BOTTOM_RIGHT:
                return screenWidth + x;
            default:
                return x;
        }
    }

    /**
     * Only bottom anchors shift Y, by the full screen height, so a Y of -20 on a 240-pixel-high
     * screen becomes 220; top anchors keep the offset.
     */
    private int determineY(int y)
    {
        int screenHeight = this.mc.func_228018_at_().func_198087_p();
        switch (this.anchorPoint.get())
        {
            case BOTTOM_CENTER:
            case BOTTOM_RIGHT:
            case BOTTOM_LEFT:
                return screenHeight + y;
            default:
                return y;
        }
    }

    /**
     * The getters compute on every call, so a resized window or a reloaded anchor takes effect on
     * the next call.
     */
    public int getContainerHudX()
    {
        return determineX(this.containerHudX.get());
    }

    public int getContainerHudY()
    {
        return determineY(this.containerHudY.get());
    }

    public int getFillHudX()
    {
        return determineX(this.fillHudX.get());
    }

    public int getFillHudY()
    {
        return determineY(this.fillHudY.get());
    }

    public int getOveruseHudX()
    {
        return determineX(this.overuseHudX.get());
    }

    public int getOveruseHudY()
    {
        return determineY(this.overuseHudY.get());
    }
}
