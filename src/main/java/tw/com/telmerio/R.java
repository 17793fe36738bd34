package tw.com.telmerio;

public final class R {

    public static final class array {
        public static int lotto539 = 2130903040;
        public static int lotto638 = 2130903041;
        public static int lotto649 = 2130903042;
        public static int lotto740 = 2130903043;
        public static int lottotime = 2130903044;

        private array() {
        }
    }

    public static final class color {
        public static int black = 2131099681;
        public static int gray = 2131099740;
        public static int lightgray = 2131099743;
        public static int radio_button_selected_color = 2131100276;
        public static int radio_button_unselected_color = 2131100277;
        public static int red = 2131100278;
        public static int sbc_snippet_text = 2131100281;
        public static int white = 2131100294;
        public static int yellow = 2131100295;

        private color() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131165265;
        public static int activity_vertical_margin = 2131165266;
        public static int radio_button_conner_radius = 2131165891;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int button_disable = 2131230849;
        public static int button_enable = 2131230850;
        public static int button_text_color = 2131230851;
        public static int col1 = 2131230852;
        public static int col2 = 2131230853;
        public static int col3 = 2131230854;
        public static int col4 = 2131230855;
        public static int col5 = 2131230856;
        public static int col6 = 2131230857;
        public static int col7 = 2131230858;
        public static int col8 = 2131230859;
        public static int custom_button = 2131230860;
        public static int customborder = 2131230861;
        public static int dealer = 2131230862;
        public static int lotto = 2131230881;
        public static int packageall = 2131230953;
        public static int packagebig = 2131230954;
        public static int packagecylinder = 2131230955;
        public static int packagelimit = 2131230956;
        public static int packagesmart = 2131230957;
        public static int packagesmartnull = 2131230958;
        public static int packagesystem = 2131230959;
        public static int radio_checked_bottom = 2131230961;
        public static int radio_checked_default = 2131230962;
        public static int radio_checked_left = 2131230963;
        public static int radio_checked_middle = 2131230964;
        public static int radio_checked_right = 2131230965;
        public static int radio_checked_top = 2131230966;
        public static int radio_unchecked_bottom = 2131230967;
        public static int radio_unchecked_default = 2131230968;
        public static int radio_unchecked_left = 2131230969;
        public static int radio_unchecked_middle = 2131230970;
        public static int radio_unchecked_middle_vertical = 2131230971;
        public static int radio_unchecked_right = 2131230972;
        public static int radio_unchecked_top = 2131230973;
        public static int select = 2131230974;
        public static int spinner = 2131230975;
        public static int textview_border = 2131230977;
        public static int white = 2131230980;

        private drawable() {
        }
    }

