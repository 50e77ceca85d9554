package com.obdaza;

public final class R {
	public static final class anim {
		public static final int activity_translate_in = 2130968576;

		public static final int activity_translate_out = 2130968577;

		public static final int alpha_in = 2130968578;

		public static final int alpha_out = 2130968579;

		public static final int anim_enter_from_bottom = 2130968580;

		public static final int anim_exit_from_bottom = 2130968581;

		public static final int anima_dianzan = 2130968582;

		public static final int avatar_animation_right_in = 2130968586;

		public static final int avatar_animation_right_out = 2130968587;

		public static final int biz_news_detailpage_loading_large_anim = 2130968592;

		public static final int box_alpha = 2130968593;

		public static final int box_normal = 2130968594;

		public static final int cycle_7 = 2130968595;

		public static final int dialog_dismiss = 2130968596;

		public static final int dialog_enter = 2130968597;

		public static final int dialog_enter1 = 2130968598;

		public static final int dialog_exit = 2130968599;

		public static final int dialog_exit1 = 2130968600;

		public static final int dialog_show = 2130968601;

		public static final int drawroll_ani_in = 2130968602;

		public static final int drawroll_ani_out = 2130968603;

		public static final int head_in = 2130968606;

		public static final int head_out = 2130968607;

		public static final int head_right_in = 2130968608;

		public static final int head_right_out = 2130968609;

		public static final int imageview_alpha = 2130968610;

		public static final int imageview_set = 2130968611;

		public static final int inputodown = 2130968612;

		public static final int layout_list = 2130968613;

		public static final int outdowntoup = 2130968614;

		public static final int pop_scale_down = 2130968617;

		public static final int pop_scale_in = 2130968618;

		public static final int pop_scale_out = 2130968619;

		public static final int pop_scale_up = 2130968620;

		public static final int popup_enter = 2130968621;

		public static final int popup_enter2 = 2130968622;

		public static final int popup_exit = 2130968623;

		public static final int popup_exit2 = 2130968624;

		public static final int popup_more_in = 2130968625;

		public static final int popup_more_out = 2130968626;

		public static final int preview_text_enter = 2130968627;

		public static final int preview_text_exit = 2130968628;

		public static final int push_left_in = 2130968630;

		public static final int push_left_out = 2130968631;

		public static final int push_right_in = 2130968632;

		public static final int push_right_out = 2130968633;

		public static final int push_up_in = 2130968634;

		public static final int shake = 2130968635;

		public static final int show_in_out = 2130968636;

		public static final int show_out_in = 2130968637;

		public static final int slide_in_from_bottom = 2130968638;

		public static final int slide_in_from_top = 2130968639;

		public static final int slide_out_to_bottom = 2130968640;

		public static final int slide_out_to_top = 2130968641;

		public static final int slide_top_to_btm = 2130968642;

		public static final int sliding_left_in = 2130968643;

		public static final int sliding_left_out = 2130968644;

		public static final int sliding_right_in = 2130968645;

		public static final int sliding_right_out = 2130968646;

		public static final int startalpha = 2130968647;

		public static final int topic_from_to = 2130968648;

		public static final int topic_to_from = 2130968649;

		public static final int window_in = 2130968650;

		public static final int window_out = 2130968651;

		public static final int zoomin = 2130968652;

		public static final int zoomout = 2130968653;
	}

	public static final class array {
		public static final int tab_left = 2131427328;

		public static final int tab_right = 2131427329;

		public static final int tab_dynamic = 2131427330;

		public static final int tab_other_enterprise = 2131427331;

		public static final int tab_other_association = 2131427332;

		public static final int tab_exhibition = 2131427333;

		public static final int admin_menu_array = 2131427334;

		public static final int message_menu_array = 2131427335;

		public static final int preferential_menu_array = 2131427336;

		public static final int preferential_menu_array_self = 2131427337;

		public static final int popupwindow_more = 2131427338;
	}

	public static final class attr {
		public static final int mode = 2130771968;

		public static final int viewAbove = 2130771969;

		public static final int viewBehind = 2130771970;

		public static final int behindOffset = 2130771971;

		public static final int behindWidth = 2130771972;

		public static final int behindScrollScale = 2130771973;

		public static final int touchModeAbove = 2130771974;

		public static final int touchModeBehind = 2130771975;

		public static final int shadowDrawable = 2130771976;

		public static final int shadowWidth = 2130771977;

		public static final int fadeEnabled = 2130771978;

		public static final int fadeDegree = 2130771979;

		public static final int selectorEnabled = 2130771980;

		public static final int selectorDrawable = 2130771981;

		public static final int tab_names = 2130771982;

		public static final int tab_ids = 2130771983;

		public static final int tab_normal_color = 2130771984;

		public static final int tab_selected_color = 2130771985;

		public static final int tab_text_size = 2130771986;

		public static final int tab_devider = 2130771987;

		public static final int tab_devider_enable = 2130771988;

		public static final int tab_devider_margin = 2130771989;

		public static final int tab_duration = 2130771990;

		public static final int tab_background = 2130771991;

		public static final int tab_selected_drable = 2130771992;

		public static final int roundedimageview_border_thickness = 2130771993;

		public static final int roundedimageview_border_outside_color = 2130771994;

		public static final int roundedimageview_border_inside_color = 2130771995;

		public static final int indicatorColor = 2130771996;

		public static final int underlineColor = 2130771997;

		public static final int zmsTabTextSize = 2130771998;

		public static final int zmsTabTextColor = 2130771999;

		public static final int zmsSelectedTabTextSize = 2130772000;

		public static final int zmsSelectedTabTextColor = 2130772001;

		public static final int dividerColor = 2130772002;

		public static final int indicatorHeight = 2130772003;

		public static final int underlineHeight = 2130772004;

		public static final int dividerPadding = 2130772005;

		public static final int tabPaddingLeftRight = 2130772006;

		public static final int scrollOffset = 2130772007;

		public static final int tabBackground = 2130772008;

		public static final int shouldExpand = 2130772009;

		public static final int textAllCaps = 2130772010;

		public static final int riv_corner_radius = 2130772011;

		public static final int riv_border_width = 2130772012;

		public static final int riv_border_color = 2130772013;

		public static final int riv_mutate_background = 2130772014;

		public static final int riv_oval = 2130772015;

		public static final int riv_tile_mode = 2130772016;

		public static final int riv_tile_mode_x = 2130772017;

		public static final int riv_tile_mode_y = 2130772018;

		public static final int circleBackground = 2130772019;

		public static final int firstChildPosition = 2130772020;

		public static final int rotateToCenter = 2130772021;

		public static final int isRotating = 2130772022;

		public static final int name = 2130772023;

		public static final int fromDegrees = 2130772024;

		public static final int toDegrees = 2130772025;

		public static final int childSize = 2130772026;

		public static final int leftHolderWidth = 2130772027;

		public static final int sidebuffer = 2130772028;

		public static final int ptrRefreshableViewBackground = 2130772029;

		public static final int ptrHeaderBackground = 2130772030;

		public static final int ptrHeaderTextColor = 2130772031;

		public static final int ptrHeaderSubTextColor = 2130772032;

		public static final int ptrMode = 2130772033;

		public static final int ptrShowIndicator = 2130772034;

		public static final int ptrDrawable = 2130772035;

		public static final int ptrDrawableStart = 2130772036;

		public static final int ptrDrawableEnd = 2130772037;

		public static final int ptrOverScroll = 2130772038;

		public static final int ptrHeaderTextAppearance = 2130772039;

		public static final int ptrSubHeaderTextAppearance = 2130772040;

		public static final int ptrAnimationStyle = 2130772041;

		public static final int ptrScrollingWhileRefreshingEnabled = 2130772042;

		public static final int ptrListViewExtrasEnabled = 2130772043;

		public static final int ptrRotateDrawableWhilePulling = 2130772044;

		public static final int ptrAdapterViewBackground = 2130772045;

		public static final int ptrDrawableTop = 2130772046;

		public static final int ptrDrawableBottom = 2130772047;

		public static final int layout_widthPercent = 2130772048;

		public static final int layout_heightPercent = 2130772049;

		public static final int layout_marginPercent = 2130772050;

		public static final int layout_marginLeftPercent = 2130772051;

		public static final int layout_marginTopPercent = 2130772052;

		public static final int layout_marginRightPercent = 2130772053;

		public static final int layout_marginBottomPercent = 2130772054;

		public static final int layout_marginStartPercent = 2130772055;

		public static final int layout_marginEndPercent = 2130772056;

		public static final int layout_paddingPercent = 2130772057;

		public static final int layout_paddingLeftPercent = 2130772058;

		public static final int layout_paddingTopPercent = 2130772059;

		public static final int layout_paddingRightPercent = 2130772060;

		public static final int layout_paddingBottomPercent = 2130772061;

		public static final int layout_paddingStartPercent = 2130772062;

		public static final int layout_paddingEndPercent = 2130772063;

		public static final int layout_textSizePercent = 2130772064;

		public static final int value = 2130772065;

		public static final int pos = 2130772066;

		public static final int waterreflection = 2130772067;

		public static final int isfirst = 2130772068;

		public static final int islast = 2130772069;

		public static final int auto_play = 2130772070;
	}

	public static final class color {
		public static final int pinkcolor = 2131296378;

		public static final int black = 2131296553;

		public static final int transparent = 2131296554;

		public static final int transparent2 = 2131296555;

		public static final int none_color = 2131296556;

