package ru.gardetra.sbis.accounting_characteristics;

public final class R {

    private R() {}

    public static final class drawable {
        public static int accounting_characteristics_active_background = 2131230898;
        public static int accounting_characteristics_available_background = 2131230899;
        public static int accounting_characteristics_disabled_background = 2131230900;

        private drawable() {}
    }

    public static final class id {

        public static int accounting_characteristics_chips_view_container_id = 2131361853;
        public static int accounting_characteristics_chips_view_id = 2131361854;
        public static int accounting_characteristics_chips_view_name_id = 2131361855;
        public static int accounting_characteristics_chips_view_price_id = 2131361856;
        public static int accounting_characteristics_fragment_id = 2131361857;
        public static int accounting_characteristics_list_id = 2131361858;
        public static int accounting_characteristics_subtitle_view_id = 2131361859;
        public static int accounting_characteristics_title_view_id = 2131361860;

        private id() {}
    }

    public static final class string {
        public static int accounting_characteristics_choose_title = 2131951648;

        private string() {}

    }
}
