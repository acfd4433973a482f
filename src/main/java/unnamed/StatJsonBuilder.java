package unnamed;

import com.alibaba.fastjson.JSON;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Builds the upload payload of a list of stats: each stat as JSON, and the uploader's creation time
 * (elapsedRealtime). A stat that cannot be written gives no payload (null).
 */
public class StatJsonBuilder {

    public static JSONObject build(List<?> stats, long createdAt) {
        try {
            JSONArray list = new JSONArray();
            for (Object stat : stats) {
                // fastjson writes each stat, then org.json parses it back.
                list.put(new JSONObject(JSON.toJSONString(stat)));
            }
            JSONObject json = new JSONObject();
            json.put("stats", list);
            // Counts from boot, so it starts over after a reboot.
            json.put("createdAt", createdAt);
            return json;
        } catch (JSONException e) {
            // One bad stat discards the whole payload.
            return null;
        }
    }
}
