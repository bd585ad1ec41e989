// Stand-in for DataFixerUpper's Codec: the constants the mod names; the stand-in never serializes components.
package com.mojang.serialization;

public interface Codec<A> {
    Codec<Boolean> BOOL = new Codec<>() {};
    Codec<Integer> INT = new Codec<>() {};
}