    public static final class id {
        public static int Zone2Random = 2131296270;
        public static int activateCode = 2131296327;
        public static int body = 2131296353;
        public static int bsave = 2131296359;
        public static int button1 = 2131296360;
        public static int button2 = 2131296361;
        public static int button3 = 2131296362;
        public static int button4 = 2131296363;
        public static int button5 = 2131296364;
        public static int button539 = 2131296365;
        public static int button5392 = 2131296366;
        public static int button6 = 2131296367;
        public static int button638 = 2131296368;
        public static int button6382 = 2131296369;
        public static int button649 = 2131296370;
        public static int button6492 = 2131296371;
        public static int button7 = 2131296372;
        public static int button8 = 2131296373;
        public static int buttonImportNum = 2131296374;
        public static int buttonMyPrint = 2131296375;
        public static int buttonRandomChoose = 2131296377;
        public static int buttonReChoose = 2131296378;
        public static int buttonRegister = 2131296379;
        public static int buttonRegisterInfo = 2131296380;
        public static int buttonRepackage = 2131296381;
        public static int buttonSmart1 = 2131296382;
        public static int buttonSmart2 = 2131296383;
        public static int buttonSmart3 = 2131296384;
        public static int buttonSmart4 = 2131296385;
        public static int buttonSmart5 = 2131296386;
        public static int buttonSmart6 = 2131296387;
        public static int buttonSmart7 = 2131296388;
        public static int buttonSmart8 = 2131296389;
        public static int buttonVersionInfo = 2131296390;
        public static int buttonZone2Main = 2131296391;
        public static int buttonZone2SelfChoose = 2131296392;
        public static int button_reset = 2131296393;
        public static int button_submit = 2131296394;
        public static int button_trail_submit = 2131296395;
        public static int c1 = 2131296396;
        public static int cancelButton = 2131296399;
        public static int checkBoxBase = 2131296411;
        public static int chooseResult = 2131296414;
        public static int ctv_num = 2131296435;
        public static int declineButton = 2131296443;
        public static int declineCencleButton = 2131296444;
        public static int delearName = 2131296447;
        public static int editTextQRCode = 2131296476;
        public static int grid = 2131296510;
        public static int grid1 = 2131296511;
        public static int grid2 = 2131296512;
        public static int icon_image = 2131296525;
        public static int icon_text = 2131296526;
        public static int imageViewQRCode = 2131296531;
        public static int indicator = 2131296535;
        public static int layoutBall = 2131296546;
        public static int layoutBallZone2 = 2131296547;
        public static int layoutBallZone2Choose = 2131296548;
        public static int layoutPlayType = 2131296549;
        public static int layoutPlayType1 = 2131296550;
        public static int layoutPlayType2 = 2131296551;
        public static int layoutPlayType3 = 2131296552;
        public static int layoutPlayType4 = 2131296553;
        public static int layoutPlayType5 = 2131296554;
        public static int layoutPlayType6 = 2131296555;
        public static int layoutPlayType7 = 2131296556;
        public static int layoutPlayType8 = 2131296557;
        public static int layoutSystem = 2131296558;
        public static int linear = 2131296564;
        public static int linearLayout = 2131296565;
        public static int linearLayout2 = 2131296566;
        public static int linearLayout2Zone = 2131296567;
        public static int linearLayout3 = 2131296568;
        public static int linearLayoutButton = 2131296569;
        public static int linearLayoutButtons = 2131296570;
        public static int linearLayoutChooseLottoType = 2131296571;
        public static int linearLayoutChooseType = 2131296572;
        public static int linearLayoutQRCode = 2131296573;
        public static int linearLayoutQRCodeNumber = 2131296574;
        public static int listView = 2131296576;
        public static int main = 2131296581;
        public static int message = 2131296608;
        public static int moneyDesc = 2131296611;
        public static int okButton = 2131296664;
        public static int pager = 2131296671;
        public static int progress = 2131296690;
        public static int progress_number = 2131296693;
        public static int progress_percent = 2131296694;
        public static int rbutton01 = 2131296697;
        public static int rbutton02 = 2131296698;
        public static int rbutton03 = 2131296699;
        public static int rbutton04 = 2131296700;
        public static int segmentec = 2131296747;
        public static int segmented = 2131296748;
        public static int segmentedp = 2131296749;
        public static int spinnerMoney = 2131296773;
        public static int switchMain = 2131296796;
        public static int textActivateNote = 2131296814;
        public static int textActivateResult = 2131296815;
        public static int textActivateType = 2131296816;
        public static int textDealer = 2131296817;
        public static int textDealerDesc = 2131296818;
        public static int textVer = 2131296824;
        public static int textViewBase = 2131296825;
        public static int textViewChoose = 2131296826;
        public static int textViewDealerName = 2131296827;
        public static int textViewPage = 2131296828;
        public static int textViewPeriodDesc = 2131296829;
        public static int textViewPlayTypeName = 2131296830;
        public static int textViewQRCodeNumberName = 2131296831;
        public static int textViewRandomChooseResult = 2131296832;
        public static int textViewSmart1 = 2131296833;
        public static int textViewSmart2 = 2131296834;
        public static int textViewSmart3 = 2131296835;
        public static int textViewSmart4 = 2131296836;
        public static int textViewSmart5 = 2131296837;
        public static int textViewSmart6 = 2131296838;
        public static int textViewSmart7 = 2131296839;
        public static int textViewSmart8 = 2131296840;
        public static int textViewZone2 = 2131296841;
        public static int textViewlottoTypeName = 2131296842;
        public static int tv_dialog_title = 2131296868;
        public static int txtCloud = 2131296869;
        public static int txtCloudDesc = 2131296870;
        public static int txtCloudId = 2131296871;
        public static int txtInfo1 = 2131296872;
        public static int txtInfo2 = 2131296873;
        public static int txtNumbers = 2131296874;
        public static int wv1 = 2131296896;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_activate = 2131492892;
        public static int activity_duplex = 2131492893;
        public static int activity_lottosticklist = 2131492894;
        public static int activity_main = 2131492895;
        public static int activity_qrcode = 2131492896;
        public static int activity_self_choose = 2131492897;
        public static int activity_smart = 2131492898;
        public static int custom_dialog = 2131492899;
        public static int custom_dialog_picktime = 2131492900;
        public static int custom_grid = 2131492901;
        public static int custom_grid_v2 = 2131492902;
        public static int dialog_importnum = 2131492918;
        public static int dialog_inputnum = 2131492919;
        public static int fragment_qrcode = 2131492921;
        public static int icon = 2131492922;
        public static int layout_dialog_progress_circle = 2131492924;
        public static int layout_dialog_progress_hor = 2131492925;
        public static int num_grid = 2131492992;
        public static int pick_money = 2131492993;
        public static int raw_stick = 2131493010;

