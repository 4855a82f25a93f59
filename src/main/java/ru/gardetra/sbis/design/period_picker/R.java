package ru.gardetra.sbis.design.period_picker;

public final class R {
    private R() {}

    public static final class array {
        private array() {}

        public static int quantum_list = 0x7f030022;

        public static int short_quantum_list = 0x7f030025;
    }

    public static final class attr {
        private attr() {}

        public static int BackgroundDrawable_borderRadius = 0x7f040025;

        public static int BackgroundDrawable_compactCornerRadius = 0x7f040026;

        public static int BackgroundDrawable_cornerRadius = 0x7f040027;

        public static int DayView_counterTextSize = 0x7f04005a;

        public static int DayView_textSize = 0x7f04005b;

        public static int HeaderLabel_monthLabelHeight = 0x7f040077;

        public static int HeaderLabel_textSize = 0x7f040078;

        public static int HeaderLabel_weekDaysHeight = 0x7f040079;

        public static int MonthLabel_textSize = 0x7f0400a0;

        public static int QuantumLabel_halfYearHeight = 0x7f0400cf;

        public static int QuantumLabel_margin = 0x7f0400d0;

        public static int QuantumLabel_quarterHeight = 0x7f0400d1;

        public static int SelectionView_margin = 0x7f0401ed;

        public static int sbisPeriodPickerViewTheme = 0x7f040bd2;
    }

    public static final class dimen {
        private dimen() {}

        public static int period_picker_divider_border_radius = 0x7f0708b5;

        public static int period_picker_divider_width = 0x7f0708b6;

        public static int period_picker_header_divider_height = 0x7f0708b7;

        public static int period_picker_preview_quantum_double_height = 0x7f0708b8;

        public static int period_picker_preview_quantum_height = 0x7f0708b9;

        public static int period_picker_preview_quantum_width = 0x7f0708ba;

        public static int period_picker_quantum_width = 0x7f0708bb;

        public static int period_picker_width = 0x7f0708bc;

        public static int period_picker_zero_dimen = 0x7f0708bd;

        public static int short_period_picker_divider_vertical_margin = 0x7f070a5c;
    }

    public static final class drawable {
        private drawable() {}

        public static int period_picker_quantum_divider = 0x7f080463;
    }

    public static final class id {
        private id() {}

        public static int april_title = 0x7f0a00a2;

        public static int august_title = 0x7f0a0135;

        public static int calendar = 0x7f0a0282;

        public static int calendar_container = 0x7f0a0283;

        public static int complete_button = 0x7f0a0620;

        public static int current_date = 0x7f0a06a1;

        public static int dash_text_view = 0x7f0a06a7;

        public static int date_picker_day_item = 0x7f0a06b0;

        public static int date_picker_day_item_type_id = 0x7f0a06b1;

        public static int date_picker_empty_item = 0x7f0a06b2;

        public static int date_picker_empty_item_type_id = 0x7f0a06b3;

        public static int date_picker_half_year_item_type_id = 0x7f0a06b4;

        public static int date_picker_month_item_type_id = 0x7f0a06b5;

        public static int date_picker_month_label_item = 0x7f0a06b6;

        public static int date_picker_month_label_item_type_id = 0x7f0a06b7;

        public static int date_picker_quarter_item_type_id = 0x7f0a06b8;

        public static int date_picker_year_item = 0x7f0a06b9;

        public static int date_picker_year_item_type_id = 0x7f0a06ba;

        public static int date_picker_year_label_item = 0x7f0a06bb;

        public static int date_picker_year_label_item_type_id = 0x7f0a06bc;

        public static int december_title = 0x7f0a06c7;

        public static int divider = 0x7f0a07d8;

        public static int elevation_view = 0x7f0a0837;

        public static int end_date = 0x7f0a0855;

        public static int february_title = 0x7f0a08a0;

        public static int half_year_1_divider = 0x7f0a0923;

        public static int half_year_1_title = 0x7f0a0924;

        public static int half_year_2_divider = 0x7f0a0925;

