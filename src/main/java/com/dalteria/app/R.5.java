package com.dalteria.app;

public final class R {

	public static final class style {

		public static final int ActionSheetDialogStyle = 0x7f080024;
		public static final int AnimationFade = 0x7f080007;
		public static final int AppBaseTheme = 0x7f080000;
		public static final int AppTheme = 0x7f080001;
		public static final int FullBleedTheme = 0x7f080033;
		public static final int MyMoreMenu = 0x7f080008;
		public static final int NPWidget = 0x7f080036;
		public static final int NPWidget_Holo_Light_NumberPicker = 0x7f080039;
		public static final int NPWidget_Holo_NumberPicker = 0x7f080038;
		public static final int NPWidget_NumberPicker = 0x7f080037;
		public static final int NotificationContent = 0x7f08001f;
		public static final int NotificationTitle = 0x7f080020;
		public static final int PreViewTheme = 0x7f080026;
		public static final int SampleTheme = 0x7f080034;
		public static final int SampleTheme_Light = 0x7f080035;
		public static final int ShadowTextView = 0x7f080010;
		public static final int TextAppearance_Holo_CalendarViewWeekDayView = 0x7f080031;
		public static final int TextAppearance_Holo_Light_CalendarViewWeekDayView = 0x7f080032;
		public static final int TextAppearance_Small_CalendarViewWeekDayView = 0x7f080030;
		public static final int Theme_Index = 0x7f080004;
		public static final int Theme_ShareDialog = 0x7f080012;
		public static final int Translucent_NoTitle = 0x7f080015;
		public static final int Translucent_NoTitle_CircleMenu = 0x7f080016;
		public static final int TransparentNoTitle = 0x7f08001a;
		public static final int Widget = 0x7f08002c;
		public static final int Widget_CalendarView = 0x7f08002d;
		public static final int Widget_DatePicker = 0x7f080029;
		public static final int Widget_Holo_CalendarView = 0x7f08002e;
		public static final int Widget_Holo_DatePicker = 0x7f08002a;
		public static final int Widget_Holo_Light_CalendarView = 0x7f08002f;
		public static final int Widget_Holo_Light_DatePicker = 0x7f08002b;
		public static final int activityAnimation = 0x7f08000f;
		public static final int activityLayoutStyle = 0x7f080021;
		public static final int anim_menu_bottombar = 0x7f080009;
		public static final int chat_content_date_style = 0x7f08000b;
		public static final int chat_text_date_style = 0x7f08000a;
		public static final int chat_text_name_style = 0x7f08000c;
		public static final int cricleBottomAnimation = 0x7f08001b;
		public static final int dialog = 0x7f080014;
		public static final int dialog_anim = 0x7f080019;
		public static final int list_dialog = 0x7f080013;
		public static final int loading_dialog = 0x7f080011;
		public static final int main_button_style = 0x7f08001c;
		public static final int main_title_bar_style = 0x7f08001d;
		public static final int mystyle = 0x7f080017;
		public static final int new_circle_progress = 0x7f080025;
		public static final int popupwindow_style = 0x7f080006;
		public static final int preactivityAnimation = 0x7f080027;
		public static final int radiogroup_style = 0x7f080005;
		public static final int roomserver_detail_text = 0x7f08001e;
		public static final int scale_style = 0x7f080018;
		public static final int search_textview_style = 0x7f080022;
		public static final int search_textview_style_item = 0x7f080023;
		public static final int sex_style = 0x7f08000e;
		public static final int spinner_style_search = 0x7f080003;
		public static final int tab_button_bottom = 0x7f080028;
		public static final int textview = 0x7f08000d;
		public static final int video_progressbar_style = 0x7f080002;
	};

	public static final class styleable {
		public static final int ArcLayout_childSize = 2;
		public static final int ArcLayout_fromDegrees = 0;
		public static final int ArcLayout_toDegrees = 1;
		public static final int ArcMenu_childSize = 2;
		public static final int ArcMenu_fromDegrees = 0;
		public static final int ArcMenu_toDegrees = 1;
		public static final int[] ArcLayout = { 2130772024, 2130772025,
				2130772026 };
		public static final int[] ArcMenu = { 2130772024, 2130772025,
				2130772026 };

