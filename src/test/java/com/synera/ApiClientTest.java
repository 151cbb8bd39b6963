/*
 * Checks, under Robolectric, that ApiClient posts a JSON log to a local Portal server and logs the
 * server's reply under the Volley tag, and that a second send leaves one set of Volley network
 * threads.
 */
package com.synera;

import static org.junit.Assert.assertEquals;

import com.android.volley.NetworkDispatcher;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import portal.Portal;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    @Test
    public void postsLogAndLogsReply() throws Exception {
        Portal portal = new Portal();
        System.setProperty("HOST_ADDRESS", portal.url());
        JSONObject log = new JSONObject().put("app", "demo");
        ApiClient.sendDataToServer(RuntimeEnvironment.getApplication(), log);
        // Polls at most 100 times, 50 ms apart (about 5 s), idling the main looper so Volley can
        // deliver its response there.
        for (int i = 0; i < 100 && ShadowLog.getLogsForTag("Volley").isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(List.of(log.toString()), portal.logs);
        assertEquals("Response: {\"logs\":1}", ShadowLog.getLogsForTag("Volley").get(0).msg);
        ApiClient.sendDataToServer(RuntimeEnvironment.getApplication(), log);
        // A default Volley queue starts four NetworkDispatcher threads, so a count of four after
        // two sends expects both to share one queue.
        assertEquals(4, Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher).count());
    }
}
