package com.dalteria.app;

/**
 * Resource-ID class holding the generated resource ID constants.
 */
public final class R {

    public static final class anim {
        public static final int activity_translate_in=0x7f040000;
        public static final int activity_translate_out=0x7f040001;
        public static final int alpha_in=0x7f040002;
        public static final int alpha_out=0x7f040003;
        public static final int anim_enter_from_bottom=0x7f040004;
        public static final int anim_exit_from_bottom=0x7f040005;
        public static final int anima_dianzan=0x7f040006;
        public static final int animationa=0x7f040007;
        public static final int animationb=0x7f040008;
        public static final int animationc=0x7f040009;
        public static final int avatar_animation_right_in=0x7f04000a;
        public static final int avatar_animation_right_out=0x7f04000b;
        public static final int banner_in_fromleft_toright=0x7f04000c;
        public static final int banner_in_fromright_toleft=0x7f04000d;
        public static final int banner_out_fromleft_toright=0x7f04000e;
        public static final int banner_out_fromright_toleft=0x7f04000f;
        public static final int biz_news_detailpage_loading_large_anim=0x7f040010;
        public static final int box_alpha=0x7f040011;
        public static final int box_normal=0x7f040012;
        public static final int cycle_7=0x7f040013;
        public static final int dialog_dismiss=0x7f040014;
        public static final int dialog_enter=0x7f040015;
        public static final int dialog_enter1=0x7f040016;
        public static final int dialog_exit=0x7f040017;
        public static final int dialog_exit1=0x7f040018;
        public static final int dialog_show=0x7f040019;
        public static final int drawroll_ani_in=0x7f04001a;
        public static final int drawroll_ani_out=0x7f04001b;
        public static final int fade_ins=0x7f04001c;
        public static final int frame=0x7f04001d;
        public static final int head_in=0x7f04001e;
        public static final int head_out=0x7f04001f;
        public static final int head_right_in=0x7f040020;
        public static final int head_right_out=0x7f040021;
        public static final int imageview_alpha=0x7f040022;
        public static final int imageview_set=0x7f040023;
        public static final int inputodown=0x7f040024;
        public static final int layout_list=0x7f040025;
        public static final int outdowntoup=0x7f040026;
        public static final int pop_in=0x7f040027;
        public static final int pop_out=0x7f040028;
        public static final int pop_scale_down=0x7f040029;
        public static final int pop_scale_in=0x7f04002a;
        public static final int pop_scale_out=0x7f04002b;
        public static final int pop_scale_up=0x7f04002c;
        public static final int popup_enter=0x7f04002d;
        public static final int popup_enter2=0x7f04002e;
        public static final int popup_exit=0x7f04002f;
        public static final int popup_exit2=0x7f040030;
        public static final int popup_more_in=0x7f040031;
        public static final int popup_more_out=0x7f040032;
        public static final int preview_text_enter=0x7f040033;
        public static final int preview_text_exit=0x7f040034;
        public static final int push_bottom_in_2=0x7f040035;
        public static final int push_left_in=0x7f040036;
        public static final int push_left_out=0x7f040037;
        public static final int push_right_in=0x7f040038;
        public static final int push_right_out=0x7f040039;
        public static final int push_up_in=0x7f04003a;
        public static final int shake=0x7f04003b;
        public static final int show_in_out=0x7f04003c;
        public static final int show_out_in=0x7f04003d;
        public static final int slide_in_from_bottom=0x7f04003e;
        public static final int slide_in_from_top=0x7f04003f;
        public static final int slide_out_to_bottom=0x7f040040;
        public static final int slide_out_to_top=0x7f040041;
        public static final int slide_top_to_btm=0x7f040042;
        public static final int sliding_left_in=0x7f040043;
        public static final int sliding_left_out=0x7f040044;
        public static final int sliding_right_in=0x7f040045;
        public static final int sliding_right_out=0x7f040046;
        public static final int startalpha=0x7f040047;
        public static final int topic_from_to=0x7f040048;
        public static final int topic_to_from=0x7f040049;
        public static final int window_in=0x7f04004a;
        public static final int window_out=0x7f04004b;
        public static final int zoomin=0x7f04004c;
        public static final int zoomout=0x7f04004d;
    }


    public static final class array {
        public static final int admin_menu_array=0x7f0b0006;
        public static final int jazzy_effects=0x7f0b000b;
        public static final int message_menu_array=0x7f0b0007;
        public static final int popupwindow_more=0x7f0b000a;
        public static final int preferential_menu_array=0x7f0b0008;
        public static final int preferential_menu_array_self=0x7f0b0009;
        public static final int tab_dynamic=0x7f0b0002;
        public static final int tab_exhibition=0x7f0b0005;
        public static final int tab_left=0x7f0b0000;
        public static final int tab_other_association=0x7f0b0004;
        public static final int tab_other_enterprise=0x7f0b0003;
        public static final int tab_right=0x7f0b0001;
    }


