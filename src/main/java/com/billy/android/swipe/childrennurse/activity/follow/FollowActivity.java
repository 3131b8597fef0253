package com.billy.android.swipe.childrennurse.activity.follow;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.billy.android.swipe.childrennurse.activity.Base1Activity;
import com.billy.android.swipe.childrennurse.activity.carerecord.CareRecordActivity;
import com.billy.android.swipe.childrennurse.data.follow.GetAttentionRsp;
import com.dalsatec.android.swipe.childrennurse.R;

import java.util.ArrayList;

/**
 * The persons the user follows, for one of the home page's panels: activity_id 1 is health
 * reminders, 2 care records and 3 follow-up events. In the care records panel a person opens
 * their care records.
 * <p>
 * The app's Api classes have no request for the followed persons, so the list stays empty.
 */
public class FollowActivity extends Base1Activity {

    public ListView lv_follow;

    public int activityId;
    public ArrayList<GetAttentionRsp.AttentionData> attentions = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_follow;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityId = getIntent().getIntExtra("activity_id", 1);
        int title = activityId == 2 ? R.string.carerecord_title
                : activityId == 3 ? R.string.follow_event_title : R.string.follow_health_title;
        initTitleBar(R.layout.old_include_back, getString(title), 0);
        titleDividerStub.setVisibility(View.GONE);
        lv_follow = findViewById(R.id.lv_follow);
        lv_follow.setEmptyView(findViewById(R.id.tv_follow_empty));
        ArrayList<String> names = new ArrayList<>();
        for (GetAttentionRsp.AttentionData attention : attentions) {
            names.add(attention.getUserName());
        }
        lv_follow.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        lv_follow.setOnItemClickListener((parent, view, position, id) -> {
            if (activityId == 2) {
                startActivity(new Intent(this, CareRecordActivity.class)
                        .putExtra("attention_data", attentions.get(position)));
            }
        });
    }
}
