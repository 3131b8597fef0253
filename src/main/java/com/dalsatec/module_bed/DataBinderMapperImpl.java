/*
 * Turns a layout resource id and its inflated root view into the matching ViewDataBinding for this
 * module's own layouts. A static table is filled once when the class loads and translates each
 * layout id from this package's R class into a local number from 1 to 46. getDataBinder switches
 * on that number, checks that the root view carries the exact tag string expected for that layout,
 * and constructs the binding class named in that case. Layouts missing from the table yield null,
 * and collectDependencies supplies eight other modules' mappers, which the data binding library
 * consults alongside this one.
 */
package com.dalsatec.module_bed;

import app.bed.databinding.ActivityAlarmclockBinding;
import app.bed.databinding.ActivityYusheBinding;
import app.bed.databinding.BedActivityQrcodetipBinding;
import app.bed.databinding.FragmentSytatec1Binding;
import app.bed.databinding.FrameBindingImpl;
import app.bed.databinding.ScanTitleBindingImpl;
import app.bed.databinding.ConnectBedBindingImpl;
import app.bed.databinding.WakeCallBindingImpl;
import app.bed.databinding.BedInfoBindingImpl;
import app.bed.databinding.SelectBedBindingImpl;
import app.bed.databinding.BedMonitorBindingImpl;
import app.bed.databinding.CardSwitchItemBindingImpl;
import app.bed.databinding.BedSettingBindingImpl;
import app.bed.databinding.SnoreClassBindingImpl;
import app.bed.databinding.BottomTipBindingImpl;
import app.bed.databinding.CardSwitchRowBindingImpl;
import app.bed.databinding.BedSelectBinding;
import app.bed.databinding.SleepSubmitBinding;
import app.bed.databinding.ItemDuringBinding;
import app.bed.databinding.EventBinding;
import app.bed.databinding.ScienceBinding;
import app.bed.databinding.BedDeviceBinding;
import app.bed.databinding.NewBedListBinding;
import app.bed.databinding.LampSwitchBinding;
import app.bed.databinding.LottieTipBinding;
import app.bed.databinding.ShareCodeBinding;
import app.bed.databinding.GuideStepsBinding;
import app.bed.databinding.TextPartsBinding;
import app.bed.databinding.TabPagerBinding;
import app.bed.databinding.MainTabBinding;
import app.bed.databinding.DeviceListBinding;
import app.bed.databinding.BedStatusBinding;
import app.bed.databinding.MusicPlayerBinding;
import app.bed.databinding.WifiSettingsBinding;
import app.bed.databinding.TimePickerBinding;
import app.bed.databinding.GuideBinding;
import app.bed.databinding.DeviceBedBindingImpl;
import app.bed.databinding.RecyclerLayoutBindingImpl;
import app.bed.databinding.MeasureBindingImpl;
import app.bed.databinding.WifiConnectBindingImpl;
import app.bed.databinding.ExplainBindingImpl;
import app.bed.databinding.SnoreBindingImpl;
import app.bed.databinding.BedActivityNewbedBinding;
import app.bed.databinding.FragmentBedcOldBinding;
import app.bed.databinding.ActivityYogaBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state; the only shared data is the static lookup table, which the methods here
 * only read and never write after class initialisation.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local layout numbers start at 1 and rise by one to 46 without gaps. Starting at 1 matters:
     * SparseIntArray.get returns 0 for a missing key, so 0 is left free to mean "not one of this
     * module's layouts", and getDataBinder treats only values above 0 as hits.
     */
    private static final int LAYOUT_ACTIVITYALARMCLOCK = 1;

    private static final int LAYOUT_ACTIVITYALARMCLOCKADD = 2;

    private static final int LAYOUT_ACTIVITYBEDCONTROLNOT = 3;

    private static final int LAYOUT_ACTIVITYBEDOUTLINE = 4;

    private static final int LAYOUT_ACTIVITYDATASUBMIT = 5;

    private static final int LAYOUT_ACTIVITYDRINKCARE = 6;

    private static final int LAYOUT_ACTIVITYINDUCTIONLAMP = 7;

    private static final int LAYOUT_ACTIVITYREALEXAMPLE = 8;

    private static final int LAYOUT_ACTIVITYREALTIME = 9;

    private static final int LAYOUT_ACTIVITYRELAX = 10;

    private static final int LAYOUT_ACTIVITYRUMIAN = 11;

    private static final int LAYOUT_ACTIVITYSNORE = 12;

    private static final int LAYOUT_ACTIVITYYOGA = 13;

    private static final int LAYOUT_ACTIVITYYUSHE = 14;

    private static final int LAYOUT_ACTIVITYZHENGNIANLIST = 15;

    private static final int LAYOUT_ACTIVITYZNSJ = 16;

    private static final int LAYOUT_ACTIVITYZNSLEEPNOTICE = 17;

    private static final int LAYOUT_ACTIVITYZNZAOTING = 18;

    /**
     * The constant's name and its layout differ: the static block pairs it with adapter_pelrenex,
     * so search the put calls, not the constant names, to learn which layout a number covers.
     */
    private static final int LAYOUT_ADAPTERZHENGNIAN = 19;

    private static final int LAYOUT_BEDACTIVITYBINDBED = 20;

    private static final int LAYOUT_BEDACTIVITYBINDBEDSHARE = 21;

    private static final int LAYOUT_BEDACTIVITYBINDTYPESELECT = 22;

    private static final int LAYOUT_BEDACTIVITYBLUETOOTHCONNECT = 23;

    private static final int LAYOUT_BEDACTIVITYCONTAINER = 24;

    private static final int LAYOUT_BEDACTIVITYLINKBEDCONNECT = 25;

    private static final int LAYOUT_BEDACTIVITYNEWBED = 26;

    private static final int LAYOUT_BEDACTIVITYQRCODETIP = 27;

    private static final int LAYOUT_BEDACTIVITYSCANQRCODE = 28;

    private static final int LAYOUT_BEDACTIVITYSELECTBED = 29;

    private static final int LAYOUT_BEDACTIVITYSELECTBEDMODE = 30;

    private static final int LAYOUT_BEDACTIVITYSELECTBEDNEW = 31;

    private static final int LAYOUT_BEDFRAGMENTBEDLINKWF = 32;

    private static final int LAYOUT_BEDFRAGMENTBEDLINKZJ = 33;

    private static final int LAYOUT_BEDGUIDINGSTEP = 34;

    private static final int LAYOUT_DEVICEFRAGMENT = 35;

    private static final int LAYOUT_DIALOGSETTIME = 36;

    private static final int LAYOUT_FRAGZHENGNIANRECYCLERDATA = 37;

    private static final int LAYOUT_FRAGMENTALARMCLOCK = 38;

    private static final int LAYOUT_FRAGMENTBEDCOLD = 39;

    private static final int LAYOUT_FRAGMENTBEDCONTROL = 40;

    private static final int LAYOUT_FRAGMENTBEDCONTROL1 = 41;

    private static final int LAYOUT_FRAGMENTREALTIME = 42;

    private static final int LAYOUT_FRAGMENTSNORE = 43;

    private static final int LAYOUT_LINKBEDALLSTEPACTIVITY = 44;

    private static final int LAYOUT_RMACTIVITYPLAYLIST = 45;

    /**
     * Adding a layout needs three edits: a new constant here (47 would be next), a put in the
     * static block and a case in getDataBinder. A constant without a put is never looked up, and a
     * put without a case makes the switch fall through to the final null.
     */
    private static final int LAYOUT_RMFRAGMENTPLAY = 46;

    /**
     * Maps layout resource ids to the local numbers above. The 46 passed in is only the initial
     * capacity, matching the 46 entries put below; SparseIntArray grows if more are added. Being
     * public and static, the table is shared by every instance and reachable from outside the
     * class.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);

    static {
        // Runs once at class load, before any method can read the table, so lookups never see a
        // partly filled array. The keys come from this package's own R class, so only this
        // module's layouts are recognised; ids from other modules miss and yield 0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarmclock, LAYOUT_ACTIVITYALARMCLOCK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarmclockadd, LAYOUT_ACTIVITYALARMCLOCKADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bedcontrolnot, LAYOUT_ACTIVITYBEDCONTROLNOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bedoutline, LAYOUT_ACTIVITYBEDOUTLINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_datasubmit, LAYOUT_ACTIVITYDATASUBMIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drinkcare, LAYOUT_ACTIVITYDRINKCARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inductionlamp, LAYOUT_ACTIVITYINDUCTIONLAMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_realexample, LAYOUT_ACTIVITYREALEXAMPLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_realtime, LAYOUT_ACTIVITYREALTIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_relax, LAYOUT_ACTIVITYRELAX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rumian, LAYOUT_ACTIVITYRUMIAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_snore, LAYOUT_ACTIVITYSNORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yoga, LAYOUT_ACTIVITYYOGA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yushe, LAYOUT_ACTIVITYYUSHE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zhengnianlist, LAYOUT_ACTIVITYZHENGNIANLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_znsj, LAYOUT_ACTIVITYZNSJ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_znsleepnotice, LAYOUT_ACTIVITYZNSLEEPNOTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_znzaoting, LAYOUT_ACTIVITYZNZAOTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_pelrenex, LAYOUT_ADAPTERZHENGNIAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bed_activity_bindbed, LAYOUT_BEDACTIVITYBINDBED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bed_activity_bindbedshare, LAYOUT_BEDACTIVITYBINDBEDSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bed_activity_bindtypeselect, LAYOUT_BEDACTIVITYBINDTYPESELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bed_activity_bluetoothconnect, LAYOUT_BEDACTIVITYBLUETOOTHCONNECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bed_activity_container, LAYOUT_BEDACTIVITYCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bed_activity_linkbedconnect, LAYOUT_BEDACTIVITYLINKBEDCONNECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bed_activity_newbed, LAYOUT_BEDACTIVITYNEWBED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bed_activity_qrcodetip, LAYOUT_BEDACTIVITYQRCODETIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bed_activity_scanqrcode, LAYOUT_BEDACTIVITYSCANQRCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bed_activity_selectbed, LAYOUT_BEDACTIVITYSELECTBED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bed_activity_selectbedmode, LAYOUT_BEDACTIVITYSELECTBEDMODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bed_activity_selectbednew, LAYOUT_BEDACTIVITYSELECTBEDNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bed_fragment_bedlink_wf, LAYOUT_BEDFRAGMENTBEDLINKWF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bed_fragment_bedlink_zj, LAYOUT_BEDFRAGMENTBEDLINKZJ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bed_guidingstep, LAYOUT_BEDGUIDINGSTEP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_fragment, LAYOUT_DEVICEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_time, LAYOUT_DIALOGSETTIME);
        // frag_pelrenex_recycler_data is stored under LAYOUT_FRAGZHENGNIANRECYCLERDATA; as with
        // adapter_pelrenex, the constant's name does not echo the layout it stands for.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_pelrenex_recycler_data, LAYOUT_FRAGZHENGNIANRECYCLERDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alarmclock, LAYOUT_FRAGMENTALARMCLOCK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bedc_old, LAYOUT_FRAGMENTBEDCOLD);
        // fragment_sytatec and fragment_sytatec1 are stored under LAYOUT_FRAGMENTBEDCONTROL and
        // LAYOUT_FRAGMENTBEDCONTROL1, numbers 40 and 41, despite the different spelling of the
        // names.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sytatec, LAYOUT_FRAGMENTBEDCONTROL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sytatec1, LAYOUT_FRAGMENTBEDCONTROL1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_realtime, LAYOUT_FRAGMENTREALTIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_snore, LAYOUT_FRAGMENTSNORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.link_bed_all_step_activity, LAYOUT_LINKBEDALLSTEPACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rm_activity_playlist, LAYOUT_RMACTIVITYPLAYLIST);
        // Last of the 46 entries. No layout is put twice and no number is used twice, so every hit
        // in the table leads to exactly one case in the switch.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rm_fragment_play, LAYOUT_RMFRAGMENTPLAY);
    }

    /**
     * Lists the mappers of the modules this one builds on, one new instance each, in a fixed
     * order. Eight are added, so the ArrayList sized 8 never has to grow. Layouts declared in
     * those modules are handled by their own mappers, not by the switch in getDataBinder, which
     * only knows this module's layouts.
     */
    @Override
    public List collectDependencies() {
        ArrayList list = new ArrayList(8);
        // Each entry is a class with the same simple name as this one, DataBinderMapperImpl, which
        // is why every entry is written with its full package; an import would clash with this
        // class.
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new com.chad.library.DataBinderMapperImpl());
        list.add(new com.dalsatec.baseactivity.DataBinderMapperImpl());
        list.add(new com.dalsatec.common.DataBinderMapperImpl());
        list.add(new com.dalsatec.media.DataBinderMapperImpl());
        list.add(new com.dalsatec.module_firmwareupdate.DataBinderMapperImpl());
        list.add(new com.dalsatec.report.relate.DataBinderMapperImpl());
        list.add(new com.smartpension.DataBinderMapperImpl());
        return list;
    }

    /**
     * Builds the binding for a single root view. An id unknown to this module gives null without
     * touching the view. A known id with an untagged root throws RuntimeException, and a known id
     * whose tag differs from the expected string throws IllegalArgumentException naming the layout
     * and the tag received. Otherwise a new binding object is built on every call.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.activity_snore looks up to 12 and reaches the snore case, while any id
        // not put in the static block looks up to 0 and skips the whole block below.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Every number from 1 to 46 has its own case below, and each case either returns or
        // throws. So the final return null is reached only when this test fails.
        if(localizedLayoutId > 0) {
            // The tag is read only after the id is known to belong here, so views of other
            // modules' layouts are never required to carry a tag.
            final Object tag = view.getTag();
            // On a known layout, an untagged root is an error rather than a miss: the method
            // throws here instead of returning null, and no case in the switch runs.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case pairs one layout with one binding class written directly in that case, and
            // that class does not follow from the layout name. For example, activity_alarmclockadd
            // yields WakeCallBindingImpl and activity_realtime yields BedStatusBinding. There is
            // no default branch because the static block only stores numbers that have a case.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYALARMCLOCK: {
                    // The tag must equal this exact string: "layout/", then the layout name, then
                    // "_0". Calling equals on the literal means a tag that is not a String, or a
                    // String with any other spelling or suffix, simply fails. It then reaches the
                    // throw below rather than causing a ClassCastException.
                    if("layout/activity_alarmclock_0".equals(tag)) {
                        return new ActivityAlarmclockBinding(component, view);
                    }
                    // The message concatenates the tag, so whatever object sits there is printed
                    // through its toString, which helps tell a wrong layout from a wrong tag type.
                    throw new IllegalArgumentException("The tag for activity_alarmclock is invalid. Received: " + tag);
                }
                // Same pattern as the first case. Only the layout name, the expected tag and the
                // binding class change from case to case, so the notes above apply to every case
                // down to the last.
                case  LAYOUT_ACTIVITYALARMCLOCKADD: {
                    if("layout/activity_alarmclockadd_0".equals(tag)) {
                        return new WakeCallBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_alarmclockadd is invalid. Received: " + tag);
                }
                // This binding class is written with its full package because it is not among the
                // imports at the top; it still comes from app.bed.databinding like the others.
                case  LAYOUT_ACTIVITYBEDCONTROLNOT: {
                    if("layout/activity_bedcontrolnot_0".equals(tag)) {
                        return new app.bed.databinding.NetworkConfigBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bedcontrolnot is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBEDOUTLINE: {
                    if("layout/activity_bedoutline_0".equals(tag)) {
                        return new BottomTipBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bedoutline is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDATASUBMIT: {
                    if("layout/activity_datasubmit_0".equals(tag)) {
                        return new SleepSubmitBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_datasubmit is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDRINKCARE: {
                    if("layout/activity_drinkcare_0".equals(tag)) {
                        return new ScienceBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_drinkcare is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYINDUCTIONLAMP: {
                    if("layout/activity_inductionlamp_0".equals(tag)) {
                        return new LampSwitchBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_inductionlamp is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREALEXAMPLE: {
                    if("layout/activity_realexample_0".equals(tag)) {
                        return new TextPartsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_realexample is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREALTIME: {
                    if("layout/activity_realtime_0".equals(tag)) {
                        return new BedStatusBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_realtime is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYRELAX: {
                    if("layout/activity_relax_0".equals(tag)) {
                        return new GuideBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_relax is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYRUMIAN: {
                    if("layout/activity_rumian_0".equals(tag)) {
                        return new MeasureBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_rumian is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSNORE: {
                    if("layout/activity_snore_0".equals(tag)) {
                        return new SnoreBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_snore is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYYOGA: {
                    if("layout/activity_yoga_0".equals(tag)) {
                        return new ActivityYogaBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_yoga is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYYUSHE: {
                    if("layout/activity_yushe_0".equals(tag)) {
                        return new ActivityYusheBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_yushe is invalid. Received: " + tag);
                }
                // Which binding class a layout gets is fixed only by these cases. To change it,
                // edit the case; the lookup table holds numbers alone and plays no part in that
                // choice.
                case  LAYOUT_ACTIVITYZHENGNIANLIST: {
                    if("layout/activity_zhengnianlist_0".equals(tag)) {
                        return new FrameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_zhengnianlist is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYZNSJ: {
                    if("layout/activity_znsj_0".equals(tag)) {
                        return new BedInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_znsj is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYZNSLEEPNOTICE: {
                    if("layout/activity_znsleepnotice_0".equals(tag)) {
                        return new CardSwitchItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_znsleepnotice is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYZNZAOTING: {
                    if("layout/activity_znzaoting_0".equals(tag)) {
                        return new CardSwitchRowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_znzaoting is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERZHENGNIAN: {
                    if("layout/adapter_pelrenex_0".equals(tag)) {
                        return new ItemDuringBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_pelrenex is invalid. Received: " + tag);
                }
                case  LAYOUT_BEDACTIVITYBINDBED: {
                    if("layout/bed_activity_bindbed_0".equals(tag)) {
                        return new BedDeviceBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bed_activity_bindbed is invalid. Received: " + tag);
                }
                case  LAYOUT_BEDACTIVITYBINDBEDSHARE: {
                    if("layout/bed_activity_bindbedshare_0".equals(tag)) {
                        return new ShareCodeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bed_activity_bindbedshare is invalid. Received: " + tag);
                }
                case  LAYOUT_BEDACTIVITYBINDTYPESELECT: {
                    if("layout/bed_activity_bindtypeselect_0".equals(tag)) {
                        return new MainTabBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bed_activity_bindtypeselect is invalid. Received: " + tag);
                }
                case  LAYOUT_BEDACTIVITYBLUETOOTHCONNECT: {
                    if("layout/bed_activity_bluetoothconnect_0".equals(tag)) {
                        return new WifiSettingsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bed_activity_bluetoothconnect is invalid. Received: " + tag);
                }
                case  LAYOUT_BEDACTIVITYCONTAINER: {
                    if("layout/bed_activity_container_0".equals(tag)) {
                        return new DeviceBedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bed_activity_container is invalid. Received: " + tag);
                }
                case  LAYOUT_BEDACTIVITYLINKBEDCONNECT: {
                    if("layout/bed_activity_linkbedconnect_0".equals(tag)) {
                        return new WifiConnectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bed_activity_linkbedconnect is invalid. Received: " + tag);
                }
                case  LAYOUT_BEDACTIVITYNEWBED: {
                    if("layout/bed_activity_newbed_0".equals(tag)) {
                        return new BedActivityNewbedBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bed_activity_newbed is invalid. Received: " + tag);
                }
                case  LAYOUT_BEDACTIVITYQRCODETIP: {
                    if("layout/bed_activity_qrcodetip_0".equals(tag)) {
                        return new BedActivityQrcodetipBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bed_activity_qrcodetip is invalid. Received: " + tag);
                }
                case  LAYOUT_BEDACTIVITYSCANQRCODE: {
                    if("layout/bed_activity_scanqrcode_0".equals(tag)) {
                        return new ScanTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bed_activity_scanqrcode is invalid. Received: " + tag);
                }
                case  LAYOUT_BEDACTIVITYSELECTBED: {
                    if("layout/bed_activity_selectbed_0".equals(tag)) {
                        return new SelectBedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bed_activity_selectbed is invalid. Received: " + tag);
                }
                case  LAYOUT_BEDACTIVITYSELECTBEDMODE: {
                    if("layout/bed_activity_selectbedmode_0".equals(tag)) {
                        return new BedSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bed_activity_selectbedmode is invalid. Received: " + tag);
                }
                case  LAYOUT_BEDACTIVITYSELECTBEDNEW: {
                    if("layout/bed_activity_selectbednew_0".equals(tag)) {
                        return new BedSelectBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bed_activity_selectbednew is invalid. Received: " + tag);
                }
                case  LAYOUT_BEDFRAGMENTBEDLINKWF: {
                    if("layout/bed_fragment_bedlink_wf_0".equals(tag)) {
                        return new EventBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bed_fragment_bedlink_wf is invalid. Received: " + tag);
                }
                case  LAYOUT_BEDFRAGMENTBEDLINKZJ: {
                    if("layout/bed_fragment_bedlink_zj_0".equals(tag)) {
                        return new NewBedListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bed_fragment_bedlink_zj is invalid. Received: " + tag);
                }
                case  LAYOUT_BEDGUIDINGSTEP: {
                    if("layout/bed_guidingstep_0".equals(tag)) {
                        return new GuideStepsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bed_guidingstep is invalid. Received: " + tag);
                }
                case  LAYOUT_DEVICEFRAGMENT: {
                    if("layout/device_fragment_0".equals(tag)) {
                        return new DeviceListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for device_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSETTIME: {
                    if("layout/dialog_set_time_0".equals(tag)) {
                        return new TimePickerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_set_time is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGZHENGNIANRECYCLERDATA: {
                    if("layout/frag_pelrenex_recycler_data_0".equals(tag)) {
                        return new RecyclerLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_pelrenex_recycler_data is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTALARMCLOCK: {
                    if("layout/fragment_alarmclock_0".equals(tag)) {
                        return new ExplainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_alarmclock is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBEDCOLD: {
                    if("layout/fragment_bedc_old_0".equals(tag)) {
                        return new FragmentBedcOldBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_bedc_old is invalid. Received: " + tag);
                }
                // The tag checked here is fragment_sytatec's, which confirms that
                // LAYOUT_FRAGMENTBEDCONTROL stands for that layout whatever its name suggests.
                case  LAYOUT_FRAGMENTBEDCONTROL: {
                    if("layout/fragment_sytatec_0".equals(tag)) {
                        return new ConnectBedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sytatec is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBEDCONTROL1: {
                    if("layout/fragment_sytatec1_0".equals(tag)) {
                        return new FragmentSytatec1Binding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sytatec1 is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTREALTIME: {
                    if("layout/fragment_realtime_0".equals(tag)) {
                        return new BedMonitorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_realtime is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSNORE: {
                    if("layout/fragment_snore_0".equals(tag)) {
                        return new SnoreClassBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_snore is invalid. Received: " + tag);
                }
                case  LAYOUT_LINKBEDALLSTEPACTIVITY: {
                    if("layout/link_bed_all_step_activity_0".equals(tag)) {
                        return new LottieTipBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for link_bed_all_step_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_RMACTIVITYPLAYLIST: {
                    if("layout/rm_activity_playlist_0".equals(tag)) {
                        return new TabPagerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for rm_activity_playlist is invalid. Received: " + tag);
                }
                // Number 46, the last constant and the last put; a newly appended layout would
                // take its case after this one.
                case  LAYOUT_RMFRAGMENTPLAY: {
                    if("layout/rm_fragment_play_0".equals(tag)) {
                        return new MusicPlayerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for rm_fragment_play is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids this module does not register, as traced at the lookup test.
        // Null tells the caller this mapper has no binding for that id.
        return null;
    }

    /**
     * Entry point for bindings that span several root views. A null or empty array gives null. For
     * one of this module's layouts the first view must have a tag or the method throws. In every
     * other path, including a tagged first view, it returns null, since no case here builds a
     * binding.
     */
    @Override
    public ViewDataBinding getDataBinders(DataBindingComponent component, View[] views, int layoutId) {
        // The null and empty test comes first so that views[0] below is never read from an empty
        // array, which would throw ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as in getDataBinder, with 0 again meaning the layout belongs to some other
        // mapper, so no tag is demanded.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined; the other views in the array are never read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here, so callers receive null from this method
        // whatever the layout id.
        return null;
    }

}
