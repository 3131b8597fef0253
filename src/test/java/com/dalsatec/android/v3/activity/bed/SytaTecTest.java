package com.dalsatec.android.v3.activity.bed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.waitFor;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsatec.android.swipe.childrennurse.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import lib.nurse.app.feature.model.device.ListItem;

/** The v3 bed remote controls: a press with no link to the bed, and switching to another control. */
@RunWith(RobolectricTestRunner.class)
public class SytaTecTest {

    @Test
    public void pressWithoutBedLinkShowsReconnectTip() {
        SytaTecNewActivity.lastTipShownAt = 0;
        SytaTec3Activity screen = Robolectric.buildActivity(SytaTec3Activity.class).setup().get();
        View button = screen.findViewById(R.id.iv_function1);
        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertTrue(screen.tipPopup != null && screen.tipPopup.isShowing());
        screen.tipPopup.getContentView().findViewById(R.id.realtimedata_delete).performClick();
        assertFalse(screen.tipPopup != null && screen.tipPopup.isShowing());
    }

    @Test
    public void switchPopupOpensAnotherControl() {
        SytaTec3Activity screen = Robolectric.buildActivity(SytaTec3Activity.class).setup().get();
        screen.onTitleRightClick();
        assertTrue(screen.controlPopup.isShowing());
        assertEquals(14, screen.deviceList.size());
        ListItem current = screen.deviceList.get(0);
        assertTrue(current.current);
        RecyclerView list = screen.controlPopup.getContentView().findViewById(R.id.rv_list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(SytaTec5Activity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
