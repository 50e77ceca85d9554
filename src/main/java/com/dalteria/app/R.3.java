package com.dalteria.app;

/**
 * Define constants used in the application.
 * DON'NOT modify it.
 */
public final class R {

	public static final class dimen {
		public static final int activity_horizontal_margin = 0x7f060000;
		public static final int activity_vertical_margin = 0x7f060001;
		/** 屏幕边框宽度 **/
		public static final int shadow_width = 0x7f060002;
		/** 更多标题栏字体大小 **/
		public static final int topbar_fontSize = 0x7f060003;
		/** 右边更多菜单宽度 **/
		public static final int right_menu_width = 0x7f060004;
		/** 左边更多菜单宽度 **/
		public static final int left_menu_width = 0x7f060005;
		// 间隔
		public static final int dp_01 = 0x7f060006;

		public static final int dp_02 = 0x7f060007;

		public static final int dp_03 = 0x7f060008;

		public static final int dp_04 = 0x7f060009;

		public static final int dp_05 = 0x7f06000a;

		public static final int dp_06 = 0x7f06000b;

		public static final int dp_07 = 0x7f06000c;

		public static final int dp_08 = 0x7f06000d;

		public static final int dp_09 = 0x7f06000e;

		public static final int dp_10 = 0x7f06000f;

		public static final int dp_11 = 0x7f060010;

		public static final int dp_12 = 0x7f060011;

		public static final int dp_13 = 0x7f060012;

		public static final int dp_14 = 0x7f060013;

		public static final int dp_15 = 0x7f060014;

		public static final int dp_16 = 0x7f060015;
		public static final int dp_17 = 0x7f060016;
		public static final int dp_18 = 0x7f060017;
		public static final int dp_19 = 0x7f060018;
		public static final int dp_20 = 0x7f060019;

		public static final int dp_21 = 0x7f06001a;

		public static final int dp_22 = 0x7f06001b;

		public static final int dp_23 = 0x7f06001c;

		public static final int dp_24 = 0x7f06001d;

		public static final int dp_25 = 0x7f06001e;
		public static final int dp_26 = 0x7f06001f;

		public static final int dp_27 = 0x7f060020;

		public static final int dp_28 = 0x7f060021;

		public static final int dp_29 = 0x7f060022;

		public static final int dp_30 = 0x7f060023;
		public static final int dp_31 = 0x7f060024;
		public static final int dp_32 = 0x7f060025;
		public static final int dp_33 = 0x7f060026;

		public static final int dp_34 = 0x7f060027;

		public static final int dp_35 = 0x7f060028;

		public static final int dp_36 = 0x7f060029;

		public static final int dp_37 = 0x7f06002a;

		public static final int dp_38 = 0x7f06002b;

		public static final int dp_39 = 0x7f06002c;

		public static final int dp_40 = 0x7f06002d;
		public static final int dp_41 = 0x7f06002e;

		public static final int dp_gropshop_destination = 0x7f06002f;

		public static final int dp_gropshop_date = 0x7f060030;
		public static final int dp_gropshop_starleve = 0x7f060031;

		public static final int dp_gropshop_keywork = 0x7f060032;

		public static final int text_btn = 0x7f060038;
		public static final int text_edt = 0x7f060037;
		public static final int text_tab = 0x7f060036;
		/** 标题字体大小 ***/

		public static final int text_title = 0x7f060034;

		public static final int text_top_title = 0x7f060035;

		public static final int text_main = 0x7f060033;

		public static final int text_item = 0x7f060039;

		public static final int text_item_left = 0x7f06003a;

		public static final int text_item_right = 0x7f06003b;

		public static final int text_item_sub = 0x7f06003c;
		public static final int text_radiogroup = 0x7f06003d;
		public static final int text_login_main = 0x7f06003e;
		public static final int text_login_min = 0x7f06003f;
		public static final int text_dynamic_title = 0x7f060040;

		public static final int text_dynamic_content = 0x7f060041;

