// Stand-in for Forge's PermissionGatherEvent, posted by the host at server start.
package net.minecraftforge.server.permission.events;

import java.util.Arrays;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.server.permission.PermissionAPI;
import net.minecraftforge.server.permission.nodes.PermissionNode;

public class PermissionGatherEvent extends Event {
    public static class Nodes extends PermissionGatherEvent {
        public void addNodes(PermissionNode<?>... nodes) {
            PermissionAPI.GATHERED.addAll(Arrays.asList(nodes));
        }
    }
}
