/*
 * Tests the account-sync adapter inside a real RecyclerView laid out at a fixed size. The two app
 * ids must show their display names, and the first row starts checked. Tapping the second row
 * moves the check there and clears it from the first. The screen is measured and laid out again
 * after the tap so the rebound rows can be read.
 */
package com.dalsatec.android.personnurse.adapter.login;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsatec.android.personnurse.entity.login.AccountSyn;
import com.dalsatec.android.swipe.childrennurse.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AccountSynAdapterTest {

    @Test
    public void theAccountsShowAndATapMovesTheCheck() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        AccountSynAdapter adapter = new AccountSynAdapter(host);
        list.setAdapter(adapter);
        // Two accounts that differ only in app id; the adapter turns each id into its display
        // name.
        adapter.setNewInstance(Arrays.asList(account("QSB"), account("ZHIMENG")));
        host.setContentView(list);
        layout(list);

        assertEquals("Sleep app", text(list, 0, R.id.tv1));
        assertEquals("Zhimeng", text(list, 1, R.id.tv1));
        // The first row is checked from the start, before any tap.
        assertEquals(host.getString(R.string.icon_choose_48), text(list, 0, R.id.tvCheck1));

        // The tap target is the row's rl1 container; the check icons are read again only after the
        // next layout.
        list.getChildAt(1).findViewById(R.id.rl1).performClick();
        // Rows are rebound during layout, so without this pass the old check icons would still be
        // read.
        layout(list);

        assertEquals(host.getString(R.string.icon_unchoose_48), text(list, 0, R.id.tvCheck1));
        assertEquals(host.getString(R.string.icon_choose_48), text(list, 1, R.id.tvCheck1));
    }

    private static AccountSyn account(String appId) {
        AccountSyn account = new AccountSyn();
        account.setAppId(appId);
        return account;
    }

    /**
     * An exact 1080 × 1920 size makes both rows real children, so getChildAt can reach them.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /**
     * row is a child index. It matches the adapter position only while every row fits on screen
     * without scrolling.
     */
    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }
}