		public static final int text_dynamic_top = 0x7f060042;
		public static final int text_dynamic_center_and_bottom = 0x7f060043;
		public static final int text_dynamic_create_top = 0x7f060044;

		public static final int text_dynamic_create_buttom = 0x7f060045;

		public static final int text_dynamic_listview_name = 0x7f060046;

		public static final int text_dynamic_listview_info = 0x7f060047;

		public static final int text_dynamic_listview_btn = 0x7f060048;

		public static final int text_dynamic_listview_attribute = 0x7f060049;

		public static final int text_business_area = 0x7f06004a;

		public static final int text_find_listview_main = 0x7f06004b;

		public static final int text_find_listview_min = 0x7f06004c;

		public static final int text_grogshop_index_left = 0x7f06004d;
		public static final int text_grogshop_index_right = 0x7f06004e;
		public static final int text_grogshop_listview_name = 0x7f06004f;

		public static final int text_grogshop_listview_room = 0x7f060050;

		public static final int text_grogshop_listview_price = 0x7f060051;
		public static final int text_grogshop_popupwindow_filter = 0x7f060052;
		public static final int text_people_hub_right_top = 0x7f060053;
		public static final int text_people_hub_expand_group = 0x7f060054;
		public static final int text_people_hub_expand_feeling = 0x7f060055;
		public static final int text_people_hub_searchbar = 0x7f060056;

		public static final int text_people_hub_listview_btn = 0x7f060057;
		public static final int indicator_right_padding = 0x7f060058;
		public static final int indicator_corner_radius = 0x7f060059;
		public static final int indicator_internal_padding = 0x7f06005a;
		public static final int header_footer_left_right_padding = 0x7f06005b;
		public static final int header_footer_top_bottom_padding = 0x7f06005c;
		public static final int header_footer_internal_padding = 0x7f06005d;
		public static final int dp_50 = 0x7f06008a;

		public static final int tab_textsize = 0x7f0600a2;

		public static final int title_textsize = 0x7f06009c;

		public static final int edit_textsize = 0x7f06009b;

		public static final int button_textsize = 0x7f0600a0;

		public static final int listview_textsize_right = 0x7f06009f;

		public static final int listview_textsize_left = 0x7f06009d;

		public static final int listview_textsize = 0x7f06009e;

		public static final int listview_sub_textsize = 0x7f0600a1;

		public static final int index_gallery_height = 0x7f0600b1;

		public static final int item_height_large = 0x7f0600b4;

		/** 标题栏 的 高度 ***/
		public static final int topbar_height = 0x7f0600b2;

		public static final int bottombar_height = 0x7f0600b3;

		public static final int item_height = 0x7f0600b5;

		public static final int item_height_middle = 0x7f0600b6;

		public static final int item_margin_top = 0x7f0600b7;

		public static final int item_margin_left = 0x7f0600b8;

		public static final int item_margin_right = 0x7f0600b9;

		public static final int item_margin_bottom = 0x7f0600ba;

		public static final int divider_height = 0x7f0600bb;

		public static final int divider_height_middle = 0x7f0600bc;

		public static final int item_margin = 0x7f0600bd;

		public static final int super_text_size = 0x7f0600af;

		public static final int super_large_text_size = 0x7f0600b0;

		public static final int large_text_size = 0x7f0600ae;

		public static final int large_middle_text_size = 0x7f0600ad;

		public static final int large_medium_text_size = 0x7f0600ac;

		public static final int medium_text_size = 0x7f0600ab;

		public static final int small_medium_text_size = 0x7f0600a9;

		public static final int small_middle_text_size = 0x7f0600aa;

		public static final int small_text_size = 0x7f0600a8;
		public static final int micro_text_size = 0x7f0600a6;
		/** 小、中间 ***/
		public static final int micro_middle_text_size = 0x7f0600a7;

		public static final int tiny_text_size = 0x7f0600a5;

		public static final int textsize_listview_item = 0x7f0600a4;

