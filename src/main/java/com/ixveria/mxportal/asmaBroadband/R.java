package com.ixveria.mxportal.asmaBroadband;

public final class R {
    private R() {
    }

    public static final class color {
        public static int colorAccent = 2131034161;
        public static int colorPrimary = 2131034162;
        public static int appIcons = 2131034140;
        public static int background = 2131034142;
        public static int appText = 2131034141;
        public static int blueTint = 2131034147;
        public static int colorPrimaryDark = 2131034163;
        public static int container = 2131034175;
        public static int danger = 2131034176;
        public static int info = 2131034225;
        public static int maestroButton = 2131034226;
        public static int maestroText = 2131034227;
        public static int textLight = 2131034332;
        public static int titlecolour = 2131034333;
        private color() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131099727;
        public static int activity_vertical_margin = 2131099728;
        public static int card_horizontal_margin = 2131099730;
        public static int card_vertical_margin = 2131099731;
        private dimen() {
        }
    }

    public static final class drawable {
        public static int ic_launcher_background = 2131165320;
        public static int ic_launcher_foreground = 2131165321;
        public static int background = 2131165279;
        public static int button = 2131165288;
        public static int container = 2131165308;
        public static int faviconcircular = 2131165315;
        public static int faviconcircular_t = 2131165316;
        public static int ic_contact_phone_black_24dp = 2131165319;
        public static int ic_people_black_50dp = 2131165326;
        public static int ic_person_black_24dp = 2131165327;
        public static int ic_phone_black_24dp = 2131165328;
        public static int ic_screen_lock_landscape_black_24dp = 2131165329;
        public static int ic_supervisor_account_black_500dp = 2131165330;
        public static int ic_support_adaptive_fore = 2131165331;
        public static int ic_vpn_key_black_24dp = 2131165332;
        public static int icons8_bell = 2131165333;
        public static int loading_gif = 2131165334;
        public static int logo = 2131165335;
        public static int notification = 2131165353;
        public static int play_store_512 = 2131165366;
        public static int shadow_btn = 2131165367;
        public static int shadow_container = 2131165368;
        public static int user_profile_image_background = 2131165372;
        private drawable() {
        }
    }

    public static final class id {
        public static int action_home = 2131230773;
        public static int action_notifications = 2131230780;
        public static int activity_splash = 2131230784;
        public static int dateView = 2131230828;
        public static int imageView = 2131230872;
        public static int linearLayout = 2131230885;
        public static int login = 2131230889;
        public static int login_form = 2131230890;
        public static int login_title = 2131230891;
        public static int lokwarn = 2131230892;
        public static int mobile = 2131230898;
        public static int mobile_field = 2131230899;
        public static int notificationListView = 2131230933;
        public static int otpEditText = 2131230939;
        public static int otp_form = 2131230940;
        public static int otpbutton = 2131230941;
        public static int poweredBy = 2131230953;
        public static int progressBar = 2131230954;
        public static int supphone = 2131231008;
        public static int support = 2131231009;
        public static int textView = 2131231034;
        public static int username = 2131231060;
        public static int webView = 2131231067;
        private id() {
        }
    }

    public static final class layout {
        public static int activity_error = 2131427356;
        public static int activity_list_content = 2131427357;
        public static int activity_login = 2131427358;
        public static int activity_main = 2131427359;
        public static int activity_notifications = 2131427360;
        public static int activity_otp = 2131427361;
        public static int activity_splash = 2131427362;
        private layout() {
        }
    }

    public static final class menu {
        public static int menu_main = 2131492864;
        public static int menu_notification = 2131492865;
        private menu() {
        }
    }

    public static final class mipmap {
        public static int faviconcircular = 2131558400;
        public static int ic_action_support = 2131558401;
        public static int ic_asmabroadband = 2131558402;
        public static int ic_asmabroadband_background = 2131558403;
        public static int ic_asmabroadband_foreground = 2131558404;
        public static int ic_asmabroadband_monochrome = 2131558405;
        public static int ic_fenieasynet = 2131558406;
        public static int ic_fenieasynet_background = 2131558407;
        public static int ic_fenieasynet_foreground = 2131558408;
        public static int ic_fenieasynet_round = 2131558409;
        public static int ic_home = 2131558410;
        public static int ic_notification = 2131558411;
        public static int ic_support = 2131558412;
        public static int ic_support_adaptive_back = 2131558413;
        public static int ic_support_adaptive_fore = 2131558414;
        public static int notification = 2131558415;
        private mipmap() {
        }
    }

    public static final class string {
        public static int action_notifications = 2131755035;
        public static int action_settings = 2131755036;
        public static int action_sign_in = 2131755037;
        public static int action_sign_in_short = 2131755038;
        public static int app_name = 2131755040;
        public static int check = 2131755046;
        public static int gcm_defaultSenderId = 2131755080;
        public static int google_api_key = 2131755081;
        public static int google_app_id = 2131755082;
        public static int google_crash_reporting_api_key = 2131755083;
        public static int google_storage_bucket = 2131755084;
        public static int hello_world = 2131755085;
        public static int invalid_password = 2131755090;
        public static int invalid_username = 2131755091;
        public static int locked_msg = 2131755093;
        public static int login_failed = 2131755094;
        public static int mobile = 2131755097;
        public static int msg_subscribe_failed = 2131755098;
        public static int msg_subscribed = 2131755099;
        public static int next_button = 2131755136;
        public static int otp = 2131755140;
        public static int project_id = 2131755146;
        public static int prompt_email = 2131755147;
        public static int prompt_password = 2131755148;
        public static int support_mobile = 2131755154;
        public static int title_activity_login = 2131755157;
        public static int user_login = 2131755158;
        public static int username = 2131755159;
        public static int welcome = 2131755160;
        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131820552;
        public static int SplashTheme = 2131820838;
        public static int TextAppearance_AppCompat_Widget_ActionBar_Title = 2131820882;
        private style() {
        }
    }

    public static final class xml {
        public static int network_security_config = 2131951616;
        private xml() {
        }
    }
}
