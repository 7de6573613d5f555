/*
 * Holds the shared Throttle setting in config/hakibar-common.toml, built and attached to the file
 * in the static initializer with the same build, read, write and attach steps as the client
 * config.
 */
package me.ixtaren.hakibar.config;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.io.WritingMode;

import java.nio.file.Path;
import java.nio.file.Paths;

import net.minecraftforge.common.ForgeConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

public class CommonConfig
{
	public static final Path CONFIG_PATH = Paths.get("config", "hakibar-common.toml");
	public static final CommonConfig INSTANCE;
	public static final ForgeConfigSpec CONFIG;

	private ForgeConfigSpec.IntValue throttle;

	static {
		final Pair<CommonConfig, ForgeConfigSpec> pair = new ForgeConfigSpec.Builder().configure(CommonConfig::new);
		CONFIG = pair.getRight();
		INSTANCE = pair.getLeft();

		final CommentedFileConfig file = CommentedFileConfig.builder(CONFIG_PATH).sync().autoreload().writingMode(WritingMode.REPLACE).build();
		file.load();
		file.save();
		CONFIG.setConfig(file);
	}

	public CommonConfig(final ForgeConfigSpec.Builder builder)
	{
		builder.push("General");

		// defineInRange bounds the value from 1 to Integer.MAX_VALUE, so zero or a negative count
		// falls outside the spec's accepted range; the default is 1 tick.
		this.throttle = builder
				.comment("Sets a throttle (in ticks) between syncing haki from the server to the client" + "\nDefault: 1").defineInRange("Throttle", 1, 1,  Integer.MAX_VALUE);

		builder.pop();
	}

	/**
	 * Reads the live value, so a reloaded file is reflected on the next call.
	 */
	public int getThrottle()
	{
		return this.throttle.get();
	}
}