		public static final int main_textsize = 0x7f0600a3;

		public static final int main_top_title = 0x7f060085;

		public static final int roomserver_detail_text = 0x7f060086;

		public static final int home_item_margin = 0x7f0600bf;

		/** 标签的圆角弧度 **/
		public static final int tag_corner_radius = 0x7f0600c0;
		/** 标签的横向间距 **/
		public static final int tag_horizontal_spacing = 0x7f0600c1;
		/** 标签的纵向向间距 **/
		public static final int tag_vertical_spacing = 0x7f0600c2;
		public static final int item_margin_large = 0x7f0600be;
		public static final int dp_250 = 0x7f060095;
		public static final int dp_180 = 0x7f060092;
		public static final int dp_200 = 0x7f060093;
		public static final int common_margin = 0x7f0600c3;
		public static final int common_margin_10 = 0x7f0600c4;
		public static final int dp_260 = 0x7f060096;
		public static final int material_detail_bottom_margin_left = 0x7f0600c5;
		/** 100dp ***/
		public static final int dp_100 = 0x7f06008c;
		public static final int dp_110 = 0x7f06008d;
		public static final int dp_120 = 0x7f06008e;
		public static final int dp_130 = 0x7f06008f;
		public static final int dp_140 = 0x7f060090;
		public static final int dp_150 = 0x7f060091;
		public static final int dp_220 = 0x7f060094;
		public static final int dp_270 = 0x7f060097;
		public static final int dp_280 = 0x7f060098;
		public static final int dp_90 = 0x7f060089;
		public static final int dp_60 = 0x7f06008b;

		public static final int dp_52 = 0x7f060099;

		public static final int dp_64 = 0x7f060088;
		public static final int dp_80 = 0x7f060087;

		/** 表格item宽度 */
		public static final int grid_item_size = 0x7f06009a;

		public static final int sp_30 = 0x7f06005e;

		public static final int sp_29 = 0x7f06005f;

		public static final int sp_28 = 0x7f060060;

		public static final int sp_27 = 0x7f060061;

		public static final int sp_26 = 0x7f060062;

		public static final int sp_25 = 0x7f060063;

		public static final int sp_24 = 0x7f060064;

		public static final int sp_23 = 0x7f060065;

		public static final int sp_22 = 0x7f060066;

		public static final int sp_21 = 0x7f060067;

		public static final int sp_20 = 0x7f060068;

		public static final int sp_19 = 0x7f060069;

		public static final int sp_18 = 0x7f06006a;

		public static final int sp_17 = 0x7f06006b;

		public static final int sp_16 = 0x7f06006c;

		public static final int sp_15 = 0x7f06006d;

		public static final int sp_14 = 0x7f06006e;

		public static final int sp_13 = 0x7f06006f;

		public static final int sp_12 = 0x7f060070;

		public static final int sp_11 = 0x7f060071;

		public static final int sp_10 = 0x7f060072;

		public static final int sp_09 = 0x7f060073;

		public static final int sp_08 = 0x7f060074;

		public static final int sp_07 = 0x7f060075;

		public static final int sp_06 = 0x7f060076;

		public static final int sp_05 = 0x7f060077;

		/** 边界间距 ***/

		public static final int padding_none = 0x7f060078;

		public static final int padding_small = 0x7f060079;

		public static final int padding_medium = 0x7f06007a;

		public static final int padding_extra_large = 0x7f06007b;
		public static final int media_controller_text_size = 0x7f06007c;
		public static final int media_controller_seekbar_width = 0x7f06007d;
		public static final int media_controller_seekbar_height = 0x7f06007e;
		public static final int media_controller_bottom_margin = 0x7f060080;
		public static final int media_controller_button_height = 0x7f060082;
		public static final int media_controller_button_width = 0x7f060083;
		public static final int main_button_textsize = 0x7f060084;
		public static final int media_controller_top_margin = 0x7f06007f;
		public static final int media_controller_view_height = 0x7f060081;

	}