		public static final int ChangeColorIconWithText_color = 1;
		public static final int ChangeColorIconWithText_icon = 0;
		public static final int ChangeColorIconWithText_text = 2;
		public static final int ChangeColorIconWithText_text_size = 3;
		public static final int[] ChangeColorIconWithText = { 2130772075,
				2130772076, 2130772077, 2130772078 };

		public static final int Circle_circleBackground = 0;
		public static final int Circle_firstChildPosition = 1;

		public static final int Circle_isRotating = 3;
		public static final int Circle_rotateToCenter = 2;
		public static final int CircleImageView_name = 0;
		public static final int[] CircleImageView = { 2130772023 };
		public static final int CripRoundedImageView_android_scaleType = 0;
		public static final int CripRoundedImageView_riv_border_color = 3;
		public static final int CripRoundedImageView_riv_border_width = 2;
		public static final int CripRoundedImageView_riv_corner_radius = 1;
		public static final int CripRoundedImageView_riv_mutate_background = 4;
		public static final int CripRoundedImageView_riv_oval = 5;

		public static final int CripRoundedImageView_riv_tile_mode = 6;
		public static final int CripRoundedImageView_riv_tile_mode_x = 7;
		public static final int CripRoundedImageView_riv_tile_mode_y = 8;
		public static final int[] CripRoundedImageView = { 16843037,
				2130772011, 2130772012, 2130772013, 2130772014, 2130772015,
				2130772016, 2130772017, 2130772018 };

		public static final int bottomTabView_tab_background = 9;
		public static final int bottomTabView_tab_devider = 5;
		public static final int bottomTabView_tab_devider_enable = 6;
		public static final int bottomTabView_tab_devider_margin = 7;
		public static final int bottomTabView_tab_duration = 8;
		public static final int bottomTabView_tab_ids = 1;
		public static final int bottomTabView_tab_names = 0;
		public static final int bottomTabView_tab_normal_color = 2;
		public static final int bottomTabView_tab_selected_color = 3;
		public static final int bottomTabView_tab_selected_drable = 10;
		public static final int bottomTabView_tab_text_size = 4;
		public static final int[] bottomTabView = { 2130771982,
				2130771983, 2130771984,
				2130771985, 2130771986,
				2130771987, 2130771988,
				2130771989, 2130771990,
				2130771991, 2130771992 };
		public static final int roundedimageview_roundedimageview_border_inside_color = 2;
		public static final int roundedimageview_roundedimageview_border_outside_color = 1;
		public static final int roundedimageview_roundedimageview_border_thickness = 0;
		public static final int[] roundedimageview = {
				2130771993,
				2130771994,
				2130771995 };

		public static final int relativelayoutView_image_src = 1;
		public static final int relativelayoutView_title_text = 0;
		public static final int[] relativelayoutView = { 2130772124, 2130772125 };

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
		public static final int[] PagerSlidingTabStrip = { 2130771996,
				2130771997, 2130771998, 2130771999, 2130772000, 2130772001,
				2130772002, 2130772003, 2130772004, 2130772005, 2130772006,
				2130772007, 2130772008, 2130772009, 2130772010 };

		public static final int PowerImageView_auto_play = 0;
		public static final int[] PowerImageView = { 2130772070 };
		public static final int PullToRefresh_ptrAdapterViewBackground = 16;
		public static final int PullToRefresh_ptrAnimationStyle = 12;

		public static final int PullToRefresh_ptrDrawable = 6;
		public static final int PullToRefresh_ptrDrawableBottom = 18;
		public static final int PullToRefresh_ptrDrawableEnd = 8;

		public static final int PullToRefresh_ptrDrawableStart = 7;
		public static final int PullToRefresh_ptrDrawableTop = 17;
		public static final int PullToRefresh_ptrHeaderBackground = 1;

		public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
		public static final int PullToRefresh_ptrHeaderTextAppearance = 10;

		public static final int PullToRefresh_ptrHeaderTextColor = 2;
		public static final int PullToRefresh_ptrListViewExtrasEnabled = 14;

		public static final int PullToRefresh_ptrMode = 4;
		public static final int PullToRefresh_ptrOverScroll = 9;

		public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
		public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;

		public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 13;

