package stubserver;

import com.fasterxml.jackson.databind.JsonNode;

/** Tests read what the replacement backend holds (what the app posted) through this. */
public final class Stored {
    private Stored() {
    }

    /** The named list of the server's data, seed plus posts. */
    public static JsonNode list(String name) {
        return Store.instance.list(name);
    }
}
