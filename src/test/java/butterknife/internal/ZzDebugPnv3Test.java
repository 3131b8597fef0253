package butterknife.internal;

import android.app.Activity;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import com.dalsatec.android.swipe.childrennurse.R;

@RunWith(RobolectricTestRunner.class)
public class ZzDebugPnv3Test {
    @Test
    public void dbg() {
        Activity screen = Robolectric.buildActivity(com.dalsatec.android.v3.activity.person.RestActivity.class).setup().get();
        View v = screen.findViewById(R.id.rl_rest_date);
        System.out.println("PNV3DBG enabled=" + DebouncingOnClickListener.enabled + " has=" + v.hasOnClickListeners()
            + " cal=" + screen.findViewById(R.id.calendarView).getVisibility() + " isTips=" + ((com.dalsatec.android.v3.activity.person.RestActivity) screen).isTips);
        v.performClick();
        System.out.println("PNV3DBG after enabled=" + DebouncingOnClickListener.enabled + " cal=" + screen.findViewById(R.id.calendarView).getVisibility()
            + " isTips=" + ((com.dalsatec.android.v3.activity.person.RestActivity) screen).isTips + " field=" + ((com.dalsatec.android.v3.activity.person.RestActivity) screen).mCalendarView.getVisibility()
            + " same=" + (((com.dalsatec.android.v3.activity.person.RestActivity) screen).mCalendarView == screen.findViewById(R.id.calendarView)));
    }
}
