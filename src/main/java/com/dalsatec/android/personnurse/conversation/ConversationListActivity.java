/*
 * Builds its only view in code: a FrameLayout with a generated id, into which the IM conversation
 * list fragment is placed.
 */
package com.dalsatec.android.personnurse.conversation;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import io.rong.imkit.fragment.ConversationListFragment;

/**
 * The customer-service message list: a screen holding the IM conversation list.
 */
public class ConversationListActivity extends AppCompatActivity {

    private static final String KEY_CONTAINER_ID = "container_id";

    private int containerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // The id is saved and reused after recreation, because the restored fragment goes back
        // into a container with the id it was added under.
        containerId = savedInstanceState != null
                ? savedInstanceState.getInt(KEY_CONTAINER_ID, View.generateViewId())
                : View.generateViewId();
        container.setId(containerId);
        setContentView(container);
        // On recreation the FragmentManager restores the fragment itself; adding it again would
        // stack a second list.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(container.getId(), new ConversationListFragment())
                    .commit();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CONTAINER_ID, containerId);
    }
}
