package unnamed;

import org.json.JSONObject;

/**
 * Receives the JSON payload that StatUploader built from its stats.
 */
public interface StatCallback {

    /**
     * Receives one object holding the stats array and createdAt.
     */
    void onStatsReady(JSONObject json);
}
