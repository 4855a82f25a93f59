package ru.gardetra.sbis.design.filter;

/**
 * Класс, который содержит идентификаторы ресурсов.
 *
 */
public final class R {

    private R() {};

    public static final class id {

        private id() {}

        public static int design_filter_container = 2131363616;
        public static int design_filter_host_container = 2131363617;
        public static int design_filter_host_content_container = 2131363618;
        public static int design_filter_host_done_button = 2131363619;
        public static int design_filter_host_header = 2131363620;
        public static int design_filter_host_reset_button = 2131363621;
        public static int design_filter_host_screen_view_binding = 2131363622;
        public static int design_filter_list = 2131363623;
        public static int design_filter_list_item_boolean = 2131363624;
        public static int design_filter_list_item_catalog = 2131363625;
        public static int design_filter_list_item_checkbox = 2131363626;
        public static int design_filter_list_item_chips = 2131363627;
        public static int design_filter_list_item_chips_layout = 2131363628;
        public static int design_filter_list_item_menu = 2131363629;
        public static int design_filter_list_item_period = 2131363630;
        public static int design_filter_list_item_selection = 2131363631;
        public static int design_filter_screen_view_binding = 2131363632;
    }

    public static final class style {

        private style() {}

        public static int DesignFilterHeaderTheme = 2132017828;
        public static int DesignFilterHeaderTitleTheme = 2132017829;
        public static int DesignFilterTheme = 2132017830;
    }

    public static final class string {

        private string() {}

        public static int design_filter_general_title = 2131953785;
        public static int design_filter_reset_button_title = 2131953791;
    }
}
