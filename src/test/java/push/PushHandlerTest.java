/*
 * Passes a raw message string to the static PushHandler.handlePushMessage, then reads from the
 * Robolectric application's shadow which activity, if any, it started.
 */
package push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.AppServer;

/**
 * A tapped push message opens the screen its type names; a message that isn't JSON opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class PushHandlerTest {

    @Before
    public void startServer() throws Exception {
        AppServer.start();
    }

    @Test
    public void pushOpensTheScreenOfItsType() {
        // Only the type field is checked below; id and redirectId are present so that the message
        // is complete.
        PushHandler.handlePushMessage("{\"type\":\"ATTENTION_HANDLE_REMIND\",\"id\":\"p1\",\"redirectId\":\"r1\"}");

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.dalsatec.android.personnurse.activity.attention.MyAttentionActivity",
                next.getComponent().getClassName());
    }

    @Test
    public void malformedMessageOpensNothing() {
        // The bare type name is not a JSON object, so no activity may start and
        // getNextStartedActivity must give null.
        PushHandler.handlePushMessage("ATTENTION_HANDLE_REMIND");

        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