	public static final class drawable {
		/** 首页菜单加号 */
		public static final int addmenu = 0x7f020000;
		/*
		 * 资讯
		 */
		public static final int advertisement = 0x7f020001;
		/** 首页主动控制的图标 */
		public static final int alarm = 0x7f020002;
		/*
		 * 相册
		 */
		public static final int album = 0x7f020003;

		/** 加载动画 ***/
		public static final int animation_loading = 0x7f020004;
		/** 图片分享、扫一分享阴影 **/
		public static final int app_panel_pic_icon_shade_normal = 0x7f020005;
		public static final int app_panel_pic_icon_shade_pressed = 0x7f020006;
		/** 箭头 **/
		public static final int arrow_next = 0x7f020007;
		public static final int arrow_pre = 0x7f020008;
		public static final int back = 0x7f020009;
		/*
		 * 返回顶部
		 */
		public static final int back_top = 0x7f02000a;
		/*
		 * 选项卡
		 */
		public static final int background_tab = 0x7f02000b;
		/** 蓝色小点 **/
		public static final int banner_dian_blur = 0x7f02000c;
		/** 橙色小点 **/
		public static final int banner_dian_focus = 0x7f02000d;
		/** 集市图片 **/
		public static final int banner_flea_market1 = 0x7f02000e;
		/** 热门话题 **/
		public static final int banner_hot_topic = 0x7f02000f;
		/*
		 * 首页广告导航图片
		 */
		public static final int banner_page_home = 0x7f020010;

		public static final int banner_page_home1 = 0x7f020011;

		public static final int banner_page_home2 = 0x7f020012;

		public static final int banner_page_home3 = 0x7f020013;

		public static final int banner_page_home4 = 0x7f020014;
		public static final int banner_point_normal = 0x7f020015;
		public static final int banner_point_select = 0x7f020016;
		public static final int banner_point_selector = 0x7f020017;
		public static final int bg_all_commment_item_broder = 0x7f020018;
		public static final int bg_black_a10_selector = 0x7f020019;
		/** 灰色按钮 ***/
		public static final int bg_btn_gray_noraml = 0x7f02001a;
		public static final int bg_btn_guide_normal = 0x7f02001b;

		public static final int bg_btn_guide_pressed = 0x7f02001c;
		public static final int bg_btn_orange_noraml = 0x7f02001d;

		public static final int bg_btn_orange_pressed = 0x7f02001e;
		public static final int bg_business_area_one = 0x7f02001f;
		public static final int bg_business_area_one2 = 0x7f020020;

		public static final int bg_business_area_one_normal = 0x7f020021;
		public static final int bg_business_area_one_pressed = 0x7f020022;
		public static final int bg_business_area_two = 0x7f020023;
		public static final int bg_business_area_two2 = 0x7f020024;
		public static final int bg_business_area_two2_pressed = 0x7f020025;
		public static final int bg_businessmen = 0x7f020026;

		public static final int bg_checkbox = 0x7f020027;

		public static final int bg_discorver_item = 0x7f020028;
		/** 圆角背景带浅蓝色无阴影 **/
		public static final int bg_dynamic_button = 0x7f020029;
		public static final int bg_dynamic_comment_listview = 0x7f02002a;

		public static final int bg_dynamic_personal = 0x7f02002b;
		public static final int bg_dynamic_textview = 0x7f02002c;
		public static final int bg_dynamic_unassociation_textiew = 0x7f02002d;
		public static final int bg_dynamic_unrelevance_search = 0x7f02002e;
		public static final int bg_enterprise_branch_logo = 0x7f02002f;
		public static final int bg_enterprise_member_card = 0x7f020030;
		public static final int bg_expand_listview_group = 0x7f020031;
		public static final int bg_expandlistview = 0x7f020032;
		public static final int bg_find_lighting_red = 0x7f020033;
		/** 话题协同 **/
		public static final int bg_find_listview = 0x7f020034;
		/** 话题协同右边上面的小红点 **/
		public static final int bg_find_red_point = 0x7f020035;
		/** 聚会 **/
		public static final int bg_gether = 0x7f020036;

