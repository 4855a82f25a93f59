package ru.gardetra.sbis.language;

public final class R {

    private R() {}

    public static final class attr {

        private attr() {}

        public static int languageTheme = 0x7f04083a;
    }

    public static final class drawable {

        private drawable() {}

        public static int language_in_progress_image = 0x7f08039a;
    }

    public static final class id {

        private id() {}

        public static int language_check = 0x7f0a0982;

        public static int language_code = 0x7f0a0983;

        public static int language_in_progress_container = 0x7f0a0984;

        public static int language_in_progress_description = 0x7f0a0985;

        public static int language_in_progress_image = 0x7f0a0986;

        public static int language_in_progress_title = 0x7f0a0987;

        public static int language_list = 0x7f0a0988;

        public static int language_movable_panel = 0x7f0a0989;

        public static int language_movable_panel_container_id = 0x7f0a098a;

        public static int language_name = 0x7f0a098b;

        public static int language_title = 0x7f0a098c;

        public static int language_toolbar = 0x7f0a098d;
    }

    public static final class layout {

        private layout() {}

        public static int language_in_progress_content = 0x7f0d01c2;

        public static int language_list_item = 0x7f0d01c3;

        public static int language_panel_fragment = 0x7f0d01c4;

        public static int language_preferences = 0x7f0d01c5;

        public static int language_window_content = 0x7f0d01c6;
    }

    public static final class string {

        private string() {}

        public static int language_fragment_title_text = 0x7f130c61;

        public static int language_in_progress_button_text = 0x7f130c62;

        public static int language_in_progress_title = 0x7f130c63;

        public static int language_message_positive = 0x7f130c64;

        public static int language_restart_button_cancel = 0x7f130c65;

        public static int language_restart_button_restart = 0x7f130c66;

        public static int language_restart_message = 0x7f130c67;

        public static int language_title_text = 0x7f130c68;
    }

    public static final class style {

        private style() {}

        public static int LanguageTheme = 0x7f140329;

        public static int LanguageThemeDark = 0x7f14032a;

        public static int LanguageThemeDefault = 0x7f14032b;
    }
}
