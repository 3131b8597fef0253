/*
 * Calls the suspend fetchExistReport from Java through runBlocking with no server started, and
 * expects the returned deferred to complete with true.
 */
package app.report;

import static org.junit.Assert.assertEquals;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.Screens;

/** Whether a daily report exists: when the server can't be reached the report counts as there. */
@RunWith(RobolectricTestRunner.class)
public class CheckExistRepositoryTest {

    @Test
    public void anUnreachableServerCountsAsAReport() throws InterruptedException {
        // The lambda hands runBlocking's continuation to the suspend function; what comes back is
        // a CompletableDeferred, not the answer itself.
        CompletableDeferred<Boolean> exists = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> CheckExistRepository.INSTANCE.fetchExistReport(continuation));

        Screens.waitFor(exists::isCompleted);
        assertEquals(Boolean.TRUE, exists.getCompleted());
    }
}