		public static final int bg_gether_detail = 0x7f020037;
		public static final int bg_gridview = 0x7f020038;
		public static final int bg_grogshop_index = 0x7f020039;
		/** 团购搜索button **/
		public static final int bg_grogshop_search_button = 0x7f02003a;
		public static final int bg_hotel_listview = 0x7f02003b;
		/*
		 * 背景
		 */
		public static final int bg_input_normal = 0x7f02003c;

		public static final int bg_input_pressed = 0x7f02003d;

		public static final int bg_item_all = 0x7f02003e;
		public static final int bg_item_all_f = 0x7f02003f;

		/** 标题栏的下面 ***/
		public static final int bg_item_bottom = 0x7f020040;

		public static final int bg_item_bottom_f = 0x7f020041;

		public static final int bg_item_center = 0x7f020042;

		public static final int bg_item_center_f = 0x7f020043;
		/** 按钮栏底色 ***/

		public static final int bg_item_normal = 0x7f020044;

		public static final int bg_item_pressed = 0x7f020045;

		public static final int bg_item_top = 0x7f020046;

		public static final int bg_item_top_f = 0x7f020047;

		/** 留言板 ***/
		public static final int bg_leave_message = 0x7f020048;
		public static final int bg_leave_message_list = 0x7f020049;

		/** 登录页面离开动画 ***/
		public static final int bg_left_out = 0x7f02004a;

		public static final int bg_listview_people_hub = 0x7f02004b;
		public static final int bg_ll_lighting = 0x7f02004c;
		public static final int bg_member_card = 0x7f02004d;

		public static final int bg_member_card_get = 0x7f02004e;
		public static final int bg_member_card_list_normal = 0x7f02004f;

		public static final int bg_member_card_list_pressed = 0x7f020050;
		public static final int bg_more_bottom_gray = 0x7f020051;
		/** 更多界面底部菜单（橙色） **/
		public static final int bg_more_bottom_orange = 0x7f020052;
		public static final int bg_more_find_new_people_hub = 0x7f020053;
		/** 更多界面左边菜单 ***/
		public static final int bg_more_left_gray = 0x7f020054;

		public static final int bg_more_right_blue_find_listview = 0x7f020055;
		/** 更多界面右边菜单 ***/
		public static final int bg_more_right_gray = 0x7f020056;
		/** 更多界面最右比较窄背景菜单 **/
		public static final int bg_more_right_gray_small = 0x7f020057;

		/** 更多界面顶部菜单 ***/
		public static final int bg_more_top_gray = 0x7f020058;
		public static final int bg_more_two_gray_right = 0x7f020059;
		/** 更多界面第一列,第二个 **/
		public static final int bg_more_two_orange = 0x7f02005a;
		public static final int bg_more_two_orange_right = 0x7f02005b;
		public static final int bg_new_count = 0x7f02005c;

		public static final int bg_no_data = 0x7f02005d;

		/** listview底部图标区 */
		public static final int bg_people_hub_bottom_search = 0x7f02005e;

		public static final int bg_people_hub_bottom_search_bar = 0x7f02005f;
		public static final int bg_personal_member_card = 0x7f020060;
		public static final int bg_pull_popupwindows = 0x7f020061;
		public static final int bg_recommend = 0x7f020062;
		/** 首页图标切换背景 ***/

		public static final int bg_selector_moren = 0x7f020063;

		public static final int bg_selector_pic_normal = 0x7f020064;

		public static final int bg_selector_pic_pressed = 0x7f020065;
		/** 筛选下面背景色 ***/

		public static final int bg_shaixuan_float = 0x7f020066;

		public static final int bg_tag = 0x7f020067;

		/** 带边框背景色 ***/
		public static final int bg_tag2 = 0x7f020068;
		public static final int bg_top = 0x7f020069;
		public static final int bg_transparent = 0x7f02006a;

