package ru.gardetra.sbis.wheel_time_picker;

public final class R {
    private R() {}

    public static final class anim {
        public static int wheel_time_picker_left_in = 2130772056;
        public static int wheel_time_picker_left_out = 2130772057;
        public static int wheel_time_picker_right_in = 2130772058;
        public static int wheel_time_picker_right_out = 2130772059;

        private anim() {}
    }

    public static final class dimen {
        public static int wheel_time_picker_date_only_day_width = 2131168258;
        public static int wheel_time_picker_date_only_month_width = 2131168259;
        public static int wheel_time_picker_dialog_height = 2131168260;
        public static int wheel_time_picker_dialog_width = 2131168261;
        public static int wheel_time_picker_header_tabs_spacing = 2131168262;
        public static int wheel_time_picker_padding_horizontal = 2131168263;
        public static int wheel_time_picker_selection_height = 2131168264;

        private dimen() {}
    }

    public static final class drawable {
        public static int wheel_time_picker_bottom_selector_gradient = 2131232176;
        public static int wheel_time_picker_time_select_bkg = 2131232177;
        public static int wheel_time_picker_top_selector_gradient = 2131232178;

        private drawable() {}
    }

    public static final class id {
        public static int bottom_gradient = 2131362364;
        public static int container_view = 2131363387;
        public static int date_only_selection = 2131363501;
        public static int day_picker = 2131363519;
        public static int month_picker = 2131364552;
        public static int period_date_picker = 2131365044;
        public static int period_day_flipper = 2131365045;
        public static int period_hours_picker = 2131365046;
        public static int period_minute_picker = 2131365047;
        public static int period_picker_flipper = 2131365048;
        public static int period_picker_left_oval = 2131365049;
        public static int period_picker_right_oval = 2131365051;
        public static int period_picker_single_oval = 2131365052;
        public static int period_selection = 2131365053;
        public static int period_selection_center_guideline = 2131365054;
        public static int period_time_picker = 2131365055;
        public static int start_date_picker = 2131366672;
        public static int start_hours_picker = 2131366673;
        public static int start_minute_picker = 2131366674;
        public static int start_time_selection = 2131366677;
        public static int start_time_selection_center_guideline = 2131366678;
        public static int top_gradient = 2131366894;
        public static int wheel_time_picker_time_selection_duration_tab = 2131367013;
        public static int wheel_time_picker_time_selection_end_tab = 2131367014;
        public static int wheel_time_picker_time_selection_start_tab = 2131367015;
        public static int year_picker = 2131367057;

        private id() {}
    }

    public static final class layout {
        public static int wheel_time_picker_period_picker = 2131559473;
        public static int wheel_time_picker_period_selection = 2131559474;
        public static int wheel_time_picker_start_date_only_selection = 2131559475;
        public static int wheel_time_picker_start_time_selection = 2131559476;
        public static int wheel_time_picker_whole_day = 2131559477;

        private layout() {}
    }

    public static final class plurals {
        public static int wheel_time_picker_plurals_days = 2131820632;
        public static int wheel_time_picker_plurals_hours = 2131820633;
        public static int wheel_time_picker_plurals_minutes = 2131820634;

        private plurals() {}
    }

    public static final class string {
        public static int wheel_time_picker_picker_days = 2131956407;
        public static int wheel_time_picker_picker_hours = 2131956408;
        public static int wheel_time_picker_picker_minutes = 2131956409;
        public static int wheel_time_picker_time_selection_all_day = 2131956410;
        public static int wheel_time_picker_time_selection_date = 2131956411;
        public static int wheel_time_picker_time_selection_date_and_time = 2131956412;
        public static int wheel_time_picker_time_selection_duration = 2131956413;
        public static int wheel_time_picker_time_selection_duration_picker = 2131956414;
        public static int wheel_time_picker_time_selection_end = 2131956415;
        public static int wheel_time_picker_time_selection_selected_hint = 2131956416;
        public static int wheel_time_picker_time_selection_start = 2131956417;

        private string() {}
    }

    public static final class style {
        public static int ContainerHeaderDivider_Transparent = 2132017779;
        public static int ContainerHeaderTabStile_TimeSelectionDialogOneDay = 2132017782;
        public static int ContainerHeader_TimeSelectionDialog = 2132017776;
        public static int ContainerHeader_TimeSelectionDialogOneDay = 2132017777;
        public static int HeaderTabLayoutStyle_TimeSelectionDialog = 2132017935;
        public static int HeaderTabLayoutStyle_TimeSelectionDialogOneDay = 2132017936;
        public static int TimeSelectionPeriodPickerDialogTheme = 2132019404;
        public static int TimeSelectionPeriodPickerDialogThemeOneDay = 2132019405;

        private style() {}
    }
}