		public static final int plugin_camera_black = 2131296557;

		public static final int albumback = 2131296558;

		public static final int style_red = 2131296559;

		public static final int style_divider_color = 2131296560;

		public static final int white = 2131296334;

		public static final int reds = 2131296332;

		public static final int bg_yellow_dark = 2131296282;

		public static final int lighting = 2131296333;

		public static final int oragne = 2131296338;

		public static final int yello = 2131296336;

		public static final int light_yello = 2131296337;

		public static final int top_red = 2131296335;

		public static final int vip_n = 2131296382;

		public static final int vip_y = 2131296383;

		public static final int vip_y_ = 2131296384;

		public static final int vipshop_title_bg_color = 2131296379;

		public static final int vippurchase_title_bg_color = 2131296380;

		public static final int vipclub_title_bg_color = 2131296381;

		public static final int blackground = 2131296395;

		public static final int half_black = 2131296405;

		public static final int half_gray = 2131296406;

		public static final int find_blue_dark = 2131296269;

		public static final int find_blue = 2131296270;

		public static final int head_btn_press = 2131296401;

		public static final int edt_hint = 2131296402;

		public static final int personal_line_color = 2131296403;

		public static final int personal_text_color = 2131296404;

		public static final int background_tab_pressed = 2131296407;

		public static final int background_member_two_dimension = 2131296408;

		public static final int edt_register_phone = 2131296289;

		public static final int btn_register_text_gray = 2131296291;

		public static final int btn_register_text_red = 2131296290;

		public static final int edt_textcolor = 2131296346;

		public static final int huise = 2131296348;

		public static final int nav_start = 2131296351;

		public static final int nav_end = 2131296352;

		public static final int item_bar = 2131296354;

		public static final int item_bar_transparency = 2131296355;

		public static final int item_content = 2131296356;

		public static final int item_title = 2131296357;

		public static final int submit_begin = 2131296358;

		public static final int submit_end = 2131296359;

		public static final int glass = 2131296362;

		public static final int divider = 2131296363;

		public static final int highline = 2131296364;

		public static final int text_app_title = 2131296365;

		public static final int text_title = 2131296366;

		public static final int text_dialog_content = 2131296367;

		public static final int text_detail_content = 2131296368;

		public static final int dullred = 2131296369;

		public static final int dullblack = 2131296370;

		public static final int transparency = 2131296371;

		public static final int progress_background_start = 2131296372;

		public static final int progress_background_end = 2131296373;

		public static final int progress_background_center = 2131296374;

		public static final int dialog_background_tips = 2131296375;

		public static final int title = 2131296376;

		public static final int disable = 2131296377;

		public static final int bg_vipshop = 2131296385;

		public static final int bg_vipclub = 2131296386;

		public static final int bg_topic_list = 2131296387;

		public static final int btn_up = 2131296389;

		public static final int btn_down = 2131296388;

		public static final int btn_vertical_line = 2131296390;

		public static final int btn_text = 2131296391;

		public static final int dialog_title = 2131296392;

		public static final int ltgray = 2131296394;

		public static final int dkgray = 2131296393;

		public static final int divider_color = 2131296262;

		public static final int normal_color = 2131296261;

		public static final int select_color = 2131296260;

		public static final int default_bg = 2131296259;

		public static final int bg_button_orange = 2131296341;

		public static final int bg_main_dark = 2131296340;

		public static final int bg_main = 2131296339;

		public static final int tab_btn_textcolor = 2131296343;

		public static final int btn_textcolor = 2131296345;

		public static final int listview_textcolor_blue = 2131296342;

		public static final int blue_login_edt_text = 2131296347;

		public static final int biz_audio_progress_bg = 2131296256;

		public static final int biz_audio_progress_first = 2131296257;

		public static final int biz_audio_progress_second = 2131296258;

		public static final int black_a10_color = 2131296263;

		public static final int slide_btn_green_on = 2131296264;

		public static final int slide_btn_blue_on = 2131296265;

		public static final int slide_btn_red_on = 2131296266;

		public static final int slide_btn_off = 2131296267;

		public static final int slide_btn_thumb = 2131296268;

		public static final int bg_left_menu = 2131296271;

		public static final int bg_left_menu_selected = 2131296272;

		public static final int bg_member_card_green = 2131296273;

		public static final int transparent_background = 2131296274;

		public static final int line_dark_gray = 2131296275;

		public static final int transparency_picture = 2131296276;

		public static final int guide_background = 2131296277;

		public static final int textview_click = 2131296278;

		public static final int imageview_click = 2131296279;

		public static final int button_bg_blue_light = 2131296280;

		public static final int button_bg_blue_dark = 2131296281;

		public static final int lucency = 2131296283;

		public static final int top_blue = 2131296284;

		public static final int shallow_gray = 2131296285;

		public static final int dark_gray = 2131296286;

		public static final int dark_black = 2131296287;

		public static final int tab_gray = 2131296288;

		public static final int textview_agree_protocol_red = 2131296292;

		public static final int checkbox_login_text = 2131296293;

		public static final int textview_login_question_text_bule_normal = 2131296294;

		public static final int textview_login_question_text_bule_pressed = 2131296295;

		public static final int textview_login_other = 2131296296;

		public static final int color_blue_dark_exhibition = 2131296297;

		public static final int color_blue_light_exhibition = 2131296298;

		public static final int textview_top_daohang_beijing_red = 2131296299;

		public static final int icon_click_range = 2131296300;

		public static final int icon_click_range_blue = 2131296301;

		public static final int footview_text_blue = 2131296302;

		public static final int textview_dynamic_personal = 2131296303;

		public static final int textview_dynamic_personal_red = 2131296304;

		public static final int btn_dynamic_personal_text = 2131296305;

		public static final int textview_dynamic_company = 2131296306;

		public static final int spinner_dynamic_company = 2131296307;

		public static final int btn_dynamic_company_text = 2131296308;

		public static final int textview_dynamic_company_red = 2131296309;

		public static final int textview_dynamic_company_info = 2131296310;

		public static final int textview_dynamic_company_attribute = 2131296311;

		public static final int textview_business_area = 2131296312;

		public static final int textview_find_city = 2131296313;

		public static final int textview_find_main = 2131296314;

		public static final int textview_find_month_detail_red = 2131296315;

		public static final int textview_find_more_click_range = 2131296316;

		public static final int btn_find_red = 2131296317;

		public static final int textview_grogshop_left_main = 2131296318;

		public static final int textview_grogshop_right_main = 2131296319;

		public static final int textview_grogshop_right_click_range = 2131296320;

		public static final int btn_grogshop_start_search_red = 2131296321;

		public static final int textview_grogshop_listview_company = 2131296322;

		public static final int textview_grogshop_listview_price_red = 2131296323;

		public static final int textview_grogshop_listview_roomtype = 2131296324;

		public static final int popupwindow_grogshop_text_pressed = 2131296325;

		public static final int popupwindow_grogshop_text_normal = 2131296326;

		public static final int popupwindow_grogshop_bg_text = 2131296327;

		public static final int seartchbar_people_hub_text = 2131296328;

		public static final int textview_people_hub_text_red = 2131296329;

		public static final int textview_people_hub_text_click_range = 2131296330;

		public static final int textview_people_hub_name = 2131296331;

		public static final int edit_textcolor = 2131296344;

		public static final int title_start = 2131296349;

		public static final int title_end = 2131296350;

		public static final int content = 2131296353;

		public static final int begin_glass = 2131296360;

		public static final int end_glass = 2131296361;

		public static final int viewfinder_frame = 2131296396;

		public static final int viewfinder_laser = 2131296397;

		public static final int viewfinder_mask = 2131296398;

		public static final int result_view = 2131296399;

		public static final int possible_result_points = 2131296400;

		public static final int selector_bg_blue_darkblue = 2131296585;

		public static final int selector_black_2_white = 2131296587;

		public static final int selector_black_blue = 2131296588;

		public static final int selector_color_list_item_text = 2131296589;

		public static final int selector_dynamic = 2131296592;

		public static final int selector_login_question = 2131296593;

		public static final int selector_popupwindow_text_color = 2131296597;

		public static final int selector_tab = 2131296598;

		public static final int selector_tab_gray_blue = 2131296599;

		public static final int selector_text_rb = 2131296601;

		public static final int selector_text_write_gray = 2131296602;

		public static final int aliceblue = 2131296452;

		public static final int antiquewhite = 2131296442;

		public static final int aqua = 2131296538;

		public static final int aquamarine = 2131296507;

		public static final int azure = 2131296450;

		public static final int beige = 2131296447;

		public static final int bisque = 2131296421;

		public static final int blanchedalmond = 2131296419;

		public static final int blue = 2131296549;

		public static final int blueviolet = 2131296499;

		public static final int brown = 2131296488;

		public static final int burlywood = 2131296460;

		public static final int cadetblue = 2131296521;

		public static final int chartreuse = 2131296508;

		public static final int chocolate = 2131296471;

		public static final int coral = 2131296431;

		public static final int cornflowerblue = 2131296520;

		public static final int cornsilk = 2131296415;

		public static final int crimson = 2131296463;

		public static final int cyan = 2131296539;

		public static final int darkblue = 2131296551;

		public static final int darkcyan = 2131296545;

		public static final int darkgoldenrod = 2131296479;

		public static final int darkgray = 2131296486;

		public static final int darkgreen = 2131296548;

		public static final int darkgrey = 2131296487;

		public static final int darkkhaki = 2131296476;

