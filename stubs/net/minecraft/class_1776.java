// Stand-in for Minecraft: the ender pearl item.
package net.minecraft;

public class class_1776 {
}
