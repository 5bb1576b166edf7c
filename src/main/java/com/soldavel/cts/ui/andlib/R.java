package com.soldavel.cts.ui.andlib;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class attr {
        public static final int arcColor = 2130772017;
        public static final int arcWidth = 2130772012;
        public static final int border_color = 2130772024;
        public static final int border_width = 2130772023;
        public static final int cb_color = 2130772006;
        public static final int cb_pressedRingWidth = 2130772007;
        public static final int clockwise = 2130772021;
        public static final int cpb_colorIndicator = 2130772033;
        public static final int cpb_colorIndicatorBackground = 2130772034;
        public static final int cpb_colorProgress = 2130772032;
        public static final int cpb_cornerRadius = 2130772037;
        public static final int cpb_iconComplete = 2130772036;
        public static final int cpb_iconError = 2130772035;
        public static final int cpb_paddingProgress = 2130772038;
        public static final int cpb_selectorComplete = 2130772026;
        public static final int cpb_selectorError = 2130772027;
        public static final int cpb_selectorIdle = 2130772025;
        public static final int cpb_textComplete = 2130772028;
        public static final int cpb_textError = 2130772030;
        public static final int cpb_textIdle = 2130772029;
        public static final int cpb_textProgress = 2130772031;
        public static final int max = 2130772010;
        public static final int progress = 2130772013;
        public static final int progressColor = 2130772018;
        public static final int progressWidth = 2130772011;
        public static final int rotation = 2130772014;
        public static final int roundEdges = 2130772019;
        public static final int seekArcStyle = 2130772022;
        public static final int startAngle = 2130772015;
        public static final int sweepAngle = 2130772016;
        public static final int thumb = 2130772008;
        public static final int thumbOffset = 2130772009;
        public static final int touchInside = 2130772020;
    }
    public static final class color {
        public static final int ldrawer_color = 2131165217;
        public static final int cpb_red = 2131165210;
        public static final int cpb_red_dark = 2131165211;
        public static final int cpb_grey = 2131165207;
        public static final int cpb_blue = 2131165208;
        public static final int cpb_green = 2131165212;
        public static final int cpb_green_dark = 2131165213;
        public static final int cpb_blue_dark = 2131165209;
        public static final int cpb_white = 2131165214;
        public static final int progress_gray = 2131165215;
        public static final int progress_gray_dark = 2131165216;
        public static final int cpb_complete_state_selector = 2131165223;
        public static final int cpb_error_state_selector = 2131165224;
        public static final int cpb_idle_state_selector = 2131165225;
    }
    public static final class string {
        public static final int app_name = 2131099686;
        public static final int define_circularprogressbutton = 2131099687;
        public static final int library_circularprogressbutton_author = 2131099688;
        public static final int library_circularprogressbutton_authorWebsite = 2131099689;
        public static final int library_circularprogressbutton_libraryName = 2131099690;
        public static final int library_circularprogressbutton_libraryDescription = 2131099691;
        public static final int library_circularprogressbutton_libraryVersion = 2131099692;
        public static final int library_circularprogressbutton_libraryWebsite = 2131099693;
        public static final int library_circularprogressbutton_licenseId = 2131099694;
        public static final int library_circularprogressbutton_isOpenSource = 2131099695;
        public static final int library_circularprogressbutton_repositoryLink = 2131099696;
    }
    public static final class dimen {
        public static final int cpb_stroke_width = 2131296256;
        public static final int ldrawer_drawableSize = 2131296257;
        public static final int ldrawer_barSize = 2131296258;
        public static final int ldrawer_topBottomBarArrowSize = 2131296259;
        public static final int ldrawer_thickness = 2131296260;
        public static final int ldrawer_gapBetweenBars = 2131296261;
        public static final int ldrawer_middleBarArrowSize = 2131296262;
    }
    public static final class drawable {
        public static final int ic_launcher = 2130837538;
        public static final int cpb_background = 2130837530;
        public static final int hugh = 2130837533;
        public static final int ic_action_tick = 2130837536;
        public static final int ic_drawer = 2130837537;
        public static final int scrubber_control_disabled_holo = 2130837547;
        public static final int scrubber_control_focused_holo = 2130837548;
        public static final int scrubber_control_normal_holo = 2130837549;
        public static final int scrubber_control_pressed_holo = 2130837550;
        public static final int seek_arc_control_selector = 2130837553;
        public static final int wave = 2130837554;
    }
    public static final class style {
        public static final int HSeekBar = 2131034117;
        public static final int HSeekBarLight = 2131034118;
        public static final int AppBaseTheme = 2131034119;
    }
    public static final class styleable {
        public static final int[] CButton = { 2130772006, 2130772007 };
        public static final int CButton_cb_color = 0;
        public static final int CButton_cb_pressedRingWidth = 1;
        public static final int[] CircleImageView = {
            2130772023, 2130772024
        };
        public static final int CircleImageView_border_color = 1;
        public static final int CircleImageView_border_width = 0;
        public static final int[] HButton = {
            2130772025, 2130772026, 2130772027, 2130772028,
            2130772029, 2130772030, 2130772031, 2130772032,
            2130772033, 2130772034, 2130772035, 2130772036,
            2130772037, 2130772038
        };
        public static final int HButton_cpb_colorIndicator = 8;
        public static final int HButton_cpb_colorIndicatorBackground = 9;
        public static final int HButton_cpb_colorProgress = 7;
        public static final int HButton_cpb_cornerRadius = 12;
        public static final int HButton_cpb_iconComplete = 11;
        public static final int HButton_cpb_iconError = 10;
        public static final int HButton_cpb_paddingProgress = 13;
        public static final int HButton_cpb_selectorComplete = 1;
        public static final int HButton_cpb_selectorError = 2;
        public static final int HButton_cpb_selectorIdle = 0;
        public static final int HButton_cpb_textComplete = 3;
        public static final int HButton_cpb_textError = 5;
        public static final int HButton_cpb_textIdle = 4;
        public static final int HButton_cpb_textProgress = 6;
        public static final int[] HSeekbar = {
            2130772008, 2130772009, 2130772010, 2130772011,
            2130772012, 2130772013, 2130772014, 2130772015,
            2130772016, 2130772017, 2130772018, 2130772019,
            2130772020, 2130772021
        };
        public static final int HSeekbar_clockwise = 13;
        public static final int HSeekbar_max = 2;
        public static final int HSeekbar_progress = 5;
        public static final int HSeekbar_progressWidth = 3;
        public static final int HSeekbar_rotation = 6;
        public static final int HSeekbar_arcWidth = 4;
        public static final int HSeekbar_startAngle = 7;
        public static final int HSeekbar_sweepAngle = 8;
        public static final int HSeekbar_arcColor = 9;
        public static final int HSeekbar_progressColor = 10;
        public static final int HSeekbar_roundEdges = 11;
        public static final int HSeekbar_touchInside = 12;
        public static final int HSeekbar_thumb = 0;
        public static final int HSeekbar_thumbOffset = 1;
        public static final int[] SeekArcTheme = { 2130772022 };
        public static final int SeekArcTheme_seekArcStyle = 0;
    }
}