		public static final int darkmagenta = 2131296497;

		public static final int darkolivegreen = 2131296522;

		public static final int darkorange = 2131296430;

		public static final int darkorchid = 2131296490;

		public static final int darkred = 2131296498;

		public static final int darksalmon = 2131296457;

		public static final int darkseagreen = 2131296495;

		public static final int darkslateblue = 2131296525;

		public static final int darkslategray = 2131296531;

		public static final int darkslategrey = 2131296532;

		public static final int darkturquoise = 2131296543;

		public static final int darkviolet = 2131296492;

		public static final int deeppink = 2131296435;

		public static final int deepskyblue = 2131296544;

		public static final int dimgray = 2131296517;

		public static final int dimgrey = 2131296518;

		public static final int dodgerblue = 2131296536;

		public static final int firebrick = 2131296480;

		public static final int floralwhite = 2131296413;

		public static final int forestgreen = 2131296534;

		public static final int fuchsia = 2131296436;

		public static final int gainsboro = 2131296462;

		public static final int ghostwhite = 2131296444;

		public static final int gold = 2131296425;

		public static final int goldenrod = 2131296465;

		public static final int gray = 2131296502;

		public static final int green = 2131296547;

		public static final int greenyellow = 2131296484;

		public static final int grey = 2131296503;

		public static final int honeydew = 2131296451;

		public static final int hotpink = 2131296432;

		public static final int indianred = 2131296473;

		public static final int indigo = 2131296523;

		public static final int ivory = 2131296409;

		public static final int khaki = 2131296453;

		public static final int lavender = 2131296458;

		public static final int lavenderblush = 2131296417;

		public static final int lawngreen = 2131296509;

		public static final int lemonchiffon = 2131296414;

		public static final int lightblue = 2131296485;

		public static final int lightcoral = 2131296454;

		public static final int lightcyan = 2131296459;

		public static final int lightgoldenrodyellow = 2131296440;

		public static final int lightgray = 2131296468;

		public static final int lightgreen = 2131296494;

		public static final int lightgrey = 2131296469;

		public static final int lightpink = 2131296427;

		public static final int lightsalmon = 2131296429;

		public static final int lightseagreen = 2131296535;

		public static final int lightskyblue = 2131296500;

		public static final int lightslategray = 2131296511;

		public static final int lightslategrey = 2131296512;

		public static final int lightsteelblue = 2131296482;

		public static final int lightyellow = 2131296410;

		public static final int lime = 2131296541;

		public static final int limegreen = 2131296530;

		public static final int linen = 2131296441;

		public static final int magenta = 2131296437;

		public static final int maroon = 2131296506;

		public static final int mediumaquamarine = 2131296519;

		public static final int mediumblue = 2131296550;

		public static final int mediumorchid = 2131296478;

		public static final int mediumpurple = 2131296493;

		public static final int mediumseagreen = 2131296529;

		public static final int mediumslateblue = 2131296510;

		public static final int mediumspringgreen = 2131296542;

		public static final int mediumturquoise = 2131296524;

		public static final int mediumvioletred = 2131296474;

		public static final int midnightblue = 2131296537;

		public static final int mintcream = 2131296445;

		public static final int mistyrose = 2131296420;

		public static final int moccasin = 2131296422;

		public static final int navajowhite = 2131296423;

		public static final int navy = 2131296552;

		public static final int oldlace = 2131296439;

		public static final int olive = 2131296504;

		public static final int olivedrab = 2131296515;

		public static final int orange = 2131296428;

		public static final int orangered = 2131296434;

		public static final int orchid = 2131296466;

		public static final int palegoldenrod = 2131296455;

		public static final int palegreen = 2131296491;

		public static final int paleturquoise = 2131296483;

		public static final int palevioletred = 2131296464;

		public static final int papayawhip = 2131296418;

		public static final int peachpuff = 2131296424;

		public static final int peru = 2131296472;

		public static final int pink = 2131296426;

		public static final int plum = 2131296461;

		public static final int powderblue = 2131296481;

		public static final int purple = 2131296505;

		public static final int red = 2131296438;

		public static final int rosybrown = 2131296477;

		public static final int royalblue = 2131296527;

		public static final int saddlebrown = 2131296496;

		public static final int salmon = 2131296443;

		public static final int sandybrown = 2131296449;

		public static final int seaShell = 2131296416;

		public static final int seagreen = 2131296533;

		public static final int sienna = 2131296489;

		public static final int silver = 2131296475;

		public static final int skyblue = 2131296501;

		public static final int slateblue = 2131296516;

		public static final int slategray = 2131296513;

		public static final int slategrey = 2131296514;

		public static final int snow = 2131296412;

		public static final int springgreen = 2131296540;

		public static final int steelblue = 2131296526;

		public static final int tan = 2131296470;

		public static final int teal = 2131296546;

		public static final int thistle = 2131296467;

		public static final int tomato = 2131296433;

		public static final int turquoise = 2131296528;

		public static final int violet = 2131296456;

		public static final int wheat = 2131296448;

		public static final int whitesmoke = 2131296446;

		public static final int yellow = 2131296411;
	}

	public static final class dimen {
		public static final int activity_horizontal_margin = 2131099648;

		public static final int activity_vertical_margin = 2131099649;

		public static final int dp_01 = 2131099654;

		public static final int dp_02 = 2131099655;

		public static final int dp_03 = 2131099656;

		public static final int dp_04 = 2131099657;

		public static final int dp_05 = 2131099658;

		public static final int dp_06 = 2131099659;

		public static final int dp_07 = 2131099660;

		public static final int dp_08 = 2131099661;

		public static final int dp_09 = 2131099662;

		public static final int dp_10 = 2131099663;

		public static final int dp_11 = 2131099664;

		public static final int dp_12 = 2131099665;

		public static final int dp_13 = 2131099666;

		public static final int dp_14 = 2131099667;

		public static final int dp_15 = 2131099668;

		public static final int dp_16 = 2131099669;

		public static final int dp_17 = 2131099670;

		public static final int dp_18 = 2131099671;

		public static final int dp_19 = 2131099672;

		public static final int dp_20 = 2131099673;

		public static final int dp_21 = 2131099674;

		public static final int dp_22 = 2131099675;

		public static final int dp_23 = 2131099676;

		public static final int dp_24 = 2131099677;

		public static final int dp_25 = 2131099678;

		public static final int dp_26 = 2131099679;

		public static final int dp_27 = 2131099680;

		public static final int dp_28 = 2131099681;

		public static final int dp_29 = 2131099682;

		public static final int dp_30 = 2131099683;

		public static final int dp_31 = 2131099684;

		public static final int dp_32 = 2131099685;

		public static final int dp_33 = 2131099686;

		public static final int dp_34 = 2131099687;

		public static final int dp_35 = 2131099688;

		public static final int dp_36 = 2131099689;

		public static final int dp_37 = 2131099690;

		public static final int dp_38 = 2131099691;

		public static final int dp_39 = 2131099692;

		public static final int dp_40 = 2131099693;

		public static final int dp_41 = 2131099694;

		public static final int dp_gropshop_date = 2131099696;

		public static final int dp_gropshop_destination = 2131099695;

		public static final int dp_gropshop_keywork = 2131099698;

		public static final int dp_gropshop_starleve = 2131099697;

		public static final int header_footer_internal_padding = 2131099741;

		public static final int header_footer_left_right_padding = 2131099739;

		public static final int header_footer_top_bottom_padding = 2131099740;

		public static final int indicator_corner_radius = 2131099737;

		public static final int indicator_internal_padding = 2131099738;

		public static final int indicator_right_padding = 2131099736;

		public static final int left_menu_width = 2131099653;

		public static final int media_controller_bottom_margin = 2131099776;

		public static final int media_controller_button_height = 2131099778;

		public static final int media_controller_button_width = 2131099779;

		public static final int media_controller_seekbar_height = 2131099774;

		public static final int media_controller_seekbar_width = 2131099773;

		public static final int media_controller_text_size = 2131099772;

		public static final int media_controller_top_margin = 2131099775;

		public static final int media_controller_view_height = 2131099777;

		public static final int padding_extra_large = 2131099771;

		public static final int padding_medium = 2131099770;

		public static final int padding_none = 2131099768;

		public static final int padding_small = 2131099769;

		public static final int right_menu_width = 2131099652;

		public static final int shadow_width = 2131099650;

		public static final int sp_05 = 2131099767;

		public static final int sp_06 = 2131099766;

		public static final int sp_07 = 2131099765;

		public static final int sp_08 = 2131099764;

		public static final int sp_09 = 2131099763;

		public static final int sp_10 = 2131099762;

		public static final int sp_11 = 2131099761;

		public static final int sp_12 = 2131099760;

		public static final int sp_13 = 2131099759;

		public static final int sp_14 = 2131099758;

		public static final int sp_15 = 2131099757;

		public static final int sp_16 = 2131099756;

		public static final int sp_17 = 2131099755;

		public static final int sp_18 = 2131099754;

		public static final int sp_19 = 2131099753;

		public static final int sp_20 = 2131099752;

		public static final int sp_21 = 2131099751;

		public static final int sp_22 = 2131099750;

		public static final int sp_23 = 2131099749;

		public static final int sp_24 = 2131099748;

		public static final int sp_25 = 2131099747;

		public static final int sp_26 = 2131099746;

		public static final int sp_27 = 2131099745;

		public static final int sp_28 = 2131099744;

		public static final int sp_29 = 2131099743;

