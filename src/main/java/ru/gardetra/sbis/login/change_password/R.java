package ru.gardetra.sbis.login.change_password;

public final class R {
    private R() {}

    public static final class string {

        public static int change_pass_filling_empty_field_error = 2131953015;

        public static int change_pass_forgot_login_or_password_label = 2131953016;

        public static int change_pass_input_new_text = 2131953017;

        public static int change_pass_input_old_text = 2131953018;

        public static int change_pass_recommendation_text = 2131953019;

        public static int change_pass_repeat_new_text = 2131953020;

        public static int change_password_label = 2131953021;

        public static int change_password_success = 2131953022;

        public static int change_password_text = 2131953023;

        public static int change_password_wrong_pass = 2131953024;

        private string() {}
    }

    public static final class layout {

        public static int change_password_input_fields = 2131558622;

        public static int change_password_input_fragment = 2131558623;

        private layout() {}
    }

    public static final class id {

        public static int auth_guideline_left = 2131362119;

        public static int auth_guideline_right = 2131362120;

        public static int change_password_apply_button = 2131362861;

        public static int change_password_current = 2131362862;

        public static int change_password_input_fields = 2131362863;

        public static int change_password_new = 2131362864;

        public static int change_password_repeat = 2131362865;

        public static int change_password_toolbar = 2131362866;

        public static int new_password_edit_text = 2131364685;

        public static int password_recommedation = 2131364983;

        public static int repeat_password_edit_text = 2131365576;

        private id() {}
    }
}
