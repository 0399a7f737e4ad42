/*
 * loadConfig reads the JSON into a Values object, or writes a fresh one with the current values
 * when the file is absent. It then copies the six strings into the public static fields that other
 * code reads. Any failure leaves the fields as they were.
 */
package github.jorgaomc.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import github.jorgaomc.LegendaryMonuments;

import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

/**
 * The items the configurable pedestals ask for, read from legendarymonuments-pedestals.json in the
 * config directory. The file is written with the defaults when it is missing.
 */
public class PedestalConfig {
    /**
     * These hold the built-in values until loadConfig succeeds, and the file's values after that.
     */
    public static String ZACIAN_PEDESTAL_FIRST_ITEM = "minecraft:totem_of_undying";
    public static String ZACIAN_PEDESTAL_SECOND_ITEM = "mega_showdown:rusted_sword";
    public static String ZAMAZENTA_PEDESTAL_FIRST_ITEM = "minecraft:totem_of_undying";
    public static String ZAMAZENTA_PEDESTAL_SECOND_ITEM = "mega_showdown:rusted_shield";
    public static String REGICE_PEDESTAL_ITEM = "regiglace";
    public static String SUICUNE_PEDESTAL_ITEM = "suicune_treat";

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /**
     * The file's layout. Gson builds it with this constructor, so a key missing from the file keeps
     * its default.
     */
    private static class Values {
        /**
         * Defaults are copied from the static fields when a Values is built, so after an earlier
         * load a key missing from the file keeps the last loaded value, not the built-in one.
         */
        String zacianPedestalFirstItem = ZACIAN_PEDESTAL_FIRST_ITEM;
        String zacianPedestalSecondItem = ZACIAN_PEDESTAL_SECOND_ITEM;
        String zamazentaPedestalFirstItem = ZAMAZENTA_PEDESTAL_FIRST_ITEM;
        String zamazentaPedestalSecondItem = ZAMAZENTA_PEDESTAL_SECOND_ITEM;
        String regicePedestalItem = REGICE_PEDESTAL_ITEM;
        String suicunePedestalItem = SUICUNE_PEDESTAL_ITEM;
    }

    public static void loadConfig() {
        Path file = FabricLoader.getInstance().getConfigDir().resolve("legendarymonuments-pedestals.json");
        try {
            Values values;
            if (Files.exists(file)) {
                try (Reader reader = Files.newBufferedReader(file)) {
                    // An empty file makes fromJson return null; the copies below then throw, and
                    // the catch leaves the fields unchanged.
                    values = GSON.fromJson(reader, Values.class);
                }
            } else {
                values = new Values();
                // Creates the config directory if needed, so the write below works on a fresh
                // install.
                Files.createDirectories(file.getParent());
                try (Writer writer = Files.newBufferedWriter(file)) {
                    GSON.toJson(values, writer);
                }
                LegendaryMonuments.LOGGER.info("Created default pedestal config at {}", file);
            }
            ZACIAN_PEDESTAL_FIRST_ITEM = values.zacianPedestalFirstItem;
            ZACIAN_PEDESTAL_SECOND_ITEM = values.zacianPedestalSecondItem;
            ZAMAZENTA_PEDESTAL_FIRST_ITEM = values.zamazentaPedestalFirstItem;
            ZAMAZENTA_PEDESTAL_SECOND_ITEM = values.zamazentaPedestalSecondItem;
            REGICE_PEDESTAL_ITEM = values.regicePedestalItem;
            SUICUNE_PEDESTAL_ITEM = values.suicunePedestalItem;
        } catch (Exception e) {
            LegendaryMonuments.LOGGER.error("Failed to load pedestal config, using defaults", e);
        }
    }
}