		public static final int sp_30 = 2131099742;

		public static final int text_btn = 2131099704;

		public static final int text_business_area = 2131099722;

		public static final int text_dynamic_center_and_bottom = 2131099715;

		public static final int text_dynamic_content = 2131099713;

		public static final int text_dynamic_create_buttom = 2131099717;

		public static final int text_dynamic_create_top = 2131099716;

		public static final int text_dynamic_listview_attribute = 2131099721;

		public static final int text_dynamic_listview_btn = 2131099720;

		public static final int text_dynamic_listview_info = 2131099719;

		public static final int text_dynamic_listview_name = 2131099718;

		public static final int text_dynamic_title = 2131099712;

		public static final int text_dynamic_top = 2131099714;

		public static final int text_edt = 2131099703;

		public static final int text_find_listview_main = 2131099723;

		public static final int text_find_listview_min = 2131099724;

		public static final int text_grogshop_index_left = 2131099725;

		public static final int text_grogshop_index_right = 2131099726;

		public static final int text_grogshop_listview_name = 2131099727;

		public static final int text_grogshop_listview_price = 2131099729;

		public static final int text_grogshop_listview_room = 2131099728;

		public static final int text_grogshop_popupwindow_filter = 2131099730;

		public static final int text_item = 2131099705;

		public static final int text_item_left = 2131099706;

		public static final int text_item_right = 2131099707;

		public static final int text_item_sub = 2131099708;

		public static final int text_login_main = 2131099710;

		public static final int text_login_min = 2131099711;

		public static final int text_main = 2131099699;

		public static final int text_people_hub_expand_feeling = 2131099733;

		public static final int text_people_hub_expand_group = 2131099732;

		public static final int text_people_hub_listview_btn = 2131099735;

		public static final int text_people_hub_right_top = 2131099731;

		public static final int text_people_hub_searchbar = 2131099734;

		public static final int text_radiogroup = 2131099709;

		public static final int text_tab = 2131099702;

		public static final int text_title = 2131099700;

		public static final int text_top_title = 2131099701;

		public static final int topbar_fontSize = 2131099651;
	}

	public static final class id {
		public static final int North = 2131361823;

		public static final int South = 2131361824;

		public static final int East = 2131361822;

		public static final int West = 2131361825;

		public static final int decode = 2131361799;

		public static final int auto_focus = 2131361798;

		public static final int encode_succeeded = 2131361803;

		public static final int encode_failed = 2131361802;

		public static final int decode_succeeded = 2131361801;

		public static final int decode_failed = 2131361800;

		public static final int search_book_contents_failed = 2131361808;

		public static final int launch_product_query = 2131361804;

		public static final int restart_preview = 2131361806;

		public static final int return_scan_result = 2131361807;

		public static final int quit = 2131361805;

		public static final int search_book_contents_succeeded = 2131361809;

		public static final int webview = 2131361811;

		public static final int gridview = 2131361810;

		public static final int scrollview = 2131361812;

		public static final int left = 2131361815;

		public static final int right = 2131361816;

		public static final int fullscreen = 2131361817;

		public static final int margin = 2131361818;

		public static final int clamp = 2131361819;

		public static final int mirror = 2131361820;

		public static final int repeat = 2131361821;

		public static final int both = 2131361826;

		public static final int disabled = 2131361827;

		public static final int manualOnly = 2131361828;

		public static final int pullDownFromTop = 2131361829;

		public static final int pullFromEnd = 2131361830;

		public static final int pullFromStart = 2131361831;

		public static final int pullUpFromBottom = 2131361832;

		public static final int flip = 2131361833;

		public static final int rotate = 2131361834;

		public static final int viewflow = 2131362396;

		public static final int view_jiange = 2131362398;

		public static final int selected_view = 2131361792;

		public static final int item_view = 2131361793;

		public static final int item_bg = 2131361794;

		public static final int item_pic = 2131361795;

		public static final int item_tx = 2131361796;

		public static final int item_position = 2131361797;

		public static final int controller = 2131362355;

		public static final int ll_point = 2131361939;

		public static final int action_settings = 2131362409;

		public static final int video_inner_container = 2131362353;

		public static final int fl_inner = 2131362347;

		public static final int video_view = 2131362354;

		public static final int pull_to_refresh_image = 2131362343;

		public static final int pull_to_refresh_progress = 2131362344;

		public static final int pull_to_refresh_text = 2131362345;

		public static final int pull_to_refresh_sub_text = 2131362346;

		public static final int imgView = 2131362222;

		public static final int media_controller_progress = 2131362085;

		public static final int pause = 2131362083;

		public static final int time = 2131362084;

		public static final int toast_icon = 2131362363;

		public static final int message = 2131362364;

		public static final int progressbar = 2131362239;

		public static final int SecondaryProgress = 2131362408;
	}

	public static final class layout {
		public static final int biz_video_media_controller = 2130903082;

		public static final int image_item = 2130903114;

		public static final int pull_to_refresh_header = 2130903161;

		public static final int pull_to_refresh_header_horizontal = 2130903162;

		public static final int pull_to_refresh_header_vertical = 2130903163;

		public static final int super_vodeo_player_layout = 2130903168;

		public static final int toast = 2130903174;

		public static final int view_viewpager_in_listview_headview = 2130903182;
	}

	public static final class raw {
		public static final int beep = 2131034112;
	}

	public static final class menu {
		public static final int main = 2131492864;
	}

	public static final class string {
		public static final int hello_world = 2131165185;

		public static final int action_settings = 2131165184;

		public static final int pull_to_refresh_pull_label = 2131165186;

		public static final int pull_to_refresh_release_label = 2131165187;

		public static final int pull_to_refresh_refreshing_label = 2131165188;

		public static final int pull_to_refresh_from_bottom_pull_label = 2131165189;

		public static final int pull_to_refresh_from_bottom_release_label = 2131165190;

		public static final int pull_to_refresh_from_bottom_refreshing_label = 2131165191;

		public static final int exit_to_login_tips = 2131165192;

		public static final int no_datas = 2131165193;

		public static final int parse_error = 2131165194;

		public static final int tips = 2131165195;

		public static final int sure = 2131165196;

		public static final int cancel = 2131165197;

		public static final int herelight = 2131165198;

		public static final int companylight = 2131165199;

		public static final int companymessage = 2131165200;

		public static final int companypre_ferential = 2131165201;

		public static final int companypre_ferential_self = 2131165202;

		public static final int all_ferential = 2131165203;

		public static final int unrelevance = 2131165204;

		public static final int unrelevance_applied = 2131165205;

		public static final int relevance_not_sure = 2131165206;

		public static final int no_join_company = 2131165207;

		public static final int dynamic = 2131165208;

		public static final int business = 2131165209;

		public static final int find = 2131165210;

		public static final int hotel = 2131165211;

		public static final int people_hub = 2131165212;

		public static final int exit = 2131165213;

		public static final int retransmission = 2131165214;

		public static final int share = 2131165215;

		public static final int recommend = 2131165216;

		public static final int collect = 2131165217;

		public static final int refresh = 2131165218;

		public static final int copy_link = 2131165219;

		public static final int my = 2131165220;

		public static final int label_downError = 2131165221;

		public static final int capture_tip = 2131165222;

		public static final int capture_tip2 = 2131165223;

		public static final int only_choose_num = 2131165224;

		public static final int finish = 2131165225;

		public static final int invalidSD = 2131165226;

		public static final int photo = 2131165227;

		public static final int album = 2131165228;

		public static final int preview = 2131165229;

		public static final int unfinished = 2131165230;

		public static final int camera_cancel = 2131165231;

		public static final int no_photo = 2131165232;

		public static final int no_internet = 2131165233;

		public static final int generic_server_down = 2131165234;

		public static final int generic_error = 2131165235;

		public static final int pull_to_refresh_footer_refreshing_label = 2131165236;

		public static final int pull_to_refresh_footer_release_label = 2131165237;

		public static final int pull_to_refresh_footer_pull_label = 2131165238;

		public static final int xlistview_header_hint_normal = 2131165239;

		public static final int xlistview_header_hint_load_more_msg = 2131165240;

		public static final int xlistview_header_hint_ready = 2131165241;

		public static final int xlistview_header_hint_ready_load = 2131165242;

		public static final int xlistview_header_hint_loading = 2131165243;

		public static final int xlistview_header_hint_loading2 = 2131165244;

		public static final int xlistview_header_last_time = 2131165245;

		public static final int xlistview_footer_hint_normal = 2131165246;

		public static final int xlistview_footer_hint_ready = 2131165247;

		public static final int xlistview_footer_show_loading = 2131165248;
	}

	public static final class style {
		public static final int AppBaseTheme = 2131230720;

		public static final int AppTheme = 2131230721;

		public static final int video_progressbar_style = 2131230722;

		public static final int spinner_style_search = 2131230723;

		public static final int Theme_Index = 2131230724;

		public static final int radiogroup_style = 2131230725;

		public static final int popupwindow_style = 2131230726;

		public static final int AnimationFade = 2131230727;

		public static final int MyMoreMenu = 2131230728;

		public static final int anim_menu_bottombar = 2131230729;

		public static final int chat_text_date_style = 2131230730;

		public static final int chat_content_date_style = 2131230731;

		public static final int chat_text_name_style = 2131230732;

		public static final int textview = 2131230733;

		public static final int sex_style = 2131230734;

		public static final int activityAnimation = 2131230735;

		public static final int ShadowTextView = 2131230736;

