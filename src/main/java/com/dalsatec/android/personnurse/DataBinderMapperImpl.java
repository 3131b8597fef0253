/*
 * Turns a layout resource id plus an already inflated root view into the matching ViewDataBinding
 * object for this module's layouts. A static SparseIntArray maps each R.layout id to a small local
 * number from 1 to 88. getDataBinder looks that number up, requires the root view to carry a tag,
 * and sends numbers 1 to 50 to bindFirst and 51 to 88 to bindSecond. Those methods compare the tag
 * with the expected "layout/<name>_0" string and build the binding class paired with that layout,
 * or throw when the tag differs. collectDependencies adds twelve more mappers from other modules
 * and libraries.
 */
package com.dalsatec.android.personnurse;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AboutUsBindingImpl;
import app.databinding.ActivityLoginBindingImpl;
import app.databinding.AddressProcessBindingImpl;
import app.databinding.AgreeBindingImpl;
import app.databinding.ArticleDetailBinding;
import app.databinding.ArticleDetailBindingImpl;
import app.databinding.ArticleTypeBinding;
import app.databinding.AttentionBinding;
import app.databinding.BindTitlebarLeftTextBinding;
import app.databinding.CancelAccountBinding;
import app.databinding.CancelNoticeBinding;
import app.databinding.ConstraintContainerBinding;
import app.databinding.ContainerBinding;
import app.databinding.ContainerBinding2;
import app.databinding.DateRecordBinding;
import app.databinding.DeleteUserBindingImpl;
import app.databinding.DeviceBindBindingImpl;
import app.databinding.DeviceDetailBindingImpl;
import app.databinding.DeviceItemBinding;
import app.databinding.EvalBindingImpl;
import app.databinding.FeedbackBinding;
import app.databinding.FeedbackBindingImpl;
import app.databinding.FragmentContainerBindingImpl;
import app.databinding.FragmentContainerBindingImpl2;
import app.databinding.FragmentEventBindingImpl;
import app.databinding.FrameContainerBinding;
import app.databinding.HcSelectorBinding;
import app.databinding.HealthReportTagBindingImpl;
import app.databinding.HealthScoreBindingImpl;
import app.databinding.HealthScreenBindingImpl;
import app.databinding.HomeContactBinding;
import app.databinding.HomeFragmentBinding;
import app.databinding.HomeMineBinding;
import app.databinding.HomeReportBinding;
import app.databinding.HomeWebBindingImpl;
import app.databinding.ItemDescBindingImpl;
import app.databinding.ItemEvalBindingImpl;
import app.databinding.ItemReportCardBindingImpl;
import app.databinding.ItemStatusBinding;
import app.databinding.KsActivityLoginAuthenticationBinding;
import app.databinding.KsActivityStartupBinding;
import app.databinding.KsFragArticleBinding;
import app.databinding.LeaveMessageBinding;
import app.databinding.ListBinding;
import app.databinding.ListRefreshBindingImpl;
import app.databinding.LoginBinding2;
import app.databinding.LoginBindingImpl;
import app.databinding.MainTabsBinding;
import app.databinding.MedicineChangeBinding;
import app.databinding.MessageListBinding;
import app.databinding.MonthReportBindingImpl;
import app.databinding.PageChangeBinding;
import app.databinding.PasswordResetBindingImpl;
import app.databinding.PersonInfoBinding;
import app.databinding.PersonInfoBindingImpl;
import app.databinding.PrivacyDialogBinding;
import app.databinding.ProfileBinding;
import app.databinding.QuestionBinding;
import app.databinding.QuestionnaireBinding;
import app.databinding.RecyclerListBinding;
import app.databinding.RecyclerListBindingImpl;
import app.databinding.RefreshListBinding;
import app.databinding.RefreshListBinding2;
import app.databinding.ResetPasswordBinding;
import app.databinding.ScanBindingImpl;
import app.databinding.ScanBindingImpl2;
import app.databinding.ScoreItemBinding;
import app.databinding.SearchBinding;
import app.databinding.ServiceMenuBindingImpl;
import app.databinding.SettingsBinding;
import app.databinding.ShareCodeBinding;
import app.databinding.SimpleItemBindingImpl;
import app.databinding.SortBindingImpl;
import app.databinding.TabPagerBinding2;
import app.databinding.TabPagerContentBinding;
import app.databinding.TabsBindingImpl;
import app.databinding.TimeItemBinding;
import app.databinding.TimeItemBindingImpl;
import app.databinding.TitleBarBinding;
import app.databinding.TitleBarBindingImpl;
import app.databinding.TitleBindingImpl;
import app.databinding.VipLayoutBindingImpl;
import app.databinding.VipMainBindingImpl;
import app.databinding.VipRedeemBindingImpl;
import app.databinding.WebContentBinding;
import app.databinding.WebPageBinding;
import app.databinding.WebViewBinding2;
import app.databinding.GuideBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state. Every lookup goes through the static INTERNAL_LAYOUT_ID_LOOKUP table,
 * so any number of instances behave the same. The LAYOUT_ constants, the table and the case labels
 * in bindFirst and bindSecond must agree. If a constant is in the table but has no case, the call
 * falls through to null. If a case has no table entry, that case can never be reached through
 * getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
     * hold. getDataBinder treats 0 as "not one of this module's layouts". A layout numbered 0
     * would be indistinguishable from an unknown one and could never be bound.
     */
    private static final int LAYOUT_ACTIVITYHOMESCAN = 1;

    private static final int LAYOUT_ACTIVITYPRIVACY = 2;

    private static final int LAYOUT_ACTIVITYREDEEMCODECHECK = 3;

    private static final int LAYOUT_ATTENTIONACTIVITYADD = 4;

    private static final int LAYOUT_ATTENTIONACTIVITYMY = 5;

    private static final int LAYOUT_ATTENTIONACTIVITYSCAN = 6;

    private static final int LAYOUT_ATTENTIONACTIVITYSEARCH = 7;

    private static final int LAYOUT_ATTENTIONACTIVITYSERVICE = 8;

    private static final int LAYOUT_ATTENTIONACTIVITYSORT = 9;

    private static final int LAYOUT_ATTENTIONACTIVITYTOBEADDED = 10;

    private static final int LAYOUT_ATTENTIONACTIVITYUSERINFO = 11;

    /**
     * Numbers 12, 13 and 14 are three title bar layouts that sit next to each other. Each gets its
     * own case in bindFirst, and each case builds a different binding class. The numbering keeps
     * alphabetical order of the layout names rather than grouping by screen.
     */
    private static final int LAYOUT_BINDTITLEBARLEFT = 12;

    private static final int LAYOUT_BINDTITLEBARLEFTTEXT = 13;

    private static final int LAYOUT_BINDTITLEBARMIDDLE = 14;

    private static final int LAYOUT_DRUKACTIVITYDRUKSEARCH = 15;

    private static final int LAYOUT_DRUKACTIVITYDRUKRISKADD = 16;

    private static final int LAYOUT_DRUKACTIVITYDRUKUERRISK = 17;

    private static final int LAYOUT_DRUKACTIVITYDUCKDETAIL = 18;

    private static final int LAYOUT_FRAGMENTARTICLE = 19;

    private static final int LAYOUT_FRAGMENTVIPRECORD = 20;

    private static final int LAYOUT_ITEMARTICLETYPE = 21;

    private static final int LAYOUT_KSACTIVITYBINDDEVICE = 22;

    private static final int LAYOUT_KSACTIVITYEVALNEWPERSON = 23;

    private static final int LAYOUT_KSACTIVITYHEALTHCHECK = 24;

    private static final int LAYOUT_KSACTIVITYIMPROVEINFO = 25;

    /**
     * Value 26 lies in the first block of fifty: (26 - 1) / 50 = 0, so getDataBinder routes this
     * layout to bindFirst. There the case for this constant expects the tag
     * "layout/ks_activity_login_0".
     */
    private static final int LAYOUT_KSACTIVITYLOGIN = 26;

    private static final int LAYOUT_KSACTIVITYLOGINAUTHENTICATION = 27;

    private static final int LAYOUT_KSACTIVITYMAIN = 28;

    private static final int LAYOUT_KSACTIVITYMODIFYPSD = 29;

    private static final int LAYOUT_KSACTIVITYNEWRECORD = 30;

    private static final int LAYOUT_KSACTIVITYNOVICEVIDEOS = 31;

    private static final int LAYOUT_KSACTIVITYPRESS = 32;

    private static final int LAYOUT_KSACTIVITYQUESTIONAIRE = 33;

    private static final int LAYOUT_KSACTIVITYQUESTIONLIST = 34;

    private static final int LAYOUT_KSACTIVITYREDEEMCODE = 35;

    private static final int LAYOUT_KSACTIVITYRESETPASSWORD = 36;

    private static final int LAYOUT_KSACTIVITYSETPSD = 37;

    /**
     * A constant's value, not its name, decides which bind method handles it. Value 38 gives (38 -
     * 1) / 50 = 0, so this entry belongs in bindFirst's switch. Placing its case in bindSecond
     * instead would make getDataBinder return null for this layout.
     */
    private static final int LAYOUT_KSACTIVITYSPLASH2 = 38;

    private static final int LAYOUT_KSACTIVITYSTARTUP = 39;

    private static final int LAYOUT_KSACTIVITYVIPKNOW = 40;

    private static final int LAYOUT_KSACTIVITYVIPMY = 41;

    private static final int LAYOUT_KSACTIVITYVIPQUESTIONNAIRE = 42;

    private static final int LAYOUT_KSACTIVITYWEBVIEW = 43;

    private static final int LAYOUT_KSACTIVITYX5WEBVIEW = 44;

    private static final int LAYOUT_KSACTIVITYX5WEBVIEWJISHI = 45;

    private static final int LAYOUT_KSACTIVITYZHICHI = 46;

    private static final int LAYOUT_KSADAPTERARTICLECOLLECT = 47;

    private static final int LAYOUT_KSADAPTERRECORDUSE = 48;

    private static final int LAYOUT_KSADAPTERREPORTCOLLECT = 49;

    /**
     * Value 50 is the last number the first bind method handles: (50 - 1) / 50 = 49 / 50 = 0 in
     * integer division. Renumbering this constant past 50 without moving its case would send it to
     * bindSecond, which has no matching label, and the call would return null.
     */
    private static final int LAYOUT_KSBASEACTIVITYCONTAINER = 50;

    /**
     * Value 51 is the first number routed to bindSecond: (51 - 1) / 50 = 1. From here up to 88,
     * each constant's case label must be in bindSecond's switch.
     */
    private static final int LAYOUT_KSBASERECORD = 51;

    private static final int LAYOUT_KSFRAGARTICLE = 52;

    private static final int LAYOUT_KSFRAGMENTHOME = 53;

    private static final int LAYOUT_KSFRAGMENTMY = 54;

    private static final int LAYOUT_KSFRAGMENTQUESTIONLIST = 55;

    private static final int LAYOUT_KSFRAGMENTSERVICE = 56;

    private static final int LAYOUT_KSFRAGMENTSERVICEMAIN = 57;

    private static final int LAYOUT_MESSAGEACTIVITY = 58;

    private static final int LAYOUT_MESSAGEACTIVITYLIST = 59;

    private static final int LAYOUT_NEWKSACTIVITYREDEEMCODE = 60;

    private static final int LAYOUT_NEWKSFRAGMENTRIGHTDESC = 61;

    private static final int LAYOUT_PERSONACTIVITYABOUTCOMPANY = 62;

    private static final int LAYOUT_PERSONACTIVITYDELETEUSER = 63;

    private static final int LAYOUT_PERSONACTIVITYFEEDBACK = 64;

    private static final int LAYOUT_PERSONACTIVITYHELPANDFB = 65;

    private static final int LAYOUT_PERSONACTIVITYINFO = 66;

    private static final int LAYOUT_PERSONACTIVITYLOGINDEVICE = 67;

    private static final int LAYOUT_PERSONACTIVITYMYCODE = 68;

    private static final int LAYOUT_PERSONACTIVITYSELECTADDRESS = 69;

    private static final int LAYOUT_PERSONACTIVITYSETTING = 70;

    private static final int LAYOUT_PERSONACTIVITYUSERDELETE = 71;

    private static final int LAYOUT_PERSONACTIVITYUSERDELETENOTIFY = 72;

    /**
     * Numbers 73 to 88 continue the second block. They stay within bindSecond because (88 - 1) /
     * 50 = 87 / 50 = 1. The quotient only becomes 2 at 101, and getDataBinder's switch has no case
     * for 2.
     */
    private static final int LAYOUT_PERSONITEMDEVICEONLINE = 73;

    private static final int LAYOUT_V4ACTIVITYHEALTHREPORT = 74;

    private static final int LAYOUT_V4BASEACTIVITYCONTAINER = 75;

    private static final int LAYOUT_V4FRAGMENTMESSAGELIST = 76;

    private static final int LAYOUT_V4FRAGMENTMULTIHCMSGLIST = 77;

    private static final int LAYOUT_V4FRAGMENTNEWRECORD = 78;

    private static final int LAYOUT_V4FRAGMENTPERSONHOME = 79;

    private static final int LAYOUT_V4GUIDEFRAGMENT = 80;

    private static final int LAYOUT_V4ITEMLLMYSTATUS = 81;

    private static final int LAYOUT_V4ITEMLLMYSTATUSM = 82;

    private static final int LAYOUT_V4LAYOUTEVALE = 83;

    private static final int LAYOUT_V4LAYOUTEVALH = 84;

    private static final int LAYOUT_V4LAYOUTRDAY = 85;

    private static final int LAYOUT_V4LAYOUTRMONTH = 86;

    private static final int LAYOUT_V4TABFRAGMENT = 87;

    /**
     * Value 88 is the highest local id and equals both the table's initial capacity and the number
     * of entries put into it. A layout numbered 101 or above would produce quotient 2, which
     * getDataBinder does not handle, so it would return null.
     */
    private static final int LAYOUT_VIPACTIVITYQUESTIONNAIRE = 88;

    /**
     * Keys are platform R.layout resource ids and values are the local numbers above. The table is
     * public, static and final: every instance shares one table, and the static block below fills
     * it once. The capacity of 88 matches the number of put calls, so the array should not need to
     * grow while being filled.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(88);

    static {
        // The static initializer runs once, when the class is first initialized, before any
        // getDataBinder call can read the table. Because the keys are distinct R.layout ids, the
        // order of the put calls does not matter. If the same key were put twice, SparseIntArray
        // would keep only the later value.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_homescan, LAYOUT_ACTIVITYHOMESCAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy, LAYOUT_ACTIVITYPRIVACY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_redeem_code_check, LAYOUT_ACTIVITYREDEEMCODECHECK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attention_activity_add, LAYOUT_ATTENTIONACTIVITYADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attention_activity_my, LAYOUT_ATTENTIONACTIVITYMY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attention_activity_scan, LAYOUT_ATTENTIONACTIVITYSCAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attention_activity_search, LAYOUT_ATTENTIONACTIVITYSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attention_activity_service, LAYOUT_ATTENTIONACTIVITYSERVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attention_activity_sort, LAYOUT_ATTENTIONACTIVITYSORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attention_activity_to_be_added, LAYOUT_ATTENTIONACTIVITYTOBEADDED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attention_activity_userinfo, LAYOUT_ATTENTIONACTIVITYUSERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bind_titlebar_left, LAYOUT_BINDTITLEBARLEFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bind_titlebar_left_text, LAYOUT_BINDTITLEBARLEFTTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bind_titlebar_middle, LAYOUT_BINDTITLEBARMIDDLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.druk_activity_druk_search, LAYOUT_DRUKACTIVITYDRUKSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.druk_activity_drukriskadd, LAYOUT_DRUKACTIVITYDRUKRISKADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.druk_activity_drukuerrisk, LAYOUT_DRUKACTIVITYDRUKUERRISK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.druk_activity_duckdetail, LAYOUT_DRUKACTIVITYDUCKDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article, LAYOUT_FRAGMENTARTICLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip_record, LAYOUT_FRAGMENTVIPRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_type, LAYOUT_ITEMARTICLETYPE);
        // Each put pairs a layout resource with the constant whose case label builds its binding.
        // Example: R.layout.ks_activity_binddevice maps to 22, (22 - 1) / 50 = 0, so bindFirst's
        // case 22 checks for "layout/ks_activity_binddevice_0" and returns a
        // DeviceBindBindingImpl.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ks_activity_binddevice, LAYOUT_KSACTIVITYBINDDEVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ks_activity_evalnewperson, LAYOUT_KSACTIVITYEVALNEWPERSON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ks_activity_healthcheck, LAYOUT_KSACTIVITYHEALTHCHECK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ks_activity_improveinfo, LAYOUT_KSACTIVITYIMPROVEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ks_activity_login, LAYOUT_KSACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ks_activity_login_authentication, LAYOUT_KSACTIVITYLOGINAUTHENTICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ks_activity_main, LAYOUT_KSACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ks_activity_modifypsd, LAYOUT_KSACTIVITYMODIFYPSD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ks_activity_newrecord, LAYOUT_KSACTIVITYNEWRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ks_activity_novicevideos, LAYOUT_KSACTIVITYNOVICEVIDEOS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ks_activity_press, LAYOUT_KSACTIVITYPRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ks_activity_questionaire, LAYOUT_KSACTIVITYQUESTIONAIRE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ks_activity_questionlist, LAYOUT_KSACTIVITYQUESTIONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ks_activity_redeem_code, LAYOUT_KSACTIVITYREDEEMCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ks_activity_resetpassword, LAYOUT_KSACTIVITYRESETPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ks_activity_setpsd, LAYOUT_KSACTIVITYSETPSD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ks_activity_splash2, LAYOUT_KSACTIVITYSPLASH2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ks_activity_startup, LAYOUT_KSACTIVITYSTARTUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ks_activity_vip_know, LAYOUT_KSACTIVITYVIPKNOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ks_activity_vip_my, LAYOUT_KSACTIVITYVIPMY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ks_activity_vipquestionnaire, LAYOUT_KSACTIVITYVIPQUESTIONNAIRE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ks_activity_webview, LAYOUT_KSACTIVITYWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ks_activity_x5webview, LAYOUT_KSACTIVITYX5WEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ks_activity_x5webview_jishi, LAYOUT_KSACTIVITYX5WEBVIEWJISHI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ks_activity_zhichi, LAYOUT_KSACTIVITYZHICHI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ks_adapter_articlecollect, LAYOUT_KSADAPTERARTICLECOLLECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ks_adapter_record_use, LAYOUT_KSADAPTERRECORDUSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ks_adapter_reportcollect, LAYOUT_KSADAPTERREPORTCOLLECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ks_base_activity_container, LAYOUT_KSBASEACTIVITYCONTAINER);
        // This entry maps R.layout.ks_base_record to 51, the first value whose quotient (51 - 1) /
        // 50 is 1. This layout is therefore the first one handled by bindSecond.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ks_base_record, LAYOUT_KSBASERECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ks_frag_article, LAYOUT_KSFRAGARTICLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ks_fragment_home, LAYOUT_KSFRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ks_fragment_my, LAYOUT_KSFRAGMENTMY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ks_fragment_questionlist, LAYOUT_KSFRAGMENTQUESTIONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ks_fragment_service, LAYOUT_KSFRAGMENTSERVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ks_fragment_service_main, LAYOUT_KSFRAGMENTSERVICEMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_activity, LAYOUT_MESSAGEACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_activity_list, LAYOUT_MESSAGEACTIVITYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_ks_activity_redeem_code, LAYOUT_NEWKSACTIVITYREDEEMCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_ks_fragment_right_desc, LAYOUT_NEWKSFRAGMENTRIGHTDESC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_activity_aboutcompany, LAYOUT_PERSONACTIVITYABOUTCOMPANY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_activity_deleteuser, LAYOUT_PERSONACTIVITYDELETEUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_activity_feedback, LAYOUT_PERSONACTIVITYFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_activity_helpandfb, LAYOUT_PERSONACTIVITYHELPANDFB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_activity_info, LAYOUT_PERSONACTIVITYINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_activity_logindevice, LAYOUT_PERSONACTIVITYLOGINDEVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_activity_mycode, LAYOUT_PERSONACTIVITYMYCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_activity_selectaddress, LAYOUT_PERSONACTIVITYSELECTADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_activity_setting, LAYOUT_PERSONACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_activity_userdelete, LAYOUT_PERSONACTIVITYUSERDELETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_activity_userdeletenotify, LAYOUT_PERSONACTIVITYUSERDELETENOTIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_item_device_online, LAYOUT_PERSONITEMDEVICEONLINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v4_activity_healthreport, LAYOUT_V4ACTIVITYHEALTHREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v4_base_activity_container, LAYOUT_V4BASEACTIVITYCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v4_fragment_message_list, LAYOUT_V4FRAGMENTMESSAGELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v4_fragment_multi_hc_msg_list, LAYOUT_V4FRAGMENTMULTIHCMSGLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v4_fragment_newrecord, LAYOUT_V4FRAGMENTNEWRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v4_fragment_personhome, LAYOUT_V4FRAGMENTPERSONHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v4_guide_fragment, LAYOUT_V4GUIDEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v4_item_ll_mystatus, LAYOUT_V4ITEMLLMYSTATUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v4_item_ll_mystatus_m, LAYOUT_V4ITEMLLMYSTATUSM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v4_layout_eval_e, LAYOUT_V4LAYOUTEVALE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v4_layout_eval_h, LAYOUT_V4LAYOUTEVALH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v4_layout_r_day, LAYOUT_V4LAYOUTRDAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v4_layout_r_month, LAYOUT_V4LAYOUTRMONTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v4_tab_fragment, LAYOUT_V4TABFRAGMENT);
        // This is the last mapping, value 88. The table then holds exactly 88 entries, one per
        // LAYOUT_ constant, with values 1 through 88 each used once.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_activity_questionnaire, LAYOUT_VIPACTIVITYQUESTIONNAIRE);
    }

    /**
     * Returns a raw List of the other DataBinderMapper instances this module relies on. The data
     * binding library consults them for layouts that INTERNAL_LAYOUT_ID_LOOKUP does not hold. Each
     * call builds a new list with new mapper instances, so callers that add to or reorder the
     * result do not affect later calls.
     */
    @Override
    public List collectDependencies() {
        // The capacity of 12 equals the number of add calls below, so the list does not resize
        // while being filled.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
        // The first entry is the base adapters mapper from the androidx data binding library. The
        // remaining eleven come from other packages whose classes share the name
        // DataBinderMapperImpl, so each must be written fully qualified to tell them apart from
        // this class.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dalsatec.baseactivity.DataBinderMapperImpl());
        result.add(new com.dalsatec.common.DataBinderMapperImpl());
        result.add(new com.dalsatec.module_bed.DataBinderMapperImpl());
        result.add(new com.dalsatec.module_firmwareupdate.DataBinderMapperImpl());
        result.add(new com.dalsatec.module_video.DataBinderMapperImpl());
        result.add(new com.dalsatec.record_audio.DataBinderMapperImpl());
        result.add(new com.dalsatec.report.DataBinderMapperImpl());
        result.add(new com.dalsatec.report.relate.DataBinderMapperImpl());
        result.add(new com.valralia.module_record.DataBinderMapperImpl());
        result.add(new com.smartpension.DataBinderMapperImpl());
        // Returns the list just filled, with all twelve mappers, in the order they were added.
        return result;
    }

    /**
     * This is the single root view path. It maps layoutId to a local number, fails fast when the
     * view has no tag, and then delegates by block of fifty. For example, the id of
     * R.layout.v4_tab_fragment maps to 87, (87 - 1) / 50 = 1, so bindSecond checks for
     * "layout/v4_tab_fragment_0" and returns a TabsBindingImpl. Unknown layout ids produce null
     * rather than an exception.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get without a default returns 0 when layoutId is not a key. Layouts from
        // other modules, or ids that are not layouts at all, therefore come back as 0 here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only positive values are this module's layouts, because the constants start at 1. Any
        // other id skips the tag check and the routing entirely and reaches the final return null.
        if(localizedLayoutId > 0) {
            // The tag is read from the root view that was passed in. The bind methods then compare
            // it with the layout-specific string, so the same view must be the one carrying that
            // tag.
            final Object tag = view.getTag();
            if(tag == null) {
                // A missing tag means the view cannot be matched to a layout variant. The call
                // stops with a RuntimeException before any bind method runs. A non-null tag of the
                // wrong value is instead reported later by the bind method, as an
                // IllegalArgumentException.
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are handled fifty per method
            switch((localizedLayoutId - 1) / 50) {
                // Quotient 0 covers local ids 1 to 50. For example id 1 gives (1 - 1) / 50 = 0 and
                // id 50 gives 49 / 50 = 0, so both reach bindFirst. The tag passed on is already
                // known to be non-null.
                case 0: {
                    return bindFirst(component, view, localizedLayoutId, tag);
                }
                // Quotient 1 covers local ids 51 to 100; the table only uses up to 88. For
                // example, 51 gives 50 / 50 = 1 and 88 gives 87 / 50 = 1, so both go to
                // bindSecond.
                case 1: {
                    return bindSecond(component, view, localizedLayoutId, tag);
                }
            }
        }
        // This is reached when layoutId is not in the table, or when a positive local id's
        // quotient has no case (101 or more). It is also what a bind method returns when its
        // switch has no label for the id.
        return null;
    }

    /**
     * This overload is for layouts whose binding spans several root views. It repeats the table
     * lookup and the tag presence check on the first view only, with the same RuntimeException
     * when that tag is missing. No bind method is called on this path.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before the lookup. This means views[0] below is only
        // read when at least one element exists.
        if(views == null || views.length == 0) {
            return null;
        }
        // The lookup matches the single view overload: 0 means the layout is not in this module's
        // table, and the tag check below is skipped.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined; tags on the remaining views are not read. If
            // views[0] is itself null, calling getTag on it throws a NullPointerException.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Handles local ids 1 to 50. The tag must be non-null, which getDataBinder guarantees before
     * calling. Each case compares the tag to the exact string "layout/" plus the layout name plus
     * "_0", then constructs the binding class paired with that layout from the component and the
     * view. Any other tag throws an IllegalArgumentException naming the layout and showing the tag
     * received.
     */
    public final ViewDataBinding bindFirst(DataBindingComponent component, View view,
            int localizedLayoutId, Object tag) {
        // Local ids outside 1 to 50 match no label here. Control falls to the final return null,
        // so a direct caller passing, for example, 60 gets null rather than an exception.
        switch(localizedLayoutId) {
                // Local id 1 reaches here because (1 - 1) / 50 = 0. The case accepts only the tag
                // "layout/activity_homescan_0" and then returns a new ScanBindingImpl built on the
                // given view.
                case LAYOUT_ACTIVITYHOMESCAN: {
                // equals is called on the string literal, not on the tag. A tag of another type,
                // such as an Integer, therefore just compares false and leads to the throw below,
                // instead of raising a ClassCastException or NullPointerException.
                if ("layout/activity_homescan_0".equals(tag)) {
                    return new ScanBindingImpl(component, view);
                }
                // String concatenation calls the tag's toString, so the message shows whatever
                // object was found. A tag of "layout/activity_homescan_1", for example, differs
                // only in its suffix, is rejected here, and appears in full in the message.
                throw new IllegalArgumentException("The tag for activity_homescan is invalid. Received: " + tag);
            }
                case LAYOUT_ACTIVITYPRIVACY: {
                if ("layout/activity_privacy_0".equals(tag)) {
                    return new PrivacyDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
            }
                // Id 3. The class returned is the one paired with this layout in this switch.
                // Binding class names here do not follow the layout name, so this label, not the
                // class name, decides which class a layout gets.
                case LAYOUT_ACTIVITYREDEEMCODECHECK: {
                if ("layout/activity_redeem_code_check_0".equals(tag)) {
                    return new LoginBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_redeem_code_check is invalid. Received: " + tag);
            }
                case LAYOUT_ATTENTIONACTIVITYADD: {
                if ("layout/attention_activity_add_0".equals(tag)) {
                    return new LeaveMessageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for attention_activity_add is invalid. Received: " + tag);
            }
                case LAYOUT_ATTENTIONACTIVITYMY: {
                if ("layout/attention_activity_my_0".equals(tag)) {
                    return new TabPagerBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for attention_activity_my is invalid. Received: " + tag);
            }
                case LAYOUT_ATTENTIONACTIVITYSCAN: {
                if ("layout/attention_activity_scan_0".equals(tag)) {
                    return new ScanBindingImpl2(component, view);
                }
                throw new IllegalArgumentException("The tag for attention_activity_scan is invalid. Received: " + tag);
            }
                case LAYOUT_ATTENTIONACTIVITYSEARCH: {
                if ("layout/attention_activity_search_0".equals(tag)) {
                    return new SearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for attention_activity_search is invalid. Received: " + tag);
            }
                case LAYOUT_ATTENTIONACTIVITYSERVICE: {
                if ("layout/attention_activity_service_0".equals(tag)) {
                    return new AttentionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for attention_activity_service is invalid. Received: " + tag);
            }
                case LAYOUT_ATTENTIONACTIVITYSORT: {
                if ("layout/attention_activity_sort_0".equals(tag)) {
                    return new SortBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for attention_activity_sort is invalid. Received: " + tag);
            }
                case LAYOUT_ATTENTIONACTIVITYTOBEADDED: {
                if ("layout/attention_activity_to_be_added_0".equals(tag)) {
                    return new AgreeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for attention_activity_to_be_added is invalid. Received: " + tag);
            }
                case LAYOUT_ATTENTIONACTIVITYUSERINFO: {
                if ("layout/attention_activity_userinfo_0".equals(tag)) {
                    return new FragmentEventBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for attention_activity_userinfo is invalid. Received: " + tag);
            }
                case LAYOUT_BINDTITLEBARLEFT: {
                if ("layout/bind_titlebar_left_0".equals(tag)) {
                    return new TitleBarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bind_titlebar_left is invalid. Received: " + tag);
            }
                case LAYOUT_BINDTITLEBARLEFTTEXT: {
                if ("layout/bind_titlebar_left_text_0".equals(tag)) {
                    return new BindTitlebarLeftTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for bind_titlebar_left_text is invalid. Received: " + tag);
            }
                // Id 14, the last of the three title bar layouts. Its accepted tag differs from
                // those of ids 12 and 13 only in the layout name part, so a view tagged for one of
                // the other title bars is rejected here.
                case LAYOUT_BINDTITLEBARMIDDLE: {
                if ("layout/bind_titlebar_middle_0".equals(tag)) {
                    return new TitleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bind_titlebar_middle is invalid. Received: " + tag);
            }
                case LAYOUT_DRUKACTIVITYDRUKSEARCH: {
                if ("layout/druk_activity_druk_search_0".equals(tag)) {
                    return new ContainerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for druk_activity_druk_search is invalid. Received: " + tag);
            }
                case LAYOUT_DRUKACTIVITYDRUKRISKADD: {
                if ("layout/druk_activity_drukriskadd_0".equals(tag)) {
                    return new MedicineChangeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for druk_activity_drukriskadd is invalid. Received: " + tag);
            }
                case LAYOUT_DRUKACTIVITYDRUKUERRISK: {
                if ("layout/druk_activity_drukuerrisk_0".equals(tag)) {
                    return new DateRecordBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for druk_activity_drukuerrisk is invalid. Received: " + tag);
            }
                case LAYOUT_DRUKACTIVITYDUCKDETAIL: {
                if ("layout/druk_activity_duckdetail_0".equals(tag)) {
                    return new FeedbackBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for druk_activity_duckdetail is invalid. Received: " + tag);
            }
                case LAYOUT_FRAGMENTARTICLE: {
                if ("layout/fragment_article_0".equals(tag)) {
                    return new ArticleDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_article is invalid. Received: " + tag);
            }
                case LAYOUT_FRAGMENTVIPRECORD: {
                if ("layout/fragment_vip_record_0".equals(tag)) {
                    return new RefreshListBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_vip_record is invalid. Received: " + tag);
            }
                case LAYOUT_ITEMARTICLETYPE: {
                if ("layout/item_article_type_0".equals(tag)) {
                    return new ArticleTypeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_article_type is invalid. Received: " + tag);
            }
                case LAYOUT_KSACTIVITYBINDDEVICE: {
                if ("layout/ks_activity_binddevice_0".equals(tag)) {
                    return new DeviceBindBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ks_activity_binddevice is invalid. Received: " + tag);
            }
                case LAYOUT_KSACTIVITYEVALNEWPERSON: {
                if ("layout/ks_activity_evalnewperson_0".equals(tag)) {
                    return new SimpleItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ks_activity_evalnewperson is invalid. Received: " + tag);
            }
                case LAYOUT_KSACTIVITYHEALTHCHECK: {
                if ("layout/ks_activity_healthcheck_0".equals(tag)) {
                    return new VipLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ks_activity_healthcheck is invalid. Received: " + tag);
            }
                case LAYOUT_KSACTIVITYIMPROVEINFO: {
                if ("layout/ks_activity_improveinfo_0".equals(tag)) {
                    return new PersonInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ks_activity_improveinfo is invalid. Received: " + tag);
            }
                // Id 26. The label must match the value stored for R.layout.ks_activity_login in
                // the table. If the two diverged, this case would never run for that layout, and
                // some other layout's id could land here and fail the tag comparison.
                case LAYOUT_KSACTIVITYLOGIN: {
                if ("layout/ks_activity_login_0".equals(tag)) {
                    return new LoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ks_activity_login is invalid. Received: " + tag);
            }
                case LAYOUT_KSACTIVITYLOGINAUTHENTICATION: {
                if ("layout/ks_activity_login_authentication_0".equals(tag)) {
                    return new KsActivityLoginAuthenticationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for ks_activity_login_authentication is invalid. Received: " + tag);
            }
                case LAYOUT_KSACTIVITYMAIN: {
                if ("layout/ks_activity_main_0".equals(tag)) {
                    return new MainTabsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for ks_activity_main is invalid. Received: " + tag);
            }
                case LAYOUT_KSACTIVITYMODIFYPSD: {
                if ("layout/ks_activity_modifypsd_0".equals(tag)) {
                    return new ResetPasswordBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for ks_activity_modifypsd is invalid. Received: " + tag);
            }
                case LAYOUT_KSACTIVITYNEWRECORD: {
                if ("layout/ks_activity_newrecord_0".equals(tag)) {
                    return new TabPagerContentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for ks_activity_newrecord is invalid. Received: " + tag);
            }
                case LAYOUT_KSACTIVITYNOVICEVIDEOS: {
                if ("layout/ks_activity_novicevideos_0".equals(tag)) {
                    return new RecyclerListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ks_activity_novicevideos is invalid. Received: " + tag);
            }
                case LAYOUT_KSACTIVITYPRESS: {
                if ("layout/ks_activity_press_0".equals(tag)) {
                    return new PageChangeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for ks_activity_press is invalid. Received: " + tag);
            }
                case LAYOUT_KSACTIVITYQUESTIONAIRE: {
                if ("layout/ks_activity_questionaire_0".equals(tag)) {
                    return new QuestionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for ks_activity_questionaire is invalid. Received: " + tag);
            }
                case LAYOUT_KSACTIVITYQUESTIONLIST: {
                if ("layout/ks_activity_questionlist_0".equals(tag)) {
                    return new ConstraintContainerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for ks_activity_questionlist is invalid. Received: " + tag);
            }
                case LAYOUT_KSACTIVITYREDEEMCODE: {
                if ("layout/ks_activity_redeem_code_0".equals(tag)) {
                    return new VipRedeemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ks_activity_redeem_code is invalid. Received: " + tag);
            }
                case LAYOUT_KSACTIVITYRESETPASSWORD: {
                if ("layout/ks_activity_resetpassword_0".equals(tag)) {
                    return new ActivityLoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ks_activity_resetpassword is invalid. Received: " + tag);
            }
                case LAYOUT_KSACTIVITYSETPSD: {
                if ("layout/ks_activity_setpsd_0".equals(tag)) {
                    return new PasswordResetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ks_activity_setpsd is invalid. Received: " + tag);
            }
                case LAYOUT_KSACTIVITYSPLASH2: {
                if ("layout/ks_activity_splash2_0".equals(tag)) {
                    return new GuideBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ks_activity_splash2 is invalid. Received: " + tag);
            }
                case LAYOUT_KSACTIVITYSTARTUP: {
                if ("layout/ks_activity_startup_0".equals(tag)) {
                    return new KsActivityStartupBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for ks_activity_startup is invalid. Received: " + tag);
            }
                case LAYOUT_KSACTIVITYVIPKNOW: {
                if ("layout/ks_activity_vip_know_0".equals(tag)) {
                    return new HealthScreenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ks_activity_vip_know is invalid. Received: " + tag);
            }
                case LAYOUT_KSACTIVITYVIPMY: {
                if ("layout/ks_activity_vip_my_0".equals(tag)) {
                    return new ProfileBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for ks_activity_vip_my is invalid. Received: " + tag);
            }
                case LAYOUT_KSACTIVITYVIPQUESTIONNAIRE: {
                if ("layout/ks_activity_vipquestionnaire_0".equals(tag)) {
                    return new QuestionnaireBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for ks_activity_vipquestionnaire is invalid. Received: " + tag);
            }
                case LAYOUT_KSACTIVITYWEBVIEW: {
                if ("layout/ks_activity_webview_0".equals(tag)) {
                    return new WebContentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for ks_activity_webview is invalid. Received: " + tag);
            }
                case LAYOUT_KSACTIVITYX5WEBVIEW: {
                if ("layout/ks_activity_x5webview_0".equals(tag)) {
                    return new HomeWebBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ks_activity_x5webview is invalid. Received: " + tag);
            }
                case LAYOUT_KSACTIVITYX5WEBVIEWJISHI: {
                if ("layout/ks_activity_x5webview_jishi_0".equals(tag)) {
                    return new HomeContactBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for ks_activity_x5webview_jishi is invalid. Received: " + tag);
            }
                case LAYOUT_KSACTIVITYZHICHI: {
                if ("layout/ks_activity_zhichi_0".equals(tag)) {
                    return new ContainerBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for ks_activity_zhichi is invalid. Received: " + tag);
            }
                // Ids 47 and 48 are next to each other and return two different classes,
                // TimeItemBinding and TimeItemBindingImpl. Each is built only when the tag matches
                // its own layout name.
                case LAYOUT_KSADAPTERARTICLECOLLECT: {
                if ("layout/ks_adapter_articlecollect_0".equals(tag)) {
                    return new TimeItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for ks_adapter_articlecollect is invalid. Received: " + tag);
            }
                case LAYOUT_KSADAPTERRECORDUSE: {
                if ("layout/ks_adapter_record_use_0".equals(tag)) {
                    return new TimeItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ks_adapter_record_use is invalid. Received: " + tag);
            }
                case LAYOUT_KSADAPTERREPORTCOLLECT: {
                if ("layout/ks_adapter_reportcollect_0".equals(tag)) {
                    return new ItemReportCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ks_adapter_reportcollect is invalid. Received: " + tag);
            }
                // Id 50 is the last label in this switch, since (50 - 1) / 50 = 0. This case
                // expects "layout/ks_base_activity_container_0" and returns a
                // FragmentContainerBindingImpl2.
                case LAYOUT_KSBASEACTIVITYCONTAINER: {
                if ("layout/ks_base_activity_container_0".equals(tag)) {
                    return new FragmentContainerBindingImpl2(component, view);
                }
                throw new IllegalArgumentException("The tag for ks_base_activity_container is invalid. Received: " + tag);
            }
        }
        // Reached only when no label matched, which getDataBinder's range check prevents for ids
        // it routes here. A matching label always either returns or throws, so no case falls
        // through to this line.
        return null;
    }

    /**
     * Handles local ids 51 to 88 under the same rules as bindFirst: a non-null tag, an exact
     * "layout/<name>_0" match, a new binding built from the component and the view, and an
     * IllegalArgumentException on any other tag. Ids below 51 or above 88 match no label and
     * return null.
     */
    public final ViewDataBinding bindSecond(DataBindingComponent component, View view,
            int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
                // Id 51, the lowest value routed here: (51 - 1) / 50 = 1. A tag of
                // "layout/ks_base_record_0" yields a new ListRefreshBindingImpl.
                case LAYOUT_KSBASERECORD: {
                // As in bindFirst, the literal is the receiver of equals, so a null or non-String
                // tag compares false and ends in the throw instead of another exception.
                if ("layout/ks_base_record_0".equals(tag)) {
                    return new ListRefreshBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ks_base_record is invalid. Received: " + tag);
            }
                case LAYOUT_KSFRAGARTICLE: {
                if ("layout/ks_frag_article_0".equals(tag)) {
                    return new KsFragArticleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for ks_frag_article is invalid. Received: " + tag);
            }
                case LAYOUT_KSFRAGMENTHOME: {
                if ("layout/ks_fragment_home_0".equals(tag)) {
                    return new HomeFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for ks_fragment_home is invalid. Received: " + tag);
            }
                case LAYOUT_KSFRAGMENTMY: {
                if ("layout/ks_fragment_my_0".equals(tag)) {
                    return new HomeMineBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for ks_fragment_my is invalid. Received: " + tag);
            }
                case LAYOUT_KSFRAGMENTQUESTIONLIST: {
                if ("layout/ks_fragment_questionlist_0".equals(tag)) {
                    return new ListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for ks_fragment_questionlist is invalid. Received: " + tag);
            }
                case LAYOUT_KSFRAGMENTSERVICE: {
                if ("layout/ks_fragment_service_0".equals(tag)) {
                    return new WebPageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for ks_fragment_service is invalid. Received: " + tag);
            }
                case LAYOUT_KSFRAGMENTSERVICEMAIN: {
                if ("layout/ks_fragment_service_main_0".equals(tag)) {
                    return new ServiceMenuBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ks_fragment_service_main is invalid. Received: " + tag);
            }
                // Ids 58 and 59 belong to two message layouts whose names differ only by the
                // "_list" suffix. Each case accepts only its own full tag, so a view tagged for
                // one is not bound with the other's class.
                case LAYOUT_MESSAGEACTIVITY: {
                if ("layout/message_activity_0".equals(tag)) {
                    return new MessageListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for message_activity is invalid. Received: " + tag);
            }
                case LAYOUT_MESSAGEACTIVITYLIST: {
                if ("layout/message_activity_list_0".equals(tag)) {
                    return new FrameContainerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for message_activity_list is invalid. Received: " + tag);
            }
                case LAYOUT_NEWKSACTIVITYREDEEMCODE: {
                if ("layout/new_ks_activity_redeem_code_0".equals(tag)) {
                    return new VipMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for new_ks_activity_redeem_code is invalid. Received: " + tag);
            }
                case LAYOUT_NEWKSFRAGMENTRIGHTDESC: {
                if ("layout/new_ks_fragment_right_desc_0".equals(tag)) {
                    return new ItemDescBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for new_ks_fragment_right_desc is invalid. Received: " + tag);
            }
                case LAYOUT_PERSONACTIVITYABOUTCOMPANY: {
                if ("layout/person_activity_aboutcompany_0".equals(tag)) {
                    return new AboutUsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for person_activity_aboutcompany is invalid. Received: " + tag);
            }
                case LAYOUT_PERSONACTIVITYDELETEUSER: {
                if ("layout/person_activity_deleteuser_0".equals(tag)) {
                    return new DeleteUserBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for person_activity_deleteuser is invalid. Received: " + tag);
            }
                case LAYOUT_PERSONACTIVITYFEEDBACK: {
                if ("layout/person_activity_feedback_0".equals(tag)) {
                    return new FeedbackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for person_activity_feedback is invalid. Received: " + tag);
            }
                case LAYOUT_PERSONACTIVITYHELPANDFB: {
                if ("layout/person_activity_helpandfb_0".equals(tag)) {
                    return new WebViewBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for person_activity_helpandfb is invalid. Received: " + tag);
            }
                // Id 66. This case returns PersonInfoBinding, while id 25 in bindFirst returns
                // PersonInfoBindingImpl. The two classes are distinct, and each is tied to one
                // layout through its own tag string.
                case LAYOUT_PERSONACTIVITYINFO: {
                if ("layout/person_activity_info_0".equals(tag)) {
                    return new PersonInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for person_activity_info is invalid. Received: " + tag);
            }
                case LAYOUT_PERSONACTIVITYLOGINDEVICE: {
                if ("layout/person_activity_logindevice_0".equals(tag)) {
                    return new DeviceItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for person_activity_logindevice is invalid. Received: " + tag);
            }
                case LAYOUT_PERSONACTIVITYMYCODE: {
                if ("layout/person_activity_mycode_0".equals(tag)) {
                    return new ShareCodeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for person_activity_mycode is invalid. Received: " + tag);
            }
                case LAYOUT_PERSONACTIVITYSELECTADDRESS: {
                if ("layout/person_activity_selectaddress_0".equals(tag)) {
                    return new AddressProcessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for person_activity_selectaddress is invalid. Received: " + tag);
            }
                case LAYOUT_PERSONACTIVITYSETTING: {
                if ("layout/person_activity_setting_0".equals(tag)) {
                    return new SettingsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for person_activity_setting is invalid. Received: " + tag);
            }
                case LAYOUT_PERSONACTIVITYUSERDELETE: {
                if ("layout/person_activity_userdelete_0".equals(tag)) {
                    return new CancelAccountBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for person_activity_userdelete is invalid. Received: " + tag);
            }
                case LAYOUT_PERSONACTIVITYUSERDELETENOTIFY: {
                if ("layout/person_activity_userdeletenotify_0".equals(tag)) {
                    return new CancelNoticeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for person_activity_userdeletenotify is invalid. Received: " + tag);
            }
                case LAYOUT_PERSONITEMDEVICEONLINE: {
                if ("layout/person_item_device_online_0".equals(tag)) {
                    return new DeviceDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for person_item_device_online is invalid. Received: " + tag);
            }
                case LAYOUT_V4ACTIVITYHEALTHREPORT: {
                if ("layout/v4_activity_healthreport_0".equals(tag)) {
                    return new HealthReportTagBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for v4_activity_healthreport is invalid. Received: " + tag);
            }
                // Id 75, the second container layout. The first one, id 50, is handled in
                // bindFirst, and each builds a different container binding class. Which method
                // runs is decided only by the id: (75 - 1) / 50 = 1.
                case LAYOUT_V4BASEACTIVITYCONTAINER: {
                if ("layout/v4_base_activity_container_0".equals(tag)) {
                    return new FragmentContainerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for v4_base_activity_container is invalid. Received: " + tag);
            }
                case LAYOUT_V4FRAGMENTMESSAGELIST: {
                if ("layout/v4_fragment_message_list_0".equals(tag)) {
                    return new RecyclerListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for v4_fragment_message_list is invalid. Received: " + tag);
            }
                case LAYOUT_V4FRAGMENTMULTIHCMSGLIST: {
                if ("layout/v4_fragment_multi_hc_msg_list_0".equals(tag)) {
                    return new HcSelectorBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for v4_fragment_multi_hc_msg_list is invalid. Received: " + tag);
            }
                case LAYOUT_V4FRAGMENTNEWRECORD: {
                if ("layout/v4_fragment_newrecord_0".equals(tag)) {
                    return new RefreshListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for v4_fragment_newrecord is invalid. Received: " + tag);
            }
                case LAYOUT_V4FRAGMENTPERSONHOME: {
                if ("layout/v4_fragment_personhome_0".equals(tag)) {
                    return new HomeReportBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for v4_fragment_personhome is invalid. Received: " + tag);
            }
                // Id 80, (80 - 1) / 50 = 1. A tag of "layout/v4_guide_fragment_0" yields an
                // ArticleDetailBindingImpl. The similarly named ArticleDetailBinding is built only
                // for id 19 in bindFirst.
                case LAYOUT_V4GUIDEFRAGMENT: {
                if ("layout/v4_guide_fragment_0".equals(tag)) {
                    return new ArticleDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for v4_guide_fragment is invalid. Received: " + tag);
            }
                case LAYOUT_V4ITEMLLMYSTATUS: {
                if ("layout/v4_item_ll_mystatus_0".equals(tag)) {
                    return new ItemStatusBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for v4_item_ll_mystatus is invalid. Received: " + tag);
            }
                case LAYOUT_V4ITEMLLMYSTATUSM: {
                if ("layout/v4_item_ll_mystatus_m_0".equals(tag)) {
                    return new ScoreItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for v4_item_ll_mystatus_m is invalid. Received: " + tag);
            }
                case LAYOUT_V4LAYOUTEVALE: {
                if ("layout/v4_layout_eval_e_0".equals(tag)) {
                    return new EvalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for v4_layout_eval_e is invalid. Received: " + tag);
            }
                case LAYOUT_V4LAYOUTEVALH: {
                if ("layout/v4_layout_eval_h_0".equals(tag)) {
                    return new ItemEvalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for v4_layout_eval_h is invalid. Received: " + tag);
            }
                case LAYOUT_V4LAYOUTRDAY: {
                if ("layout/v4_layout_r_day_0".equals(tag)) {
                    return new HealthScoreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for v4_layout_r_day is invalid. Received: " + tag);
            }
                case LAYOUT_V4LAYOUTRMONTH: {
                if ("layout/v4_layout_r_month_0".equals(tag)) {
                    return new MonthReportBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for v4_layout_r_month is invalid. Received: " + tag);
            }
                case LAYOUT_V4TABFRAGMENT: {
                if ("layout/v4_tab_fragment_0".equals(tag)) {
                    return new TabsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for v4_tab_fragment is invalid. Received: " + tag);
            }
                // Id 88, the highest local id: (88 - 1) / 50 = 1. A new layout numbered 89 to 100
                // would also need its label in this switch, and 101 or above would need a new
                // branch in getDataBinder.
                case LAYOUT_VIPACTIVITYQUESTIONNAIRE: {
                if ("layout/vip_activity_questionnaire_0".equals(tag)) {
                    return new TitleBarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for vip_activity_questionnaire is invalid. Received: " + tag);
            }
        }
        // Reached only when no label matched, for example when a caller passes a local id from the
        // first block directly. Each matching case returns a binding or throws.
        return null;
    }

}
