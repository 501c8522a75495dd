package com.pelvofen.tools;

public final class R {
    public static final class attr {
        public static final int max=0x7f01000d;
        public static final int progress_reached_color=0x7f01000f;
        public static final int progress_reached_bar_height=0x7f010010;
        public static final int borderDrawable=0x7f010017;
        public static final int progress_text_color=0x7f010013;
        public static final int swipeOpenOnLongPress=0x7f010000;
        public static final int swipeActionLeft=0x7f010008;
        public static final int swipeDrawableChecked=0x7f01000a;
        public static final int desaturateOnPress=0x7f010018;
        public static final int maskDrawable=0x7f010016;
        public static final int minTextSize=0x7f01001b;
        public static final int swipeDrawableUnchecked=0x7f01000b;
        public static final int swipeActionRight=0x7f010009;
        public static final int progress_text_offset=0x7f010014;
        public static final int progress=0x7f01000c;
        public static final int swipeAnimationTime=0x7f010001;
        public static final int loopviewpager_height_weight=0x7f01001a;
        public static final int precision=0x7f01001c;
        public static final int swipeOffsetLeft=0x7f010002;
        public static final int swipeOffsetRight=0x7f010003;
        public static final int swipeMode=0x7f010007;
        public static final int loopviewpager_width_weight=0x7f010019;
        public static final int swipeBackView=0x7f010006;
        public static final int swipeCloseAllItemsWhenMoveList=0x7f010004;
        public static final int progress_unreached_bar_height=0x7f010011;
        public static final int swipeFrontView=0x7f010005;
        public static final int progress_unreached_color=0x7f01000e;
        public static final int sizeToFit=0x7f01001d;
        public static final int numberProgressBarStyle=0x7f010015;
        public static final int progress_text_size=0x7f010012;
    }
    public static final class dimen {
        public static final int medium=0x7f070001;
        public static final int header_top_padding=0x7f07000a;
        public static final int indicator_internal_padding=0x7f070007;
        public static final int small=0x7f070003;
        public static final int more_paddingLeft=0x7f07000d;
        public static final int header_footer_top_bottom_padding=0x7f070009;
        public static final int normal=0x7f070002;
        public static final int large=0x7f070000;
        public static final int notification_large_icon_width=0x7f07000f;
        public static final int small_2=0x7f070004;
        public static final int notification_large_icon_height=0x7f070010;
        public static final int more_padding=0x7f07000c;
        public static final int image_thumbnail_size=0x7f07000e;
        public static final int indicator_right_padding=0x7f070005;
        public static final int indicator_corner_radius=0x7f070006;
        public static final int header_footer_internal_padding=0x7f07000b;
        public static final int header_footer_left_right_padding=0x7f070008;
    }
    public static final class string {
        public static final int umeng_common_action_continue=0x7f080021;
        public static final int umeng_common_info_interrupt=0x7f08001f;
        public static final int app_downloading=0x7f08000a;
        public static final int socket_exception_error=0x7f080004;
        public static final int tools_time_4=0x7f080017;
        public static final int app_quit=0x7f080013;
        public static final int app_show_message=0x7f08000d;
        public static final int app_cancel=0x7f080012;
        public static final int tools_time_7=0x7f08001a;
        public static final int tools_time_3=0x7f080016;
        public static final int network_not_connected=0x7f080000;
        public static final int umeng_common_icon=0x7f08002c;
        public static final int umeng_common_download_notification_prefix=0x7f080023;
        public static final int umeng_common_action_info_exist=0x7f08001e;
        public static final int app_need=0x7f080010;
        public static final int app_message=0x7f08000f;
        public static final int tools_time_6=0x7f080019;
        public static final int tools_time_5=0x7f080018;
        public static final int pick_no_sdcard=0x7f08001d;
        public static final int app_ok=0x7f080011;
        public static final int http_status_code_error=0x7f080002;
        public static final int umeng_common_silent_download_finish=0x7f08002b;
        public static final int app_find_new_title=0x7f08000e;
        public static final int app_current_is_new=0x7f08000c;
        public static final int tools_time_1=0x7f080014;
        public static final int umeng_common_action_cancel=0x7f080022;
        public static final int umeng_common_pause_notification_prefix=0x7f080024;
        public static final int umeng_common_action_pause=0x7f080020;
        public static final int app_download_open=0x7f080009;
        public static final int pick_video=0x7f08001c;
        public static final int io_exception_error=0x7f080001;
        public static final int http_exception_error=0x7f080003;
        public static final int app_run_code_error=0x7f080005;
        public static final int app_download_error=0x7f080006;
        public static final int app_download_complete=0x7f080007;
        public static final int app_download_start=0x7f080008;
        public static final int app_find_new=0x7f08000b;
        public static final int tools_time_2=0x7f080015;
        public static final int pick_photo=0x7f08001b;
        public static final int umeng_common_start_download_notification=0x7f080025;
        public static final int umeng_common_start_patch_notification=0x7f080026;
        public static final int umeng_common_network_break_alert=0x7f080027;
        public static final int umeng_common_download_failed=0x7f080028;
        public static final int umeng_common_download_finish=0x7f080029;
        public static final int umeng_common_patch_finish=0x7f08002a;
    }
    public static final class layout {
        public static final int layout_notification_item=0x7f030027;
    }
    public static final class raw {
        public static final int config=0x7f060001;
    }
    public static final class id {
        public static final int left=0x7f090003;
        public static final int both=0x7f090001;
        public static final int reveal=0x7f090004;
        public static final int dismiss=0x7f090005;
        public static final int right=0x7f090002;
        public static final int choice=0x7f090006;
        public static final int none=0x7f090000;
        public static final int notification_progress_layout_tv_progress=0x7f0900b7;
        public static final int notification_progress_layout_number_progress_bar=0x7f0900b8;
        public static final int notification_progress_layout_iv=0x7f0900b4;
        public static final int notification_progress_layout_progress=0x7f0900b6;
        public static final int notification_progress_layout_tv_title=0x7f0900b5;
        public static final int notification_progress_layout_tv_content=0x7f0900b9;
    }
    public static final class style {
        public static final int NumberProgressBar_Default=0x7f0a0000;
        public static final int NumberProgressBar_Passing_Green=0x7f0a0001;
        public static final int NumberProgressBar_Relax_Blue=0x7f0a0004;
        public static final int NumberProgressBar_Funny_Orange=0x7f0a0006;
        public static final int NumberProgressBar_Twinkle_Night=0x7f0a0007;
        public static final int NumberProgressBar_Grace_Yellow=0x7f0a0005;
        public static final int NumberProgressBar_Beauty_Red=0x7f0a0002;
        public static final int NumberProgressBar_Warning_Red=0x7f0a0003;
    }
    public static final class styleable {
        public static final int AutofitTextView_precision=1;
        public static final int[] AutoLoopViewPager={
            0x7f010019, 0x7f01001a
        };
        public static final int SwipeListView_swipeDrawableChecked=0x0a;
        public static final int BezelImageView_borderDrawable=1;
        public static final int Themes_numberProgressBarStyle=0;
        public static final int SwipeListView_swipeAnimationTime=1;
        public static final int AutoLoopViewPager_loopviewpager_width_weight=0;
        public static final int SwipeListView_swipeBackView=6;
        public static final int BezelImageView_maskDrawable=0;
        public static final int AutofitTextView_sizeToFit=2;
        public static final int NumberProgressBar_progress_text_size=6;
        public static final int[] NumberProgressBar={
            0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f,
            0x7f010010, 0x7f010011, 0x7f010012, 0x7f010013,
            0x7f010014
        };
        public static final int SwipeListView_swipeDrawableUnchecked=0x0b;
        public static final int NumberProgressBar_progress_unreached_bar_height=5;
        public static final int NumberProgressBar_progress_text_color=7;
        public static final int NumberProgressBar_progress_reached_bar_height=4;
        public static final int SwipeListView_swipeOffsetRight=3;
        public static final int NumberProgressBar_max=1;
        public static final int BezelImageView_desaturateOnPress=2;
        public static final int NumberProgressBar_progress=0;
        public static final int SwipeListView_swipeOffsetLeft=2;
        public static final int NumberProgressBar_progress_text_offset=8;
        public static final int NumberProgressBar_progress_unreached_color=2;
        public static final int SwipeListView_swipeCloseAllItemsWhenMoveList=4;
        public static final int NumberProgressBar_progress_reached_color=3;
        public static final int AutoLoopViewPager_loopviewpager_height_weight=1;
        public static final int SwipeListView_swipeActionLeft=8;
        public static final int SwipeListView_swipeActionRight=9;
        public static final int[] AutofitTextView={
            0x7f01001b, 0x7f01001c, 0x7f01001d
        };
        public static final int[] Themes={
            0x7f010015
        };
        public static final int AutofitTextView_minTextSize=0;
        public static final int SwipeListView_swipeMode=7;
        public static final int[] SwipeListView={
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
            0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b
        };
        public static final int SwipeListView_swipeFrontView=5;
        public static final int SwipeListView_swipeOpenOnLongPress=0;
        public static final int[] BezelImageView={
            0x7f010016, 0x7f010017, 0x7f010018
        };
    }
}