		public static final int bg_unassociation_listview = 0x7f02006b;
		/** 用户 button ***/
		public static final int bg_user_button_left = 0x7f02006c;
		public static final int bg_user_button_right = 0x7f02006d;

		public static final int bg_user_edt_one = 0x7f02006e;

		/** 圆角背景带白色发虚边框 **/
		public static final int bg_user_edt_two = 0x7f02006f;
		/** 个人中心背景 ***/
		public static final int bg_usercenter = 0x7f020070;
		public static final int bg_white = 0x7f020071;
		/** 动态图形下面横线 **/
		public static final int bgd_relatly_line = 0x7f020072;
		public static final int biz_video_bar_bg = 0x7f020073;
		public static final int biz_video_pause = 0x7f020074;
		public static final int biz_video_play = 0x7f020075;
		/** 视频滚动条图片 */
		public static final int biz_video_progress_thumb = 0x7f020076;
		public static final int biz_video_progressbar = 0x7f020077;
		/** 无背景按钮 ***/
		public static final int bt_nobgd = 0x7f020078;
		/** 选择相册选择图标 **/
		public static final int bt_photo_classification = 0x7f020079;

		public static final int bt_queding = 0x7f02007a;

		public static final int bt_quxiao = 0x7f02007b;

		public static final int bt_shanchu = 0x7f02007c;
		/** 动态发布 第三方图标 ***/
		public static final int btn_dynamic_normal = 0x7f02007d;

		public static final int btn_dynamic_pressed = 0x7f02007e;

		public static final int btn_dynamic_search_normal = 0x7f02007f;

		public static final int btn_dynamic_search_pressed = 0x7f020080;

		public static final int btn_home = 0x7f020081;
		/*
		 * 登录注册 布局 一些按钮
		 */
		public static final int btn_left_normal = 0x7f020082;

		public static final int btn_left_pressed = 0x7f020083;
		public static final int btn_people_hub_top_centre_normal = 0x7f020084;

		public static final int btn_people_hub_top_centre_pressed = 0x7f020085;

		public static final int btn_people_hub_top_left_normal = 0x7f020086;

		public static final int btn_people_hub_top_left_pressed = 0x7f020087;

		public static final int btn_people_hub_top_right_normal = 0x7f020088;

		public static final int btn_people_hub_top_right_pressed = 0x7f020089;

		public static final int btn_pressed = 0x7f02008a;

		public static final int btn_right_normal = 0x7f02008b;

		public static final int btn_right_pressed = 0x7f02008c;

		/** 标题的button ***/
		public static final int btn_title_normal = 0x7f02008d;
		/** 切换按钮 **/
		public static final int btn_toggle_off = 0x7f02008e;

		public static final int btn_toggle_on = 0x7f02008f;
		public static final int bussinessmen1 = 0x7f020090;
		public static final int bussinessmen2 = 0x7f020091;

		/** 更多 button ***/
		public static final int button_bg_blue_normal = 0x7f020092;

		public static final int button_bg_blue_pressed = 0x7f020093;
		/*
		 * 更多页面功能图标
		 */
		public static final int calendar = 0x7f020094;
		public static final int camera = 0x7f020095;

		public static final int cancel_bg_normal = 0x7f020096;
		public static final int cancel_bg_pressed = 0x7f020097;

		public static final int chat_from_bg_normal = 0x7f020098;
		public static final int chat_from_bg_pressed = 0x7f020099;
		public static final int chat_to_bg_normal = 0x7f02009a;

		public static final int chat_to_bg_pressed = 0x7f02009b;

		public static final int chatting_biaoqing_btn_enable = 0x7f02009c;

		public static final int chatting_biaoqing_btn_normal = 0x7f02009d;
		// 圈
		public static final int cicle_banner_dian_blur = 0x7f02009e;
		public static final int cicle_banner_dian_focus = 0x7f02009f;
		// 圈 评论
		public static final int circle_comment = 0x7f0200a0;

