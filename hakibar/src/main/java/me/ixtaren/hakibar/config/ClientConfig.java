/*
 * Holds the client HUD layout, three widget positions plus an anchor, stored in
 * config/hakibar-client.toml. The static initializer builds the spec and INSTANCE together, then
 * builds, reads and writes the file and attaches it, so touching the class on first run creates
 * the file. Each getter adds the stored offset to a base derived from the anchor and the current
 * window size, computed fresh on every call.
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

	public static final Path CONFIG_PATH = Paths.get("config", "hakibar-client.toml");
	public static final ClientConfig INSTANCE;
	public static final ForgeConfigSpec CONFIG;

	private ForgeConfigSpec.ConfigValue<Integer> containerHudX;
	private ForgeConfigSpec.ConfigValue<Integer> containerHudY;

	private ForgeConfigSpec.ConfigValue<Integer> fillHudX;
	private ForgeConfigSpec.ConfigValue<Integer> fillHudY;

	private ForgeConfigSpec.ConfigValue<Integer> overuseHudX;
	private ForgeConfigSpec.ConfigValue<Integer> overuseHudY;
	private ForgeConfigSpec.ConfigValue<AnchorPoint> anchorPoint;

	static {
		// configure runs the constructor with the builder, so every ConfigValue field is defined
		// before CONFIG is finished.
		final Pair<ClientConfig, ForgeConfigSpec> pair = new ForgeConfigSpec.Builder().configure(ClientConfig::new);
		CONFIG = pair.getRight();
		INSTANCE = pair.getLeft();

		// The file is read and written back before setConfig attaches it, and autoreload lets
		// edits on disk reach the values later.
		final CommentedFileConfig file = CommentedFileConfig.builder(CONFIG_PATH).sync().autoreload().writingMode(WritingMode.REPLACE).build();
		file.load();
		file.save();
		CONFIG.setConfig(file);
	}

	public ClientConfig(final ForgeConfigSpec.Builder builder)
	{
		// All keys live in the "General" section, closed by the pop at the end of the constructor.
		builder.push("General");

		this.containerHudX = builder
				.comment("The X coordinate for the container to display\nDefault: -60")
				.define("Container Hud X", -60);
		this.containerHudY = builder
				.comment("The Y coordinate for the container bar to display\nDefault: 4")
				.define("Container Hud Y", 4);

		this.fillHudX = builder
				.comment("The X coordinate for the fill bar to display\nDefault: -57")
				.define("Fill Hud X", -57);
		this.fillHudY = builder
				.comment("The Y coordinate for the fill bar to display\nDefault: 7")
				.define("Fill Hud Y", 7);

		this.overuseHudX = builder
				.comment("The X coordinate for the overuse to display\nDefault: 0")
				.define("Overuse Hud X", 0);
		this.overuseHudY = builder
				.comment("The Y coordinate for the overuse to display\nDefault: 16")
				.define("Overuse Hud Y", 16);

		// defineEnum limits accepted values to the AnchorPoint constants, with TOP_CENTER as the
		// default.
		this.anchorPoint = builder.comment("Position to anchor the widgets in\nOptions: TOP_LEFT, TOP_CENTER, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_CENTER, BOTTOM_RIGHT\nDefault: TOP_CENTER")
				.defineEnum("Anchor Point", AnchorPoint.TOP_CENTER, AnchorPoint.values());


		builder.pop();
	}

	private enum AnchorPoint {
		TOP_LEFT,
		TOP_CENTER,
		TOP_RIGHT,
		BOTTOM_LEFT,
		BOTTOM_CENTER,
		BOTTOM_RIGHT
	}

	/**
	 * Captured once when INSTANCE is constructed inside the static initializer.
	 */
	private Minecraft mc = Minecraft.m_91087_();

	/**
	 * Center anchors add x to half the screen width, right anchors add it to the full width, and
	 * left anchors return x unchanged; with screenWidth 320, TOP_CENTER and the default
	 * containerHudX of -60 the result is 160 - 60 = 100.
	 */
	private int determineX(int x) {
		int screenWidth = mc.m_91268_().m_85445_();
		switch (this.anchorPoint.get()) {
			case BOTTOM_CENTER:
			case TOP_CENTER:
				return (screenWidth / 2) + x;
			case BOTTOM_RIGHT:
			case TOP_RIGHT:
				return screenWidth + x;
		}
		return x;
	} 

	/**
	 * Only the three bottom anchors add screenHeight; top anchors return y unchanged, so the
	 * default containerHudY of 4 gives 4 under TOP_CENTER but 244 under BOTTOM_CENTER with a
	 * 240-high screen.
	 */
	private int determineY(int y) {
		int screenHeight = mc.m_91268_().m_85446_();
		switch (this.anchorPoint.get()) {
			case BOTTOM_RIGHT:
			case BOTTOM_CENTER:

			case BOTTOM_LEFT:
				return screenHeight + y;
		}
		return y;
	}

	/**
	 * Each getter reads the current value and window size, so resizing or a reloaded file takes
	 * effect on the next call.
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
