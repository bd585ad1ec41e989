// Stand-in for Minecraft's Sprite: a texture id, nothing loaded.
package net.minecraft;

public record class_1058(class_2960 id) {}
