package com.dalsatec.tmpopen;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dalsatec.bed.data.GetBindBedRsp;
import com.dalsatec.bed.entity.BedInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TmpOpenModulesTest {

    private void open(Class<? extends Activity> c, Intent i) {
        try {
            i.setClass(org.robolectric.RuntimeEnvironment.getApplication(), c);
            Activity a = Robolectric.buildActivity(c, i).setup().get();
            ShadowLooper.idleMainLooper();
            View root = a.getWindow().getDecorView();
            System.out.println("OPENED " + c.getSimpleName() + " views=" + count(root));
        } catch (Throwable t) {
            System.out.println("FAILED " + c.getName() + ": " + t);
            StackTraceElement[] st = t.getStackTrace();
            for (int k = 0; k < Math.min(12, st.length); k++) System.out.println("   at " + st[k]);
            Throwable c2 = t.getCause();
            while (c2 != null) { System.out.println("  cause " + c2); StackTraceElement[] s2 = c2.getStackTrace(); for (int k = 0; k < Math.min(8, s2.length); k++) System.out.println("     at " + s2[k]); c2 = c2.getCause(); }
        }
    }

    private int count(View v) {
        if (!(v instanceof android.view.ViewGroup)) return 1;
        int n = 1; android.view.ViewGroup g = (android.view.ViewGroup) v;
        for (int i = 0; i < g.getChildCount(); i++) n += count(g.getChildAt(i));
        return n;
    }

    @Test
    public void rows() {
        android.content.Context c = org.robolectric.RuntimeEnvironment.getApplication();
        c.setTheme(com.dalsatec.android.swipe.childrennurse.R.style.Theme_Dalsatec);
        android.view.LayoutInflater inf = android.view.LayoutInflater.from(c);
        int[] ls = {com.dalsatec.module_bed.R.layout.alarm_adapter_wakeupcall, com.dalsatec.module_bed.R.layout.adapter_science,
            com.dalsatec.module_bed.R.layout.device_adapter_common, com.dalsatec.module_bed.R.layout.adapter_yoga_bodytype,
            com.dalsatec.module_bed.R.layout.yoga_item_text, com.dalsatec.module_bed.R.layout.dialog_notice_openmsg,
            com.dalsatec.module_bed.R.layout.titlebar_right_znsj, com.dalsatec.module_bed.R.layout.item_content, com.dalsatec.module_bed.R.layout.item_image};
        for (int l : ls) {
            try { View v = inf.inflate(l, new android.widget.FrameLayout(c), false); System.out.println("ROW OK " + c.getResources().getResourceEntryName(l) + " " + count(v)); }
            catch (Throwable t) { System.out.println("ROW FAILED " + c.getResources().getResourceEntryName(l) + " " + t); }
        }
        GetBindBedRsp.BindBedData bed = new GetBindBedRsp.BindBedData();
        bed.setDeviceId("D1");
        try {
            com.dalsatec.znsleep.ZnSleepNoticeActivity a = Robolectric.buildActivity(com.dalsatec.znsleep.ZnSleepNoticeActivity.class, new Intent(c, com.dalsatec.znsleep.ZnSleepNoticeActivity.class).putExtra("bind_bed", bed)).setup().get();
            a.showOpenNoticeDialog();
            System.out.println("DIALOG OK notice " + (org.robolectric.shadows.ShadowDialog.getLatestDialog() != null));
        } catch (Throwable t) { System.out.println("DIALOG FAILED notice " + t); }
    }

    @Test
    public void openAll() {
        GetBindBedRsp.BindBedData bed = new GetBindBedRsp.BindBedData();
        bed.setDeviceId("D1");
        BedInfo info = new BedInfo();
        info.setBindStatus("0");
        open(com.dalsatec.alarmclock.AlarmClockActivity.class, new Intent().putExtra("bind_bed", bed));
        open(com.dalsatec.alarmclock.AlarmClockAddActivity.class, new Intent().putExtra("bind_bed", bed));
        open(com.dalsatec.alarmclock.RealExampleActivity.class, new Intent());
        open(com.dalsatec.drinkcare.DrinkCareActivity.class, new Intent().putExtra("bind_bed", bed));
        open(com.dalsatec.snore.SnoreActivity.class, new Intent().putExtra("bind_bed", bed));
        open(com.dalsatec.znsleep.ZnSleepNoticeActivity.class, new Intent().putExtra("bind_bed", bed));
        open(com.dalsatec.znsleep.ZnZaotingActivity.class, new Intent().putExtra("bind_bed", bed));
        open(com.dalsatec.bed.activity.SelectBedActivity.class, new Intent().putExtra("DEVICE_INFO", info));
        open(com.dalsatec.yoga.YogaActivity.class, new Intent().putExtra("bind_bed", bed));
        open(com.dalsatec.inductionLamp.InductionLampActivity.class, new Intent().putExtra("bind_bed", bed));
        open(com.dalsatec.znsj.ZnsjActivity.class, new Intent().putExtra("bind_bed", bed));
        com.dalsatec.yijianrumian.rmservice.RmService service = Robolectric.setupService(com.dalsatec.yijianrumian.rmservice.RmService.class);
        app.sytatec.socket.RmManager.Companion.getInstance().setRmService(service);
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(new android.content.ComponentName(org.robolectric.RuntimeEnvironment.getApplication(), com.dalsatec.yijianrumian.rmservice.RmService.class), service.onBind(new Intent()));
        open(com.dalsatec.znsj.YusheActivity.class, new Intent().putExtra("bind_bed", bed).putExtra("yushe_type", 2));
    }
}
