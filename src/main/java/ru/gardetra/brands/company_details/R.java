package ru.gardetra.brands.company_details;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static int company_not_published = 2131231178;
    }

    public static final class id {
        private id() {
        }

        public static int company_details_host_scan_qr_button_id = 2131363340;
    }

    public static final class string {
        private string() {
        }

        public static int company_details_unpublished_subtitle = 2131953627;
        public static int company_details_unpublished_title = 2131953628;
    }

    public static final class style {
        private style() {
        }

        public static int ScanQrButton = 2132018684;
    }
}
