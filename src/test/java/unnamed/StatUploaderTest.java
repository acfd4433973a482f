package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.xiang.yun.common.statistics.cache.repository.Stat;
import java.util.Collections;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatUploaderTest {
    private JSONObject received;

    @Test
    public void uploadsBuiltJsonAndNothingForAnEmptyList() throws Exception {
        StatUploader uploader = new StatUploader(json -> received = json);

        // An empty list and a null list upload nothing, so received stays null.
        uploader.uploadStats(Collections.emptyList());
        uploader.uploadStats(null);
        assertNull(received);

        uploader.uploadStats(Collections.singletonList(new Stat()));
        assertEquals(1, received.getJSONArray("stats").length());
        // createdAt in the JSON is the uploader's own field.
        assertEquals(uploader.createdAt, received.getLong("createdAt"));
    }
}
