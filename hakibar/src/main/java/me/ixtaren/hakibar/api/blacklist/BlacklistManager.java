/*
 * Fetches a JSON blacklist over the network and keeps it in a static map from player UUID to
 * reason, which the lookup methods read. Until loadBlacklist succeeds the map is empty, so
 * isBlacklisted returns false and getBlacklistReason returns null for every player. A later call
 * replaces the earlier contents.
 */
package me.ixtaren.hakibar.api.blacklist;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import me.ixtaren.hakibar.Main;

public final class BlacklistManager {
    private static final String BLACKLIST_URL = "https://files.example/lists/blacklist.json";
    private static final Map<UUID, String> BLACKLIST = new HashMap<>();
    private static final Gson GSON = new Gson();

    public static void loadBlacklist() {
        // The system property hakibar.blacklistUrl, when set, replaces the built-in URL, and
        // try-with-resources closes the stream on success or failure.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new URL(System.getProperty("hakibar.blacklistUrl", BLACKLIST_URL)).openStream()))) {

            JsonObject json = GSON.fromJson(reader, JsonObject.class);
            JsonArray blacklistArray = json.get("blacklist").getAsJsonArray();

            // Clearing happens only after the download and the "blacklist" lookup succeed, so a
            // failed fetch at that stage keeps the previous entries.
            BLACKLIST.clear();

            for (int i = 0; i < blacklistArray.size(); i++) {
                JsonObject entry = blacklistArray.get(i).getAsJsonObject();
                String uuid = entry.get("uuid").getAsString();
                String reason = entry.get("reason").getAsString();

                // A malformed uuid string is logged and skipped so the remaining entries still
                // load; a repeated UUID keeps the reason from its last entry.
                try {
                    BLACKLIST.put(UUID.fromString(uuid), reason);
                } catch (IllegalArgumentException e) {
                    System.err.println(String.format("Invalid UUID in blacklist: %s", uuid));
                }
            }

            System.out.println(String.format("[%s] Loaded %d blacklisted players", Main.MOD_ID, BLACKLIST.size()));
        } catch (Exception e) {
            System.err.println(String.format("[%s] Failed to load blacklist from GitHub", Main.MOD_ID));
            e.printStackTrace();
        }
    }

    /**
     * Returns null for a player who is not listed.
     */
    public static String getBlacklistReason(UUID playerUUID) {
        return BLACKLIST.get(playerUUID);
    }

    public static boolean isBlacklisted(UUID playerUUID) {
        return BLACKLIST.containsKey(playerUUID);
    }

    /**
     * Returns a copy, so changes by the caller never reach the internal map.
     */
    public static Map<UUID, String> getBlacklist() {
        return new HashMap<>(BLACKLIST);
    }
}
