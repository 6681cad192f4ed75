package com.meldelio.prayer;

public final class R {
    public static final class array {
        public static final int nav_drawer_icons = 2131296257;
        public static final int nav_drawer_items = 2131296256;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int counter_text_bg = 2131099652;
        public static final int counter_text_color = 2131099653;
        public static final int default_color = 2131099655;
        public static final int list_background = 2131099649;
        public static final int list_background_pressed = 2131099650;
        public static final int list_divider = 2131099651;
        public static final int list_item_title = 2131099648;
        public static final int pressed_color = 2131099654;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165184;
        public static final int activity_vertical_margin = 2131165185;
    }
    public static final class drawable {
        public static final int action_search = 2130837504;
        public static final int bg = 2130837505;
        public static final int bg3 = 2130837506;
        public static final int counter_bg = 2130837507;
        public static final int dhikr1 = 2130837508;
        public static final int dhikr101 = 2130837509;
        public static final int dhikr102 = 2130837510;
        public static final int dhikr103 = 2130837511;
        public static final int dhikr111 = 2130837512;
        public static final int dhikr113 = 2130837513;
        public static final int dhikr11s123 = 2130837514;
        public static final int dhikr12 = 2130837515;
        public static final int dhikr13 = 2130837516;
        public static final int dhikr2 = 2130837517;
        public static final int dhikr3 = 2130837518;
        public static final int dhikr4 = 2130837519;
        public static final int dhikr5 = 2130837520;
        public static final int dhikr6 = 2130837521;
        public static final int dhikr7 = 2130837522;
        public static final int dhikr8 = 2130837523;
        public static final int dhikr9 = 2130837524;
        public static final int dhikrn = 2130837525;
        public static final int drawer_shadow = 2130837526;
        public static final int ic_action_search = 2130837527;
        public static final int ic_action_share = 2130837528;
        public static final int ic_action_view_as_list = 2130837529;
        public static final int ic_communities = 2130837530;
        public static final int ic_drawer = 2130837531;
        public static final int ic_hm = 2130837532;
        public static final int ic_home = 2130837533;
        public static final int ic_launcher = 2130837534;
        public static final int ic_pages = 2130837535;
        public static final int ic_people = 2130837536;
        public static final int ic_photos = 2130837537;
        public static final int ic_whats_hot = 2130837538;
        public static final int img026_1 = 2130837539;
        public static final int img1 = 2130837540;
        public static final int img10 = 2130837541;
        public static final int img11 = 2130837542;
        public static final int img12 = 2130837543;
        public static final int img13 = 2130837544;
        public static final int img14 = 2130837545;
        public static final int img15 = 2130837546;
        public static final int img16 = 2130837547;
        public static final int img17 = 2130837548;
        public static final int img18 = 2130837549;
        public static final int img19 = 2130837550;
        public static final int img2 = 2130837551;
        public static final int img20 = 2130837552;
        public static final int img22 = 2130837553;
        public static final int img3 = 2130837554;
        public static final int img42 = 2130837555;
        public static final int img5 = 2130837556;
        public static final int img6 = 2130837557;
        public static final int img7 = 2130837558;
        public static final int img8 = 2130837559;
        public static final int img9 = 2130837560;
        public static final int list_item_bg_normal = 2130837561;
        public static final int list_item_bg_pressed = 2130837562;
        public static final int list_selector = 2130837563;
        public static final int sahwn = 2130837564;
        public static final int salah101 = 2130837565;
        public static final int salah102 = 2130837566;
        public static final int salah111 = 2130837567;
        public static final int salah131 = 2130837568;
        public static final int salah132 = 2130837569;
        public static final int salah501 = 2130837570;
        public static final int salah502 = 2130837571;
        public static final int salah503 = 2130837572;
        public static final int salah91 = 2130837573;
        public static final int salah92 = 2130837574;
        public static final int salah93 = 2130837575;
        public static final int salah94 = 2130837576;
        public static final int salahn = 2130837577;
        public static final int selectedgray = 2130837583;
        public static final int splash = 2130837578;
        public static final int wudu1 = 2130837579;
        public static final int wudu2 = 2130837580;
        public static final int wudu3 = 2130837581;
        public static final int wudun = 2130837582;
    }
    public static final class id {
        public static final int ImageView01 = 2131558441;
        public static final int action_list = 2131558446;
        public static final int action_search = 2131558444;
        public static final int action_share = 2131558445;
        public static final int arrow = 2131558423;
        public static final int counter = 2131558416;
        public static final int definition = 2131558440;
        public static final int detail_drawer_layout = 2131558410;
        public static final int detail_right_drawer = 2131558413;
        public static final int drawer_layout = 2131558400;
        public static final int drawerbtn = 2131558405;
        public static final int gridView1 = 2131558407;
        public static final int h = 2131558427;
        public static final int head = 2131558428;
        public static final int home_root_layout = 2131558442;
        public static final int icon = 2131558414;
        public static final int image1 = 2131558431;
        public static final int image2 = 2131558433;
        public static final int image3 = 2131558435;
        public static final int image4 = 2131558437;
        public static final int imageView1 = 2131558418;
        public static final int left_drawer = 2131558409;
        public static final int left_drawer_layout = 2131558408;
        public static final int list = 2131558425;
        public static final int listView1 = 2131558443;
        public static final int list_new_title = 2131558422;
        public static final int listitemdua = 2131558419;
        public static final int main1 = 2131558401;
        public static final int main2 = 2131558402;
        public static final int main3 = 2131558403;
        public static final int num = 2131558421;
        public static final int quote = 2131558406;
        public static final int quotebg = 2131558404;
        public static final int rel = 2131558426;
        public static final int relativeLayout1 = 2131558417;
        public static final int relativeTextview = 2131558411;
        public static final int reviewpager = 2131558412;
        public static final int separator = 2131558429;
        public static final int text = 2131558424;
        public static final int text1 = 2131558430;
        public static final int text2 = 2131558432;
        public static final int text3 = 2131558434;
        public static final int text4 = 2131558436;
        public static final int text5 = 2131558438;
        public static final int textViewTop = 2131558420;
        public static final int title = 2131558415;
        public static final int word = 2131558439;
    }
    public static final class layout {
        public static final int activity_main = 2130903040;
        public static final int detail = 2130903041;
        public static final int drawer_detail_list_item = 2130903042;
        public static final int drawer_list_item = 2130903043;
        public static final int gridview_row = 2130903044;
        public static final int list_item = 2130903045;
        public static final int list_item_new = 2130903046;
        public static final int main = 2130903047;
        public static final int pages = 2130903048;
        public static final int result = 2130903049;
        public static final int splash = 2130903050;
        public static final int subcateg = 2130903051;
        public static final int test_main = 2130903052;
        public static final int word = 2130903053;
    }
    public static final class menu {
        public static final int main = 2131492864;
    }
    public static final class plurals {
        public static final int search_results = 2131361792;
    }
    public static final class raw {
        public static final int changelog = 2131034112;
        public static final int definitions = 2131034113;
    }
    public static final class string {
        public static final int action_settings = 2131230721;
        public static final int action_websearch = 2131230725;
        public static final int app_name = 2131230720;
        public static final int app_not_available = 2131230726;
        public static final int changelog_full_title = 2131230727;
        public static final int changelog_ok_button = 2131230729;
        public static final int changelog_show_full = 2131230730;
        public static final int changelog_title = 2131230728;
        public static final int desc_list_item_icon = 2131230731;
        public static final int drawer_close = 2131230724;
        public static final int drawer_open = 2131230723;
        public static final int hello_world = 2131230722;
        public static final int menu_search = 2131230734;
        public static final int no_results = 2131230737;
        public static final int search_hint = 2131230733;
        public static final int search_instructions = 2131230736;
        public static final int search_label = 2131230732;
        public static final int settings_description = 2131230735;
    }
    public static final class style {
        public static final int AppBaseTheme = 2131427328;
        public static final int AppTheme = 2131427329;
        public static final int MyActionBar = 2131427331;
        public static final int MyTheme = 2131427330;
        public static final int MyTheme_MyActionBar_TitleTextStyle = 2131427332;
    }
    public static final class xml {
        public static final int searchable = 2130968576;
    }
}