		// 赞
		public static final int circle_praise = 0x7f0200a1;
		// 我的收藏

		public static final int collection = 0x7f0200a2;

		public static final int coment_pressed = 0x7f0200a3;

		public static final int comment_bg = 0x7f0200a4;
		public static final int comment_bg_left = 0x7f0200a5;
		public static final int comment_bg_right = 0x7f0200a6;
		// 首页contactlistfragment背景色:

		public static final int contact_list_buddy_item_bg = 0x7f0200a7;

		public static final int contact_list_item_bg_selector = 0x7f0200a8;

		public static final int custom_tab_indicator = 0x7f0200a9;
		public static final int custom_tab_indicator_divider = 0x7f0200aa;
		/**
		 * 选项卡被单击后的状态
		 * */
		public static final int custom_tab_indicator_selected_focused2 = 0x7f0200ab;
		/**
		 * 选项卡未被选中时显示的图片
		 * */
		public static final int custom_tab_indicator_unselected = 0x7f0200ac;
		public static final int custom_tab_indicator_unselected_focused = 0x7f0200ad;

		/*
		 * 导航
		 */
		public static final int daohang = 0x7f0200ae;
		/*
		 * 导航 背景
		 */
		public static final int daohangbeijing = 0x7f0200af;

		public static final int day_picker_week_view_dayline_holo = 0x7f0200b0;

		public static final int default_indicator_arrow = 0x7f0200b1;

		public static final int default_indicator_rotate = 0x7f0200b2;

		/** 小圆点边框 **/
		public static final int divider_point_red = 0x7f0200b3;
		public static final int drawer_shadow = 0x7f0200b4;

		public static final int edt_dynamic_normal = 0x7f0200b5;

		public static final int edt_dynamic_pressed = 0x7f0200b6;

		public static final int expand_listview_item_bottom = 0x7f0200b7;

		public static final int expand_listview_item_bottom_pressed = 0x7f0200b8;

		public static final int expand_listview_item_center = 0x7f0200b9;

		public static final int expand_listview_item_center_pressed = 0x7f0200ba;

		public static final int expand_listview_item_top = 0x7f0200bb;

		public static final int expand_listview_item_top_pressed = 0x7f0200bc;
		public static final int feedback = 0x7f0200bd;

		public static final int fenge_blue = 0x7f0200be;
		/** 虚线 ***/
		public static final int fenge_vertical_blue = 0x7f0200bf;
		public static final int fenge_vertical_orange = 0x7f0200c0;

		public static final int fengge = 0x7f0200c1;

		/** 实现 竖 水平 背景色 **/
		public static final int fengge_blue_vertical = 0x7f0200c2;

		public static final int fengge_edt = 0x7f0200c3;

		public static final int fengge_expand = 0x7f0200c4;

		public static final int fengge_expand_listview = 0x7f0200c5;

		public static final int fengge_people_hub_sub_listview = 0x7f0200c6;

		public static final int fenggeabk = 0x7f0200c7;

		public static final int fenggexian_business_area = 0x7f0200c8;

		public static final int fenggexian_shu = 0x7f0200c9;
		/*
		 * tag的标签x图标
		 */
		public static final int forum_tag_close = 0x7f0200ca;

		/*
		 * 更多箭头
		 */
		public static final int gengduo_down = 0x7f0200cb;
		public static final int gengduo_up = 0x7f0200cc;
		/*
		 * "我" 图标
		 */
		public static final int geren = 0x7f0200cd;

		public static final int geren_black = 0x7f0200ce;

		public static final int geren_gray = 0x7f0200cf;

		public static final int gezibeijing = 0x7f0200d0;

		/**
		 * 蓝色点赞图标
		 * */
		public static final int good1 = 0x7f0200d1;
		/**
		 * 灰色点赞图标
		 * */
		public static final int good17 = 0x7f0200d2;
	}

}
