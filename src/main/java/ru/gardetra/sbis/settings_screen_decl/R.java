package ru.gardetra.sbis.settings_screen_decl;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static int settings_screen_decl_arrow_activated = 2130971703;
        public static int settings_screen_decl_arrow_deactivated = 2130971704;
        public static int settings_screen_decl_arrow_icon = 2130971705;
        public static int settings_screen_decl_avatar_initials_background_color = 2130971706;
        public static int settings_screen_decl_avatar_initials_color = 2130971707;
        public static int settings_screen_decl_item_icon_color = 2130971708;
        public static int settings_screen_decl_switcher_activated = 2130971709;
        public static int settings_screen_decl_switcher_deactivated = 2130971710;
        public static int settings_screen_decl_theme = 2130971711;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int settings_screen_arrow_color = 2131232051;
        public static int settings_screen_switcher_color = 2131232052;
    }

    public static final class style {
        private style() {
        }

        public static int settings_screen_arrow = 2132019854;
        public static int settings_screen_decl_theme = 2132019855;
        public static int settings_screen_extra_text_appearance = 2132019856;
        public static int settings_screen_item_extra = 2132019857;
        public static int settings_screen_item_root = 2132019858;
        public static int settings_screen_item_secondary = 2132019859;
        public static int settings_screen_item_title = 2132019860;
        public static int settings_screen_item_version = 2132019861;
        public static int settings_screen_subtitle_text_appearance = 2132019862;
        public static int settings_screen_title_text_appearance = 2132019863;
        public static int settings_screen_version_text_appearance = 2132019864;
    }
}
