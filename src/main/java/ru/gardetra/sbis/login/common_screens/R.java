package ru.gardetra.sbis.login.common_screens;

public final class R {
    private R() {
    }

    public static final class layout {
        public static int auth_common_screens_flash_call_fragment = 2131558520;

        private layout() {
        }
    }

    public static final class string {
        public static int auth_common_screens_call_us = 2131951920;
        public static int auth_common_screens_call_us_message_v2 = 2131951921;
        public static int auth_common_screens_min_sec = 2131951922;
        public static int auth_common_screens_outgoing_call_icon = 2131951923;
        public static int auth_common_screens_single_account_desc = 2131951924;
        public static int auth_common_screens_single_account_new_account = 2131951925;
        public static int auth_common_screens_single_account_title = 2131951926;
        public static int auth_common_screens_single_account_use = 2131951927;
        public static int auth_common_screens_switch_to_legacy_confirm = 2131951928;
        public static int auth_common_screens_time_over = 2131951929;
        public static int auth_common_screens_waiting_call_or = 2131951930;

        private string() {
        }
    }

    public static final class dimen {
        public static int auth_common_screens_call_us_title_margin_end = 2131165425;

        private dimen() {
        }
    }

    public static final class id {
        public static int auth_call_back_phone = 2131362102;
        public static int auth_header_title = 2131362121;
        public static int auth_message = 2131362124;
        public static int auth_timer_text = 2131362219;

        private id() {
        }
    }
}
