// Stand-in for Minecraft's AttributeModifierSlot; the serialized name is what data packs use.
package net.minecraft;

import com.google.gson.annotations.SerializedName;

public enum class_9274 {
    @SerializedName("mainhand") field_49218
}
