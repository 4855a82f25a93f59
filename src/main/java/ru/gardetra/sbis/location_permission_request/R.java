package ru.gardetra.sbis.location_permission_request;

public final class R {
    private R() {}

    public static final class string {
        public static int lp_req_autodeny_message = 2131954992;
        public static int lp_req_autodeny_title = 2131954993;
        public static int lp_req_foreground_denied_message = 2131954994;
        public static int lp_req_foreground_location_access_title = 2131954995;
        public static int lp_req_foreground_prominent_disclosure_message = 2131954996;
        public static int lp_req_foreground_rationale_message = 2131954997;

        private string() {}
    }
}