        public static int half_year_2_title = 0x7f0a0926;

        public static int half_year_barrier = 0x7f0a0927;

        public static int half_year_divider = 0x7f0a0928;

        public static int half_year_group = 0x7f0a0929;

        public static int half_year_recycler_view = 0x7f0a092a;

        public static int half_year_title = 0x7f0a092b;

        public static int header_layout = 0x7f0a0937;

        public static int january_title = 0x7f0a097a;

        public static int july_title = 0x7f0a097b;

        public static int june_title = 0x7f0a097e;

        public static int left_button = 0x7f0a0998;

        public static int march_title = 0x7f0a0a5a;

        public static int may_title = 0x7f0a0a77;

        public static int mode_button = 0x7f0a0aa4;

        public static int month_label = 0x7f0a0ac3;

        public static int month_recycler_view = 0x7f0a0ac9;

        public static int month_title = 0x7f0a0aca;

        public static int november_title = 0x7f0a0be0;

        public static int october_title = 0x7f0a0be6;

        public static int period_picker_period_date = 0x7f0a0cba;

        public static int quarter_1_divider = 0x7f0a0dcb;

        public static int quarter_1_title = 0x7f0a0dcc;

        public static int quarter_2_divider = 0x7f0a0dcd;

        public static int quarter_2_title = 0x7f0a0dce;

        public static int quarter_3_divider = 0x7f0a0dcf;

        public static int quarter_3_title = 0x7f0a0dd0;

        public static int quarter_4_divider = 0x7f0a0dd1;

        public static int quarter_4_title = 0x7f0a0dd2;

        public static int quarter_barrier = 0x7f0a0dd3;

        public static int quarter_divider = 0x7f0a0dd4;

        public static int quarter_group = 0x7f0a0dd5;

        public static int quarter_recycler_view = 0x7f0a0dd6;

        public static int quarter_title = 0x7f0a0dd7;

        public static int right_button = 0x7f0a0f4f;

        public static int root_container = 0x7f0a0f57;

        public static int selection_view = 0x7f0a11a2;

        public static int september_title = 0x7f0a11a8;

        public static int short_period_picker_header = 0x7f0a11c3;

        public static int short_period_picker_header_button_left = 0x7f0a11c4;

        public static int short_period_picker_header_button_right = 0x7f0a11c5;

        public static int short_period_picker_header_title = 0x7f0a11c6;

        public static int short_period_picker_list = 0x7f0a11c7;

        public static int start_date = 0x7f0a130f;

        public static int week_days = 0x7f0a1462;

        public static int week_days_container = 0x7f0a1463;

        public static int year_labels = 0x7f0a148f;

        public static int year_labels_layout = 0x7f0a1490;

        public static int year_title = 0x7f0a1492;
    }

    public static final class layout {
        private layout() {}

        public static int period_picker_fragment = 0x7f0d02d1;

        public static int period_picker_month_mode_fragment = 0x7f0d02d2;

        public static int period_picker_year_mode_fragment = 0x7f0d02d3;

        public static int period_picker_year_mode_half_year_item = 0x7f0d02d4;

        public static int period_picker_year_mode_item = 0x7f0d02d5;

        public static int period_picker_year_mode_month_item = 0x7f0d02d6;

        public static int period_picker_year_mode_quarter_item = 0x7f0d02d7;

        public static int short_period_picker_fragment = 0x7f0d03b8;

        public static int short_period_picker_half_year_item = 0x7f0d03b9;

        public static int short_period_picker_month_item = 0x7f0d03ba;

        public static int short_period_picker_quarter_item = 0x7f0d03bb;

        public static int short_period_picker_year_item = 0x7f0d03bc;
    }

    public static final class string {
        private string() {}

        public static int accessibility_text = 0x7f13001e;

        public static int all_period = 0x7f13002b;

        public static int april = 0x7f130063;

        public static int august = 0x7f1300e6;

        public static int december = 0x7f13081a;

        public static int february = 0x7f130c14;

        public static int half_year = 0x7f130c36;