		public static final int loading_dialog = 2131230737;

		public static final int Theme_ShareDialog = 2131230738;

		public static final int list_dialog = 2131230739;

		public static final int dialog = 2131230740;

		public static final int Translucent_NoTitle = 2131230741;

		public static final int Translucent_NoTitle_CircleMenu = 2131230742;

		public static final int mystyle = 2131230743;

		public static final int scale_style = 2131230744;

		public static final int dialog_anim = 2131230745;

		public static final int TransparentNoTitle = 2131230746;

		public static final int cricleBottomAnimation = 2131230747;
	}

	public static final class drawable {
		public static final int ic_launcher = 2130837742;

		public static final int addmenu = 2130837504;

		public static final int alarm = 2130837506;

		public static final int animation_loading = 2130837508;

		public static final int arrow_next = 2130837511;

		public static final int arrow_pre = 2130837512;

		public static final int back = 2130837513;

		public static final int background_tab = 2130837515;

		public static final int bg_black_a10_selector = 2130837529;

		public static final int bg_btn_gray_noraml = 2130837530;

		public static final int bg_btn_guide_normal = 2130837531;

		public static final int bg_btn_guide_pressed = 2130837532;

		public static final int bg_btn_orange_noraml = 2130837533;

		public static final int bg_btn_orange_pressed = 2130837534;

		public static final int bg_business_area_one = 2130837535;

		public static final int bg_business_area_one2 = 2130837536;

		public static final int bg_business_area_one_normal = 2130837537;

		public static final int bg_business_area_one_pressed = 2130837538;

		public static final int bg_business_area_two = 2130837539;

		public static final int bg_business_area_two2 = 2130837540;

		public static final int bg_business_area_two2_pressed = 2130837541;

		public static final int bg_checkbox = 2130837543;

		public static final int bg_discorver_item = 2130837544;

		public static final int bg_dynamic_button = 2130837545;

		public static final int bg_dynamic_comment_listview = 2130837546;

		public static final int bg_dynamic_personal = 2130837547;

		public static final int bg_dynamic_textview = 2130837548;

		public static final int bg_dynamic_unassociation_textiew = 2130837549;

		public static final int bg_dynamic_unrelevance_search = 2130837550;

		public static final int bg_enterprise_branch_logo = 2130837551;

		public static final int bg_enterprise_member_card = 2130837552;

		public static final int bg_expand_listview_group = 2130837553;

		public static final int bg_expandlistview = 2130837554;

		public static final int bg_find_lighting_red = 2130837555;

		public static final int bg_find_listview = 2130837556;

		public static final int bg_find_red_point = 2130837557;

		public static final int bg_gether = 2130837558;

		public static final int bg_gether_detail = 2130837559;

		public static final int bg_gridview = 2130837560;

		public static final int bg_grogshop_index = 2130837561;

		public static final int bg_grogshop_search_button = 2130837562;

		public static final int bg_hotel_listview = 2130837563;

		public static final int bg_input_normal = 2130837564;

		public static final int bg_input_pressed = 2130837565;

		public static final int bg_item_all = 2130837566;

		public static final int bg_item_all_f = 2130837567;

		public static final int bg_item_bottom = 2130837568;

		public static final int bg_item_bottom_f = 2130837569;

		public static final int bg_item_center = 2130837570;

		public static final int bg_item_center_f = 2130837571;

		public static final int bg_item_normal = 2130837572;

		public static final int bg_item_pressed = 2130837573;

		public static final int bg_item_top = 2130837574;

		public static final int bg_item_top_f = 2130837575;

		public static final int bg_leave_message = 2130837576;

		public static final int bg_leave_message_list = 2130837577;

		public static final int bg_listview_people_hub = 2130837579;

		public static final int bg_ll_lighting = 2130837580;

		public static final int bg_member_card = 2130837581;

		public static final int bg_member_card_get = 2130837582;

		public static final int bg_member_card_list_normal = 2130837583;

		public static final int bg_member_card_list_pressed = 2130837584;

		public static final int bg_more_bottom_gray = 2130837585;

		public static final int bg_more_bottom_orange = 2130837586;

		public static final int bg_more_find_new_people_hub = 2130837587;

		public static final int bg_more_left_gray = 2130837588;

		public static final int bg_more_right_blue_find_listview = 2130837589;

		public static final int bg_more_right_gray = 2130837590;

		public static final int bg_more_right_gray_small = 2130837591;

		public static final int bg_more_top_gray = 2130837592;

		public static final int bg_more_two_gray_right = 2130837593;

		public static final int bg_more_two_orange = 2130837594;

		public static final int bg_more_two_orange_right = 2130837595;

		public static final int bg_new_count = 2130837596;

		public static final int bg_no_data = 2130837597;

		public static final int bg_people_hub_bottom_search = 2130837598;

		public static final int bg_people_hub_bottom_search_bar = 2130837599;

		public static final int bg_personal_member_card = 2130837600;

		public static final int bg_pull_popupwindows = 2130837601;

		public static final int bg_selector_moren = 2130837603;

		public static final int bg_selector_pic_normal = 2130837604;

		public static final int bg_selector_pic_pressed = 2130837605;

		public static final int bg_shaixuan_float = 2130837606;

		public static final int bg_tag = 2130837607;

		public static final int bg_tag2 = 2130837608;

		public static final int bg_transparent = 2130837610;

		public static final int bg_unassociation_listview = 2130837611;

		public static final int bg_user_button_left = 2130837612;

		public static final int bg_user_button_right = 2130837613;

		public static final int bg_user_edt_one = 2130837614;

		public static final int bg_user_edt_two = 2130837615;

		public static final int bg_white = 2130837617;

		public static final int biz_video_play = 2130837621;

		public static final int biz_video_pause = 2130837620;

		public static final int biz_video_bar_bg = 2130837619;

		public static final int biz_video_progressbar = 2130837623;

		public static final int biz_video_progress_thumb = 2130837622;

		public static final int bt_nobgd = 2130837624;

		public static final int btn_dynamic_normal = 2130837629;

		public static final int btn_dynamic_pressed = 2130837630;

		public static final int btn_dynamic_search_normal = 2130837631;

		public static final int btn_dynamic_search_pressed = 2130837632;

		public static final int btn_left_normal = 2130837634;

		public static final int btn_left_pressed = 2130837635;

		public static final int btn_people_hub_top_centre_normal = 2130837636;

		public static final int btn_people_hub_top_centre_pressed = 2130837637;

		public static final int btn_people_hub_top_left_normal = 2130837638;

		public static final int btn_people_hub_top_left_pressed = 2130837639;

		public static final int btn_people_hub_top_right_normal = 2130837640;

		public static final int btn_people_hub_top_right_pressed = 2130837641;

		public static final int btn_pressed = 2130837642;

		public static final int btn_right_normal = 2130837643;

		public static final int btn_right_pressed = 2130837644;

		public static final int btn_title_normal = 2130837645;

		public static final int button_bg_blue_normal = 2130837650;

		public static final int button_bg_blue_pressed = 2130837651;

		public static final int cancel_bg_normal = 2130837654;

		public static final int cancel_bg_pressed = 2130837655;

		public static final int chat_from_bg_normal = 2130837656;

		public static final int chat_from_bg_pressed = 2130837657;

		public static final int chat_to_bg_normal = 2130837658;

		public static final int chat_to_bg_pressed = 2130837659;

		public static final int chatting_biaoqing_btn_enable = 2130837660;

		public static final int chatting_biaoqing_btn_normal = 2130837661;

		public static final int circle_comment = 2130837664;

		public static final int circle_praise = 2130837665;

		public static final int coment_pressed = 2130837667;

		public static final int comment_bg = 2130837668;

		public static final int comment_bg_left = 2130837669;

		public static final int comment_bg_right = 2130837670;

		public static final int contact_list_buddy_item_bg = 2130837671;

		public static final int contact_list_item_bg_selector = 2130837672;

		public static final int daohang = 2130837678;

		public static final int daohangbeijing = 2130837679;

		public static final int default_indicator_arrow = 2130837681;

		public static final int default_indicator_rotate = 2130837682;

		public static final int divider_point_red = 2130837683;

		public static final int edt_dynamic_normal = 2130837685;

		public static final int edt_dynamic_pressed = 2130837686;

		public static final int expand_listview_item_bottom = 2130837687;

		public static final int expand_listview_item_bottom_pressed = 2130837688;

		public static final int expand_listview_item_center = 2130837689;

		public static final int expand_listview_item_center_pressed = 2130837690;

		public static final int expand_listview_item_top = 2130837691;

		public static final int expand_listview_item_top_pressed = 2130837692;

		public static final int fenge_blue = 2130837694;

		public static final int fenge_vertical_blue = 2130837695;

		public static final int fenge_vertical_orange = 2130837696;

		public static final int fengge = 2130837697;

		public static final int fengge_blue_vertical = 2130837698;

		public static final int fengge_edt = 2130837699;

		public static final int fengge_expand = 2130837700;

		public static final int fengge_expand_listview = 2130837701;

		public static final int fengge_people_hub_sub_listview = 2130837702;

		public static final int fenggeabk = 2130837703;

		public static final int fenggexian_business_area = 2130837704;

		public static final int fenggexian_shu = 2130837705;

		public static final int gengduo_down = 2130837707;

		public static final int gengduo_up = 2130837708;

		public static final int geren = 2130837709;

		public static final int geren_black = 2130837710;

		public static final int geren_gray = 2130837711;