    public static final class attr {
        public static final int auto_play=0x7f010066;
        public static final int behindOffset=0x7f010003;
        public static final int behindScrollScale=0x7f010005;
        public static final int behindWidth=0x7f010004;
        public static final int calendarViewStyle=0x7f010080;
        public static final int childSize=0x7f01003a;
        public static final int circleBackground=0x7f010033;
        public static final int color=0x7f01006c;
        public static final int cv_dateTextAppearance=0x7f01008d;
        public static final int cv_dividerHorizontal=0x7f01008e;
        public static final int cv_firstDayOfWeek=0x7f010081;
        public static final int cv_focusedMonthDateColor=0x7f010087;
        public static final int cv_maxDate=0x7f010084;
        public static final int cv_minDate=0x7f010083;
        public static final int cv_selectedDateVerticalBar=0x7f01008b;
        public static final int cv_selectedWeekBackgroundColor=0x7f010086;
        public static final int cv_showWeekNumber=0x7f010082;
        public static final int cv_shownWeekCount=0x7f010085;
        public static final int cv_unfocusedMonthDateColor=0x7f010088;
        public static final int cv_weekDayTextAppearance=0x7f01008c;
        public static final int cv_weekNumberColor=0x7f010089;
        public static final int cv_weekSeparatorLineColor=0x7f01008a;
        public static final int datePickerStyle=0x7f010077;
        public static final int debugDraw=0x7f010073;
        public static final int direction=0x7f01009a;
        public static final int dividerColor=0x7f010022;
        public static final int dividerPadding=0x7f010025;
        public static final int dp_calendarViewShown=0x7f01007b;
        @Deprecated
        public static final int dp_endYear=0x7f010079;
        public static final int dp_internalLayout=0x7f01007e;
        public static final int dp_maxDate=0x7f01007d;
        public static final int dp_minDate=0x7f01007c;
        public static final int dp_spinnersShown=0x7f01007a;
        @Deprecated
        public static final int dp_startYear=0x7f010078;
        public static final int fadeDegree=0x7f01000b;
        public static final int fadeEnabled=0x7f01000a;
        public static final int fadeEnableds=0x7f010068;
        public static final int firstChildPosition=0x7f010034;
        public static final int fromDegrees=0x7f010038;
        public static final int horizontalSpacing=0x7f010070;
        public static final int icon=0x7f01006b;
        public static final int image_src=0x7f01009d;
        public static final int indicatorColor=0x7f01001c;
        public static final int indicatorHeight=0x7f010023;
        public static final int internalLayout=0x7f010098;
        public static final int internalMaxHeight=0x7f010095;
        public static final int internalMaxWidth=0x7f010097;
        public static final int internalMinHeight=0x7f010094;
        public static final int internalMinWidth=0x7f010096;
        public static final int isRotating=0x7f010036;
        public static final int isfirst=0x7f010064;
        public static final int islast=0x7f010065;
        public static final int item_count=0x7f01006f;
        public static final int layout_heightPercent=0x7f010051;
        public static final int layout_horizontalSpacing=0x7f010075;
        public static final int layout_marginBottomPercent=0x7f010056;
        public static final int layout_marginEndPercent=0x7f010058;
        public static final int layout_marginLeftPercent=0x7f010053;
        public static final int layout_marginPercent=0x7f010052;
        public static final int layout_marginRightPercent=0x7f010055;
        public static final int layout_marginStartPercent=0x7f010057;
        public static final int layout_marginTopPercent=0x7f010054;
        public static final int layout_newLine=0x7f010074;
        public static final int layout_paddingBottomPercent=0x7f01005d;
        public static final int layout_paddingEndPercent=0x7f01005f;
        public static final int layout_paddingLeftPercent=0x7f01005a;
        public static final int layout_paddingPercent=0x7f010059;
        public static final int layout_paddingRightPercent=0x7f01005c;
        public static final int layout_paddingStartPercent=0x7f01005e;
        public static final int layout_paddingTopPercent=0x7f01005b;
        public static final int layout_textSizePercent=0x7f010060;
        public static final int layout_verticalSpacing=0x7f010076;
        public static final int layout_widthPercent=0x7f010050;
        public static final int leftHolderWidth=0x7f01003b;
        public static final int mode=0x7f010000;
        public static final int name=0x7f010037;
        public static final int numberPickerStyle=0x7f01008f;
        public static final int orientation=0x7f010072;
        public static final int outlineColor=0x7f01006a;
        public static final int outlineEnabled=0x7f010069;
        public static final int pos=0x7f010062;
        public static final int ptrAdapterViewBackground=0x7f01004d;
        public static final int ptrAnimationStyle=0x7f010049;
        public static final int ptrDrawable=0x7f010043;
        public static final int ptrDrawableBottom=0x7f01004f;
        public static final int ptrDrawableEnd=0x7f010045;
        public static final int ptrDrawableStart=0x7f010044;
        public static final int ptrDrawableTop=0x7f01004e;
        public static final int ptrHeaderBackground=0x7f01003e;
        public static final int ptrHeaderSubTextColor=0x7f010040;
        public static final int ptrHeaderTextAppearance=0x7f010047;
        public static final int ptrHeaderTextColor=0x7f01003f;
        public static final int ptrListViewExtrasEnabled=0x7f01004b;
        public static final int ptrMode=0x7f010041;
        public static final int ptrOverScroll=0x7f010046;
        public static final int ptrRefreshableViewBackground=0x7f01003d;
        public static final int ptrRotateDrawableWhilePulling=0x7f01004c;
        public static final int ptrScrollingWhileRefreshingEnabled=0x7f01004a;
        public static final int ptrShowIndicator=0x7f010042;
        public static final int ptrSubHeaderTextAppearance=0x7f010048;
        public static final int riv_border_color=0x7f01002d;
        public static final int riv_border_width=0x7f01002c;
        public static final int riv_corner_radius=0x7f01002b;
        public static final int riv_mutate_background=0x7f01002e;
        public static final int riv_oval=0x7f01002f;
        public static final int riv_tile_mode=0x7f010030;
        public static final int riv_tile_mode_x=0x7f010031;
        public static final int riv_tile_mode_y=0x7f010032;
        public static final int rotateToCenter=0x7f010035;
        public static final int roundedimageview_border_inside_color=0x7f01001b;
        public static final int roundedimageview_border_outside_color=0x7f01001a;
        public static final int roundedimageview_border_thickness=0x7f010019;
        public static final int scrollOffset=0x7f010027;
        public static final int selectionDivider=0x7f010091;
        public static final int selectionDividerHeight=0x7f010092;
        public static final int selectionDividersDistance=0x7f010093;
        public static final int selectorDrawable=0x7f01000d;
        public static final int selectorEnabled=0x7f01000c;
        public static final int shadowDrawable=0x7f010008;
        public static final int shadowWidth=0x7f010009;
        public static final int shouldExpand=0x7f010029;
        public static final int sidebuffer=0x7f01003c;
        public static final int solidColor=0x7f010090;
        public static final int style=0x7f010067;
        public static final int tabBackground=0x7f010028;
        public static final int tabPaddingLeftRight=0x7f010026;
        public static final int tab_background=0x7f010017;
        public static final int tab_devider=0x7f010013;
        public static final int tab_devider_enable=0x7f010014;
        public static final int tab_devider_margin=0x7f010015;
        public static final int tab_duration=0x7f010016;
        public static final int tab_ids=0x7f01000f;
        public static final int tab_names=0x7f01000e;
        public static final int tab_normal_color=0x7f010010;
        public static final int tab_selected_color=0x7f010011;
        public static final int tab_selected_drable=0x7f010018;
        public static final int tab_text_size=0x7f010012;
        public static final int tbackground=0x7f01009b;
        public static final int text=0x7f01006d;
        public static final int textAllCaps=0x7f01002a;
        public static final int text_size=0x7f01006e;
        public static final int title_text=0x7f01009c;
        public static final int toDegrees=0x7f010039;
        public static final int touchModeAbove=0x7f010006;
        public static final int touchModeBehind=0x7f010007;
        public static final int tp_internalLayout=0x7f01007f;
        public static final int underlineColor=0x7f01001d;
        public static final int underlineHeight=0x7f010024;
        public static final int value=0x7f010061;
        public static final int verticalSpacing=0x7f010071;
        public static final int viewAbove=0x7f010001;
        public static final int viewBehind=0x7f010002;
        public static final int virtualButtonPressedDrawable=0x7f010099;
        public static final int waterreflection=0x7f010063;
        public static final int zmsSelectedTabTextColor=0x7f010021;
        public static final int zmsSelectedTabTextSize=0x7f010020;
        public static final int zmsTabTextColor=0x7f01001f;
        public static final int zmsTabTextSize=0x7f01001e;
    }

