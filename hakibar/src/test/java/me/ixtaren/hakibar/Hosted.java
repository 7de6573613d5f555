/*
 * Brings the mod up once per JVM for every test class. A local HTTP server answers any path with
 * the current blacklist text, and its URL goes into the hakibar.blacklistUrl property before
 * Example.start loads the mod. The client config that the first load wrote is kept in
 * clientConfigAtStart. Tests change what later fetches return by swapping blacklist, and change a
 * config file through edit.
 */
package me.ixtaren.hakibar;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;

import host.Example;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import net.minecraft.client.player.LocalPlayer;

/**
 * Starts the mod once for all tests, as the example does, with fresh config files (a Throttle of 0
 * in the common one) and the blacklist served from 127.0.0.1.
 */
final class Hosted {
    static final UUID BANNED = new LocalPlayer("Banned", 0).m_20148_();
    /** The blacklist document served; null answers 404. */
    static volatile String blacklist = "{\"blacklist\":[{\"uuid\":\"" + BANNED + "\",\"reason\":\"Cheating\"},"
            + "{\"uuid\":\"not-a-uuid\",\"reason\":\"Typo\"}]}";
    static String clientConfigAtStart;
    private static boolean started;

    static synchronized void start() throws Exception {
        if (started) return;
        started = true;
        // Port 0 lets the system choose a free port, which is read back below for the URL.
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", exchange -> {
            // Read once, so the status and body of one answer agree even if a test swaps the field
            // meanwhile.
            String body = blacklist;
            byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
            // A length of -1 means no body, which the 404 answer needs.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        http.start();
        System.setProperty("hakibar.blacklistUrl", "http://127.0.0.1:" + http.getAddress().getPort() + "/blacklist.json");

        Files.createDirectories(Paths.get("config"));
        Files.deleteIfExists(Paths.get("config", "hakibar-client.toml"));
        Files.writeString(Paths.get("config", "hakibar-common.toml"), "[General]\nThrottle = 0\n");
        Example.start();
        clientConfigAtStart = Files.readString(Paths.get("config", "hakibar-client.toml"));
    }

    /** Writes a config file and waits until its auto-reload shows. */
    static void edit(Path file, String text, BooleanSupplier applied) throws Exception {
        Files.writeString(file, text);
        // Up to 200 polls 25 ms apart, about five seconds, and then one last check in the
        // assertion.
        for (int i = 0; i < 200 && !applied.getAsBoolean(); i++) Thread.sleep(25);
        assertTrue(applied.getAsBoolean(), "after editing " + file + ", the expected value never showed");
    }
}