        private layout() {
        }
    }

    public static final class string {
        public static int ACTIVATE_GENERAL = 2131755008;
        public static int ACTIVATE_TRIAL = 2131755009;
        public static int ActivateNote = 2131755010;
        public static int ActivateNote2 = 2131755011;
        public static int ActivateSubmit = 2131755012;
        public static int BallNum = 2131755013;
        public static int ButtonChoose = 2131755014;
        public static int ButtonPackage = 2131755015;
        public static int ButtonReChoose = 2131755016;
        public static int ChooseNumber = 2131755017;
        public static int ChoosePeriods = 2131755018;
        public static int ChooseTime = 2131755019;
        public static int CloudNum = 2131755020;
        public static int DealerDesc = 2131755021;
        public static int DealerName = 2131755022;
        public static int ImportNumber = 2131755023;
        public static int Package2Main = 2131755024;
        public static int Package3Main = 2131755025;
        public static int PackageCloud = 2131755026;
        public static int PackageDuplex = 2131755027;
        public static int PackageLimit = 2131755028;
        public static int PackageSmall = 2131755029;
        public static int PackageSmart = 2131755030;
        public static int PackageStick = 2131755031;
        public static int PeriodDesc = 2131755032;
        public static int PlayTypeName = 2131755033;
        public static int PlayTypeSmartReadme = 2131755034;
        public static int PlayTypeSmartType0 = 2131755035;
        public static int PlayTypeSmartType1 = 2131755036;
        public static int PlayTypeSmartType10 = 2131755037;
        public static int PlayTypeSmartType11 = 2131755038;
        public static int PlayTypeSmartType2 = 2131755039;
        public static int PlayTypeSmartType3 = 2131755040;
        public static int PlayTypeSmartType4 = 2131755041;
        public static int PlayTypeSmartType5 = 2131755042;
        public static int PlayTypeSmartType6 = 2131755043;
        public static int PlayTypeSmartType7 = 2131755044;
        public static int PlayTypeSmartType8 = 2131755045;
        public static int PlayTypeSmartType9 = 2131755046;
        public static int PlayTypeStick0 = 2131755047;
        public static int PlayTypeStick1 = 2131755048;
        public static int PlayTypeStick2 = 2131755049;
        public static int PlayTypeStick3 = 2131755050;
        public static int PlayTypeStick4 = 2131755051;
        public static int PlayTypeStick5 = 2131755052;
        public static int PlayTypeStick6 = 2131755053;
        public static int PlayTypeStick7 = 2131755054;
        public static int PlayTypeStick8 = 2131755055;
        public static int PlayTypeStickIsMain = 2131755056;
        public static int PlayTypeStickMain = 2131755057;
        public static int PlayTypeStickZone2 = 2131755058;
        public static int Print = 2131755059;
        public static int QRCodeNumberName = 2131755060;
        public static int RandomChoose = 2131755061;
        public static int ReChoose = 2131755062;
        public static int RegisterInfo = 2131755063;
        public static int Repackage = 2131755064;
        public static int SelfChoose = 2131755065;
        public static int SerialRegister = 2131755066;
        public static int TAG_LIMIT = 2131755067;
        public static int TAG_PLAY = 2131755068;
        public static int TAG_PLAY_CHECK = 2131755069;
        public static int TAG_ROTATE_NUMBER = 2131755070;
        public static int Time = 2131755071;
        public static int TrailSubmit = 2131755072;
        public static int TrialDesc = 2131755073;
        public static int VERSION_TAG = 2131755074;
        public static int VersionInfo = 2131755075;
        public static int Warn10 = 2131755076;
        public static int Zone1 = 2131755077;
        public static int Zone2 = 2131755078;
        public static int Zone21 = 2131755079;
        public static int Zone2Random = 2131755080;
        public static int Zone2SelfChoose = 2131755081;
        public static int activity_home = 2131755109;
        public static int app_name = 2131755111;
        public static int forceActivate = 2131755132;
        public static int ga_event_click = 2131755133;
        public static int lotto539 = 2131755146;
        public static int lotto5392 = 2131755147;
        public static int lotto638 = 2131755148;
        public static int lotto6382 = 2131755149;
        public static int lotto649 = 2131755150;
        public static int lotto6492 = 2131755151;
        public static int lotto740 = 2131755152;
        public static int lottoTypeName = 2131755153;
        public static int msg_activate_question = 2131755187;
        public static int msg_ball_count_over_limit = 2131755188;
        public static int msg_confire_activate = 2131755189;
        public static int msg_confire_cancel = 2131755190;
        public static int msg_confire_close = 2131755191;
        public static int msg_confire_continue = 2131755192;
        public static int msg_confire_ok = 2131755193;
        public static int msg_enable_main = 2131755194;
        public static int msg_exit_application = 2131755195;
        public static int msg_fail_colud_num = 2131755196;
        public static int msg_fail_login = 2131755197;
        public static int msg_fail_network = 2131755198;
        public static int msg_fail_package_large_run = 2131755199;
        public static int msg_fail_package_small_run = 2131755200;
        public static int msg_fail_package_smart_zone2 = 2131755201;
        public static int msg_fail_package_stick_almost_limit = 2131755202;
        public static int msg_fail_package_stick_max_limit = 2131755203;
        public static int msg_fail_package_stick_no_choose = 2131755204;
        public static int msg_fail_package_stick_no_choose1 = 2131755205;
        public static int msg_fail_package_stick_pick = 2131755206;
        public static int msg_fail_package_stick_zone2_no_choose = 2131755207;
        public static int msg_free_info = 2131755208;
        public static int msg_no_activat_ecode = 2131755209;
        public static int msg_pick_num = 2131755210;
        public static int msg_random_number_pick_alert = 2131755211;
        public static int msg_setting_money = 2131755212;
        public static int msg_setting_money_over_limit = 2131755213;
        public static int msg_setting_self = 2131755214;
        public static int msg_title_confirm = 2131755215;
        public static int msg_title_info = 2131755216;
        public static int msg_title_package_stick = 2131755217;
        public static int package_smart_count = 2131755283;
        public static int package_smart_null = 2131755284;
        public static int page_info_current = 2131755285;
        public static int page_info_total = 2131755286;
        public static int pick_url = 2131755292;
        public static int pref_UUID = 2131755293;
        public static int pref_activate_type = 2131755294;
        public static int pref_dealer_name = 2131755295;
        public static int pref_isActivate = 2131755296;
        public static int pref_jwt_token = 2131755297;
        public static int random_pick_nums = 2131755299;
        public static int self1 = 2131755304;
        public static int self2 = 2131755305;
        public static int title_activity_qrcode = 2131755310;
        public static int title_activity_smart = 2131755311;
        public static int title_section1 = 2131755312;
        public static int title_section2 = 2131755313;
        public static int title_section3 = 2131755314;
        public static int type1 = 2131755315;
        public static int type2 = 2131755316;
        public static int type3 = 2131755317;
        public static int type4 = 2131755318;
        public static int ver_choose_periods = 2131755321;
        public static int ver_title = 2131755322;
        public static int ver_url_info = 2131755323;
        public static int ver_url_info2 = 2131755324;
        public static int ver_url_info_desc = 2131755325;
        public static int ver_url_info_url = 2131755326;
        public static int version = 2131755327;

        private string() {
        }
    }

    public static final class style {
        public static int AppBaseTheme = 2131820553;
        public static int AppTheme = 2131820554;
        public static int ButtonCommon = 2131820828;
        public static int ButtonCommon600 = 2131820829;
        public static int ButtonCommon720 = 2131820830;
        public static int ButtonCommonQuestion = 2131820831;
        public static int DialogTheme = 2131820835;
        public static int RadioButtonCommon = 2131820901;
        public static int RadioButtonCommon600 = 2131820902;
        public static int RadioButtonCommon720 = 2131820903;
        public static int RadioButtonLarge = 2131820904;
        public static int RadioButtonSmall = 2131820905;
        public static int spinner_style = 2131821686;

        private style() {
        }
    }

    public static final class xml {
        public static int data_extraction_rules = 2131951616;
        public static int ecommerce_tracker = 2131951617;
        public static int file_paths = 2131951618;
        public static int global_tracker = 2131951619;
        public static int network_security_config = 2131951620;

        private xml() {
        }
    }

    private R() {
    }
}
