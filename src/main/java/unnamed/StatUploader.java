/*
 * Turns a batch of Stat records into JSON via StatJsonBuilder and hands the result to a
 * StatCallback. Each batch is built with the uploader's creation time from
 * SystemClock.elapsedRealtime; a null or empty list, or a null JSON result, means the callback is
 * not called.
 */
package unnamed;

import android.os.SystemClock;

import com.xiang.yun.common.statistics.cache.repository.Stat;

import java.util.List;

import org.json.JSONObject;

public final class StatUploader {
    public final long createdAt;
    public final StatCallback callback;


    public StatUploader(StatCallback callback) {
        this.callback = callback;
        this.createdAt = SystemClock.elapsedRealtime();
    }


    public void uploadStats(List<Stat> stats) {
        
        if (stats == null || stats.isEmpty()){
            return;
        }
        
        JSONObject json = StatJsonBuilder.build(stats, createdAt);
        if (json == null) {
            return;
        }

        callback.onStatsReady(json);
        
    }
}