	 public static final class color {
			public static final int albumback=0x7f09022e;
			public static final int aliceblue=0x7f0901c4;
			public static final int antiquewhite=0x7f0901ba;
			public static final int aqua=0x7f09021a;
			public static final int aquamarine=0x7f0901fb;
			public static final int azure=0x7f0901c2;
			public static final int background_member_two_dimension=0x7f090198;
			public static final int background_tab_pressed=0x7f090197;
			public static final int begin_glass=0x7f090168;
			public static final int beige=0x7f0901bf;
			public static final int bg_button_orange=0x7f090155;
			public static final int bg_image=0x7f090231;
			public static final int bg_left_menu=0x7f09010f;
			public static final int bg_left_menu_selected=0x7f090110;
			public static final int bg_main=0x7f090153;
			public static final int bg_main_dark=0x7f090154;
			public static final int bg_member_card_green=0x7f090111;
			public static final int bg_topic_list=0x7f090183;
			public static final int bg_vipclub=0x7f090182;
			public static final int bg_vipshop=0x7f090181;
			public static final int bg_yellow_dark=0x7f09011a;
			public static final int bisque=0x7f0901a5;
			public static final int biz_audio_progress_bg=0x7f090100;
			public static final int biz_audio_progress_first=0x7f090101;
			public static final int biz_audio_progress_second=0x7f090102;
			public static final int black=0x7f090229;
			public static final int black_a10_color=0x7f090107;
			public static final int blackground=0x7f09018b;
			public static final int blanchedalmond=0x7f0901a3;
			public static final int blue=0x7f090225;
			public static final int blue_login_edt_text=0x7f09015b;
			public static final int blueviolet=0x7f0901f3;
			public static final int brown=0x7f0901e8;
			public static final int btn_down=0x7f090184;
			public static final int btn_dynamic_company_text=0x7f090134;
			public static final int btn_dynamic_personal_text=0x7f090131;
			public static final int btn_find_red=0x7f09013d;
			public static final int btn_grogshop_start_search_red=0x7f090141;
			public static final int btn_register_text_gray=0x7f090123;
			public static final int btn_register_text_red=0x7f090122;
			public static final int btn_text=0x7f090187;
			public static final int btn_textcolor=0x7f090159;
			public static final int btn_up=0x7f090185;
			public static final int btn_vertical_line=0x7f090186;
			public static final int burlywood=0x7f0901cc;
			public static final int button_bg_blue_dark=0x7f090119;
			public static final int button_bg_blue_light=0x7f090118;
			public static final int cadetblue=0x7f090209;
			public static final int chartreuse=0x7f0901fc;
			public static final int checkbox_login_text=0x7f090125;
			public static final int chocolate=0x7f0901d7;
			public static final int color_blue_dark_exhibition=0x7f090129;
			public static final int color_blue_light_exhibition=0x7f09012a;
			public static final int content=0x7f090161;
			public static final int coral=0x7f0901af;
			public static final int cornflowerblue=0x7f090208;
			public static final int cornsilk=0x7f09019f;
			public static final int crimson=0x7f0901cf;
			public static final int cyan=0x7f09021b;
			public static final int dark_black=0x7f09011f;
			public static final int dark_gray=0x7f09011e;
			public static final int darkblue=0x7f090227;
			public static final int darkcyan=0x7f090221;
			public static final int darkgoldenrod=0x7f0901df;
			public static final int darkgray=0x7f0901e6;
			public static final int darkgreen=0x7f090224;
			public static final int darkgrey=0x7f0901e7;
			public static final int darkkhaki=0x7f0901dc;
			public static final int darkmagenta=0x7f0901f1;
			public static final int darkolivegreen=0x7f09020a;
			public static final int darkorange=0x7f0901ae;
			public static final int darkorchid=0x7f0901ea;
			public static final int darkred=0x7f0901f2;
			public static final int darksalmon=0x7f0901c9;
			public static final int darkseagreen=0x7f0901ef;
			public static final int darkslateblue=0x7f09020d;
			public static final int darkslategray=0x7f090213;
			public static final int darkslategrey=0x7f090214;
			public static final int darkturquoise=0x7f09021f;
			public static final int darkviolet=0x7f0901ec;
			public static final int deeppink=0x7f0901b3;
			public static final int deepskyblue=0x7f090220;
			public static final int default_bg=0x7f090103;
			public static final int dialog_background_tips=0x7f090177;
			public static final int dialog_title=0x7f090188;
			public static final int dimgray=0x7f090205;
			public static final int dimgrey=0x7f090206;
			public static final int disable=0x7f090179;
			public static final int divider=0x7f09016b;
			public static final int divider_color=0x7f090106;
			public static final int dkgray=0x7f090189;
			public static final int dodgerblue=0x7f090218;
			public static final int dullblack=0x7f090172;
			public static final int dullred=0x7f090171;
			public static final int edit_textcolor=0x7f090158;
			public static final int edt_hint=0x7f090192;
			public static final int edt_register_phone=0x7f090121;
			public static final int edt_textcolor=0x7f09015a;
			public static final int end_glass=0x7f090169;
			public static final int find_blue=0x7f09010e;
			public static final int find_blue_dark=0x7f09010d;
			public static final int firebrick=0x7f0901e0;
			public static final int floralwhite=0x7f09019d;
			public static final int footview_text_blue=0x7f09012e;
			public static final int forestgreen=0x7f090216;
			public static final int fuchsia=0x7f0901b4;
			public static final int gainsboro=0x7f0901ce;
			public static final int ghostwhite=0x7f0901bc;
			public static final int glass=0x7f09016a;
			public static final int gold=0x7f0901a9;
			public static final int gold_login=0x7f090241;
			public static final int gold_login_pressed=0x7f090242;
			public static final int goldenrod=0x7f0901d1;
			public static final int gray=0x7f0901f6;
			public static final int gray_shadow=0x7f09023f;
			public static final int green=0x7f090223;
			public static final int greenyellow=0x7f0901e4;
			public static final int grey=0x7f0901f7;
			public static final int guide_background=0x7f090115;
			public static final int half_black=0x7f090195;
			public static final int half_gray=0x7f090196;
			public static final int head_btn_press=0x7f090191;
			public static final int highline=0x7f09016c;
			public static final int holo_blue=0x7f09023c;
			public static final int honeydew=0x7f0901c3;
			public static final int hotpink=0x7f0901b0;
			public static final int huise=0x7f09015c;
			public static final int icon_click_range=0x7f09012c;
			public static final int icon_click_range_blue=0x7f09012d;
			public static final int imageview_click=0x7f090117;
			public static final int indianred=0x7f0901d9;
			public static final int indigo=0x7f09020b;
			public static final int item_bar=0x7f090162;
			public static final int item_bar_transparency=0x7f090163;
			public static final int item_content=0x7f090164;
			public static final int item_title=0x7f090165;
			public static final int ivory=0x7f090199;
			public static final int khaki=0x7f0901c5;
			public static final int lavender=0x7f0901ca;
			public static final int lavenderblush=0x7f0901a1;
			public static final int lawngreen=0x7f0901fd;
			public static final int layout_background=0x7f090244;
			public static final int lemonchiffon=0x7f09019e;
			public static final int light_black=0x7f090233;
			public static final int light_black2=0x7f090234;
			public static final int light_yello=0x7f090151;
			public static final int lightblue=0x7f0901e5;
			public static final int lightcoral=0x7f0901c6;
			public static final int lightcyan=0x7f0901cb;
			public static final int lightgoldenrodyellow=0x7f0901b8;
			public static final int lightgray=0x7f0901d4;
			public static final int lightgreen=0x7f0901ee;
			public static final int lightgrey=0x7f0901d5;
			public static final int lighting=0x7f09014d;
			public static final int lightpink=0x7f0901ab;
			public static final int lightsalmon=0x7f0901ad;
			public static final int lightseagreen=0x7f090217;
			public static final int lightskyblue=0x7f0901f4;
			public static final int lightslategray=0x7f0901ff;
			public static final int lightslategrey=0x7f090200;
			public static final int lightsteelblue=0x7f0901e2;
			public static final int lightyellow=0x7f09019a;
			public static final int lime=0x7f09021d;
			public static final int limegreen=0x7f090212;
			public static final int line_dark_gray=0x7f090113;
			public static final int linen=0x7f0901b9;
			public static final int listview_item_goods_number_blue=0x7f090247;
			public static final int listview_textcolor_blue=0x7f090156;
			public static final int ltgray=0x7f09018a;
			public static final int lucency=0x7f09011b;
			public static final int magenta=0x7f0901b5;
			public static final int main_title_bar_bg=0x7f09023b;
			public static final int main_title_bar_bg_light=0x7f090248;
			public static final int main_top_line=0x7f09023a;
			public static final int maroon=0x7f0901fa;
			public static final int mediumaquamarine=0x7f090207;
			public static final int mediumblue=0x7f090226;
			public static final int mediumorchid=0x7f0901de;
			public static final int mediumpurple=0x7f0901ed;
			public static final int mediumseagreen=0x7f090211;
			public static final int mediumslateblue=0x7f0901fe;
			public static final int mediumspringgreen=0x7f09021e;
			public static final int mediumturquoise=0x7f09020c;
			public static final int mediumvioletred=0x7f0901da;
			public static final int menu_text_normal=0x7f09023d;
			public static final int menu_text_selected=0x7f09023e;
			public static final int midnightblue=0x7f090219;
			public static final int mintcream=0x7f0901bd;
			public static final int mistyrose=0x7f0901a4;
			public static final int moccasin=0x7f0901a6;
			public static final int nav_end=0x7f090160;
			public static final int nav_start=0x7f09015f;
			public static final int navajowhite=0x7f0901a7;
			public static final int navy=0x7f090228;
			public static final int none_color=0x7f09022c;
			public static final int normal_color=0x7f090105;
			public static final int np_numberpicker_selection_divider=0x7f090246;
			public static final int oldlace=0x7f0901b7;
			public static final int olive=0x7f0901f8;
			public static final int olivedrab=0x7f090203;
			public static final int oragne=0x7f090152;
			public static final int oragne_shadow=0x7f090240;

			//桔色
			public static final int orange=0x7f0901ac;