		public static final int PullToRefresh_ptrShowIndicator = 5;
		public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;
		public static final int[] PullToRefresh = { 2130772029, 2130772030,
				2130772031, 2130772032, 2130772033, 2130772034, 2130772035,
				2130772036, 2130772037, 2130772038, 2130772039, 2130772040,
				2130772041, 2130772042, 2130772043, 2130772044, 2130772045,
				2130772046, 2130772047 };

		public static final int RayLayout_leftHolderWidth = 0;
		public static final int[] RayLayout = { 2130772027 };

		public static final int ReflectionRelativeLayout_isfirst = 3;

		public static final int ReflectionRelativeLayout_islast = 4;

		public static final int ReflectionRelativeLayout_pos = 1;

		public static final int ReflectionRelativeLayout_value = 0;

		public static final int ReflectionRelativeLayout_waterreflection = 2;
		public static final int[] ReflectionRelativeLayout = { 2130772065,
				2130772066, 2130772067, 2130772068, 2130772069 };

		public static final int SlidingMenu_behindOffset = 3;
		public static final int SlidingMenu_behindScrollScale = 5;
		public static final int SlidingMenu_behindWidth = 4;
		public static final int SlidingMenu_fadeDegree = 11;
		public static final int SlidingMenu_fadeEnabled = 10;
		public static final int SlidingMenu_mode = 0;
		public static final int SlidingMenu_selectorDrawable = 13;
		public static final int SlidingMenu_selectorEnabled = 12;
		public static final int SlidingMenu_shadowDrawable = 8;
		public static final int SlidingMenu_shadowWidth = 9;
		public static final int SlidingMenu_touchModeAbove = 6;
		public static final int SlidingMenu_touchModeBehind = 7;
		public static final int SlidingMenu_viewAbove = 1;
		public static final int SlidingMenu_viewBehind = 2;
		public static final int[] SlidingMenu = { 2130771968, 2130771969,
				2130771970, 2130771971, 2130771972, 2130771973, 2130771974,
				2130771975, 2130771976, 2130771977, 2130771978, 2130771979,
				2130771980, 2130771981 };

		public static final int SwipyRefreshLayout_direction = 0;
		public static final int[] SwipyRefreshLayout = { 2130772122 };

		public static final int TagListView_tbackground = 0;
		public static final int[] TagListView = { 2130772123 };

		public static final int TextAppearanceCompatStyleable_android_textSize = 0;
		public static final int[] TextAppearanceCompatStyleable = { 16842901 };

		public static final int ViewFlow_sidebuffer = 0;
		public static final int[] ViewFlow = { 2130772028 };

		public static final int JazzyViewPager_fadeEnableds = 1;
		public static final int JazzyViewPager_outlineColor = 3;
		public static final int JazzyViewPager_outlineEnabled = 2;
		public static final int JazzyViewPager_style = 0;
		public static final int[] JazzyViewPager = { 2130772071, 2130772072,
				2130772073, 2130772074 };
		public static final int NumberPicker_internalLayout = 8;
		public static final int NumberPicker_internalMaxHeight = 5;

		public static final int NumberPicker_internalMaxWidth = 7;

		public static final int NumberPicker_internalMinHeight = 4;
		public static final int NumberPicker_internalMinWidth = 6;

		public static final int NumberPicker_selectionDivider = 1;
		public static final int NumberPicker_selectionDividerHeight = 2;
		public static final int NumberPicker_selectionDividersDistance = 3;

		public static final int NumberPicker_solidColor = 0;

		public static final int NumberPicker_virtualButtonPressedDrawable = 9;
		public static final int[] NumberPicker = { 2130772112, 2130772113,
				2130772114, 2130772115, 2130772116, 2130772117, 2130772118,
				2130772119, 2130772120, 2130772121 };
		public static final int PercentLayout_Layout_layout_heightPercent = 1;

		public static final int PercentLayout_Layout_layout_marginBottomPercent = 6;

		public static final int PercentLayout_Layout_layout_marginEndPercent = 8;
		public static final int PercentLayout_Layout_layout_marginLeftPercent = 3;

		public static final int PercentLayout_Layout_layout_marginPercent = 2;

