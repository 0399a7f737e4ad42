package github.jorgaomc.event;

import github.jorgaomc.LegendaryMonuments;
import github.jorgaomc.data.KeyItemsDataManager;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/**
 * Event handler for Key Items data persistence and auto-save functionality.
 * Handles periodic saves and persistence events to prevent data loss.
 */
public class KeyItemsEventHandler {
    
    /**
     * Registers all event handlers for Key Items persistence.
     */
    public static void register() {
        
        // Player disconnect - save their key items data
        ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> {
            // Only the disconnecting player's current world is touched here, not every world.
            class_3222 player = handler.method_32311();
            if (player != null) {
                try {
                    // Get the player's world and trigger a save
                    class_3218 world = (class_3218) player.method_37908();
                    KeyItemsDataManager dataManager = KeyItemsDataManager.getOrCreate(world);
                    
                    // Mark the data dirty so it gets saved when any player disconnects
                    dataManager.method_80();
                    
                    LegendaryMonuments.LOGGER.info("Triggered save for disconnecting player: {}", player.method_5477().getString());
                } catch (Exception e) {
                    LegendaryMonuments.LOGGER.error("Error saving key items data for disconnecting player: {}", player.method_5477().getString(), e);
                }
            }
        });
        
        // Server shutdown - ensure all data is saved
        ServerLifecycleEvents.SERVER_STOPPING.register((server) -> {
            LegendaryMonuments.LOGGER.info("Server stopping, performing final save of all key items data...");
            try {
                // Save all worlds' key items data
                for (class_3218 world : server.method_3738()) {
                    KeyItemsDataManager dataManager = KeyItemsDataManager.getOrCreate(world);
                    dataManager.method_80();
                    LegendaryMonuments.LOGGER.info("Final save triggered for world: {}", world.method_27983().method_29177());
                }
                
                // Give some time for saves to complete
                Thread.sleep(100);
                
            } catch (Exception e) {
                LegendaryMonuments.LOGGER.error("Error during final save of key items data", e);
            }
        });
        
        // Periodic auto-save
        ServerLifecycleEvents.SERVER_STARTED.register((server) -> {
            // Schedule periodic saves using a thread-based approach
            Thread autoSaveThread = new Thread(() -> {
                while (!server.method_3750()) {
                    try {
                        // Save every 5 minutes (300 seconds)
                        Thread.sleep(300000);
                        
                        // This is checked again after waking, so a stop that begins during the
                        // 300000 ms sleep skips the pending save instead of queuing it.
                        if (!server.method_3750()) {
                            server.execute(() -> {
                                try {
                                    // Save all worlds periodically
                                    for (class_3218 world : server.method_3738()) {
                                        KeyItemsDataManager dataManager = KeyItemsDataManager.getOrCreate(world);
                                        dataManager.method_80();
                                    }
                                    LegendaryMonuments.LOGGER.debug("Periodic key items auto-save completed");
                                } catch (Exception e) {
                                    LegendaryMonuments.LOGGER.error("Error in periodic auto-save", e);
                                }
                            });
                        }
                    } catch (InterruptedException e) {
                        // This restores the interrupt flag and leaves the loop; no further saves
                        // are scheduled.
                        Thread.currentThread().interrupt();
                        break;
                    }
                }
            });
            
            // As a daemon, this thread does not keep the JVM alive. A new thread is started every
            // time SERVER_STARTED fires.
            autoSaveThread.setDaemon(true);
            autoSaveThread.setName("KeyItems-AutoSave");
            autoSaveThread.start();
            
            LegendaryMonuments.LOGGER.info("Key Items auto-save thread started (5-minute intervals)");
        });
    }
}
