package com.valralia.module_record.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.register;
import static testing.Screens.signIn;
import static testing.Screens.waitFor;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valralia.module_record.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.AppServer;

/**
 * Ordering the record items: a user who never saved an order gets all five items shown in the
 * default order; hiding one and saving closes the screen, and the saved order comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class EditRecordItemActivityTest {

    @Before
    public void startServer() throws Exception {
        AppServer.start();
    }

    private static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        // findViewHolderForAdapterPosition returns null for a position with no laid-out row, so
        // the positions used must fit within the 2000-pixel height.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String title(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void hiddenItemIsSavedAndComesBack() {
        register("13800000911", "abc123");
        signIn("13800000911", "abc123");
        Activity screen = Robolectric.buildActivity(EditRecordItemActivity.class).setup().get();
        RecyclerView shown = screen.findViewById(R.id.item_list);
        RecyclerView hidden = screen.findViewById(R.id.item_list_add);
        // The five default items arrive from the server asynchronously.
        waitFor(() -> shown.getAdapter().getItemCount() == 5);
        assertEquals(0, hidden.getAdapter().getItemCount());
        assertEquals(screen.getString(R.string.v3_report_blood_pres), title(shown, 0));

        // op_bt on a shown row moves that item to the hidden list.
        row(shown, 0).findViewById(R.id.op_bt).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, shown.getAdapter().getItemCount());
        // Blood pressure, first by default, is now first among the hidden items.
        assertEquals(screen.getString(R.string.v3_report_blood_pres), title(hidden, 0));

        ((View) screen.findViewById(R.id.tv_titlebar_right).getParent()).performClick();
        // Saving finishes the screen once the server has answered.
        waitFor(screen::isFinishing);

        Activity again = Robolectric.buildActivity(EditRecordItemActivity.class).setup().get();
        RecyclerView shownAgain = again.findViewById(R.id.item_list);
        RecyclerView hiddenAgain = again.findViewById(R.id.item_list_add);
        // Waiting on the hidden list confirms the saved order has loaded.
        waitFor(() -> hiddenAgain.getAdapter().getItemCount() == 1);
        assertEquals(4, shownAgain.getAdapter().getItemCount());
        // With blood pressure hidden, blood sugar moves up to first.
        assertEquals(again.getString(R.string.v3_report_blood_sugar), title(shownAgain, 0));
        assertEquals(again.getString(R.string.v3_report_blood_pres), title(hiddenAgain, 0));
    }
}
