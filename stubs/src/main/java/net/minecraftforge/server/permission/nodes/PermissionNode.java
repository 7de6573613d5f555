// Stand-in for Forge's PermissionNode: named modid.name, answered by its default resolver.
package net.minecraftforge.server.permission.nodes;

import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;

public class PermissionNode<T> {
    @FunctionalInterface
    public interface PermissionResolver<T> {
        T resolve(ServerPlayer player, UUID playerUUID, PermissionDynamicContext<?>... context);
    }

    private final String nodeName;
    public final PermissionResolver<T> resolver;

    /**
     * The type argument is ignored in this stub, while Forge's node keeps it.
     */
    public PermissionNode(String modid, String nodeName, PermissionType<T> type, PermissionResolver<T> resolver) {
        this.nodeName = modid + "." + nodeName;
        this.resolver = resolver;
    }

    public String getNodeName() {
        return nodeName;
    }
}
