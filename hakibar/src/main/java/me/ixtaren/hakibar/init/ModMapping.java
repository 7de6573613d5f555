/*
 * Stores each key's localised name in a shared static map and returns the key unchanged.
 */
package me.ixtaren.hakibar.init;

import java.util.HashMap;

public class ModMapping {

    public static HashMap<String, String> langMap = new HashMap<>();

    public static String registerName(String key, String localisedName) {
        langMap.put(key, localisedName);
        return key;
    }
}
