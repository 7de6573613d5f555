package me.ixtaren.hakibar.init;

import me.ixtaren.hakibar.Main;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.server.permission.events.PermissionGatherEvent;
import net.minecraftforge.server.permission.nodes.PermissionNode;
import net.minecraftforge.server.permission.nodes.PermissionTypes;

/**
 * Registers permissions used by this mod.
 */
@Mod.EventBusSubscriber(modid = Main.MOD_ID)
public final class ModPermissions {

    // Permission node for the check_haki command (self)
    public static final PermissionNode<Boolean> CHECK_HAKI_COMMAND_SELF =
            createBoolNode("command.check_haki.self", 0);

    // Permission node for the check_haki command (other players)
    public static final PermissionNode<Boolean> CHECK_HAKI_COMMAND_OTHER =
            createBoolNode("command.check_haki.other", 2);

    /**
     * Both nodes are added here so the permission handler knows them before any command looks them
     * up.
     */
    @SubscribeEvent
    public static void onPermissionGather(PermissionGatherEvent.Nodes event) {
        event.addNodes(CHECK_HAKI_COMMAND_SELF);
        event.addNodes(CHECK_HAKI_COMMAND_OTHER);
    }

    /**
     * Helper to create a boolean permission node with a default operator level.
     *
     * @param id       node identifier
     * @param opLevel  default permission level
     * @return PermissionNode<Boolean>
     */
    private static PermissionNode<Boolean> createBoolNode(String id, int opLevel) {
        // The default is granted when the player's permission level reaches opLevel. Level 0 lets
        // anyone check themselves, while level 2 is needed to check other players.
        return new PermissionNode<>(
                Main.MOD_ID,
                id,
                PermissionTypes.BOOLEAN,
                (player, playerUUID, contexts) -> player != null && player.m_20310_(opLevel)
        );
    }
}
