package ru.gardetra.sbis.settings_screen_common;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static int settings_screen_barrier = 2131366316;
        public static int settings_screen_container = 2131366317;
        public static int settings_screen_counter = 2131366318;
        public static int settings_screen_extra = 2131366319;
        public static int settings_screen_icon = 2131366320;
        public static int settings_screen_summary = 2131366324;
        public static int settings_screen_switch_view = 2131366325;
        public static int settings_screen_title = 2131366326;
        public static int txt_arrow = 2131366948;
        public static int txt_icon = 2131366949;
    }

    public static final class layout {
        private layout() {
        }

        public static int settings_screen_button = 2131559345;
        public static int settings_screen_compound_button = 2131559346;
        public static int settings_screen_header = 2131559348;
        public static int settings_screen_switcher = 2131559351;
    }
}
