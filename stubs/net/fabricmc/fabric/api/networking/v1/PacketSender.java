// Stand-in for Fabric API's PacketSender: the JOIN event's sender argument (the mod's listeners do not use it).
package net.fabricmc.fabric.api.networking.v1;

public interface PacketSender {
}
