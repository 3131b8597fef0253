package com.dalsatec.android.v3;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OpenV3Test {
    @Test
    public void openAll() throws Exception {
        standin.server.AppServer.start();
        String[] acts = {"bed.SytaTec3Activity","bed.SytaTec4Activity","bed.SytaTec5Activity","bed.SytaTec6Activity","bed.SytaTec7Activity","bed.SytaTec8Activity","bed.SytaTec9Activity","bed.SytaTec10Activity","bed.SytaTec11Activity","bed.SytaTec12Activity","bed.SytaTec13Activity","bed.SytaTec14Activity","bed.SytaTec15Activity","bed.SytaTec16Activity",
            "wakeupcall.WakeUpCallActivity","wakeupcall.WakeUpCallAddActivity","advertise.AdvertiseActivity","person.ContactCustomerServiceActivity","healtheval.HistoricalAssessmentActivity","healtheval.VipReportActivity","sleepeval.SleepEvalActivity","friendassistance.FriendAssistanceActivity"};
        List<String> bad = new ArrayList<>();
        for (String a : acts) {
            try {
                Class<? extends Activity> c = Class.forName("com.dalsatec.android.v3.activity." + a).asSubclass(Activity.class);
                Activity act = Robolectric.buildActivity(c).setup().get();
                if (a.startsWith("bed.")) {
                    ((com.dalsatec.android.v3.activity.bed.SytaTecNewActivity) act).onTitleRightClick();
                    ((com.dalsatec.android.v3.activity.bed.SytaTecNewActivity) act).showTipDialog();
                }
                testing.Screens.waitFor(() -> true);
                System.out.println("OPENED " + a);
            } catch (Throwable t) {
                bad.add(a + ": " + t);
                t.printStackTrace();
            }
        }
        String[] frags = {"com.dalsatec.android.v3.activity.record.BloodOxygenSaturationRecordActivity2Fragment","com.dalsatec.android.v3.activity.record.HeartRecordActivity2Fragment","com.dalsatec.android.v3.activity.record.SugarRecordActivity2Fragment","com.dalsatec.android.v3.activity.record.UricAcidRecordActivity2Fragment","com.dalsatec.android.v3.fragment.message.CustomerServiceFragment"};
        for (String f : frags) {
            try {
                FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
                host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, (Fragment) Class.forName(f).newInstance()).commitNow();
                System.out.println("OPENED " + f);
            } catch (Throwable t) {
                bad.add(f + ": " + t);
                t.printStackTrace();
            }
        }
        System.out.println("BAD " + bad);
    }
}
