// Stand-in for Minecraft: the action result; field_5814 fails.
package net.minecraft;

public enum class_1269 {
    field_5814
}
