// Stand-in for Minecraft's PacketByteBuf; the mod's one payload writes no bytes into it.
package net.minecraft;

public class class_2540 {}