		public static final int PercentLayout_Layout_layout_marginRightPercent = 5;
		public static final int PercentLayout_Layout_layout_marginStartPercent = 7;
		public static final int PercentLayout_Layout_layout_marginTopPercent = 4;
		public static final int PercentLayout_Layout_layout_paddingBottomPercent = 13;
		public static final int PercentLayout_Layout_layout_paddingEndPercent = 15;
		public static final int PercentLayout_Layout_layout_paddingLeftPercent = 10;
		public static final int PercentLayout_Layout_layout_paddingPercent = 9;
		public static final int PercentLayout_Layout_layout_paddingRightPercent = 12;
		public static final int PercentLayout_Layout_layout_paddingStartPercent = 14;
		public static final int PercentLayout_Layout_layout_paddingTopPercent = 11;
		public static final int PercentLayout_Layout_layout_textSizePercent = 16;
		public static final int PercentLayout_Layout_layout_widthPercent = 0;
		public static final int[] PercentLayout_Layout = { 2130772048, //0
				2130772049,// 1
				2130772050, //2
				2130772051, //3
				2130772052, //4
				2130772053, // 5
				2130772054, //6
				2130772055,  //7
				2130772056,  //8
				2130772057, //9
				2130772058, //10
				2130772059,  //11
				2130772060,  //12
				2130772061,  //13
				2130772062,  //14
				2130772063,  //15
				2130772064 }; //16

		public static final int CalendarView_cv_dateTextAppearance = 12;
		public static final int CalendarView_cv_dividerHorizontal = 13;

		public static final int CalendarView_cv_firstDayOfWeek = 0;
		public static final int CalendarView_cv_focusedMonthDateColor = 6;
		public static final int CalendarView_cv_maxDate = 3;
		public static final int CalendarView_cv_minDate = 2;
		public static final int CalendarView_cv_selectedDateVerticalBar = 10;
		public static final int CalendarView_cv_selectedWeekBackgroundColor = 5;
		public static final int CalendarView_cv_showWeekNumber = 1;
		public static final int CalendarView_cv_shownWeekCount = 4;
		public static final int CalendarView_cv_unfocusedMonthDateColor = 7;
		public static final int CalendarView_cv_weekDayTextAppearance = 11;
		public static final int CalendarView_cv_weekNumberColor = 8;
		public static final int CalendarView_cv_weekSeparatorLineColor = 9;
		public static final int[] CalendarView = { 2130772097, 2130772098,
				2130772099, 2130772100, 2130772101, 2130772102, 2130772103,
				2130772104, 2130772105, 2130772106, 2130772107, 2130772108,
				2130772109, 2130772110 };

		public static final int DatePicker_dp_calendarViewShown = 3;
		@Deprecated
		public static final int DatePicker_dp_endYear = 1;
		public static final int DatePicker_dp_internalLayout = 6;
		public static final int DatePicker_dp_maxDate = 5;
		public static final int DatePicker_dp_minDate = 4;
		public static final int DatePicker_dp_spinnersShown = 2;
		@Deprecated
		public static final int DatePicker_dp_startYear = 0;
		public static final int DatePicker_tp_internalLayout = 7;
		public static final int[] DatePicker = new int[] { 2130772088,
				2130772089, 2130772090,
				2130772091, 2130772092,
				2130772093, 2130772094,
				2130772095 };
		public static final int ViewPagerIndicator_item_count = 0;
		public static final int[] ViewPagerIndicator = { 2130772079 };

		public static final int[] FlowLayout = { 2130772080,
				2130772081, 2130772082, 2130772083 };
		public static final int[] FlowLayout_LayoutParams = { 2130772084,
				2130772085, 2130772086 };

		public static final int FlowLayout_LayoutParams_layout_horizontalSpacing = 1;

		public static final int FlowLayout_LayoutParams_layout_newLine = 0;
		public static final int FlowLayout_LayoutParams_layout_verticalSpacing = 2;
		public static final int FlowLayout_debugDraw = 3;

		public static final int FlowLayout_horizontalSpacing = 0;

		public static final int FlowLayout_orientation = 2;
		public static final int FlowLayout_verticalSpacing = 1;
		public static final int[] Circle = { 2130772019,
				2130772020, 2130772021,
				2130772022, };
	}
}