		public static final int gezibeijing = 2130837712;

		public static final int ic_pulltorefresh_arrow = 2130837744;

		public static final int ic_pulltorefresh_arrow_up = 2130837745;

		public static final int icon_addpic_focused = 2130837747;

		public static final int icon_addpic_unfocused = 2130837748;

		public static final int icon_address_exhibitor = 2130837749;

		public static final int icon_address_gray = 2130837750;

		public static final int icon_auth = 2130837752;

		public static final int icon_back = 2130837753;

		public static final int icon_back_pressed = 2130837755;

		public static final int icon_business_area_gray = 2130837756;

		public static final int icon_calling_card = 2130837758;

		public static final int icon_camera = 2130837759;

		public static final int icon_changzhujiudian = 2130837762;

		public static final int icon_checkbox_gray_cancel = 2130837764;

		public static final int icon_checkbox_green_sure = 2130837767;

		public static final int icon_circle = 2130837770;

		public static final int icon_clear = 2130837773;

		public static final int icon_close = 2130837774;

		public static final int icon_collect_love = 2130837775;

		public static final int icon_collect_love_gray = 2130837776;

		public static final int icon_comment_gray = 2130837780;

		public static final int icon_data_select = 2130837791;

		public static final int icon_dingdang = 2130837799;

		public static final int icon_dingwei = 2130837800;

		public static final int icon_discovery_circle = 2130837801;

		public static final int icon_dongtai = 2130837802;

		public static final int icon_et_auth = 2130837809;

		public static final int icon_et_clear = 2130837810;

		public static final int icon_et_man = 2130837811;

		public static final int icon_et_password = 2130837812;

		public static final int icon_et_phone = 2130837813;

		public static final int icon_event_gray = 2130837814;

		public static final int icon_exit_black = 2130837815;

		public static final int icon_fans_preferential_search = 2130837816;

		public static final int icon_female = 2130837818;

		public static final int icon_filtered = 2130837820;

		public static final int icon_find_gray = 2130837821;

		public static final int icon_gether_address = 2130837824;

		public static final int icon_gether_address_white = 2130837825;

		public static final int icon_gether_cost = 2130837826;

		public static final int icon_gether_time = 2130837827;

		public static final int icon_gether_time_white = 2130837828;

		public static final int icon_gether_user = 2130837829;

		public static final int icon_guanjianzi = 2130837831;

		public static final int icon_hotel_gray = 2130837838;

		public static final int icon_left_menu = 2130837840;

		public static final int icon_left_menu_pressed = 2130837841;

		public static final int icon_lightting = 2130837843;

		public static final int icon_love_blue = 2130837852;

		public static final int icon_love_gray = 2130837853;

		public static final int icon_male = 2130837855;

		public static final int icon_marka = 2130837856;

		public static final int icon_mine_gray = 2130837857;

		public static final int icon_more = 2130837860;

		public static final int icon_notify = 2130837867;

		public static final int icon_order_user = 2130837868;

		public static final int icon_people_hub_bottom_search = 2130837873;

		public static final int icon_people_hub_gray = 2130837874;

		public static final int icon_phone_gray = 2130837876;

		public static final int icon_photo_download = 2130837877;

		public static final int icon_photo_thransfor = 2130837878;

		public static final int icon_queding_focused = 2130837881;

		public static final int icon_queding_unfocused = 2130837882;

		public static final int icon_quxiao_focused = 2130837883;

		public static final int icon_quxiao_unfocused = 2130837884;

		public static final int icon_remark_name_bg = 2130837889;

		public static final int icon_renzheng = 2130837890;

		public static final int icon_ruzhu = 2130837894;

		public static final int icon_saoyisao = 2130837895;

		public static final int icon_setting_user = 2130837900;

		public static final int icon_shanchu_focused = 2130837903;

		public static final int icon_shanchu_unfocused = 2130837904;

		public static final int icon_share_normal = 2130837906;

		public static final int icon_shared_normal2 = 2130837907;

		public static final int icon_shared_pressed = 2130837908;

		public static final int icon_shared_pressed2 = 2130837909;

		public static final int icon_shoucan = 2130837913;

		public static final int icon_shouye_gray = 2130837914;

		public static final int icon_showimage_nodata = 2130837916;

		public static final int icon_tag_normal = 2130837921;

		public static final int icon_tag_pressed = 2130837922;

		public static final int icon_tuifang = 2130837926;

		public static final int icon_unit = 2130837927;

		public static final int icon_user_article = 2130837929;

		public static final int icon_user_centre_no_login = 2130837930;

		public static final int icon_user_preproty = 2130837932;

		public static final int icon_xiala = 2130837937;

		public static final int icon_xiala_pagehome = 2130837938;

		public static final int icon_xingji = 2130837939;

		public static final int indicator_bg_bottom = 2130837940;

		public static final int indicator_bg_top = 2130837941;

		public static final int indicator_expanded = 2130837942;

		public static final int indicator_unexpanded = 2130837945;

		public static final int input_bg_normal = 2130837946;

		public static final int input_bg_pressed = 2130837947;

		public static final int left_menu_btn_left = 2130837952;

		public static final int left_shadow = 2130837953;

		public static final int line_left = 2130837954;

		public static final int line_right = 2130837955;

		public static final int list_group_item_background = 2130837959;

		public static final int list_group_item_background_selected = 2130837960;

		public static final int list_group_item_background_unselected = 2130837961;

		public static final int list_selected = 2130837965;

		public static final int loading = 2130837970;

		public static final int loading1 = 2130837971;

		public static final int loading2 = 2130837973;

		public static final int loading3 = 2130837974;

		public static final int loading4 = 2130837976;

		public static final int loading5 = 2130837977;

		public static final int loading6 = 2130837978;

		public static final int loading7 = 2130837979;

		public static final int loading8 = 2130837980;

		public static final int loading9 = 2130837981;

		public static final int loading10 = 2130837972;

		public static final int loading_2 = 2130837982;

		public static final int logo = 2130837986;

		public static final int logo_innsharedzone = 2130837987;

		public static final int new_arrow_down = 2130837993;

		public static final int new_arrow_next = 2130837994;

		public static final int new_progressbar = 2130837995;

		public static final int new_progressbar_anim = 2130837996;

		public static final int nophoto = 2130837997;

		public static final int plubin_camera_del_focused = 2130837999;

		public static final int plugin_camera_album_back = 2130838000;

		public static final int plugin_camera_albumbackground = 2130838001;

		public static final int plugin_camera_back_btn = 2130838002;

		public static final int plugin_camera_back_btn_pressed = 2130838003;

		public static final int plugin_camera_bottom_bar = 2130838004;

		public static final int plugin_camera_cancel = 2130838005;

		public static final int plugin_camera_cancel_pressed = 2130838006;

		public static final int plugin_camera_choose_back = 2130838007;

		public static final int plugin_camera_choosed = 2130838008;

		public static final int plugin_camera_del_state = 2130838009;

		public static final int plugin_camera_del_unfocused = 2130838010;

		public static final int plugin_camera_filenum = 2130838011;

		public static final int plugin_camera_no_pictures = 2130838012;

		public static final int plugin_camera_ok_btn_state = 2130838013;

		public static final int plugin_camera_pic_choose_selector = 2130838014;

		public static final int plugin_camera_preview_focused = 2130838015;

		public static final int plugin_camera_preview_pressed = 2130838016;

		public static final int plugin_camera_preview_unselected = 2130838017;

		public static final int plugin_camera_send_focused = 2130838018;

		public static final int plugin_camera_send_pressed = 2130838019;

		public static final int plugin_camera_send_unselected = 2130838020;

		public static final int plugin_camera_title_bar = 2130838021;

		public static final int plugin_camera_title_btn_back = 2130838022;

		public static final int plugin_camera_title_btn_cancel = 2130838023;

		public static final int plugin_camera_title_btn_preview = 2130838024;

		public static final int point_normal15 = 2130838025;

		public static final int point_pressed15 = 2130838026;

		public static final int popupwindow_filter_text_bg = 2130838027;

		public static final int progress_horizontal = 2130838028;

		public static final int right_shadow = 2130838029;

		public static final int select_btn_gether_normal = 2130838030;

		public static final int select_btn_gether_pressed = 2130838031;

		public static final int select_checkbox_normal_bg = 2130838032;

		public static final int select_checkbox_pressed_bg = 2130838033;

		public static final int select_comment_left = 2130838034;

		public static final int select_comment_right = 2130838035;

		public static final int select_normal_business_info = 2130838036;

		public static final int select_normal_dynamic = 2130838037;

		public static final int select_normal_exhibitor = 2130838038;

		public static final int select_normal_find = 2130838039;

		public static final int select_normal_introduce = 2130838040;

		public static final int select_normal_message = 2130838041;

		public static final int select_normal_new_member = 2130838042;

		public static final int select_normal_preferential = 2130838043;

		public static final int select_normal_recommend = 2130838044;

		public static final int select_normal_schedule = 2130838045;

		public static final int select_normal_together = 2130838046;

		public static final int select_pressed_attention = 2130838047;

		public static final int select_pressed_business_info = 2130838048;

		public static final int select_pressed_dynamic = 2130838049;

		public static final int select_pressed_exhibitor = 2130838050;

		public static final int select_pressed_find = 2130838051;

		public static final int select_pressed_introduce = 2130838052;

		public static final int select_pressed_message = 2130838053;

		public static final int select_pressed_new_member = 2130838054;

		public static final int select_pressed_preferential = 2130838055;

