package me.ixtaren.hakibar;

import com.mojang.brigadier.CommandDispatcher;

import me.ixtaren.hakibar.commands.CheckHakiCommand;
import me.ixtaren.hakibar.config.ClientConfig;
import me.ixtaren.hakibar.config.CommonConfig;

import net.minecraft.command.CommandSource;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;

/**
 * Mod entry point; the id here must match MOD_ID and the modid used by the overlay's event
 * subscriber.
 */
@Mod("hakibar")
public class Main
{
    public static final String MOD_ID = "hakibar";

    public Main()
    {
        ModLoadingContext context = ModLoadingContext.get();
        context.registerConfig(ModConfig.Type.COMMON, CommonConfig.CONFIG, "hakibar-common.toml");
        // The client config is registered only on the client side, since ClientConfig reads the
        // Minecraft client instance when it loads.
        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> context.registerConfig(ModConfig.Type.CLIENT, ClientConfig.CONFIG, "hakibar-client.toml"));

        // Registers this instance so the non-static serverStarting handler below receives server
        // events.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void serverStarting(FMLServerStartingEvent event)
    {
        // Commands are added once the server starts, through its command dispatcher.
        CommandDispatcher<CommandSource> dispatcher = event.getServer().func_195571_aL().func_197054_a();
        CheckHakiCommand.register(dispatcher);
    }
}
