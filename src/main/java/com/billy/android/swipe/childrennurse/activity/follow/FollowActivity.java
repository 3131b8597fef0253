/*
 * onCreate picks the title from activity_id and attaches an adapter over names to the list. It
 * then asks AttentionApi.getMyFollowUsers for the follow list, passing "1" and "10". The reply
 * fills attentions and names side by side, so a row's position indexes the same person in both
 * lists. Only panel 2 reacts to a tap.
 */
package com.billy.android.swipe.childrennurse.activity.follow;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.billy.android.swipe.childrennurse.activity.Base1Activity;
import com.billy.android.swipe.childrennurse.activity.carerecord.CareRecordActivity;
import com.billy.android.swipe.childrennurse.data.follow.GetAttentionRsp;
import com.dalsatec.android.personnurse.data.person.GetAttentionUsersRsp;
import com.dalsatec.android.personnurse.entity.person.AttentionUser;
import com.dalsatec.android.swipe.childrennurse.R;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

import app.network.JsonCallback;
import app.user.UserSession;
import net.ellazo.AttentionApi;

/**
 * The persons the user follows, for one of the home page's panels: activity_id 1 is health
 * reminders, 2 care records and 3 follow-up events. In the care records panel a person opens
 * their care records. The persons come from the follow list (the user's own row is left out).
 */
public class FollowActivity extends Base1Activity {

    public ListView lv_follow;

    public int activityId;
    /**
     * Filled only by the reply, in the same order as the adapter's names.
     */
    public ArrayList<GetAttentionRsp.AttentionData> attentions = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_follow;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any value other than 2 or 3 gets the health title; for example, activity_id 5 shows
        // follow_health_title.
        activityId = getIntent().getIntExtra("activity_id", 1);
        int title = activityId == 2 ? R.string.carerecord_title
                : activityId == 3 ? R.string.follow_event_title : R.string.follow_health_title;
        initTitleBar(R.layout.old_include_back, getString(title), 0);
        titleDividerStub.setVisibility(View.GONE);
        lv_follow = findViewById(R.id.lv_follow);
        // The empty view shows whenever the adapter is empty, which includes the time before the
        // reply arrives.
        lv_follow.setEmptyView(findViewById(R.id.tv_follow_empty));
        ArrayList<String> names = new ArrayList<>();
        for (GetAttentionRsp.AttentionData attention : attentions) {
            names.add(attention.getUserName());
        }
        // The adapter keeps names itself, so names added by the reply appear once
        // notifyDataSetChanged runs.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
        lv_follow.setAdapter(adapter);
        AttentionApi.getMyFollowUsers("1", "10", new JsonCallback(GetAttentionUsersRsp.class) {
            @Override
            public void onSuccess(Response response) {
                ArrayList<AttentionUser> users = ((GetAttentionUsersRsp) response.body()).getUsers();
                // A null user list is treated as empty, which leaves the list showing its empty
                // view.
                for (AttentionUser user : users == null ? new ArrayList<AttentionUser>() : users) {
                    // The row whose user id matches the signed-in user's is skipped, so a user
                    // never sees themselves in the list.
                    if (!user.getUserId().equals(UserSession.getInstance().getUserId())) {
                        GetAttentionRsp.AttentionData attention = new GetAttentionRsp.AttentionData();
                        attention.setId(user.getId());
                        attention.setUserId(user.getUserId());
                        attention.setUserName(user.getUserName());
                        attentions.add(attention);
                        names.add(user.getUserName());
                    }
                }
                // Called after all the additions, so the list redraws once with the full set of
                // names.
                adapter.notifyDataSetChanged();
            }
        });
        // position indexes attentions directly, which holds because each name is added in step
        // with its entry.
        lv_follow.setOnItemClickListener((parent, view, position, id) -> {
            if (activityId == 2) {
                // The chosen person's data goes to CareRecordActivity under the key
                // attention_data.
                startActivity(new Intent(this, CareRecordActivity.class)
                        .putExtra("attention_data", attentions.get(position)));
            }
        });
    }
}
