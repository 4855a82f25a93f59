package ru.gardetra.sbis.design.cylinder.picker;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static int CylinderDateTimePicker_scrollSpeed = 2130968663;
    }

    public static final class id {
        private id() {}

        public static int defaultSpeed = 2131363530;
        public static int halfSpeed = 2131364130;
        public static int quarterSpeed = 2131365322;
        public static int text = 2131366757;
    }

    public static final class layout {
        private layout() {}

        public static int picker_item = 2131559128;
    }

    public static final class string {
        private string() {}

        public static int cylinder_picker_now_string = 2131953686;
    }

    public static final class styleable {
        private styleable() {}

        public static int CylinderDateTimePicker_CylinderDateTimePicker_scrollSpeed = 0;
        public static int[] CylinderDateTimePicker = {
            R.attr.CylinderDateTimePicker_scrollSpeed,
        };
    }
}
