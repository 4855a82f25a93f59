package ru.gardetra.sbis.showcase.companiesdetailsmap;

public final class R {
    private R() {
    }

    public static final class dimen {
        public static int company_details_map_chain_company_item_height = 2131165991;
        public static int company_details_map_light_mode_height = 2131165992;

        private dimen() {
        }
    }

    public static final class id {
        public static int companies_details_map_card_container_id = 2131363213;
        public static int companies_details_map_company_card_list_movable_panel = 2131363214;
        public static int company_details_map = 2131363343;
        public static int company_details_map_delivery_time = 2131363344;
        public static int company_details_map_root_container = 2131363345;
        public static int company_details_map_sbis_toolbar = 2131363346;
        public static int company_details_map_show_list_button = 2131363347;

        private id() {
        }
    }

    public static final class layout {
        public static int companies_details_map_fragment = 2131558667;

        private layout() {
        }
    }

    public static final class string {
        public static int company_details_map_toolbar_title = 2131953626;

        private string() {
        }
    }
}
