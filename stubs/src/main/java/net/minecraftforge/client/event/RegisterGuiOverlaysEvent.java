// Stand-in for Forge's RegisterGuiOverlaysEvent: keeps the overlays in order, for the host to render.
package net.minecraftforge.client.event;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.eventbus.api.Event;

public class RegisterGuiOverlaysEvent extends Event {
    /** The overlays by id, in the order they are drawn. */
    public final Map<String, IGuiOverlay> overlays = new LinkedHashMap<>();

    public void registerAboveAll(String id, IGuiOverlay overlay) {
        // A repeated id silently replaces the overlay; Forge throws.
        overlays.put(id, overlay);
    }
}
