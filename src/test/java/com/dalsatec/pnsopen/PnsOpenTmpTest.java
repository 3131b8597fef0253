package com.dalsatec.pnsopen;

import android.app.Activity;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalsatec.android.personnurse.activity.complaint.*;
import com.dalsatec.android.personnurse.activity.myorder.*;
import com.dalsatec.android.personnurse.activity.servicedesc.*;
import com.dalsatec.android.personnurse.activity.support.*;
import com.dalsatec.android.personnurse.activity.workorder.*;
import com.dalsatec.android.personnurse.entity.workorder.WorkOrderData;
import com.dalsatec.android.personnurse.entity.support.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PnsOpenTmpTest {
    void open(Class<? extends Activity> c, Intent i) {
        try {
            Robolectric.buildActivity(c, i).setup().get();
            System.out.println("OPENS " + c.getSimpleName());
        } catch (Throwable t) {
            System.out.println("FAILS " + c.getSimpleName() + " " + t);
            Throwable r = t; while (r.getCause() != null) r = r.getCause();
            System.out.println("   root " + r);
            for (StackTraceElement e : r.getStackTrace()) if (e.getClassName().contains("dalsatec") || e.getClassName().contains("nurse")) { System.out.println("   at " + e); break; }
        }
    }
    void frag(Fragment f) {
        try {
            FragmentActivity a = Robolectric.buildActivity(WorkOrderCreateActivity.class).setup().get();
            a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
            System.out.println("OPENS " + f.getClass().getSimpleName());
        } catch (Throwable t) {
            System.out.println("FAILS " + f.getClass().getSimpleName() + " " + t);
            Throwable r = t; while (r.getCause() != null) r = r.getCause();
            System.out.println("   root " + r);
            for (StackTraceElement e : r.getStackTrace()) if (e.getClassName().contains("dalsatec") || e.getClassName().contains("nurse")) { System.out.println("   at " + e); break; }
        }
    }
    @Test
    public void openAll() {
        Intent n = new Intent();
        open(WorkOrderActivity.class, n);
        open(WorkOrderCreateActivity.class, n);
        open(WorkOrderDetailActivity.class, new Intent().putExtra("workorder_data", new WorkOrderData()));
        open(MyAfterServiceActivity.class, n);
        open(ComplaintActivity.class, n);
        open(ComplaintDetailActivity.class, new Intent().putExtra("complaintid", "1"));
        open(SupportProjectActivity.class, new Intent().putExtra("service_type", "YANG"));
        open(SupportProjectSearchActivity.class, n);
        open(SupportProjectDetailListActivity.class, n);
        open(SupportProjectDetailActivity.class, new Intent().putExtra("supportproject_data", new SupportProjectData()));
        open(SupportOrderDetailActivity.class, new Intent().putExtra("orderid", "1"));
        open(SupportOrderEvaluateActivity.class, new Intent().putExtra("order", new YangOrderData()));
        open(SelectServicePersonActivity.class, n);
        open(FamilyAppointmentActivity.class, n);
        open(ServiceDescActivity.class, new Intent().putExtra("orderid", "1"));
        open(SupportEvaluateListActivity.class, new Intent().putExtra("supportproject_data", new SupportProjectData()));
        open(SubmitOrderActivity.class, n);
        open(SupportOrderModifyActivity.class, new Intent().putExtra("order_detail", new YangOrderDetail()));
        frag(new WorkOrderFragment());
        frag(new ComplaintListFragment());
        frag(new MyOrderFragment());
        frag(new ProvideAgedFragment());
        frag(new SupportOrderFragment());
        frag(new FamilyDoctorFrament());
        frag(new SupportProjectFragment());
    }
}
