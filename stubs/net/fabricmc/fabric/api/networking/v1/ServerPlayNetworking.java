// Stand-in for Fabric API's ServerPlayNetworking: encodes and decodes the payload, then hands it to the client.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.*;

public final class ServerPlayNetworking {
    public static void send(class_3222 player, class_8710 payload) {
        class_9139<class_2540, class_8710> codec = (class_9139<class_2540, class_8710>) PayloadTypeRegistry.playS2C().codecs.get(payload.method_56479());
        if (codec == null) throw new IllegalArgumentException("Unregistered payload " + payload.method_56479());
        class_2540 buf = new class_2540();
        codec.encode(buf, payload);
        // The payload reaches the client at once, on this thread; Fabric API sends it as a packet.
        ClientPlayNetworking.receive(codec.decode(buf));
    }
}
