package ru.gardetra.sbis.cart;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static int cart_fragment_header_background = 2131231052;
        public static int cart_fragment_shadow_button_panel = 2131231053;
    }

    public static final class id {
        private id() {
        }

        public static int cart_button_panel_shadow_view = 2131362467;
        public static int cart_delivery_warning_container = 2131362468;
        public static int cart_floating_panel_delivery_warning = 2131362469;
        public static int cart_fragment = 2131362470;
        public static int cart_fragment_cart_widget = 2131362471;
        public static int cart_fragment_proceed_button = 2131362472;
        public static int cart_fragment_proceed_button_floating_panel = 2131362473;
        public static int cart_panel_delivery_warning_description = 2131362474;
        public static int cart_panel_delivery_warning_icon = 2131362475;
        public static int cart_panel_delivery_warning_title = 2131362476;
    }

    public static final class layout {
        private layout() {
        }

        public static int cart_fragment = 2131558596;
        public static int cart_panel_delivery_warning_view = 2131558597;
    }

    public static final class string {
        private string() {
        }

        public static int cart_panel_delivery_warning_title_description = 2131952618;
        public static int cart_panel_delivery_warning_title_text = 2131952619;
    }

    public static final class style {
        private style() {
        }

        public static int CartComponentViewTheme = 2132017610;
    }
}
