// Stand-in for Forge's PermissionAPI: answers through a node's default resolver, for gathered nodes only.
package net.minecraftforge.server.permission;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.server.permission.nodes.PermissionDynamicContext;
import net.minecraftforge.server.permission.nodes.PermissionNode;

public final class PermissionAPI {
    /** Filled by PermissionGatherEvent.Nodes at server start. */
    public static final Set<PermissionNode<?>> GATHERED = new HashSet<>();

    public static <T> T getPermission(ServerPlayer player, PermissionNode<T> node, PermissionDynamicContext<?>... context) {
        if (!GATHERED.contains(node)) throw new IllegalStateException("Permission node " + node.getNodeName() + " was not gathered");
        return node.resolver.resolve(player, player.m_20148_(), context);
    }
}
