/*
 * Boots the mod: the constructor registers the common config on every side and the client config
 * only on the client, then subscribes this instance to the Forge event bus. Once subscribed,
 * server start adds the check command to that server's dispatcher and loads the blacklist. Each
 * player tick on the logical server pushes haki data through SyncHandler, and each login hands the
 * player to BlacklistHandler.
 */
package me.ixtaren.hakibar;

import com.mojang.brigadier.CommandDispatcher;

import me.ixtaren.hakibar.api.blacklist.BlacklistManager;
import me.ixtaren.hakibar.commands.CheckHakiCommand;
import me.ixtaren.hakibar.config.ClientConfig;
import me.ixtaren.hakibar.config.CommonConfig;
import me.ixtaren.hakibar.handlers.entity.BlacklistHandler;
import me.ixtaren.hakibar.handlers.entity.SyncHandler;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod("hakibar")
public class Main
{
    public static final String MOD_ID = "hakibar";

    public Main()
    {
        ModLoadingContext context = ModLoadingContext.get();
        context.registerConfig(ModConfig.Type.COMMON, CommonConfig.CONFIG, "hakibar-common.toml");
        // The supplier-of-runnable form means the client config registration, and ClientConfig
        // itself, are only touched on the client distribution.
        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> context.registerConfig(ModConfig.Type.CLIENT, ClientConfig.CONFIG, "hakibar-client.toml"));

        // Registers this instance so the non-static handlers below receive server events.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void serverStarting(ServerStartingEvent event)
    {
        // Runs on every server start, so the command is registered on that server's own dispatcher
        // before the blacklist is loaded.
        CommandDispatcher<CommandSourceStack> dispatcher = event.getServer().m_129892_().m_82094_();
        dispatcher.register(CheckHakiCommand.create());
        BlacklistManager.loadBlacklist();
    }

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event)
    {
        // Only the logical server sends the sync, once the tick has ended.
        if (event.phase == TickEvent.Phase.END && event.side == LogicalSide.SERVER)
            SyncHandler.syncHaki(event.player);
    }

    @SubscribeEvent
    public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event)
    {
        // The cast relies on the login event carrying a server-side player.
        BlacklistHandler.handleBlacklist((ServerPlayer) event.getEntity());
    }
}
