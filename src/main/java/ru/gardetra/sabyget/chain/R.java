package ru.gardetra.sabyget.chain;

public final class R {

    private R() {
    }

    public static final class color {
        public static int chain_button_gray_background_selector = 0x7f0600b1;

        private color() {
        }
    }

    public static final class drawable {
        public static int chain_filter_item_background = 0x7f08015e;
        public static int chain_uncovered_button_background = 0x7f08015f;

        private drawable() {
        }
    }

    public static final class id {
        public static int chain_city_group_item_container = 0x7f0a0417;
        public static int chain_city_group_item_count = 0x7f0a0418;
        public static int chain_city_group_item_id = 0x7f0a0419;
        public static int chain_city_group_item_title = 0x7f0a041a;
        public static int chain_current_city_item_icon_back = 0x7f0a041b;
        public static int chain_current_filter_item = 0x7f0a041c;
        public static int chain_current_filter_item_container = 0x7f0a041d;
        public static int chain_current_filter_item_count = 0x7f0a041e;
        public static int chain_current_filter_item_title = 0x7f0a041f;
        public static int chain_filter_item_container = 0x7f0a0420;
        public static int chain_filter_item_count = 0x7f0a0421;
        public static int chain_filter_item_title = 0x7f0a0422;
        public static int chain_filter_list_container = 0x7f0a0423;
        public static int chain_filter_list_uncovered_button = 0x7f0a0424;
        public static int chain_list_shadow = 0x7f0a0425;
        public static int chain_list_view = 0x7f0a0426;
        public static int chain_nested_container_id = 0x7f0a0427;
        public static int chain_search_panel = 0x7f0a0428;
        public static int chain_search_panel_container = 0x7f0a0429;
        public static int chain_search_panel_icon = 0x7f0a042a;
        public static int chain_top_navigation_view = 0x7f0a042b;

        private id() {
        }
    }

    public static final class layout {
        public static int chain_city_group_item = 0x7f0d00d9;
        public static int chain_current_filter_item = 0x7f0d00da;
        public static int chain_filter_item = 0x7f0d00db;
        public static int chain_filter_list_container = 0x7f0d00dc;
        public static int chain_fragment = 0x7f0d00dd;

        private layout() {
        }
    }

    public static final class string {
        public static int chain_companies_title = 0x7f130576;

        private string() {
        }
    }
}
