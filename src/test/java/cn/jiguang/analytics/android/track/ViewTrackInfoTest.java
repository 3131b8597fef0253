/*
 * Checks that a tracked view record keeps its data through a toJson and fromJson round trip.
 */
package cn.jiguang.analytics.android.track;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A tracked record saved with toJson and loaded again with fromJson keeps its view's text. */
@RunWith(RobolectricTestRunner.class)
public class ViewTrackInfoTest {

    @Test
    public void savedRecordReloadsWithTheSameText() throws Exception {
        // The record is first built by fromJson, so the round trip starts from the same keys that
        // fromJson reads.
        ViewTrackInfo loaded = ViewTrackInfo.fromJson(
                new JSONObject("{\"view_path\":\"main/tab\",\"track_types\":[1],\"text\":\"Sleep report\"}"));
        ViewTrackInfo reloaded = ViewTrackInfo.fromJson(loaded.toJson());
        // assertEquals relies on the path info's own equals; the text is then read back from the
        // second record's JSON.
        assertEquals(loaded.pathInfo, reloaded.pathInfo);
        assertEquals("Sleep report", reloaded.toJson().getString("text"));
    }
}
