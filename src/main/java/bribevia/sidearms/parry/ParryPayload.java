/*
 * Defines the fieldless payload the server sends to trigger the client-side parry effect; ID names
 * its channel and CODEC writes nothing.
 */
package bribevia.sidearms.parry;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

// Empty payload
public record ParryPayload() implements class_8710 {
	public static final class_8710.class_9154<ParryPayload> ID =
			new class_8710.class_9154<>(class_2960.method_60655("sidearms", "parry_effect"));

	/**
	 * Decoding always yields the single instance created here.
	 */
	public static final class_9139<class_2540, ParryPayload> CODEC =
			class_9139.method_56431(new ParryPayload());

	@Override
	public class_8710.class_9154<? extends class_8710> method_56479() {
		return ID;
	}
}