			public static final int orangered=0x7f0901b2;
			public static final int orchid=0x7f0901d2;
			public static final int palegoldenrod=0x7f0901c7;
			public static final int palegreen=0x7f0901eb;
			public static final int paleturquoise=0x7f0901e3;
			public static final int palevioletred=0x7f0901d0;
			public static final int papayawhip=0x7f0901a2;
			public static final int peachpuff=0x7f0901a8;
			public static final int personal_line_color=0x7f090193;
			public static final int personal_text_color=0x7f090194;
			public static final int peru=0x7f0901d8;
			public static final int pink=0x7f0901aa;
			public static final int pinkcolor=0x7f09017a;
			public static final int plugin_camera_black=0x7f09022d;
			public static final int plum=0x7f0901cd;
			public static final int popupwindow_grogshop_bg_text=0x7f090147;
			public static final int popupwindow_grogshop_text_normal=0x7f090146;
			public static final int popupwindow_grogshop_text_pressed=0x7f090145;
			public static final int possible_result_points=0x7f090190;
			public static final int powderblue=0x7f0901e1;
			public static final int progress_background_center=0x7f090176;
			public static final int progress_background_end=0x7f090175;
			public static final int progress_background_start=0x7f090174;
			public static final int purple=0x7f0901f9;
			public static final int red=0x7f0901b6;
			public static final int reds=0x7f09014c;
			public static final int register_background=0x7f090243;
			public static final int result_view=0x7f09018f;
			public static final int rosybrown=0x7f0901dd;
			public static final int royalblue=0x7f09020f;
			public static final int saddlebrown=0x7f0901f0;
			public static final int salmon=0x7f0901bb;
			public static final int sandybrown=0x7f0901c1;
			public static final int seaShell=0x7f0901a0;
			public static final int seagreen=0x7f090215;
			public static final int seartchbar_people_hub_text=0x7f090148;
			public static final int select_color=0x7f090104;
			public static final int selector_bg_blue_darkblue=0x7f090249;
			public static final int selector_black_2_blue=0x7f09024a;
			public static final int selector_black_2_white=0x7f09024b;
			public static final int selector_black_blue=0x7f09024c;
			public static final int selector_color_list_item_text=0x7f09024d;
			public static final int selector_color_list_item_text_wh=0x7f09024e;
			public static final int selector_content_2_blue=0x7f09024f;
			public static final int selector_dynamic=0x7f090250;
			public static final int selector_login_question=0x7f090251;
			public static final int selector_main_menu_text=0x7f090252;
			public static final int selector_materiel_gridview=0x7f090253;
			public static final int selector_pagerhome_bottom=0x7f090254;
			public static final int selector_popupwindow_text_color=0x7f090255;
			public static final int selector_tab=0x7f090256;
			public static final int selector_tab_gray_blue=0x7f090257;
			public static final int selector_tab_text=0x7f090258;
			public static final int selector_text_rb=0x7f090259;
			public static final int selector_text_write_gray=0x7f09025a;
			public static final int selector_white_2_blue=0x7f09025b;
			public static final int shallow_gray=0x7f09011d;
			public static final int sienna=0x7f0901e9;
			public static final int silver=0x7f0901db;
			public static final int skyblue=0x7f0901f5;
			public static final int slateblue=0x7f090204;
			public static final int slategray=0x7f090201;
			public static final int slategrey=0x7f090202;
			public static final int slide_btn_blue_on=0x7f090109;
			public static final int slide_btn_green_on=0x7f090108;
			public static final int slide_btn_off=0x7f09010b;
			public static final int slide_btn_red_on=0x7f09010a;
			public static final int slide_btn_thumb=0x7f09010c;
			public static final int snow=0x7f09019c;
			public static final int spinner_dynamic_company=0x7f090133;
			public static final int springgreen=0x7f09021c;
			public static final int steelblue=0x7f09020e;
			public static final int style_divider_color=0x7f090230;
			public static final int style_red=0x7f09022f;
			public static final int submit_begin=0x7f090166;
			public static final int submit_end=0x7f090167;
			public static final int tab_btn_textcolor=0x7f090157;
			public static final int tab_gray=0x7f090120;
			public static final int tab_indicator_text=0x7f09025c;
			public static final int tagview_bg_pressed=0x7f090245;
			public static final int tan=0x7f0901d6;
			public static final int teal=0x7f090222;
			public static final int text_agent_mine_fragment=0x7f090236;
			public static final int text_app_title=0x7f09016d;
			public static final int text_content=0x7f090238;
			public static final int text_content_name=0x7f090239;
			public static final int text_detail_content=0x7f090170;
			public static final int text_dialog_content=0x7f09016f;
			public static final int text_fragment_selected=0x7f090235;
			public static final int text_mine_fragment=0x7f090237;
			public static final int text_price=0x7f090232;
			public static final int text_title=0x7f09016e;
			public static final int textview_agree_protocol_red=0x7f090124;
			public static final int textview_business_area=0x7f090138;
			public static final int textview_click=0x7f090116;
			public static final int textview_dynamic_company=0x7f090132;
			public static final int textview_dynamic_company_attribute=0x7f090137;
			public static final int textview_dynamic_company_info=0x7f090136;
			public static final int textview_dynamic_company_red=0x7f090135;
			public static final int textview_dynamic_personal=0x7f09012f;
			public static final int textview_dynamic_personal_red=0x7f090130;
			public static final int textview_find_city=0x7f090139;
			public static final int textview_find_main=0x7f09013a;
			public static final int textview_find_month_detail_red=0x7f09013b;
			public static final int textview_find_more_click_range=0x7f09013c;
			public static final int textview_grogshop_left_main=0x7f09013e;
			public static final int textview_grogshop_listview_company=0x7f090142;
			public static final int textview_grogshop_listview_price_red=0x7f090143;
			public static final int textview_grogshop_listview_roomtype=0x7f090144;
			public static final int textview_grogshop_right_click_range=0x7f090140;
			public static final int textview_grogshop_right_main=0x7f09013f;
			public static final int textview_login_other=0x7f090128;
			public static final int textview_login_question_text_bule_normal=0x7f090126;
			public static final int textview_login_question_text_bule_pressed=0x7f090127;
			public static final int textview_people_hub_name=0x7f09014b;
			public static final int textview_people_hub_text_click_range=0x7f09014a;
			public static final int textview_people_hub_text_red=0x7f090149;
			public static final int textview_top_daohang_beijing_red=0x7f09012b;
			public static final int thistle=0x7f0901d3;
			public static final int title=0x7f090178;
			public static final int title_end=0x7f09015e;
			public static final int title_start=0x7f09015d;
			public static final int tomato=0x7f0901b1;
			public static final int top_blue=0x7f09011c;
			public static final int top_red=0x7f09014f;
			public static final int transparency=0x7f090173;
			public static final int transparency_picture=0x7f090114;
			public static final int transparent=0x7f09022a;
			public static final int transparent2=0x7f09022b;
			public static final int transparent_background=0x7f090112;
			public static final int turquoise=0x7f090210;
			public static final int viewfinder_frame=0x7f09018c;
			public static final int viewfinder_laser=0x7f09018d;
			public static final int viewfinder_mask=0x7f09018e;
			public static final int violet=0x7f0901c8;
			public static final int vip_n=0x7f09017e;
			public static final int vip_y=0x7f09017f;
			public static final int vip_y_=0x7f090180;
			public static final int vipclub_title_bg_color=0x7f09017d;
			public static final int vippurchase_title_bg_color=0x7f09017c;
			public static final int vipshop_title_bg_color=0x7f09017b;
			public static final int wheat=0x7f0901c0;
			public static final int white=0x7f09014e;
			public static final int whitesmoke=0x7f0901be;
			// 黄色
			public static final int yello=0x7f090150;
			public static final int yellow=0x7f09019b;
	 }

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
        public static final int selector_grogshop_listview=0x7f020264;
        public static final int selector_image_click=0x7f020265;
        public static final int selector_imageview=0x7f020266;
        public static final int selector_input_bg=0x7f020267;
        public static final int selector_input_send=0x7f020268;
        public static final int selector_introduce=0x7f020269;
        public static final int selector_item_half_black=0x7f02026a;
        public static final int selector_item_shape=0x7f02026b;
        public static final int selector_listview=0x7f02026c;
        public static final int selector_listview_item_click=0x7f02026d;
        public static final int selector_listview_item_white2gray=0x7f02026e;
        public static final int selector_listview_people_hub_item=0x7f02026f;
        public static final int selector_login_btn_bg=0x7f020270;
        public static final int selector_maincolor_and_gray=0x7f020271;
        public static final int selector_maincolor_login=0x7f020272;
        public static final int selector_message=0x7f020273;
        public static final int selector_more=0x7f020274;
        public static final int selector_new_member=0x7f020275;
        public static final int selector_normal_attention=0x7f020276;
        public static final int selector_null2gray=0x7f020277;
        public static final int selector_null2half=0x7f020278;
        public static final int selector_null2lucency=0x7f020279;
        public static final int selector_null_and_check=0x7f02027a;
        public static final int selector_null_cricle_gray=0x7f02027b;
        public static final int selector_null_gray=0x7f02027c;
        public static final int selector_null_layout_bg=0x7f02027d;
        public static final int selector_orange_2_gray=0x7f02027e;
        public static final int selector_page_home_search=0x7f02027f;
        public static final int selector_pagehome_icon=0x7f020280;
        public static final int selector_people_hub_btn_centre=0x7f020281;
        public static final int selector_people_hub_btn_left=0x7f020282;
        public static final int selector_people_hub_btn_right=0x7f020283;
        public static final int selector_preferential=0x7f020284;
        public static final int selector_radiobutton=0x7f020285;
        public static final int selector_recommend=0x7f020286;
        public static final int selector_red_2_gray=0x7f020287;
        public static final int selector_relativelayout=0x7f020288;
        public static final int selector_return=0x7f020289;
        public static final int selector_round_border_textview=0x7f02028a;
        public static final int selector_round_border_textview2=0x7f02028b;
        public static final int selector_round_edittext=0x7f02028c;
        public static final int selector_schedule=0x7f02028d;
        public static final int selector_setting_logout=0x7f02028e;
        public static final int selector_sex_bottom_bg=0x7f02028f;
        public static final int selector_sex_cancel_bg=0x7f020290;
        public static final int selector_sex_top_bg=0x7f020291;
        public static final int selector_shadow_white2gray_bottom=0x7f020292;
        public static final int selector_shadow_white2gray_center=0x7f020293;
        public static final int selector_shadow_white2gray_top=0x7f020294;
        public static final int selector_shared_button=0x7f020295;
        public static final int selector_spinner=0x7f020296;
        public static final int selector_stroke_cricle=0x7f020297;
        public static final int selector_tab=0x7f020298;
        public static final int selector_text_rw=0x7f020299;
        public static final int selector_textview=0x7f02029a;
        public static final int selector_textview_business_area=0x7f02029b;
        public static final int selector_textview_classify=0x7f02029c;
        public static final int selector_textview_condition=0x7f02029d;
        public static final int selector_title_btn=0x7f02029e;
        public static final int selector_together=0x7f02029f;
        public static final int selector_togglebutton=0x7f0202a0;
        public static final int selector_top_back=0x7f0202a1;
        public static final int selector_top_bar_btn=0x7f0202a2;
        public static final int selector_translucent2gray=0x7f0202a3;
        public static final int selector_translucent2orange_to_shadow=0x7f0202a4;
        public static final int selector_user=0x7f0202a5;
        public static final int selector_white2gray=0x7f0202a6;
        public static final int selector_white2grayitem=0x7f0202a7;
        public static final int selector_white_and_blue=0x7f0202a8;
        public static final int send_btn=0x7f0202a9;
        public static final int send_btn_nor=0x7f0202aa;
        public static final int send_btn_pressed=0x7f0202ab;
        public static final int sex_bottom_pressed=0x7f0202ac;
        public static final int sex_buttom_normal=0x7f0202ad;
        public static final int sex_top_normal=0x7f0202ae;
        public static final int sex_top_pressed=0x7f0202af;
        public static final int shape_album_btn_normal=0x7f0202b0;
        public static final int shape_album_btn_pressed=0x7f0202b1;
        public static final int shape_azure=0x7f0202b2;
        public static final int shape_back_pressed=0x7f0202b3;
        public static final int shape_bg_black=0x7f0202b4;
        public static final int shape_bg_button=0x7f0202b5;
        public static final int shape_bg_button_orange=0x7f0202b6;
        public static final int shape_bg_gray=0x7f0202b7;
        public static final int shape_bg_loading=0x7f0202b8;
        public static final int shape_bg_main=0x7f0202b9;
        public static final int shape_bg_main_dark=0x7f0202ba;
        public static final int shape_bg_null=0x7f0202bb;
        public static final int shape_bg_white=0x7f0202bc;
        public static final int shape_blue=0x7f0202bd;
        public static final int shape_blue_bg=0x7f0202be;
        public static final int shape_circular_blue=0x7f0202bf;
        public static final int shape_circular_green=0x7f0202c0;
        public static final int shape_circular_point_red=0x7f0202c1;
        public static final int shape_circular_red=0x7f0202c2;
        public static final int shape_circular_red2=0x7f0202c3;
        public static final int shape_cricle_buttom=0x7f0202c4;
        public static final int shape_dialog_bg=0x7f0202c5;
        public static final int shape_dialog_button_bg=0x7f0202c6;
        public static final int shape_dialog_button_bg_pressed=0x7f0202c7;
        public static final int shape_exhibition_light_blue=0x7f0202c8;
        public static final int shape_find_blue=0x7f0202c9;
        public static final int shape_find_blue_dark=0x7f0202ca;
        public static final int shape_glay_pressed=0x7f0202cb;
        public static final int shape_gray=0x7f0202cc;
        public static final int shape_gray_bg=0x7f0202cd;
        public static final int shape_gray_imageview=0x7f0202ce;
        public static final int shape_gray_item_click=0x7f0202cf;
        public static final int shape_gray_more=0x7f0202d0;
        public static final int shape_gray_round_textview=0x7f0202d1;
        public static final int shape_gray_shadow=0x7f0202d2;
        public static final int shape_half_black=0x7f0202d3;
        public static final int shape_imageview=0x7f0202d4;
        public static final int shape_item_gray=0x7f0202d5;
        public static final int shape_item_white=0x7f0202d6;
        public static final int shape_layout_bg=0x7f0202d7;
        public static final int shape_lime=0x7f0202d8;
        public static final int shape_line_gray=0x7f0202d9;
        public static final int shape_login_btn_bg_enable=0x7f0202da;
        public static final int shape_login_btn_bg_normal=0x7f0202db;
        public static final int shape_login_btn_bg_pressed=0x7f0202dc;
        public static final int shape_login_buttom=0x7f0202dd;
        public static final int shape_login_top=0x7f0202de;
        public static final int shape_main_color_normal=0x7f0202df;
        public static final int shape_main_color_pressed=0x7f0202e0;
        public static final int shape_maincolor=0x7f0202e1;
        public static final int shape_maincolor_juxing=0x7f0202e2;
        public static final int shape_maincolor_pressed=0x7f0202e3;
        public static final int shape_null=0x7f0202e4;
        public static final int shape_orange_bg=0x7f0202e5;
        public static final int shape_popupwindow_text_bg=0x7f0202e6;
        public static final int shape_rect=0x7f0202e7;
        public static final int shape_red=0x7f0202e8;
        public static final int shape_red_bg=0x7f0202e9;
        public static final int shape_red_round_button=0x7f0202ea;
        public static final int shape_redio=0x7f0202eb;
        public static final int shape_resetbtn=0x7f0202ec;
        public static final int shape_return_normal=0x7f0202ed;
        public static final int shape_return_pressed=0x7f0202ee;
        public static final int shape_round_border_textview_normal=0x7f0202ef;
        public static final int shape_round_border_textview_selected=0x7f0202f0;
        public static final int shape_round_gray_textview=0x7f0202f1;
        public static final int shape_round_gray_textview_selected=0x7f0202f2;
        public static final int shape_round_textview=0x7f0202f3;
        public static final int shape_round_textview2=0x7f0202f4;
        public static final int shape_search_topbar_edittext=0x7f0202f5;
        public static final int shape_setting_logout=0x7f0202f6;
        public static final int shape_setting_logout_pressed=0x7f0202f7;
        public static final int shape_shadow_bottom_gray=0x7f0202f8;
        public static final int shape_shadow_bottom_white=0x7f0202f9;
        public static final int shape_shadow_center_gray=0x7f0202fa;
        public static final int shape_shadow_center_white=0x7f0202fb;
        public static final int shape_shadow_gray=0x7f0202fc;
        public static final int shape_shadow_top_gray=0x7f0202fd;
        public static final int shape_shadow_top_white=0x7f0202fe;
        public static final int shape_stroke_blue=0x7f0202ff;
        public static final int shape_stroke_cricle_normal=0x7f020300;
        public static final int shape_stroke_cricle_pressed=0x7f020301;
        public static final int shape_stroke_gray=0x7f020302;
        public static final int shape_tab=0x7f020303;
        public static final int shape_textview_cricle=0x7f020304;
        public static final int shape_textview_cricle_buttom=0x7f020305;
        public static final int shape_textview_pressed=0x7f020306;
        public static final int shape_top_blue=0x7f020307;
        public static final int shape_top_click_range=0x7f020308;
        public static final int shape_translucent=0x7f020309;
        public static final int shape_transparency=0x7f02030a;
        public static final int shape_transparency_picture=0x7f02030b;
        public static final int shape_white=0x7f02030c;
        public static final int shape_white_bg=0x7f02030d;
        public static final int shape_yellow_drak=0x7f02030e;
        public static final int shipping_address=0x7f02030f;
        public static final int slide_btn_blue=0x7f020310;
        public static final int slide_btn_blue_on=0x7f020311;
        public static final int slide_btn_green=0x7f020312;
        public static final int slide_btn_green_on=0x7f020313;
        public static final int slide_btn_off=0x7f020314;
        public static final int slide_btn_orange=0x7f020315;
        public static final int slide_btn_orange_on=0x7f020316;
        public static final int slide_btn_red=0x7f020317;
        public static final int slide_btn_red_on=0x7f020318;
        public static final int slide_btn_thumb=0x7f020319;
        public static final int slip_collection=0x7f02031a;
        public static final int slip_community=0x7f02031b;
        public static final int slip_friends=0x7f02031c;
        public static final int slip_notification=0x7f02031d;
        public static final int slip_posts=0x7f02031e;
        public static final int slip_recently_view=0x7f02031f;
        public static final int spinner_down=0x7f020320;
        public static final int spinner_focus_down=0x7f020321;
        public static final int spinner_focus_up=0x7f020322;
        public static final int spinner_normal=0x7f020323;
        public static final int spinner_pressed=0x7f020324;
        public static final int spinner_pressed_down=0x7f020325;
        public static final int spinner_pressed_up=0x7f020326;
        public static final int spinner_selector_search=0x7f020327;
        public static final int spinner_up=0x7f020328;
        public static final int ssdk_auth_title_back=0x7f020329;
        public static final int ssdk_back_arr=0x7f02032a;
        public static final int ssdk_logo=0x7f02032b;
        public static final int ssdk_oks_classic_alipay=0x7f02032c;
        public static final int ssdk_oks_classic_bluetooth=0x7f02032d;
        public static final int ssdk_oks_classic_check_checked=0x7f02032e;
        public static final int ssdk_oks_classic_check_default=0x7f02032f;
        public static final int ssdk_oks_classic_douban=0x7f020330;
        public static final int ssdk_oks_classic_dropbox=0x7f020331;
        public static final int ssdk_oks_classic_email=0x7f020332;
        public static final int ssdk_oks_classic_evernote=0x7f020333;
        public static final int ssdk_oks_classic_facebook=0x7f020334;
        public static final int ssdk_oks_classic_facebookmessenger=0x7f020335;
        public static final int ssdk_oks_classic_flickr=0x7f020336;
        public static final int ssdk_oks_classic_foursquare=0x7f020337;
        public static final int ssdk_oks_classic_googleplus=0x7f020338;
        public static final int ssdk_oks_classic_instagram=0x7f020339;
        public static final int ssdk_oks_classic_instapaper=0x7f02033a;
        public static final int ssdk_oks_classic_kaixin=0x7f02033b;
        public static final int ssdk_oks_classic_kakaostory=0x7f02033c;
        public static final int ssdk_oks_classic_kakaotalk=0x7f02033d;
        public static final int ssdk_oks_classic_laiwang=0x7f02033e;
        public static final int ssdk_oks_classic_laiwangmoments=0x7f02033f;
        public static final int ssdk_oks_classic_line=0x7f020340;
        public static final int ssdk_oks_classic_linkedin=0x7f020341;
        public static final int ssdk_oks_classic_mingdao=0x7f020342;
        public static final int ssdk_oks_classic_pinterest=0x7f020343;
        public static final int ssdk_oks_classic_platform_cell_back=0x7f020344;
        public static final int ssdk_oks_classic_platform_corners_bg=0x7f020345;
        public static final int ssdk_oks_classic_platfrom_cell_back_nor=0x7f020388;
        public static final int ssdk_oks_classic_platfrom_cell_back_sel=0x7f020389;
        public static final int ssdk_oks_classic_pocket=0x7f020346;
        public static final int ssdk_oks_classic_progressbar=0x7f020347;
        public static final int ssdk_oks_classic_qq=0x7f020348;
        public static final int ssdk_oks_classic_qzone=0x7f020349;
        public static final int ssdk_oks_classic_renren=0x7f02034a;
        public static final int ssdk_oks_classic_shortmessage=0x7f02034b;
        public static final int ssdk_oks_classic_sinaweibo=0x7f02034c;
        public static final int ssdk_oks_classic_tencentweibo=0x7f02034d;
        public static final int ssdk_oks_classic_tumblr=0x7f02034e;
        public static final int ssdk_oks_classic_twitter=0x7f02034f;
        public static final int ssdk_oks_classic_vkontakte=0x7f020350;
        public static final int ssdk_oks_classic_wechat=0x7f020351;
        public static final int ssdk_oks_classic_wechatfavorite=0x7f020352;
        public static final int ssdk_oks_classic_wechatmoments=0x7f020353;
        public static final int ssdk_oks_classic_whatsapp=0x7f020354;
        public static final int ssdk_oks_classic_yixin=0x7f020355;
        public static final int ssdk_oks_classic_yixinmoments=0x7f020356;
        public static final int ssdk_oks_classic_youdao=0x7f020357;
        public static final int ssdk_oks_ptr_ptr=0x7f020358;
        public static final int ssdk_oks_skyblue_platform_list_item=0x7f020359;
        public static final int ssdk_oks_skyblue_platform_list_item_selected=0x7f02035a;
        public static final int ssdk_oks_skyblue_platform_list_selector=0x7f02035b;
        public static final int ssdk_title_div=0x7f02035c;
        public static final int startindex=0x7f02035d;
        public static final int startup=0x7f02035e;
        public static final int super_vodeo_player_layout=0x7f02035f;
        public static final int tab_bg=0x7f020360;
        public static final int tab_bottom_menu=0x7f020361;
        public static final int tab_classify=0x7f020362;
        public static final int tab_community=0x7f020363;
        public static final int tab_home=0x7f020364;
        public static final int tab_line=0x7f020365;
        public static final int tab_shopping_car=0x7f020366;
        public static final int tab_user=0x7f020367;
        public static final int tag=0x7f020368;
        public static final int tag_bg=0x7f020369;
        public static final int tag_checked_normal=0x7f02036a;
        public static final int tag_checked_pressed=0x7f02036b;
        public static final int tag_normal=0x7f02036c;
        public static final int tag_pressed=0x7f02036d;
        public static final int tag_select=0x7f02036e;
        public static final int tenpay_keyitem_last2=0x7f02036f;
        public static final int text_bg_round_yellow=0x7f020370;
        public static final int text_while=0x7f020371;
        public static final int textbg=0x7f020372;
        public static final int tibiao=0x7f020373;
        public static final int toast=0x7f020374;
        public static final int toast_error_icon=0x7f020375;
        public static final int toast_ok_icon=0x7f020376;
        public static final int umeng_push_notification_default_large_icon=0x7f020377;
        public static final int umeng_push_notification_default_small_below5=0x7f020378;
        public static final int umeng_push_notification_default_small_icon=0x7f020379;
        public static final int v2_black_line=0x7f02037a;
        public static final int video_format_switcher_bg=0x7f02037b;
        public static final int view_dian_blur=0x7f02037c;
        public static final int white_border1=0x7f02037d;
        public static final int xiadaohang_rediogroup=0x7f02037e;
        public static final int xiaofenge=0x7f02037f;
        public static final int xiaofengge=0x7f020380;
        public static final int xlistview_arrow=0x7f020381;
        public static final int xuanzhong=0x7f020382;
        public static final int xuanzhong2=0x7f020383;
        public static final int xuanzhong2_null=0x7f020384;
        public static final int xuanzhongzhuangtai_wb=0x7f020385;
        public static final int xuxian=0x7f020386;
        public static final int xuxian_leavemessage=0x7f020387;
            public static final int goods1=0x7f0200d3;
        public static final int goods10=0x7f0200d4;
        public static final int goods199=0x7f0200d5;
        public static final int goods3=0x7f0200d6;
        public static final int goods_bath1=0x7f0200d7;
        public static final int goods_bath2=0x7f0200d8;
        public static final int goods_bath3=0x7f0200d9;
        public static final int goods_furniture1=0x7f0200da;
        public static final int goods_furniture2=0x7f0200db;
        public static final int goods_furniture3=0x7f0200dc;
        public static final int goods_kitchen1=0x7f0200dd;
        public static final int goods_kitchen2=0x7f0200de;
        public static final int goods_kitchen3=0x7f0200df;
        public static final int guide1=0x7f0200e0;
        public static final int guide3=0x7f0200e1;
        public static final int ic_default=0x7f0200e2;
        public static final int ic_launcher=0x7f0200ee;
        public static final int icon_back1=0x7f0200e3;
        public static final int icon_dating_personal=0x7f0200e4;
        public static final int icon_decoration_adviser=0x7f0200e5;
        public static final int icon_edit=0x7f0200e6;
        public static final int icon_estate_car=0x7f0200e7;
        public static final int icon_flea_market=0x7f0200e8;
        public static final int icon_irrigation_experts=0x7f0200e9;
        public static final int icon_more=0x7f020164;
        public static final int icon_notification=0x7f0200ea;
        public static final int icon_recruitment=0x7f0200eb;
        public static final int icon_search=0x7f0200ec;
        public static final int icon_search_white_pagehome=0x7f0200ed;
        public static final int icon_share=0x7f0200ef;
        public static final int icon_user_settings=0x7f0200f2;
        public static final int loading33=0x7f0200f7;
        public static final int point_normal15=0x7f020209;
        public static final int point_pressed15=0x7f02020a;
    }
    public static final class id {
        public static final int East=0x7f0a001e;
        public static final int North=0x7f0a001f;
        public static final int RelativeLayout1=0x7f0a0143;
        public static final int SecondaryProgress=0x7f0a0268;
        public static final int South=0x7f0a0020;
        public static final int West=0x7f0a0021;
        public static final int accordion=0x7f0a002b;
        public static final int action_settings=0x7f0a0269;
        public static final int ad_rl=0x7f0a011f;
        public static final int ad_tvtitle=0x7f0a0122;
        public static final int ad_viewgroup=0x7f0a0121;
        public static final int ad_viewpage=0x7f0a0120;
        public static final int author=0x7f0a01e7;
        public static final int auto_focus=0x7f0a0006;
        public static final int both=0x7f0a0022;
        public static final int bottom=0x7f0a0039;
        public static final int bt=0x7f0a0094;
        public static final int btn_back=0x7f0a01b8;
        public static final int btn_cancel=0x7f0a0142;
        public static final int btn_colse=0x7f0a00ce;
        public static final int btn_commit=0x7f0a01bb;
        public static final int btn_datetime_cancel=0x7f0a012c;
        public static final int btn_datetime_sure=0x7f0a012b;
        public static final int btn_delete=0x7f0a01ba;
        public static final int btn_exit_login=0x7f0a0116;
        public static final int btn_finish=0x7f0a006d;
        public static final int btn_login=0x7f0a0097;
        public static final int btn_next=0x7f0a0069;
        public static final int btn_register=0x7f0a00df;
        public static final int btn_reset=0x7f0a0059;
        public static final int btn_save=0x7f0a003e;
        public static final int btn_start=0x7f0a0092;
        public static final int btn_submit=0x7f0a0063;
        public static final int btn_sure=0x7f0a005a;
        public static final int btn_time_cancel=0x7f0a0237;
        public static final int btn_time_sure=0x7f0a0236;
        public static final int calendar_view=0x7f0a0131;
        public static final int cb_agree=0x7f0a00e0;
        public static final int cb_choose=0x7f0a01b5;
        public static final int clamp=0x7f0a001b;
        public static final int controller=0x7f0a0233;
        public static final int count=0x7f0a01c2;
        public static final int cubein=0x7f0a002c;
        public static final int cubeout=0x7f0a002d;
        public static final int cv_day_names=0x7f0a0127;
        public static final int cv_divider=0x7f0a0128;
        public static final int cv_month_name=0x7f0a0126;
        public static final int datePicker=0x7f0a012a;
        public static final int day=0x7f0a012f;
        public static final int decode=0x7f0a0007;
        public static final int decode_failed=0x7f0a0008;
        public static final int decode_succeeded=0x7f0a0009;
        public static final int disabled=0x7f0a0023;
        public static final int divider=0x7f0a01ee;
        public static final int dotLayout=0x7f0a01cc;
        public static final int drawer_layout=0x7f0a015d;
        public static final int ed_content=0x7f0a00e3;
        public static final int encode_failed=0x7f0a000a;
        public static final int encode_succeeded=0x7f0a000b;
        public static final int et_account=0x7f0a0064;
        public static final int et_address=0x7f0a00e9;
        public static final int et_age=0x7f0a00fa;
        public static final int et_comment=0x7f0a024d;
        public static final int et_content=0x7f0a013c;
        public static final int et_email=0x7f0a003d;
        public static final int et_feekback_phone=0x7f0a0062;
        public static final int et_identify_code=0x7f0a0065;
        public static final int et_identity=0x7f0a00f7;
        public static final int et_mobile=0x7f0a00e5;
        public static final int et_name=0x7f0a00e4;
        public static final int et_new_pwd=0x7f0a005e;
        public static final int et_new_pwd_again=0x7f0a005f;
        public static final int et_nickname=0x7f0a00ef;
        public static final int et_original_pwd=0x7f0a005d;
        public static final int et_password=0x7f0a00de;
        public static final int et_posts_content=0x7f0a00d0;
        public static final int et_posts_title=0x7f0a00cf;
        public static final int et_pwd=0x7f0a006b;
        public static final int et_pwd_again=0x7f0a006c;
        public static final int et_search=0x7f0a0243;
        public static final int et_time=0x7f0a00e7;
        public static final int feedback_content=0x7f0a0061;
        public static final int female=0x7f0a00f5;
        public static final int fl_flow=0x7f0a025b;
        public static final int fl_inner=0x7f0a022b;
        public static final int flip=0x7f0a0029;
        public static final int fliphorizontal=0x7f0a002e;
        public static final int flipvertical=0x7f0a002f;
        public static final int fragment_container=0x7f0a0089;
        public static final int fullscreen=0x7f0a0019;
        public static final int gridView=0x7f0a00a7;
        public static final int gridview=0x7f0a0012;
        public static final int gridview_classify=0x7f0a0058;
        public static final int gridview_distance=0x7f0a0055;
        public static final int gridview_goods=0x7f0a01db;
        public static final int gridview_hot_goods=0x7f0a01a8;
        public static final int horizontal=0x7f0a0037;
        public static final int ib_activities_area_camera=0x7f0a00d2;
        public static final int ib_delete=0x7f0a0214;
        public static final int ibtn_left=0x7f0a0240;
        public static final int ibtn_right=0x7f0a0247;
        public static final int ibtn_right1=0x7f0a0246;
        public static final int image=0x7f0a01b2;
        public static final int imageView1=0x7f0a0144;
        public static final int imagerview=0x7f0a01be;
            public static final int indicator=0x7f0a026a;
        public static final int iv_classify=0x7f0a026b;
        public static final int iv_community=0x7f0a026c;
        public static final int iv_content_image=0x7f0a026d;
        public static final int iv_fresh=0x7f0a026e;
        public static final int iv_goods=0x7f0a026f;
        public static final int iv_happiness_supermarket=0x7f0a0270;
        public static final int iv_head=0x7f0a0271;
        public static final int iv_icon=0x7f0a0272;
        public static final int iv_loading=0x7f0a0273;
        public static final int iv_logo=0x7f0a0274;
        public static final int iv_pagehome=0x7f0a0275;
        public static final int iv_shopping_car=0x7f0a0276;
        public static final int iv_show=0x7f0a0277;
        public static final int iv_start=0x7f0a0278;
        public static final int iv_toTopBtn=0x7f0a0279;
        public static final int iv_treasure=0x7f0a027a;
        public static final int iv_user=0x7f0a027b;
        public static final int line_in_btns=0x7f0a027c;
        public static final int listview=0x7f0a027d;
        public static final int listview_item=0x7f0a027e;
        public static final int listview_item_content=0x7f0a027f;
        public static final int ll_all=0x7f0a0280;
        public static final int ll_area=0x7f0a0281;
        public static final int ll_choose=0x7f0a0282;
        public static final int ll_edit=0x7f0a0283;
        public static final int ll_group_bottom=0x7f0a0284;
        public static final int ll_new=0x7f0a0285;
        public static final int ll_point=0x7f0a0093;
        public static final int ll_search=0x7f0a0286;
        public static final int ll_set_pwd=0x7f0a0287;
        public static final int ll_title_bar=0x7f0a0288;
        public static final int loading=0x7f0a0289;
        public static final int lv_main=0x7f0a028a;
        public static final int message=0x7f0a023c;
        public static final int navigation_drawer=0x7f0a028b;
        public static final int progress_bar=0x7f0a028c;
        public static final int re_classify=0x7f0a028d;
        public static final int re_community=0x7f0a028e;
        public static final int re_pagehome=0x7f0a028f;
        public static final int re_shopping_car=0x7f0a0290;
        public static final int re_user=0x7f0a0291;
        public static final int rl_QQ_login=0x7f0a0292;
        public static final int rl_all_order=0x7f0a0293;
        public static final int rl_classify_detail=0x7f0a0294;
        public static final int rl_coupon=0x7f0a0295;
        public static final int rl_dating_personal=0x7f0a0296;
        public static final int rl_decoration_adviser=0x7f0a0297;
        public static final int rl_estate_car=0x7f0a0298;
        public static final int rl_feedback=0x7f0a0299;
        public static final int rl_filter=0x7f0a029a;
        public static final int rl_filter_content=0x7f0a029b;
        public static final int rl_flea_market=0x7f0a029c;
        public static final int rl_help=0x7f0a029d;
        public static final int rl_identify_code=0x7f0a029e;
        public static final int rl_irrigation_experts=0x7f0a029f;
        public static final int rl_notify_group=0x7f0a02a0;
        public static final int rl_points=0x7f0a02a1;
        public static final int rl_price=0x7f0a02a2;
        public static final int rl_recruitment=0x7f0a02a3;
        public static final int rl_sales=0x7f0a02a4;
        public static final int rl_shipping_address=0x7f0a02a5;
        public static final int rl_title_bar=0x7f0a02a6;
        public static final int rl_user_collect=0x7f0a02a7;
        public static final int rl_wechat_login=0x7f0a02a8;
        public static final int rl_weibo_login=0x7f0a02a9;
        public static final int scrollView=0x7f0a02aa;
        public static final int scrollview_top=0x7f0a02ab;
        public static final int sl_content_top=0x7f0a02ac;
        public static final int slideshowView=0x7f0a02ad;
        public static final int sp_feedback_type=0x7f0a02ae;
        public static final int swipyrefreshlayout=0x7f0a02af;
        public static final int textView_content1=0x7f0a02b0;
        public static final int timePicker=0x7f0a02b1;
        public static final int titlebar=0x7f0a02b2;
        public static final int toast_icon=0x7f0a023b;
        public static final int tv=0x7f0a02b3;
        public static final int tvTitle=0x7f0a02b4;
        public static final int tv_aggreement=0x7f0a02b5;
        public static final int tv_all_description=0x7f0a02b6;
        public static final int tv_area=0x7f0a02b7;
        public static final int tv_author=0x7f0a02b8;
        public static final int tv_author_name=0x7f0a02b9;
        public static final int tv_banner_description=0x7f0a02ba;
        public static final int tv_bussinessmen_title=0x7f0a02bb;
        public static final int tv_classify=0x7f0a02bc;
        public static final int tv_community=0x7f0a02bd;
        public static final int tv_condition=0x7f0a02be;
        public static final int tv_content=0x7f0a02bf;
        public static final int tv_date=0x7f0a02c0;
        public static final int tv_default=0x7f0a02c1;
        public static final int tv_delete=0x7f0a02c2;
        public static final int tv_edit=0x7f0a02c3;
        public static final int tv_file=0x7f0a02c4;
        public static final int tv_filter=0x7f0a02c5;
        public static final int tv_forget=0x7f0a02c6;
        public static final int tv_goods_content=0x7f0a02c7;
        public static final int tv_goods_details=0x7f0a02c8;
        public static final int tv_goods_name=0x7f0a02c9;
        public static final int tv_goods_parameter=0x7f0a02ca;
        public static final int tv_goods_price=0x7f0a02cb;
        public static final int tv_goods_sales=0x7f0a02cc;
        public static final int tv_goods_title=0x7f0a02cd;
        public static final int tv_identify_code=0x7f0a02ce;
        public static final int tv_msg=0x7f0a02cf;
        public static final int tv_newest=0x7f0a02d0;
        public static final int tv_nickname=0x7f0a02d1;
        public static final int tv_notice=0x7f0a02d2;
        public static final int tv_pagehome=0x7f0a02d3;
        public static final int tv_popular=0x7f0a02d4;
        public static final int tv_posts_count=0x7f0a02d5;
        public static final int tv_posts_today_count=0x7f0a02d6;
        public static final int tv_posts_total_count=0x7f0a02d7;
        public static final int tv_pregress=0x7f0a02d8;
        public static final int tv_register=0x7f0a02d9;
        public static final int tv_sales_records=0x7f0a02da;
        public static final int tv_score=0x7f0a02db;
        public static final int tv_shopping=0x7f0a02dc;
        public static final int tv_text=0x7f0a02dd;
        public static final int tv_time=0x7f0a02de;
        public static final int tv_title=0x7f0a02df;
        public static final int tv_today_count=0x7f0a02e0;
        public static final int tv_top_title=0x7f0a02e1;
        public static final int tv_topic_title=0x7f0a02e2;
        public static final int tv_total=0x7f0a02e3;
        public static final int tv_user=0x7f0a02e4;
        public static final int vPager=0x7f0a02e5;
        public static final int viewGroup=0x7f0a02e6;
        public static final int viewPager=0x7f0a02e7;
        public static final int view_default=0x7f0a02e8;
        public static final int view_goods_details=0x7f0a02e9;
        public static final int view_goods_parameter=0x7f0a02ea;
        public static final int view_newest=0x7f0a02eb;
        public static final int view_popular=0x7f0a02ec;
        public static final int view_position=0x7f0a02ed;
        public static final int view_sales_records=0x7f0a02ee;
        public static final int view_systeminfo_bar=0x7f0a02ef;
        public static final int viewpager=0x7f0a02f0;
        public static final int webview_posts_details=0x7f0a02f1;
        public static final int rl_bind_email=0x7f0a02f2;
        public static final int rl_edit_password=0x7f0a02f3;
        public static final int rl_check_version=0x7f0a02f4;
        public static final int webview=0x7f0a0013;
    }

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
    public static final class layout {
        public static final int activity_all_topic=0x7f030000;
        public static final int activity_bind_email=0x7f030001;
        public static final int activity_businessmen=0x7f030002;
        public static final int activity_classify_details=0x7f030003;
        public static final int activity_edit_password=0x7f030004;
        public static final int activity_feedback=0x7f030005;
        public static final int activity_forgrt_password=0x7f030006;
        public static final int activity_goods_details=0x7f030007;
        public static final int activity_guide=0x7f030008;
        public static final int activity_imageview_detail=0x7f030009;
        public static final int activity_login=0x7f03000a;
        public static final int activity_message=0x7f03000b;
        public static final int activity_page_home=0x7f03000c;
        public static final int activity_posts_detail=0x7f03000d;
        public static final int activity_recently_viewed=0x7f03000e;
        public static final int activity_register=0x7f03000f;
        public static final int activity_reset_password=0x7f030010;
        public static final int activity_shipping_address=0x7f030011;
        public static final int activity_shopping_address_modify=0x7f030012;
        public static final int activity_startup=0x7f030013;
        public static final int activity_system_message=0x7f030014;
        public static final int activity_user_coupon=0x7f030015;
        public static final int activity_user_posts=0x7f030016;
        public static final int activity_usercenter_collection=0x7f030017;
        public static final int activity_usercollection=0x7f030018;
        public static final int activity_userfriends=0x7f030019;
        public static final int activity_viewpager=0x7f03001a;
        public static final int date_layout=0x7f03001b;
        public static final int dialog_loading=0x7f03001c;
        public static final int dialog_normal=0x7f03001d;
        public static final int dialog_normal_notitle=0x7f03001e;
        public static final int fragment_classify=0x7f03001f;
        public static final int fragment_community=0x7f030020;
        public static final int fragment_goods_details=0x7f030021;
        public static final int fragment_goods_parameter=0x7f030022;
        public static final int fragment_guide=0x7f030023;
        public static final int fragment_home_community=0x7f030024;
        public static final int fragment_listview=0x7f030025;
        public static final int fragment_mine=0x7f030026;
        public static final int fragment_pagehome=0x7f030027;
        public static final int fragment_sales_records=0x7f030028;
        public static final int fragment_shopping_cart=0x7f030029;
        public static final int fragment_user_collect_baobei=0x7f03002b;
        public static final int fragment_user_collect_shangjia=0x7f03002c;
        public static final int fragment_user_collect_tuangou=0x7f03002d;
        public static final int gridview_condition=0x7f03002e;
        public static final int gridview_goods_item=0x7f03002f;
        public static final int gridview_hot_goods_item=0x7f030030;
        public static final int header_view=0x7f030031;
        public static final int image_detail_fragment=0x7f030032;
        public static final int listview_all_topic=0x7f030033;
        public static final int listview_baobei_item=0x7f030034;
        public static final int listview_bussinessmen_item=0x7f030035;
        public static final int listview_classify=0x7f030036;
        public static final int listview_classify_content=0x7f030037;
        public static final int listview_classify_content1=0x7f030038;
        public static final int listview_coupon_item=0x7f030039;
        public static final int listview_default_item=0x7f03003a;
        public static final int listview_drawer=0x7f03003b;
        public static final int listview_goods_comments=0x7f03003c;
        public static final int listview_hot_topic_item=0x7f03003d;
        public static final int listview_inbox_outbox=0x7f03003e;
        public static final int listview_item_text=0x7f03003f;
        public static final int listview_newest_item=0x7f030040;
        public static final int listview_popular_item=0x7f030041;
        public static final int listview_posts=0x7f030042;
        public static final int listview_posts_details_item=0x7f030043;
        public static final int listview_resently_viewed=0x7f030044;
        public static final int listview_shangjia_item=0x7f030045;
        public static final int listview_shipping_address_item=0x7f030046;
        public static final int listview_system_msg=0x7f030047;
        public static final int listview_tuangou_item=0x7f030048;
        public static final int listview_user_collection=0x7f030049;
        public static final int listview_userfriends=0x7f03004b;
        public static final int notify_notice=0x7f03004c;
        public static final int point=0x7f03004d;
        public static final int popular_section=0x7f03004e;
        public static final int test=0x7f03004f;
        public static final int time_layout=0x7f030050;
        public static final int toast=0x7f030086;
        public static final int top_bar=0x7f030051;
        public static final int version_update_progress=0x7f030052;
        public static final int activity_published_posts=0x7f030053;
        public static final int activity_user_setting=0x7f030054;
        public static final int activity_webview=0x7f030055;
    }
    public static final class string {
        public static final int app_name=0x7f070041;
        public static final int exit_to_login_tips=0x7f070008;
        public static final int label_downError=0x7f070025;
        public static final int sure=0x7f07000c;
    }
}