		public static final int select_pressed_recommend = 2130838056;

		public static final int select_pressed_schedule = 2130838057;

		public static final int select_pressed_together = 2130838058;

		public static final int selector_album_btn = 2130838059;

		public static final int selector_bg_blue_darkblue = 2130838060;

		public static final int selector_bg_btn_orange2dark_orange = 2130838061;

		public static final int selector_bg_btn_orange2gray = 2130838062;

		public static final int selector_bg_business_area_two2 = 2130838063;

		public static final int selector_bg_find_listview = 2130838064;

		public static final int selector_bg_item = 2130838065;

		public static final int selector_bg_item_all = 2130838066;

		public static final int selector_bg_item_bottom = 2130838067;

		public static final int selector_bg_item_center = 2130838068;

		public static final int selector_bg_item_top = 2130838069;

		public static final int selector_bg_member_card_list = 2130838070;

		public static final int selector_biaoqing = 2130838071;

		public static final int selector_black_2_gray = 2130838072;

		public static final int selector_blue_2_gray = 2130838073;

		public static final int selector_btn_drawable = 2130838074;

		public static final int selector_btn_dynamic = 2130838075;

		public static final int selector_btn_dynamic_search = 2130838076;

		public static final int selector_btn_gether_orange_and_gray = 2130838077;

		public static final int selector_btn_left = 2130838078;

		public static final int selector_btn_right = 2130838079;

		public static final int selector_business_area = 2130838080;

		public static final int selector_business_area_one = 2130838081;

		public static final int selector_business_info = 2130838082;

		public static final int selector_buttom_line = 2130838083;

		public static final int selector_button_nr = 2130838084;

		public static final int selector_chat_from_bg = 2130838085;

		public static final int selector_chat_to_bg = 2130838086;

		public static final int selector_checkbox3 = 2130838087;

		public static final int selector_checkbox_identity = 2130838089;

		public static final int selector_checkbox_room = 2130838091;

		public static final int selector_dynamic = 2130838099;

		public static final int selector_dynamic_bg = 2130838100;

		public static final int selector_edt_dynamic = 2130838102;

		public static final int selector_exhibition = 2130838104;

		public static final int selector_expand_listview_item_bottom_white2gray = 2130838105;

		public static final int selector_expand_listview_item_center_white2gray = 2130838106;

		public static final int selector_expand_listview_item_top_white2gray = 2130838107;

		public static final int selector_expand_listview_people_hub_group = 2130838108;

		public static final int selector_fill_screend_listview_item_bg = 2130838109;

		public static final int selector_find = 2130838110;

		public static final int selector_gray_write = 2130838113;

		public static final int selector_grideview_w2g = 2130838114;

		public static final int selector_grogshop_listview = 2130838116;

		public static final int selector_image_click = 2130838117;

		public static final int selector_input_bg = 2130838119;

		public static final int selector_input_send = 2130838120;

		public static final int selector_introduce = 2130838121;

		public static final int selector_item_half_black = 2130838122;

		public static final int selector_listview = 2130838124;

		public static final int selector_listview_item_click = 2130838125;

		public static final int selector_listview_item_white2gray = 2130838126;

		public static final int selector_listview_people_hub_item = 2130838127;

		public static final int selector_message = 2130838131;

		public static final int selector_more = 2130838132;

		public static final int selector_new_member = 2130838133;

		public static final int selector_normal_attention = 2130838134;

		public static final int selector_null2gray = 2130838135;

		public static final int selector_null2half = 2130838136;

		public static final int selector_null2lucency = 2130838137;

		public static final int selector_null_and_check = 2130838138;

		public static final int selector_orange_2_gray = 2130838142;

		public static final int selector_people_hub_btn_centre = 2130838145;

		public static final int selector_people_hub_btn_left = 2130838146;

		public static final int selector_people_hub_btn_right = 2130838147;

		public static final int selector_preferential = 2130838148;

		public static final int selector_recommend = 2130838150;

		public static final int selector_red_2_gray = 2130838151;

		public static final int selector_return = 2130838153;

		public static final int selector_schedule = 2130838157;

		public static final int selector_sex_bottom_bg = 2130838159;

		public static final int selector_sex_cancel_bg = 2130838160;

		public static final int selector_sex_top_bg = 2130838161;

		public static final int selector_shadow_white2gray_bottom = 2130838162;

		public static final int selector_shadow_white2gray_center = 2130838163;

		public static final int selector_shadow_white2gray_top = 2130838164;

		public static final int selector_shared_button = 2130838165;

		public static final int selector_spinner = 2130838166;

		public static final int selector_text_rw = 2130838169;

		public static final int selector_textview = 2130838170;

		public static final int selector_textview_business_area = 2130838171;

		public static final int selector_title_btn = 2130838174;

		public static final int selector_together = 2130838175;

		public static final int selector_top_back = 2130838177;

		public static final int selector_translucent2gray = 2130838179;

		public static final int selector_user = 2130838181;

		public static final int selector_white2grayitem = 2130838183;

		public static final int send_btn = 2130838185;

		public static final int send_btn_nor = 2130838186;

		public static final int send_btn_pressed = 2130838187;

		public static final int sex_bottom_pressed = 2130838188;

		public static final int sex_buttom_normal = 2130838189;

		public static final int sex_top_normal = 2130838190;

		public static final int sex_top_pressed = 2130838191;

		public static final int shape_album_btn_normal = 2130838192;

		public static final int shape_album_btn_pressed = 2130838193;

		public static final int shape_bg_black = 2130838196;

		public static final int shape_bg_button = 2130838197;

		public static final int shape_bg_button_orange = 2130838198;

		public static final int shape_bg_gray = 2130838199;

		public static final int shape_bg_loading = 2130838200;

		public static final int shape_bg_main = 2130838201;

		public static final int shape_bg_main_dark = 2130838202;

		public static final int shape_bg_null = 2130838203;

		public static final int shape_bg_white = 2130838204;

		public static final int shape_blue_bg = 2130838206;

		public static final int shape_exhibition_light_blue = 2130838216;

		public static final int shape_find_blue = 2130838217;

		public static final int shape_find_blue_dark = 2130838218;

		public static final int shape_gray_bg = 2130838221;

		public static final int shape_gray_imageview = 2130838222;

		public static final int shape_gray_item_click = 2130838223;

		public static final int shape_gray_more = 2130838224;

		public static final int shape_half_black = 2130838227;

		public static final int shape_line_gray = 2130838233;

		public static final int shape_null = 2130838244;

		public static final int shape_orange_bg = 2130838245;

		public static final int shape_popupwindow_text_bg = 2130838246;

		public static final int shape_red = 2130838248;

		public static final int shape_red_bg = 2130838249;

		public static final int shape_return_normal = 2130838253;

		public static final int shape_return_pressed = 2130838254;

		public static final int shape_shadow_bottom_gray = 2130838264;

		public static final int shape_shadow_bottom_white = 2130838265;

		public static final int shape_shadow_center_gray = 2130838266;

		public static final int shape_shadow_center_white = 2130838267;

		public static final int shape_shadow_top_gray = 2130838269;

		public static final int shape_shadow_top_white = 2130838270;

		public static final int shape_textview_pressed = 2130838278;

		public static final int shape_top_blue = 2130838279;

		public static final int shape_top_click_range = 2130838280;

		public static final int shape_translucent = 2130838281;

		public static final int shape_transparency = 2130838282;

		public static final int shape_transparency_picture = 2130838283;

		public static final int shape_white = 2130838284;

		public static final int shape_white_bg = 2130838285;

		public static final int shape_yellow_drak = 2130838286;

		public static final int slide_btn_blue = 2130838288;

		public static final int slide_btn_blue_on = 2130838289;

		public static final int slide_btn_green = 2130838290;

		public static final int slide_btn_green_on = 2130838291;

		public static final int slide_btn_off = 2130838292;

		public static final int slide_btn_orange = 2130838293;

		public static final int slide_btn_orange_on = 2130838294;

		public static final int slide_btn_red = 2130838295;

		public static final int slide_btn_red_on = 2130838296;

		public static final int slide_btn_thumb = 2130838297;

		public static final int spinner_down = 2130838304;

		public static final int spinner_focus_down = 2130838305;

		public static final int spinner_focus_up = 2130838306;

		public static final int spinner_normal = 2130838307;

		public static final int spinner_pressed = 2130838308;

		public static final int spinner_pressed_down = 2130838309;

		public static final int spinner_pressed_up = 2130838310;

		public static final int spinner_selector_search = 2130838311;

		public static final int spinner_up = 2130838312;

		public static final int startindex = 2130838365;

		public static final int super_vodeo_player_layout = 2130838367;

		public static final int tab_bottom_menu = 2130838369;

		public static final int tab_line = 2130838373;

		public static final int text_while = 2130838385;

		public static final int textbg = 2130838386;

		public static final int tibiao = 2130838387;

		public static final int toast = 2130838388;

		public static final int toast_ok_icon = 2130838390;

		public static final int toast_error_icon = 2130838389;

		public static final int v2_black_line = 2130838394;

		public static final int video_format_switcher_bg = 2130838395;

		public static final int white_border1 = 2130838397;

		public static final int xiadaohang_rediogroup = 2130838398;

		public static final int xiaofenge = 2130838399;

		public static final int xiaofengge = 2130838400;

		public static final int xuanzhong = 2130838402;

		public static final int xuanzhong2 = 2130838403;

		public static final int xuanzhong2_null = 2130838404;

