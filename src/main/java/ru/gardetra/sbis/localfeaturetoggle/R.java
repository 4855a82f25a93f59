package ru.gardetra.sbis.localfeaturetoggle;

public final class R {
    private R() {}

    public static final class dimen {
        public static int local_feature_toggle_padding = 2131166588;

        private dimen() {}
    }

    public static final class id {
        public static int local_feature_toggle_list = 2131364282;
        public static int local_feature_toggle_main_screen_addon_item_id = 2131364283;
        public static int local_feature_toggle_switch_view = 2131364284;
        public static int local_feature_toggle_title = 2131364285;
        public static int sbis_toolbar = 2131366184;

        private id() {}
    }

    public static final class layout {
        public static int local_feature_toggle_fragment = 2131558863;
        public static int local_feature_toggle_item = 2131558864;

        private layout() {}
    }

    public static final class string {
        public static int local_feature_toggle_tab_title = 2131954914;

        private string() {}
    }
}
