/*
 * Each init sends one key-item check per structure whose item has no answer yet, and adds buttons
 * only for the rows in view. Replies come back through the receivers from registerClientReceivers,
 * which fill this screen's two maps only while it is the open screen. Render reads those maps
 * every frame, and scrolling changes the first row and rebuilds the buttons.
 */
package github.jorgaomc.client.screen;

import github.jorgaomc.LegendaryMonuments;
import github.jorgaomc.network.LegendaryTrackingPayloads;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1792;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_7923;

/**
 * Lists the trackable structures. "Locate" asks the server where the nearest one is, "Completed"
 * asks the same after marking the last one found as done; each row shows the structure id and,
 * on a second line under it, the answer and whether the structure's key item is held. The mouse
 * wheel moves the rows that do not fit the window.
 */
public class LegendaryTrackingScreen extends class_437 {
    /** The structures the server knows a key item for (LegendaryMonuments.getRequiredItemFor). */
    public static final List<String> STRUCTURE_IDS = List.of(
            "legendarymonuments:dragonspiraltower", "legendarymonuments:turnback_cave", "legendarymonuments:traditional_village/ecruteak",
            "legendarymonuments:heatran_cave", "legendarymonuments:firescourge_shrine", "legendarymonuments:grasswither_shrine",
            "legendarymonuments:groundblight_shrine", "legendarymonuments:icerend_shrine", "legendarymonuments:outskirt_stand",
            "legendarymonuments:southern_island", "legendarymonuments:lugia_temple", "legendarymonuments:hoopa_pyramid",
            "legendarymonuments:eternatus_cocoon", "legendarymonuments:sword", "legendarymonuments:shield",
            "legendarymonuments:kyuremcave", "legendarymonuments:dyna_tree", "legendarymonuments:giratina_island",
            "legendarymonuments:final_island", "legendarymonuments:snowpoint_temple", "legendarymonuments:spear_pillar",
            "legendarymonuments:lake_valor", "legendarymonuments:lake_acuity", "legendarymonuments:lake_verity",
            "legendarymonuments:liberty_island");

    /** The last answer per structure id, and whether the key item is held per item id. */
    private final Map<String, String> answers = new LinkedHashMap<>();
    /**
     * Keyed by item id, so structures that need the same item share one entry and one answer.
     */
    private final Map<String, Boolean> keyItems = new LinkedHashMap<>();
    /** The first row shown. */
    private int scroll;

    public LegendaryTrackingScreen() {
        super(class_2561.method_43470("Legendary Tracking"));
    }

    @Override
    protected void method_25426() {
        // Runs on every init, including each scroll and window resize. An item is asked about
        // again until its answer has arrived, because only the reply fills the map.
        for (int i = 0; i < STRUCTURE_IDS.size(); i++) {
            String id = STRUCTURE_IDS.get(i);
            String itemId = keyItemId(id);
            // canSend is false when the server has not registered this payload. Against such a
            // server no checks are sent, and every key item shows as missing.
            if (itemId != null && !keyItems.containsKey(itemId) && ClientPlayNetworking.canSend(LegendaryTrackingPayloads.KeyItemCheckRequestPayload.ID)) {
                ClientPlayNetworking.send(new LegendaryTrackingPayloads.KeyItemCheckRequestPayload(itemId));
            }
            // Rows outside the view get no buttons but still took part in the requests above.
            if (i < scroll || i >= scroll + rowsShown()) continue;
            // Rows are 22 pixels apart with 20-pixel buttons; the first visible row starts at y
            // 20, so the fourth is at y 86.
            int y = 20 + (i - scroll) * 22;
            this.method_37063(class_4185.method_46430(class_2561.method_43470("Locate"), b -> locate(id, false)).method_46434(10, y, 60, 20).method_46431());
            this.method_37063(class_4185.method_46430(class_2561.method_43470("Completed"), b -> locate(id, true)).method_46434(75, y, 70, 20).method_46431());
        }
    }

