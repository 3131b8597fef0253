/*
 * Checks that a record sent by one account shows up on a follower's attention screen. The first
 * account submits a weight record, and the second account then follows it by phone and password.
 * The test fetches the follow list as the Me tab would, chooses the followed entry and opens
 * ServiceAttentionActivity with it, then waits for the first record row. send() posts a body as
 * the signed-in account and returns once the request finishes, whether it succeeded or not.
 */
package com.dalsatec.android.personnurse.activity.attention;

import static org.junit.Assert.assertEquals;
import static testing.Screens.register;
import static testing.Screens.signIn;
import static testing.Screens.waitFor;

import android.content.Intent;
import android.widget.TextView;

import app.network.JsonCallback;
import app.network.NetworkClient;
import callback.NoBodyCallback;

import com.dalsatec.android.personnurse.data.follow.AttentionUsersInfoRsp;
import com.dalsatec.android.personnurse.entity.follow.AttentionUser;
import com.dalsatec.android.swipe.childrennurse.R;
import com.lorlerex.network.BaseRsp;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import net.ellazo.AttentionApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import presenter2.RecordSubmitPresenter;
import standin.server.AppServer;

/** The attention screen lists the health records the chosen followed person sent. */
@RunWith(RobolectricTestRunner.class)
public class ServiceAttentionRecordsTest {

    @Test
    public void followedPersonsRecordIsListed() throws Exception {
        AppServer.start();
        register("13820200010", "abc123");
        signIn("13820200010", "abc123");
        // The record is sent while the first account is signed in, so it belongs to that account.
        send(RecordSubmitPresenter.URL_SUBMIT, "{\"weight\":\"61.5\",\"createDate\":\"2026-12-10 08:00:00\"}");
        register("13820200009", "abc123");
        signIn("13820200009", "abc123");
        // Password mode links the now signed-in second account to the first account's phone.
        send("https://mobile.nursing.example/INS-MOBILE/api/v3/person/addAttention",
                "{\"mode\":\"password\",\"phone\":\"13820200010\",\"password\":\"abc123\"}");

        // As the Me tab opens it: its followed users, the tapped one chosen.
        AtomicReference<AttentionUsersInfoRsp> follows = new AtomicReference<>();
        AttentionApi.getMyFollowUsers("1", "10", new JsonCallback<AttentionUsersInfoRsp>(AttentionUsersInfoRsp.class) {
            @Override
            public void onSuccess(Response response) {
                follows.set((AttentionUsersInfoRsp) response.body());
            }
        });
        waitFor(() -> follows.get() != null);
        ArrayList<AttentionUser> users = follows.get().getData().getList();
        // Index 1, the second entry, is chosen because the records expected on screen are those of
        // the followed account.
        users.get(1).setChoose(true);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ServiceAttentionActivity.class).putExtra("attentionUsers", users);
        ServiceAttentionActivity screen = Robolectric.buildActivity(ServiceAttentionActivity.class, open).setup().get();
        // The record list fills in asynchronously, so the test waits for a row before reading it.
        waitFor(() -> screen.db.titleItem.llRecordList.getChildCount() > 0);
        TextView time = screen.db.titleItem.llRecordList.getChildAt(0).findViewById(R.id.tv_item_time);
        // The row shows only the date part of createDate, without the time.
        assertEquals("2026-12-10", time.getText().toString());
    }

    private static void send(String url, String body) {
        AtomicReference<Object> done = new AtomicReference<>();
        // onFinish runs after both success and failure, so send never asserts success. done stores
        // the callback itself only as a non-null marker.
        NetworkClient.newRequest(url).setBody(body).postWithHeaders(new NoBodyCallback(BaseRsp.class, null) {
            @Override
            public void onFinish() {
                done.set(this);
            }
        });
        waitFor(() -> done.get() != null);
    }
}
