/*
 * Drives PersonInfoPresenter.startUpload against the local AppServer with a recording
 * IPersonInfoView and checks the order and content of the callbacks. Each callback appends a
 * token, so the list shows what the view heard and in which order.
 */
package app.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.Screens.register;
import static testing.Screens.signIn;
import static testing.Screens.waitFor;

import android.app.Activity;

import com.dalsatec.android.personnurse.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.server.AppServer;
import ui.IPersonInfoView;

/**
 * Saving the health profile: the presenter sends it from its worker thread and tells the view the
 * server's answer, ending the upload state either way.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonInfoPresenterTest {

    /**
     * Synchronized because the presenter's worker thread appends while the test thread reads.
     */
    private final List<String> calls = Collections.synchronizedList(new ArrayList<>());

    private final IPersonInfoView view = new IPersonInfoView() {
        @Override public void showUploading() { calls.add("uploading"); }
        @Override public void hideUploading() { calls.add("uploaded"); }
        @Override public void hideProgress() { calls.add("hideProgress"); }
        // Messages are stored as given, so the success text can be matched against the string
        // resource.
        @Override public void showMessage(String message) { calls.add(message); }
        @Override public void onSaveSuccess() { calls.add("saved"); }
    };

    @Before
    public void startServer() throws Exception {
        AppServer.start();
    }

    @Test
    public void profileIsSavedAndTheViewToldSo() {
        register("13800000801", "abc123");
        signIn("13800000801", "abc123");
        Activity context = Robolectric.buildActivity(Activity.class).setup().get();

        // The empty list and the trailing empty strings are fields left blank for this save.
        new PersonInfoPresenter(context, view).startUpload("1990-05-01", "Anna", "13800000801",
                new ArrayList<>(), "FEMALE", "165", "55", "70", "A", "", "", "", "");
        // hideUploading comes at the end, success or not, so its token marks that the request is
        // over.
        waitFor(() -> calls.contains("uploaded"));

        // showUploading must come before any answer from the server.
        assertEquals("uploading", calls.get(0));
        assertTrue(calls.contains(context.getString(R.string.olds_net_success)));
        assertTrue(calls.contains("saved"));
    }
}
