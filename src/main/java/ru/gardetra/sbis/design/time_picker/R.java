package ru.gardetra.sbis.design.time_picker;

public final class R {
    private R() {}

    public static final class attr {
        public static int disableMinutes = 2130969871;
        public static int dividerBackgroundColor = 2130969875;
        public static int dividerColor = 2130969876;
        public static int labelPattern = 2130970676;
        public static int midnightAsZero = 2130971057;
        public static int midnightHourAsZero = 2130971058;
        public static int time_picker_wheel_text_color = 2130972097;
        public static int wheelBackground = 2130972246;

        private attr() {}
    }

    public static final class id {
        public static int time_picker_from_hour_picker = 2131366827;
        public static int time_picker_hours_picker = 2131366828;
        public static int time_picker_minutes_picker = 2131366829;
        public static int time_picker_textView = 2131366830;
        public static int time_picker_to_hour_picker = 2131366831;

        private id() {}
    }

    public static final class layout {
        public static int time_picker_from_to_hours_picker = 2131559444;
        public static int time_picker_layout = 2131559445;

        private layout() {}
    }

    public static final class string {
        public static int time_picker_hour_label_pattern = 2131956316;

        private string() {}
    }

    public static final class styleable {
        public static int TimePickerFromToWheelsPicker_dividerBackgroundColor = 0;
        public static int TimePickerFromToWheelsPicker_dividerColor = 1;
        public static int TimePickerWheelsHourPicker_labelPattern = 0;
        public static int TimePickerWheelsHourPicker_midnightHourAsZero = 1;
        public static int TimePickerWheelsTimePicker_disableMinutes = 0;
        public static int TimePickerWheelsTimePicker_midnightAsZero = 1;
        public static int TimePickerWheelsTimePicker_wheelBackground = 2;
        public static int[] TimePickerFromToWheelsPicker = {
            2130969875, 2130969876
        };
        public static int[] TimePickerWheelsHourPicker = {
            2130970676, 2130971058
        };
        public static int[] TimePickerWheelsTimePicker = {
            2130969871, 2130971057, 2130972246
        };

        private styleable() {}
    }
}
