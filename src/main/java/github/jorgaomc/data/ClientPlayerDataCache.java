package github.jorgaomc.data;

/**
 * Holds the client's copy of its player's app data.
 */
public final class ClientPlayerDataCache {

    private static PlayerAppData appData;

    private ClientPlayerDataCache() {}

    public static void init() {
        appData = new PlayerAppData();
    }

    public static PlayerAppData getAppData() {
        return appData;
    }
}
