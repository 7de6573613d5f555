// Stand-in for Forge's PermissionType: the type of a node's value.
package net.minecraftforge.server.permission.nodes;

public final class PermissionType<T> {
}
