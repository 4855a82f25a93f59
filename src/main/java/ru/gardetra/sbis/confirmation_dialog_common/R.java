package ru.gardetra.sbis.confirmation_dialog_common;

public final class R {

    private R() {}

    public static final class id {

        private id() {}

        public static int confirmation_dialog_common_button_cancel = 2131363372;

        public static int confirmation_dialog_common_button_no = 2131363373;

        public static int confirmation_dialog_common_button_ok = 2131363374;

        public static int confirmation_dialog_common_button_yes = 2131363375;
    }

    public static final class string {

        private string() {}

        public static int confirmation_dialog_common_button_cancel = 2131953651;

        public static int confirmation_dialog_common_button_no = 2131953652;

        public static int confirmation_dialog_common_button_ok = 2131953653;

        public static int confirmation_dialog_common_button_yes = 2131953654;

        public static int confirmation_dialog_common_edit_exit_message = 2131953655;

        public static int confirmation_dialog_common_edit_exit_title = 2131953656;

        public static int confirmation_dialog_common_edit_exit_yes = 2131953657;
    }
}