    /**
     * Counts whole 22-pixel rows below a 20-pixel top margin, never fewer than 1: a window 240
     * pixels tall gives (240 - 20) / 22 = 10.
     */
    private int rowsShown() {
        return Math.max(1, (this.field_22790 - 20) / 22);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        for (int i = scroll; i < Math.min(STRUCTURE_IDS.size(), scroll + rowsShown()); i++) {
            context.method_25303(this.field_22793, STRUCTURE_IDS.get(i), 150, 21 + (i - scroll) * 22, 0xFFFFFF);
            context.method_25303(this.field_22793, getStatus(STRUCTURE_IDS.get(i)), 150, 31 + (i - scroll) * 22, 0xFFFFFF);
        }
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        // Moves one row per wheel event whatever the amount, with wheel up moving towards the top.
        // It is clamped to 0..size - rowsShown, which is 0 to 15 for 25 ids and 10 rows; when
        // every row fits, the upper bound is negative and the max makes it 0.
        scroll = Math.max(0, Math.min(STRUCTURE_IDS.size() - rowsShown(), scroll - (int) Math.signum(verticalAmount)));
        // Rebuilds the widgets so the buttons follow the new first row.
        this.method_41843();
        return true;
    }

    private void locate(String structureId, boolean completed) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null) return;
        // Sends the player's block position and the completed flag; the answer arrives as a
        // LocateResponsePayload and appears in the row's status line.
        ClientPlayNetworking.send(new LegendaryTrackingPayloads.LocateRequestPayload(structureId, client.field_1724.method_24515(), completed));
    }

    private static String keyItemId(String structureId) {
        class_1792 item = LegendaryMonuments.getRequiredItemFor(structureId);
        // Null when the structure has no required item; otherwise the item's registry id as a
        // namespace:path string.
        return item == null ? null : class_7923.field_41178.method_10221(item).toString();
    }

    /** The second line of a structure's row: its answer and, where it has one, whether its key item is held. */
    public String getStatus(String structureId) {
        String itemId = keyItemId(structureId);
        // No reply yet counts as not held, so a row shows "key item missing" until its check
        // answers.
        String keyItemStatus = itemId == null ? "" : (keyItems.getOrDefault(itemId, false) ? " (key item held)" : " (key item missing)");
        return answers.getOrDefault(structureId, "-") + keyItemStatus;
    }

    public static void registerClientReceivers() {
        ClientPlayNetworking.registerGlobalReceiver(LegendaryTrackingPayloads.LocateResponsePayload.ID, (payload, context) -> {
            // Replies that arrive while another screen is open are dropped, and a newly opened
            // tracking screen starts with empty maps.
            if (context.client().field_1755 instanceof LegendaryTrackingScreen screen) {
                screen.answers.put(payload.structureId(), payload.found()
                        ? "found at " + payload.pos().method_10263() + " " + payload.pos().method_10264() + " " + payload.pos().method_10260()
                        : "not found");
            }
        });
        ClientPlayNetworking.registerGlobalReceiver(LegendaryTrackingPayloads.KeyItemCheckResponsePayload.ID, (payload, context) -> {
            if (context.client().field_1755 instanceof LegendaryTrackingScreen screen) {
                screen.keyItems.put(payload.itemId(), payload.has());
            }
        });
    }

    /**
     * Logs whether both request payloads can be sent and whether both response receivers are
     * registered.
     */
    public static void debugNetworking() {
        LegendaryMonuments.LOGGER.info("Tracking networking: can send locate request {}, key item check {}; receives locate response {}, key item check response {}",
                ClientPlayNetworking.canSend(LegendaryTrackingPayloads.LocateRequestPayload.ID),
                ClientPlayNetworking.canSend(LegendaryTrackingPayloads.KeyItemCheckRequestPayload.ID),
                ClientPlayNetworking.getGlobalReceivers().contains(LegendaryTrackingPayloads.LocateResponsePayload.ID.comp_2242()),
                ClientPlayNetworking.getGlobalReceivers().contains(LegendaryTrackingPayloads.KeyItemCheckResponsePayload.ID.comp_2242()));
    }

    /**
     * Returning false keeps the game running behind the screen in single player.
     */
    @Override
    public boolean method_25421() {
        return false;
    }
}
