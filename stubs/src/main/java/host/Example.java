// Stand-in host, for the example and the tests: does Forge's part (loads the mod, posts its events,
// logs players in, ticks them, runs commands and renders HUD frames) and no more.
package host;

import com.electronwill.nightconfig.core.Config;
import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.server.permission.events.PermissionGatherEvent;
import xyz.pixelatedw.mineminenomi.data.entity.haki.HakiCapability;
import xyz.pixelatedw.mineminenomi.data.entity.haki.HakiData;
import xyz.pixelatedw.mineminenomi.data.entity.stats.EntityStats;
import xyz.pixelatedw.mineminenomi.data.entity.stats.EntityStatsCapability;
import xyz.pixelatedw.mineminenomi.init.ModNetwork;

public final class Example {
    public static final MinecraftServer SERVER = new MinecraftServer();
    /** The overlays the mod registered, in the order they are drawn. */
    public static final RegisterGuiOverlaysEvent OVERLAYS = new RegisterGuiOverlaysEvent();
    private static final IEventBus MOD_BUS = new EventBus();
    private static final String[] SUBSCRIBERS = { "me.ixtaren.hakibar.init.ModPermissions", "me.ixtaren.hakibar.init.ModOverlays" };

    /** Loads the mod as FML does, then starts the server. Once a JVM. */
    public static void start() throws IOException, ReflectiveOperationException {
        // As Forge does: config files keep the order of their spec, in a config folder.
        Config.setInsertionOrderPreserved(true);
        Files.createDirectories(Paths.get("config"));
        Class.forName("me.ixtaren.hakibar.Main").getConstructor().newInstance();
        // Only the listed classes are registered, while Forge finds every @Mod.EventBusSubscriber
        // class by scanning the mod.
        for (String name : SUBSCRIBERS) {
            Class<?> subscriber = Class.forName(name);
            Mod.EventBusSubscriber annotation = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
            if (Arrays.asList(annotation.value()).contains(DistExecutor.dist))
                (annotation.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS).register(subscriber);
        }
        MOD_BUS.post(OVERLAYS);
        MinecraftForge.EVENT_BUS.post(new PermissionGatherEvent.Nodes());
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent(SERVER));
    }

    /** Logs a player in; a null haki gives it no haki data. */
    public static ServerPlayer login(String name, int permissionLevel, HakiData haki, boolean combatMode) {
        ServerPlayer player = new ServerPlayer(SERVER, name, permissionLevel);
        HakiCapability.attach(player, haki);
        EntityStatsCapability.attach(player, new EntityStats(combatMode));
        SERVER.players.add(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    /** Makes the client's own copy of a player (single player); a null haki or stats leaves that out. */
    public static LocalPlayer joinClient(String name, HakiData haki, EntityStats stats) {
        LocalPlayer player = new LocalPlayer(name, 0);
        HakiCapability.attach(player, haki);
        EntityStatsCapability.attach(player, stats);
        Minecraft.m_91087_().f_91074_ = player;
        return player;
    }

    /** One tick of the player on that side: its start, the tick count going up, its end. */
    public static void tick(Player player, LogicalSide side) {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, side, player));
        player.f_19797_++;
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, side, player));
    }

    public static int run(CommandSourceStack source, String command) throws CommandSyntaxException {
        return SERVER.m_129892_().m_82094_().execute(command, source);
    }

    /** Renders one HUD frame through the registered overlays and returns what it drew. */
    public static List<String> render() {
        RenderSystem.DRAWN.clear();
        Window window = Minecraft.m_91087_().m_91268_();
        for (IGuiOverlay overlay : OVERLAYS.overlays.values())
            overlay.render(new ForgeGui(), new GuiGraphics(), 0, window.m_85445_(), window.m_85446_());
        return new ArrayList<>(RenderSystem.DRAWN);
    }

    private static void runAndPrint(ServerPlayer player, String command) {
        System.out.println(player.name + "> " + command);
        try {
            System.out.println("  returned " + run(player.createCommandSourceStack(), command));
        } catch (CommandSyntaxException | RuntimeException e) {
            System.out.println("  error: " + e.getMessage());
        }
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("configs registered: " + ModLoadingContext.get().configs);
        System.out.println("overlays registered: " + OVERLAYS.overlays.keySet());
        HakiData steveHaki = new HakiData(120.5f, 40f, 25, 100);
        List<ServerPlayer> players = List.of(login("Steve", 0, steveHaki, true), login("Alex", 2, new HakiData(650f, 300f, 0, 100), false));
        for (ServerPlayer player : players) {
            System.out.println("logged in " + player.name + " " + player.m_20148_() + " at level " + player.permissionLevel
                    + (player.f_8906_.disconnectReason == null ? "" : ", kicked: " + player.f_8906_.disconnectReason.getString()));
        }

        LocalPlayer local = joinClient("Steve", steveHaki, new EntityStats(true));

        for (ServerPlayer player : new ArrayList<>(SERVER.players)) {
            tick(player, LogicalSide.SERVER);
            String other = players.get(player == players.get(0) ? 1 : 0).name;
            for (String command : List.of("check_haki now", "check_haki threshold", "check_haki now " + other))
                runAndPrint(player, command);
        }
        tick(local, LogicalSide.CLIENT);
        ModNetwork.SENT.forEach((player, packets) -> System.out.println("sent to " + player.name + ": " + packets));
        render().forEach(line -> System.out.println("frame drew " + line));

        System.out.println("Type commands as " + players.get(0).name + ", one a line:");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            if (!line.isBlank()) runAndPrint(players.get(0), line.trim());
        }
        // The server stops with its console, config watchers and all.
        System.exit(0);
    }
}
