package ru.gardetra.sbis.menu_domain;

public final class R {
    private R() {
    }

    public static final class id {
        public static int catalog_list_menu_observer_add_action = 2131362649;
        public static int catalog_list_menu_observer_move_action = 2131362650;
        public static int catalog_list_menu_observer_remove_action = 2131362651;
        public static int catalog_list_menu_observer_replace_action = 2131362652;
        public static int catalog_list_menu_observer_reset_action = 2131362653;
        public static int catalog_list_menu_observer_reset_async_action = 2131362654;
        public static int catalog_list_menu_observer_sync_action = 2131362655;
        public static int collection_add_action = 2131362979;
        public static int collection_remove_action = 2131362980;
        public static int collection_replace_action = 2131362981;

        private id() {
        }
    }

    public static final class string {
        public static int menu_domain_max_allowed_quantity_error = 2131955137;

        private string() {
        }
    }
}