        public static int half_year_1 = 0x7f130c37;

        public static int half_year_2 = 0x7f130c38;

        public static int january = 0x7f130c5a;

        public static int july = 0x7f130c5f;

        public static int june = 0x7f130c60;

        public static int march = 0x7f130d9f;

        public static int may = 0x7f130db6;

        public static int november = 0x7f130edb;

        public static int october = 0x7f130edc;

        public static int quantum_1 = 0x7f130fe0;

        public static int quantum_2 = 0x7f130fe1;

        public static int quantum_3 = 0x7f130fe2;

        public static int quantum_4 = 0x7f130fe3;

        public static int quarter = 0x7f130fe4;

        public static int quarter_1 = 0x7f130fe5;

        public static int quarter_2 = 0x7f130fe6;

        public static int quarter_3 = 0x7f130fe7;

        public static int quarter_4 = 0x7f130fe8;

        public static int september = 0x7f131120;

        public static int symbol_dash = 0x7f131248;
    }

    public static final class style {
        private style() {}

        public static int PeriodPickerDividerView = 0x7f1403ea;

        public static int PeriodPickerHalfYearSbisTextView = 0x7f1403eb;

        public static int PeriodPickerMonthSbisTextView = 0x7f1403ec;

        public static int PeriodPickerQuarterSbisTextView = 0x7f1403ed;

        public static int PeriodPickerSbisRegularTextView = 0x7f1403ee;

        public static int SbisPeriodPickerViewTheme = 0x7f14059f;

        public static int ShortPeriodPickerDividerView = 0x7f1406b9;

        public static int ShortPeriodPickerFirstColumnHalfYearSbisTextView = 0x7f1406ba;

        public static int ShortPeriodPickerFirstColumnSbisTextView = 0x7f1406bb;

        public static int ShortPeriodPickerNextColumnHalfYearSbisTextView = 0x7f1406bc;

        public static int ShortPeriodPickerNextColumnSbisTextView = 0x7f1406bd;

        public static int ShortPeriodPickerSbisTextView = 0x7f1406be;

        public static int ShortPeriodPickerSelectionView = 0x7f1406bf;
    }

    public static final class styleable {
        public static int BackgroundDrawable_BackgroundDrawable_borderRadius = 0;

        public static int BackgroundDrawable_BackgroundDrawable_compactCornerRadius = 1;

        public static int BackgroundDrawable_BackgroundDrawable_cornerRadius = 2;

        public static int[] BackgroundDrawable = {R.attr.BackgroundDrawable_borderRadius, R.attr.BackgroundDrawable_compactCornerRadius, R.attr.BackgroundDrawable_cornerRadius};

        public static int DayView_DayView_counterTextSize = 0;

        public static int DayView_DayView_textSize = 1;

        public static int[] DayView = {R.attr.DayView_counterTextSize, R.attr.DayView_textSize};

        public static int HeaderLabel_HeaderLabel_monthLabelHeight = 0;

        public static int HeaderLabel_HeaderLabel_textSize = 1;

        public static int HeaderLabel_HeaderLabel_weekDaysHeight = 2;

        public static int[] HeaderLabel = {R.attr.HeaderLabel_monthLabelHeight, R.attr.HeaderLabel_textSize, R.attr.HeaderLabel_weekDaysHeight};

        public static int MonthLabel_MonthLabel_textSize = 0;

        public static int[] MonthLabel = {R.attr.MonthLabel_textSize};

        public static int QuantumLabel_QuantumLabel_halfYearHeight = 0;

        public static int QuantumLabel_QuantumLabel_margin = 1;

        public static int QuantumLabel_QuantumLabel_quarterHeight = 2;

        public static int[] QuantumLabel = {R.attr.QuantumLabel_halfYearHeight, R.attr.QuantumLabel_margin, R.attr.QuantumLabel_quarterHeight};

        public static int SelectionView_SelectionView_margin = 0;

        public static int[] SelectionView = {R.attr.SelectionView_margin};

        private styleable() {}
    }
}
