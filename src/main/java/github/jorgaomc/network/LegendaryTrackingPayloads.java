/*
 * Groups four payload records for the legendary tracking screen, each with its own id and stream
 * codec: a locate request and its response, and a key item check request and its response. Each
 * codec writes the listed fields in order and passes them to the constructor in the same order, so
 * the field list and the record components must stay aligned.
 */
package github.jorgaomc.network;

import github.jorgaomc.LegendaryMonuments;

import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/**
 * The payloads of the legendary tracking screen: locating a structure and asking whether a key
 * item is held. The initialisers register their types.
 */
public final class LegendaryTrackingPayloads {

    /**
     * Never instantiated; the class only holds the nested records.
     */
    private LegendaryTrackingPayloads() {}

    public record LocateRequestPayload(String structureId, class_2338 playerPos, boolean isCompleted) implements class_8710 {
        public static final class_8710.class_9154<LocateRequestPayload> ID =
                new class_8710.class_9154<>(class_2960.method_60655(LegendaryMonuments.MOD_ID, "locate_request"));
        /**
         * Wire order is string, block position, boolean, matching the record components one for
         * one.
         */
        public static final class_9139<class_9129, LocateRequestPayload> CODEC = class_9139.method_56436(
                class_9135.field_48554, LocateRequestPayload::structureId,
                class_2338.field_48404, LocateRequestPayload::playerPos,
                class_9135.field_48547, LocateRequestPayload::isCompleted,
                LocateRequestPayload::new);

        @Override
        public class_8710.class_9154<? extends class_8710> method_56479() {
            return ID;
        }
    }

    public record LocateResponsePayload(String structureId, boolean found, class_2338 pos) implements class_8710 {
        public static final class_8710.class_9154<LocateResponsePayload> ID =
                new class_8710.class_9154<>(class_2960.method_60655(LegendaryMonuments.MOD_ID, "locate_response"));
        /**
         * The response puts found before pos, unlike the request, which puts its position second;
         * a position is still written when found is false.
         */
        public static final class_9139<class_9129, LocateResponsePayload> CODEC = class_9139.method_56436(
                class_9135.field_48554, LocateResponsePayload::structureId,
                class_9135.field_48547, LocateResponsePayload::found,
                class_2338.field_48404, LocateResponsePayload::pos,
                LocateResponsePayload::new);

        @Override
        public class_8710.class_9154<? extends class_8710> method_56479() {
            return ID;
        }
    }

    public record KeyItemCheckRequestPayload(String itemId) implements class_8710 {
        public static final class_8710.class_9154<KeyItemCheckRequestPayload> ID =
                new class_8710.class_9154<>(class_2960.method_60655(LegendaryMonuments.MOD_ID, "key_item_check_request"));
        /**
         * The item id travels as a plain string, not a registry entry, so the receiver must
         * resolve it itself.
         */
        public static final class_9139<class_9129, KeyItemCheckRequestPayload> CODEC = class_9139.method_56434(
                class_9135.field_48554, KeyItemCheckRequestPayload::itemId,
                KeyItemCheckRequestPayload::new);

        @Override
        public class_8710.class_9154<? extends class_8710> method_56479() {
            return ID;
        }
    }

    public record KeyItemCheckResponsePayload(String itemId, boolean has) implements class_8710 {
        public static final class_8710.class_9154<KeyItemCheckResponsePayload> ID =
                new class_8710.class_9154<>(class_2960.method_60655(LegendaryMonuments.MOD_ID, "key_item_check_response"));
        /**
         * Echoes the item id beside the answer, so each response names the item it answers for.
         */
        public static final class_9139<class_9129, KeyItemCheckResponsePayload> CODEC = class_9139.method_56435(
                class_9135.field_48554, KeyItemCheckResponsePayload::itemId,
                class_9135.field_48547, KeyItemCheckResponsePayload::has,
                KeyItemCheckResponsePayload::new);

        @Override
        public class_8710.class_9154<? extends class_8710> method_56479() {
            return ID;
        }
    }
}