		public static final int xuanzhongzhuangtai_wb = 2130838405;

		public static final int xuxian = 2130838406;

		public static final int xuxian_leavemessage = 2130838407;
	}

	public static final class styleable {
		public static final int[] SlidingMenu = { 2130771968, 2130771969, 2130771970, 2130771971, 2130771972,
				2130771973, 2130771974, 2130771975, 2130771976, 2130771977, 2130771978, 2130771979, 2130771980,
				2130771981 };

		public static final int SlidingMenu_mode = 0;

		public static final int SlidingMenu_viewAbove = 1;

		public static final int SlidingMenu_viewBehind = 2;

		public static final int SlidingMenu_behindOffset = 3;

		public static final int SlidingMenu_behindWidth = 4;

		public static final int SlidingMenu_behindScrollScale = 5;

		public static final int SlidingMenu_touchModeAbove = 6;

		public static final int SlidingMenu_touchModeBehind = 7;

		public static final int SlidingMenu_shadowDrawable = 8;

		public static final int SlidingMenu_shadowWidth = 9;

		public static final int SlidingMenu_fadeEnabled = 10;

		public static final int SlidingMenu_fadeDegree = 11;

		public static final int SlidingMenu_selectorEnabled = 12;

		public static final int SlidingMenu_selectorDrawable = 13;

		public static final int[] PagerSlidingTabStrip = { 2130771996, 2130771997, 2130771998, 2130771999, 2130772000,
				2130772001, 2130772002, 2130772003, 2130772004, 2130772005, 2130772006, 2130772007, 2130772008,
				2130772009, 2130772010 };

		public static final int PagerSlidingTabStrip_indicatorColor = 0;

		public static final int PagerSlidingTabStrip_underlineColor = 1;

		public static final int PagerSlidingTabStrip_zmsTabTextSize = 2;

		public static final int PagerSlidingTabStrip_zmsTabTextColor = 3;

		public static final int PagerSlidingTabStrip_zmsSelectedTabTextSize = 4;

		public static final int PagerSlidingTabStrip_zmsSelectedTabTextColor = 5;

		public static final int PagerSlidingTabStrip_dividerColor = 6;

		public static final int PagerSlidingTabStrip_indicatorHeight = 7;

		public static final int PagerSlidingTabStrip_underlineHeight = 8;

		public static final int PagerSlidingTabStrip_dividerPadding = 9;

		public static final int PagerSlidingTabStrip_tabPaddingLeftRight = 10;

		public static final int PagerSlidingTabStrip_scrollOffset = 11;

		public static final int PagerSlidingTabStrip_tabBackground = 12;

		public static final int PagerSlidingTabStrip_shouldExpand = 13;

		public static final int PagerSlidingTabStrip_textAllCaps = 14;

		public static final int[] PullToRefresh = { 2130772029, 2130772030, 2130772031, 2130772032, 2130772033,
				2130772034, 2130772035, 2130772036, 2130772037, 2130772038, 2130772039, 2130772040, 2130772041,
				2130772042, 2130772043, 2130772044, 2130772045, 2130772046, 2130772047 };

		public static final int PullToRefresh_ptrRefreshableViewBackground = 0;

		public static final int PullToRefresh_ptrHeaderBackground = 1;

		public static final int PullToRefresh_ptrHeaderTextColor = 2;

		public static final int PullToRefresh_ptrHeaderSubTextColor = 3;

		public static final int PullToRefresh_ptrMode = 4;

		public static final int PullToRefresh_ptrShowIndicator = 5;

		public static final int PullToRefresh_ptrDrawable = 6;

		public static final int PullToRefresh_ptrDrawableStart = 7;

		public static final int PullToRefresh_ptrDrawableEnd = 8;

		public static final int PullToRefresh_ptrOverScroll = 9;

		public static final int PullToRefresh_ptrHeaderTextAppearance = 10;

		public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;

		public static final int PullToRefresh_ptrAnimationStyle = 12;

		public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 13;

		public static final int PullToRefresh_ptrListViewExtrasEnabled = 14;

		public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;

		public static final int PullToRefresh_ptrAdapterViewBackground = 16;

		public static final int PullToRefresh_ptrDrawableTop = 17;

		public static final int PullToRefresh_ptrDrawableBottom = 18;

		public static final int[] CircleImageView = { 2130772023 };

		public static final int CircleImageView_name = 0;

		public static final int[] Circle = { 2130772019, 2130772020, 2130772021, 2130772022 };

		public static final int Circle_circleBackground = 0;

		public static final int Circle_firstChildPosition = 1;

		public static final int Circle_rotateToCenter = 2;

		public static final int Circle_isRotating = 3;

		public static final int[] CripRoundedImageView = { 16843037, 2130772011, 2130772012, 2130772013, 2130772014,
				2130772015, 2130772016, 2130772017, 2130772018 };

		public static final int CripRoundedImageView_android_scaleType = 0;

		public static final int CripRoundedImageView_riv_corner_radius = 1;

		public static final int CripRoundedImageView_riv_border_width = 2;

		public static final int CripRoundedImageView_riv_border_color = 3;

		public static final int CripRoundedImageView_riv_mutate_background = 4;

		public static final int CripRoundedImageView_riv_oval = 5;

		public static final int CripRoundedImageView_riv_tile_mode = 6;

		public static final int CripRoundedImageView_riv_tile_mode_x = 7;

		public static final int CripRoundedImageView_riv_tile_mode_y = 8;

		public static final int[] roundedimageview = { 2130771993, 2130771994, 2130771995 };

		public static final int roundedimageview_roundedimageview_border_thickness = 0;

		public static final int roundedimageview_roundedimageview_border_outside_color = 1;

		public static final int roundedimageview_roundedimageview_border_inside_color = 2;

		public static final int[] ArcLayout = { 2130772024, 2130772025, 2130772026 };

		public static final int ArcLayout_fromDegrees = 0;

		public static final int ArcLayout_toDegrees = 1;

		public static final int ArcLayout_childSize = 2;

		public static final int[] ArcMenu = { 2130772024, 2130772025, 2130772026 };

		public static final int ArcMenu_fromDegrees = 0;

		public static final int ArcMenu_toDegrees = 1;

		public static final int ArcMenu_childSize = 2;

		public static final int[] RayLayout = { 2130772027 };

		public static final int RayLayout_leftHolderWidth = 0;

		public static final int[] ViewFlow = { 2130772028 };

		public static final int ViewFlow_sidebuffer = 0;

		public static final int[] bottomTabView = { 2130771982, 2130771983, 2130771984, 2130771985, 2130771986,
				2130771987, 2130771988, 2130771989, 2130771990, 2130771991, 2130771992 };

		public static final int bottomTabView_tab_names = 0;

		public static final int bottomTabView_tab_ids = 1;

		public static final int bottomTabView_tab_normal_color = 2;

		public static final int bottomTabView_tab_selected_color = 3;

		public static final int bottomTabView_tab_text_size = 4;

		public static final int bottomTabView_tab_devider = 5;

		public static final int bottomTabView_tab_devider_enable = 6;

		public static final int bottomTabView_tab_devider_margin = 7;

		public static final int bottomTabView_tab_duration = 8;

		public static final int bottomTabView_tab_background = 9;

		public static final int bottomTabView_tab_selected_drable = 10;

		public static final int[] ReflectionRelativeLayout = { 2130772065, 2130772066, 2130772067, 2130772068,
				2130772069 };

		public static final int ReflectionRelativeLayout_value = 0;

		public static final int ReflectionRelativeLayout_pos = 1;

		public static final int ReflectionRelativeLayout_waterreflection = 2;

		public static final int ReflectionRelativeLayout_isfirst = 3;

		public static final int ReflectionRelativeLayout_islast = 4;

		public static final int[] PercentLayout_Layout = { 2130772048, 2130772049, 2130772050, 2130772051, 2130772052,
				2130772053, 2130772054, 2130772055, 2130772056, 2130772057, 2130772058, 2130772059, 2130772060,
				2130772061, 2130772062, 2130772063, 2130772064 };

		public static final int PercentLayout_Layout_layout_widthPercent = 0;

		public static final int PercentLayout_Layout_layout_heightPercent = 1;

		public static final int PercentLayout_Layout_layout_marginPercent = 2;

		public static final int PercentLayout_Layout_layout_marginLeftPercent = 3;

		public static final int PercentLayout_Layout_layout_marginTopPercent = 4;

		public static final int PercentLayout_Layout_layout_marginRightPercent = 5;

		public static final int PercentLayout_Layout_layout_marginBottomPercent = 6;

		public static final int PercentLayout_Layout_layout_marginStartPercent = 7;

		public static final int PercentLayout_Layout_layout_marginEndPercent = 8;

		public static final int PercentLayout_Layout_layout_paddingPercent = 9;

		public static final int PercentLayout_Layout_layout_paddingLeftPercent = 10;

		public static final int PercentLayout_Layout_layout_paddingTopPercent = 11;

		public static final int PercentLayout_Layout_layout_paddingRightPercent = 12;

		public static final int PercentLayout_Layout_layout_paddingBottomPercent = 13;

		public static final int PercentLayout_Layout_layout_paddingStartPercent = 14;

		public static final int PercentLayout_Layout_layout_paddingEndPercent = 15;

		public static final int PercentLayout_Layout_layout_textSizePercent = 16;

		public static final int[] PowerImageView = { 2130772070 };

		public static final int PowerImageView_auto_play = 0;
	}
}
