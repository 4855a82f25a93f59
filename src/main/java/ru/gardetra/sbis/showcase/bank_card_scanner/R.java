package ru.gardetra.sbis.showcase.bank_card_scanner;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static int bank_card_scanner_camera = 2131362240;
        public static int bank_card_scanner_close = 2131362241;
        public static int bank_card_scanner_content = 2131362242;
        public static int bank_card_scanner_flash = 2131362243;
        public static int bank_card_scanner_preview = 2131362244;
        public static int bank_card_scanner_stub_access_container = 2131362245;
        public static int bank_card_scanner_stub_access_title = 2131362246;
        public static int bank_card_scanner_stub_access_to_settings = 2131362247;
        public static int bank_card_scanner_stub_container = 2131362248;
        public static int bank_card_scanner_stub_title = 2131362249;
        public static int bank_card_scanner_zone = 2131362250;
        public static int bank_card_scanner_zone_container = 2131362251;
        public static int bank_card_scanner_zone_preview = 2131362252;
    }

    public static final class layout {
        private layout() {
        }

        public static int bank_card_scanner_fragment = 2131558561;
    }

    public static final class color {
        private color() {
        }

        public static int bank_card_scanner_stub_background = 2131099703;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int bank_card_scanner_camera_view_zone_corner_corner_size = 2131165452;
        public static int bank_card_scanner_camera_view_zone_corner_radius_padding = 2131165453;
        public static int bank_card_scanner_camera_view_zone_stroke_dash_gap = 2131165454;
        public static int bank_card_scanner_camera_view_zone_stroke_dash_size = 2131165455;
        public static int bank_card_scanner_camera_view_zone_stroke_radius = 2131165456;
        public static int bank_card_scanner_camera_view_zone_stroke_size = 2131165457;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int bank_card_scanner_camera_view_zone = 2131230968;
    }

    public static final class string {
        private string() {
        }

        public static int bank_card_scanner_stub_access_title = 2131952040;
        public static int bank_card_scanner_stub_access_to_settings = 2131952041;
        public static int bank_card_scanner_stub_title = 2131952042;
        public static int bank_card_scanner_title = 2131952043;
    }

    public static final class style {
        private style() {
        }

        public static int BankCardScanner_Icon = 2132017254;
        public static int BankCardScanner_Stub_Title = 2132017255;
        public static int BankCardScanner_Stub_ToSettings = 2132017256;
        public static int BankCardScanner_Subtitle = 2132017257;
        public static int BankCardScanner_Title = 2132017258;
    }
}
