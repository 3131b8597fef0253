/*
 * Declares a flat table of named int identifiers for one module, each held in a public static
 * field that is set in its declaration and has no behaviour of its own. Callers read a value by
 * field name and then compare it or pass it on; nothing here checks, groups or looks up
 * identifiers. The fields are not final, so they are not compile-time constants. Java therefore
 * rejects them as switch case labels, and any assignment anywhere changes the value that every
 * reader sees, because each field is one shared static slot.
 */
package com.dalsatec.module_bed;

/**
 * Holds only these static fields and a private constructor. Each value exists as soon as the class
 * is initialised, so callers need no setup call and no particular order of calls.
 */
public final class R$id {
    /**
     * Private and empty, so code outside the class cannot create an instance; all access goes
     * through the static fields, and an instance would carry no state of its own.
     */
    private R$id() {
    }

    /**
     * The three ablum fields hold neighbouring values, 2131361815 to 2131361817. Adjacency like
     * this holds only where the numbers show it and is not a rule across the table.
     */
    public static int ablumName = 2131361815;
    public static int ablumNum = 2131361816;
    public static int ablumPic = 2131361817;
    /**
     * add_view is 61 above ablumPic although it comes next in the list. The gap between two
     * neighbouring fields says nothing about their relation, so no field can be reached by
     * stepping a fixed offset from another.
     */
    public static int add_view = 2131361878;
    public static int animationView = 2131361887;
    /**
     * The base_alert group runs from 2131361910 to 2131361917, but 2131361914 is not present. If
     * you count upward from base_alert_breath_max, the fifth step lands on that unassigned number
     * rather than on base_alert_leftbed (2131361915).
     */
    public static int base_alert_breath_max = 2131361910;
    public static int base_alert_breath_min = 2131361911;
    public static int base_alert_content = 2131361912;
    public static int base_alert_content_min = 2131361913;
    public static int base_alert_leftbed = 2131361915;
    public static int base_alert_leftbed_tip = 2131361916;
    public static int base_alert_title = 2131361917;
    public static int bg_close = 2131361923;
    public static int bg_list = 2131361924;
    public static int bg_open = 2131361925;
    /**
     * The btnBedC numbers follow the text of the names, not the numeric suffix. C1 is 2131361949,
     * C10 is 2131361950, C11 is 2131361951 and C2 is 2131361952. So btnBedC1 plus 1 gives C10, not
     * C2, and any code that builds the id for button n by arithmetic must use an explicit table
     * instead.
     */
    public static int btnBedC = 2131361948;
    public static int btnBedC1 = 2131361949;
    public static int btnBedC10 = 2131361950;
    public static int btnBedC11 = 2131361951;
    public static int btnBedC2 = 2131361952;
    public static int btnBedC3 = 2131361953;
    public static int btnBedC4 = 2131361954;
    public static int btnBedC5 = 2131361955;
    public static int btnBedC6 = 2131361956;
    public static int btnBedC7 = 2131361957;
    public static int btnBedC8 = 2131361958;
    public static int btnBedC9 = 2131361959;
    /**
     * btnBedLight and btnBedZero come straight after btnBedC9, at 2131361960 and 2131361961, so
     * they continue the same numeric run without belonging to the lettered series.
     */
    public static int btnBedLight = 2131361960;
    public static int btnBedZero = 2131361961;
    /**
     * The camelCase btn fields are followed by underscored btn_ fields from 2131361984 on. The two
     * styles are separate names with separate values, so a reference must match the exact spelling
     * and case.
     */
    public static int btnBlueConnect = 2131361962;
    public static int btnCancel = 2131361963;
    public static int btnChangeNet = 2131361965;
    public static int btnClose = 2131361967;
    public static int btnConfirm = 2131361968;
    public static int btnConnectBed = 2131361969;
    public static int btnNext = 2131361970;
    public static int btnOpen = 2131361972;
    public static int btnPause = 2131361973;
    public static int btnPlay = 2131361974;
    public static int btnPrev = 2131361975;
    public static int btnSubmit = 2131361978;
    public static int btnUnBind = 2131361981;
    public static int btnWiFiConnect = 2131361982;
    public static int btn_bedlinknew_confirm = 2131361984;
    public static int btn_link = 2131362001;
    public static int bubble_bg = 2131362023;
    public static int bubble_tv = 2131362024;
    /**
     * card10 (2131362041) is lower than card8 (2131362042) because the character '1' sorts before
     * '8'. The numbers ten and eight play no part in the order.
     */
    public static int card10 = 2131362041;
    public static int card8 = 2131362042;
    public static int cardCodeShare = 2131362044;
    public static int cardPart1 = 2131362048;
    /**
     * cardView (2131362050) and cardview (2131362054) differ only in case. Java treats them as two
     * unrelated fields, so swapping one for the other compiles but yields a different identifier.
     */
    public static int cardView = 2131362050;
    /**
     * cardpart1 (2131362053) and cardPart1 (2131362048) likewise differ only in case and hold
     * different numbers.
     */
    public static int cardpart1 = 2131362053;
    public static int cardview = 2131362054;
    /**
     * The cb_ fields sit between 2131362062 and 2131362095. Within that span several families run
     * in unbroken steps of one, but the span as a whole has holes.
     */
    public static int cb_alarm_time = 2131362062;
    public static int cb_link = 2131362076;
    /**
     * cb_selectbed1 to cb_selectbed4 are consecutive, 2131362083 to 2131362086. The rl_selectbed
     * fields with the same suffixes sit 1432 higher (2131363515 to 2131363518). That spacing is
     * only what these numbers happen to be, and nothing here makes it a rule.
     */
    public static int cb_selectbed1 = 2131362083;
    public static int cb_selectbed2 = 2131362084;
    public static int cb_selectbed3 = 2131362085;
    public static int cb_selectbed4 = 2131362086;
    public static int cb_siesta_datasubmit = 2131362087;
    public static int cb_sleep_datasubmit = 2131362088;
    /**
     * cb_wakecall_week1 to cb_wakecall_week7 form seven consecutive values, 2131362089 to
     * 2131362095, one per suffix in order.
     */
    public static int cb_wakecall_week1 = 2131362089;
    public static int cb_wakecall_week2 = 2131362090;
    public static int cb_wakecall_week3 = 2131362091;
    public static int cb_wakecall_week4 = 2131362092;
    public static int cb_wakecall_week5 = 2131362093;
    public static int cb_wakecall_week6 = 2131362094;
    public static int cb_wakecall_week7 = 2131362095;
    /**
     * checkbox1 to checkbox3 are consecutive, 2131362108 to 2131362110, so here the suffix order
     * and the numeric order agree.
     */
    public static int checkbox1 = 2131362108;
    public static int checkbox2 = 2131362109;
    public static int checkbox3 = 2131362110;
    public static int clear = 2131362137;
    public static int close_lamp_part = 2131362145;
    public static int connect_status = 2131362151;
    public static int console_line_bottom = 2131362152;
    public static int container = 2131362154;
    public static int containerPlay = 2131362155;
    public static int content = 2131362156;
    public static int count = 2131362168;
    public static int cvOnline = 2131362187;
    public static int cvPhoneCall = 2131362188;
    /**
     * The datasubmit fields are ordered btn1, btn2, rl1, rl2 (2131362197 to 2131362200). Their
     * order follows the text after the prefix, so the two buttons come before both rl entries.
     */
    public static int datasubmit_btn1 = 2131362197;
    public static int datasubmit_btn2 = 2131362198;
    public static int datasubmit_rl1 = 2131362199;
    public static int datasubmit_rl2 = 2131362200;
    public static int dialog_view = 2131362229;
    /**
     * The bedlinknew wifi fields appear under three prefixes: et_ at 2131362273 and 2131362274,
     * iv_ at 2131362630 and 2131362631, and rl_ at 2131363338 to 2131363340. Each prefix is its
     * own field with its own number.
     */
    public static int et_bedlinknew_wifiname = 2131362273;
    public static int et_bedlinknew_wifipsd = 2131362274;
    public static int flNotice = 2131362336;
    public static int gifview = 2131362356;
    /**
     * guide_third (2131362375) falls between guide_small_icon3 (2131362374) and guide_title1
     * (2131362376). This is text order again: the ordinal words first, sec and third do not form
     * their own numeric run.
     */
    public static int guide_first = 2131362370;
    public static int guide_sec = 2131362371;
    public static int guide_small_icon = 2131362372;
    public static int guide_small_icon2 = 2131362373;
    public static int guide_small_icon3 = 2131362374;
    public static int guide_third = 2131362375;
    public static int guide_title1 = 2131362376;
    public static int guide_title2 = 2131362377;
    public static int guide_title3 = 2131362378;
    public static int id_ok = 2131362400;
    public static int imgPart1 = 2131362416;
    public static int imgPart2 = 2131362417;
    /**
     * The include fields are spread out, from includeBreath at 2131362427 to includeYjs at
     * 2131362446, with gaps such as 2131362434 to 2131362436. Only includeG, includeGc and
     * includeHc are adjacent.
     */
    public static int includeBreath = 2131362427;
    public static int includeG = 2131362432;
    public static int includeGc = 2131362433;
    public static int includeHc = 2131362434;
    public static int includeHeart = 2131362436;
    public static int includeYjs = 2131362446;
    public static int item = 2131362488;
    public static int itemName = 2131362489;
    public static int itemTip = 2131362490;
    /**
     * The camelCase iv fields and the underscored iv_ fields coexist. For example, ivDelete
     * (2131362536) and iv_delete (2131362642) are two distinct values.
     */
    public static int ivAlarmAdd = 2131362517;
    public static int ivBed = 2131362519;
    public static int ivBedBg = 2131362520;
    public static int ivBedNocBg = 2131362521;
    public static int ivBedSideNext = 2131362523;
    public static int ivBedStatus = 2131362524;
    public static int ivBedcN = 2131362525;
    public static int ivBedcUp = 2131362526;
    public static int ivBedthicknessNext = 2131362527;
    public static int ivBg = 2131362528;
    public static int ivBlueShow = 2131362529;
    public static int ivBodyType = 2131362530;
    public static int ivCardBg = 2131362531;
    public static int ivClick = 2131362532;
    public static int ivClose = 2131362533;
    public static int ivCodeShare = 2131362534;
    public static int ivDelete = 2131362536;
    public static int ivDeviceTo = 2131362538;
    public static int ivDian = 2131362539;
    public static int ivDownUp = 2131362540;
    public static int ivIcon = 2131362552;
    public static int ivImage = 2131362553;
    public static int ivItem = 2131362554;
    public static int ivItemNum = 2131362555;
    public static int ivJs = 2131362556;
    public static int ivMusicMore = 2131362557;
    public static int ivPlayPause = 2131362569;
    /**
     * ivR1 to ivR3 are consecutive, 2131362574 to 2131362576.
     */
    public static int ivR1 = 2131362574;
    public static int ivR2 = 2131362575;
    public static int ivR3 = 2131362576;
    public static int ivReload = 2131362577;
    public static int ivTimeEnd = 2131362586;
    /**
     * ivTip is 2131362587 and ivTip2 is 2131362589. The number between them belongs to no field
     * here, so ivTip plus 1 is not ivTip2.
     */
    public static int ivTip = 2131362587;
    public static int ivTip2 = 2131362589;
    public static int ivTipJs = 2131362591;
    public static int ivXqJs = 2131362599;
    public static int ivYW = 2131362601;
    public static int ivYic = 2131362602;
    /**
     * iv_1 to iv_3 run from 2131362603 to 2131362605 and are separate from the ivR1 to ivR3 run
     * above.
     */
    public static int iv_1 = 2131362603;
    public static int iv_2 = 2131362604;
    public static int iv_3 = 2131362605;
    public static int iv_bed_mode = 2131362625;
    public static int iv_bed_thickness = 2131362626;
    public static int iv_bed_weight = 2131362627;
    public static int iv_bedlink_img = 2131362628;
    public static int iv_bedlinknew_tip = 2131362629;
    public static int iv_bedlinknew_wifiname = 2131362630;
    public static int iv_bedlinknew_wifipsd = 2131362631;
    public static int iv_delete = 2131362642;
    public static int iv_itemnewbed_bed = 2131362663;
    public static int iv_left = 2131362671;
    public static int iv_newbed_tip = 2131362684;
    public static int iv_right = 2131362721;
    public static int iv_snore_bg = 2131362738;
    public static int iv_submit_time_end = 2131362739;
    public static int iv_submit_time_end2 = 2131362740;
    /**
     * The title bar identifiers are spread across several prefixes: iv_titlebar_left and
     * iv_titlebar_right here, titlebar_middle and its view fields further down, and
     * tv_titlebar_right near the end.
     */
    public static int iv_titlebar_left = 2131362747;
    public static int iv_titlebar_right = 2131362748;
    public static int lamp_close_tip = 2131362765;
    public static int left = 2131362774;
    public static int left_turnover = 2131362776;
    public static int line = 2131362780;
    public static int linechart = 2131362787;
    /**
     * The ll fields again mix styles. llBottom (2131362793) and ll_bottom (2131362820) are
     * different values, and llPart (2131362799) and llPart1 (2131362800) are two separate
     * neighbours.
     */
    public static int llBedCNot = 2131362791;
    public static int llBlueTo = 2131362792;
    public static int llBottom = 2131362793;
    public static int llExpalin = 2131362794;
    public static int llJs = 2131362796;
    public static int llLeft = 2131362797;
    public static int llPart = 2131362799;
    public static int llPart1 = 2131362800;
    public static int llRight = 2131362806;
    public static int llTime = 2131362808;
    public static int llTop = 2131362810;
    public static int llView = 2131362812;
    public static int ll_bottom = 2131362820;
    public static int ll_content = 2131362828;
    public static int ll_datasubmit = 2131362833;
    public static int ll_datasubmit_2 = 2131362834;
    public static int ll_delete = 2131362836;
    public static int ll_lrbed = 2131362854;
    public static int ll_search_empty = 2131362877;
    public static int ll_snore_class = 2131362882;
    public static int ll_wakeupcall = 2131362895;
    public static int ll_week_tip = 2131362897;
    public static int llopen = 2131362907;
    public static int loading_anim = 2131362913;
    /**
     * main_tab_group is 2131362930, and the three main_tab entries after it run from 2131362934 to
     * 2131362936. The gap of four means the group field is not one step below its members.
     */
    public static int main_tab_group = 2131362930;
    public static int main_tab_sm = 2131362934;
    public static int main_tab_wf = 2131362935;
    public static int main_tab_zj = 2131362936;
    public static int maxSv = 2131362961;
    public static int media_controller = 2131362964;
    public static int message = 2131362965;
    public static int nestedScrollView = 2131363019;
    public static int nsv_event = 2131363047;
    public static int open_lamp_part = 2131363059;
    /**
     * The person_snore fields are ordered h, l, m (2131363086 to 2131363088) by letter. They share
     * no numbers with the tv_snore fields further down.
     */
    public static int person_snore_h = 2131363086;
    public static int person_snore_l = 2131363087;
    public static int person_snore_m = 2131363088;
    public static int recyler_bg = 2131363185;
    public static int right = 2131363206;
    public static int right_turnover = 2131363210;
    /**
     * The rl block is the largest family, running from 2131363220 (rlBase) to 2131363572 (rltop),
     * with camelCase names before underscored ones.
     */
    public static int rlBase = 2131363220;
    public static int rlBed = 2131363221;
    public static int rlBedMode = 2131363222;
    public static int rlBedNoC = 2131363223;
    public static int rlBedSide = 2131363224;
    public static int rlBedthickness = 2131363225;
    public static int rlBottom = 2131363228;
    public static int rlBtn = 2131363229;
    public static int rlConnectDevice = 2131363232;
    public static int rlContent = 2131363234;
    public static int rlContentP = 2131363235;
    public static int rlCount = 2131363236;
    public static int rlDevice = 2131363238;
    public static int rlDeviceSq = 2131363239;
    public static int rlDialog = 2131363240;
    public static int rlEnd = 2131363242;
    public static int rlGender = 2131363243;
    public static int rlGy = 2131363244;
    public static int rlHasBed = 2131363247;
    public static int rlHeight = 2131363251;
    public static int rlItem = 2131363252;
    public static int rlMode = 2131363257;
    public static int rlNeedDevice = 2131363262;
    public static int rlNoBed = 2131363263;
    /**
     * rlPart1 to rlPart4 are consecutive, 2131363267 to 2131363270.
     */
    public static int rlPart1 = 2131363267;
    public static int rlPart2 = 2131363268;
    public static int rlPart3 = 2131363269;
    public static int rlPart4 = 2131363270;
    public static int rlPlay = 2131363271;
    public static int rlPlayItem = 2131363272;
    public static int rlPrepare = 2131363273;
    public static int rlProcess = 2131363275;
    public static int rlReload = 2131363276;
    public static int rlSc = 2131363279;
    public static int rlShareCode = 2131363282;
    public static int rlSnore = 2131363283;
    public static int rlStart = 2131363285;
    public static int rlStart1 = 2131363286;
    public static int rlStep1 = 2131363287;
    public static int rlTabLayout = 2131363289;
    public static int rlTitle = 2131363291;
    public static int rlTop = 2131363293;
    public static int rlView = 2131363298;
    public static int rlWeight = 2131363303;
    public static int rlXc = 2131363304;
    public static int rlYd = 2131363305;
    public static int rlYoga = 2131363306;
    /**
     * rlPelrenex (2131363307) comes after rlYoga (2131363306) even though its name would sort
     * earlier. Text order is therefore not a rule either, and the numbers must be read from the
     * fields, not inferred from names.
     */
    public static int rlPelrenex = 2131363307;
    public static int rlZnRelax = 2131363308;
    public static int rlZnht = 2131363309;
    /**
     * The underscored rl_ fields start here at 2131363321, after every camelCase rl field in this
     * block.
     */
    public static int rl_alarm_time = 2131363321;
    public static int rl_bed = 2131363335;
    public static int rl_bed_left = 2131363336;
    public static int rl_beddevice_info = 2131363337;
    public static int rl_bedlinknew_wifiname = 2131363338;
    public static int rl_bedlinknew_wifipsd = 2131363339;
    public static int rl_bedlinknew_wifipsd1 = 2131363340;
    public static int rl_bindbed = 2131363341;
    public static int rl_bottom_root = 2131363343;
    public static int rl_br = 2131363344;
    public static int rl_br_right = 2131363345;
    public static int rl_datasubmit_siesta_end = 2131363361;
    public static int rl_datasubmit_siesta_start = 2131363362;
    public static int rl_datasubmit_sleep_end = 2131363363;
    public static int rl_datasubmit_sleep_start = 2131363364;
    public static int rl_datasubmit_start = 2131363365;
    public static int rl_itemnewbed_bed = 2131363420;
    public static int rl_lunch_data = 2131363427;
    public static int rl_m = 2131363428;
    public static int rl_m_right = 2131363430;
    public static int rl_notice = 2131363452;
    public static int rl_rate = 2131363484;
    public static int rl_rate_right = 2131363485;
    public static int rl_select_bedmode = 2131363511;
    public static int rl_select_bedthickness = 2131363512;
    public static int rl_select_bedweight = 2131363513;
    /**
     * rl_selectbed (2131363514) sits one below rl_selectbed1 (2131363515). Here the unsuffixed
     * field comes right before the suffixed run, which ends at rl_selectbed4 (2131363518).
     */
    public static int rl_selectbed = 2131363514;
    public static int rl_selectbed1 = 2131363515;
    public static int rl_selectbed2 = 2131363516;
    public static int rl_selectbed3 = 2131363517;
    public static int rl_selectbed4 = 2131363518;
    public static int rl_tip1 = 2131363542;
    public static int rl_tip_txt = 2131363543;
    public static int rl_title = 2131363545;
    public static int rl_title_root = 2131363551;
    public static int rl_top_module = 2131363556;
    public static int rl_top_view = 2131363558;
    public static int rl_warn_part = 2131363568;
    public static int rltop = 2131363572;
    /**
     * rvList (2131363590), rv_list (2131363596) and rvlist (2131363603) are three different
     * fields. Only case and an underscore tell them apart, so the exact name decides which value
     * you get.
     */
    public static int rvGuideStep = 2131363588;
    public static int rvList = 2131363590;
    public static int rvListBpam = 2131363591;
    public static int rvListSong = 2131363592;
    public static int rvListZdam = 2131363593;
    public static int rv_list = 2131363596;
    public static int rv_newbed_newbed = 2131363600;
    public static int rvlist = 2131363603;
    /**
     * The sbqd group holds Hour, Min, Split, Split1 and Split2 at 2131363610 to 2131363614. The
     * sbzd group repeats the same five suffixes at 2131363615 to 2131363619, so matching members
     * differ by five.
     */
    public static int sbqdHour = 2131363610;
    public static int sbqdMin = 2131363611;
    public static int sbqdSplit = 2131363612;
    public static int sbqdSplit1 = 2131363613;
    public static int sbqdSplit2 = 2131363614;
    public static int sbzdHour = 2131363615;
    public static int sbzdMin = 2131363616;
    public static int sbzdSplit = 2131363617;
    public static int sbzdSplit1 = 2131363618;
    public static int sbzdSplit2 = 2131363619;
    public static int scaleView = 2131363621;
    public static int scan_surface_view = 2131363623;
    public static int scrollView = 2131363630;
    public static int search_empty = 2131363638;
    public static int seekBar = 2131363645;
    public static int showDetail = 2131363660;
    /**
     * sperate_line (2131364116) is 456 above showDetail (2131363660), the widest gap between
     * neighbours in this stretch. The next field, submit, is a further 33 above.
     */
    public static int sperate_line = 2131364116;
    public static int submit = 2131364149;
    public static int svBlueNc = 2131364159;
    public static int svWifiNc = 2131364160;
    public static int swipeRefreshLayout = 2131364164;
    public static int switchcb = 2131364165;
    public static int tablayout = 2131364168;
    /**
     * textPart1 to textPart7 form seven consecutive values, 2131364186 to 2131364192.
     */
    public static int textPart1 = 2131364186;
    public static int textPart2 = 2131364187;
    public static int textPart3 = 2131364188;
    public static int textPart4 = 2131364189;
    public static int textPart5 = 2131364190;
    public static int textPart6 = 2131364191;
    public static int textPart7 = 2131364192;
    public static int tip = 2131364217;
    public static int title = 2131364225;
    public static int title_small = 2131364235;
    public static int title_txt = 2131364237;
    public static int titlebar_middle = 2131364242;
    public static int titlebar_middle_view = 2131364243;
    public static int titlebar_right_view = 2131364245;
    /**
     * tv5 (2131364268) and tv5R (2131364269) come before tv6 and tv7. The letter suffix sorts
     * before the next digit, so tv6 is tv5 plus 2, not plus 1.
     */
    public static int tv5 = 2131364268;
    public static int tv5R = 2131364269;
    public static int tv6 = 2131364270;
    public static int tv7 = 2131364271;
    /**
     * tvSytaTec (2131364274) is lower than tvBedControlnot (2131364275) although its name would
     * sort later. This is another place where the numbers do not follow the names.
     */
    public static int tvSytaTec = 2131364274;
    public static int tvBedControlnot = 2131364275;
    public static int tvBedMode = 2131364276;
    public static int tvBedSide = 2131364277;
    public static int tvBedSideNext = 2131364278;
    public static int tvBedStatus = 2131364279;
    public static int tvBedthickness = 2131364280;
    public static int tvBedthicknessNext = 2131364281;
    public static int tvBind = 2131364285;
    public static int tvBindbed = 2131364286;
    public static int tvBlueTip = 2131364287;
    public static int tvBodyType = 2131364288;
    /**
     * The Left and Right fields come in adjacent pairs: tvBreathLeft and tvBreathRight
     * (2131364289, 2131364290), tvFrettingLeft and tvFrettingRight (2131364328, 2131364329), and
     * tvHrLeft and tvHrRight (2131364339, 2131364340).
     */
    public static int tvBreathLeft = 2131364289;
    public static int tvBreathRight = 2131364290;
    public static int tvChangewifi = 2131364294;
    public static int tvContent = 2131364299;
    public static int tvCount = 2131364301;
    public static int tvCtr = 2131364302;
    public static int tvData = 2131364307;
    public static int tvDelete = 2131364315;
    public static int tvDeviceId = 2131364316;
    public static int tvDeviceTitle = 2131364317;
    public static int tvDuring = 2131364322;
    public static int tvEnd = 2131364323;
    public static int tvExplain = 2131364327;
    public static int tvFrettingLeft = 2131364328;
    public static int tvFrettingRight = 2131364329;
    public static int tvGednder = 2131364330;
    public static int tvGy = 2131364333;
    public static int tvHeight = 2131364335;
    public static int tvHrLeft = 2131364339;
    public static int tvHrRight = 2131364340;
    public static int tvImgJs = 2131364344;
    public static int tvInWeight = 2131364345;
    public static int tvItem = 2131364347;
    public static int tvItemDesc = 2131364348;
    public static int tvItemTitle = 2131364350;
    public static int tvJs = 2131364352;
    public static int tvLunchTip = 2131364356;
    public static int tvMsgNum = 2131364361;
    public static int tvName = 2131364366;
    public static int tvNotice1 = 2131364369;
    public static int tvNotice2 = 2131364370;
    public static int tvNum = 2131364373;
    public static int tvOutLineTip = 2131364375;
    public static int tvProgress = 2131364377;
    public static int tvR6 = 2131364383;
    public static int tvR7 = 2131364384;
    public static int tvRelax = 2131364386;
    public static int tvSTip1 = 2131364393;
    public static int tvSTip2 = 2131364394;
    public static int tvSbqd = 2131364395;
    public static int tvSbzd = 2131364396;
    public static int tvSc = 2131364397;
    public static int tvScienceTitle = 2131364400;
    /**
     * The tvSetTime family runs consecutively from 2131364405 to 2131364409: the base name, then
     * Hour, HourUnit, Min and MinUnit.
     */
    public static int tvSetTime = 2131364405;
    public static int tvSetTimeHour = 2131364406;
    public static int tvSetTimeHourUnit = 2131364407;
    public static int tvSetTimeMin = 2131364408;
    public static int tvSetTimeMinUnit = 2131364409;
    public static int tvSleepTip = 2131364410;
    public static int tvSongName = 2131364412;
    public static int tvStart = 2131364413;
    public static int tvStep1 = 2131364422;
    public static int tvStepNum1 = 2131364423;
    public static int tvStepTip = 2131364424;
    public static int tvTime = 2131364425;
    public static int tvTimeEnd = 2131364426;
    public static int tvTimeStart = 2131364428;
    /**
     * tvTip, tvTip0, tvTip1 and tvTip2 are consecutive (2131364430 to 2131364433), but tvTipP
     * jumps to 2131364439. tvTip plus 4 is therefore not tvTipP.
     */
    public static int tvTip = 2131364430;
    public static int tvTip0 = 2131364431;
    public static int tvTip1 = 2131364432;
    public static int tvTip2 = 2131364433;
    public static int tvTipP = 2131364439;
    public static int tvTitle = 2131364440;
    public static int tvTitleBody = 2131364441;
    public static int tvTotal = 2131364445;
    public static int tvType = 2131364446;
    public static int tvWifiTip = 2131364449;
    public static int tvXc = 2131364450;
    public static int tvYd = 2131364451;
    public static int tvYoga = 2131364452;
    public static int tvYsTip = 2131364453;
    public static int tvYsTip1 = 2131364454;
    /**
     * tvPelrenex (2131364455) sits between tvYsTip1 and tvZnht, which matches the placement of
     * rlPelrenex in the rl block.
     */
    public static int tvPelrenex = 2131364455;
    public static int tvZnht = 2131364456;
    /**
     * The underscored tv_ fields begin at 2131364470 and are all separate from the camelCase tv
     * fields, even where the words match.
     */
    public static int tv_alarm_time = 2131364470;
    public static int tv_bed_link_tx3 = 2131364488;
    public static int tv_bedmode = 2131364489;
    public static int tv_bedthickness = 2131364490;
    public static int tv_datasubmit_tip1 = 2131364516;
    public static int tv_datasubmit_tip2 = 2131364517;
    public static int tv_itemnewbed_deviceId = 2131364590;
    public static int tv_itemnewbed_type = 2131364591;
    /**
     * tv_person1 to tv_person3 are consecutive, 2131364659 to 2131364661.
     */
    public static int tv_person1 = 2131364659;
    public static int tv_person2 = 2131364660;
    public static int tv_person3 = 2131364661;
    /**
     * tv_search_empty and its suffixes 1 to 3 run from 2131364718 to 2131364721. The related
     * ll_search_empty (2131362877) and search_empty (2131363638) are far away and unrelated in
     * number.
     */
    public static int tv_search_empty = 2131364718;
    public static int tv_search_empty1 = 2131364719;
    public static int tv_search_empty2 = 2131364720;
    public static int tv_search_empty3 = 2131364721;
    public static int tv_single_bed = 2131364732;
    /**
     * The tv_snore fields interleave each level with its tip: h, h_tip, l, l_tip, m, m_tip
     * (2131364746 to 2131364751). The next level is therefore two steps away, not one.
     */
    public static int tv_snore_h = 2131364746;
    public static int tv_snore_h_tip = 2131364747;
    public static int tv_snore_l = 2131364748;
    public static int tv_snore_l_tip = 2131364749;
    public static int tv_snore_m = 2131364750;
    public static int tv_snore_m_tip = 2131364751;
    public static int tv_snore_tip = 2131364753;
    public static int tv_snore_tip1 = 2131364754;
    public static int tv_snore_tip2 = 2131364755;
    public static int tv_split = 2131364761;
    public static int tv_split1 = 2131364762;
    public static int tv_split2 = 2131364763;
    /**
     * Within tv_submit, the end fields come before the start fields because "end" sorts before
     * "start". end1 is 2131364767 and start1 is 2131364769; the time_ variants repeat the pattern
     * at 2131364771 to 2131364774.
     */
    public static int tv_submit_end1 = 2131364767;
    public static int tv_submit_end2 = 2131364768;
    public static int tv_submit_start1 = 2131364769;
    public static int tv_submit_start2 = 2131364770;
    public static int tv_submit_time_end = 2131364771;
    public static int tv_submit_time_end2 = 2131364772;
    public static int tv_submit_time_start = 2131364773;
    public static int tv_submit_time_start2 = 2131364774;
    public static int tv_summary = 2131364776;
    public static int tv_summary1 = 2131364777;
    /**
     * The siesta field (2131364781) precedes the sleep field (2131364782), following the same text
     * order as the cb_siesta and cb_sleep datasubmit fields.
     */
    public static int tv_time_during_siesta = 2131364781;
    public static int tv_time_during_sleep = 2131364782;
    public static int tv_tip = 2131364787;
    public static int tv_tip1 = 2131364788;
    public static int tv_tip2 = 2131364789;
    public static int tv_tip3 = 2131364790;
    public static int tv_tip4 = 2131364791;
    public static int tv_title = 2131364794;
    public static int tv_titlebar_right = 2131364803;
    public static int tv_wakecall_time = 2131364817;
    public static int tv_waketime = 2131364818;
    public static int tv_week_time = 2131364819;
    public static int tv_y_unit = 2131364822;
    public static int tvbt = 2131364824;
    public static int tvbtip = 2131364825;
    /**
     * video, videoBg, videoView and video_layout are consecutive, 2131364843 to 2131364846.
     */
    public static int video = 2131364843;
    public static int videoBg = 2131364844;
    public static int videoView = 2131364845;
    public static int video_layout = 2131364846;
    /**
     * view1 to view4 do not run in steps of one: 2131364851, 2131364854, 2131364858 and
     * 2131364862. Any offset from view1 other than zero misses the others.
     */
    public static int view = 2131364850;
    public static int view1 = 2131364851;
    public static int view2 = 2131364854;
    public static int view3 = 2131364858;
    public static int view4 = 2131364862;
    public static int viewPoint = 2131364868;
    public static int viewpager = 2131364899;
    public static int warn_tip = 2131364907;
    /**
     * wheelview_hour (2131364916) and wheelview_min (2131364917) are adjacent.
     */
    public static int wheelview_hour = 2131364916;
    public static int wheelview_min = 2131364917;
    /**
     * xing_tip (2131364945) and xing_tip1 (2131364946) close the table with the two highest values
     * listed.
     */
    public static int xing_tip = 2131364945;
    public static int xing_tip1 = 2131364946;
}
