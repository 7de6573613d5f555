// Stand-in for Minecraft's CommandSource: whoever sends a command and reads the answer.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;

public interface CommandSource {
    void sendSystemMessage(Component message);
}
