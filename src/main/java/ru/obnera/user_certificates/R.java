package ru.obnera.user_certificates;

public final class R {

    public static final class dimen {
        public static int user_certificates_company_details_user_certificates_image_size = 2131168235;
    }

    public static final class id {
        public static int user_certificates_company_details_certificate_image = 2131366958;

        public static int user_certificates_company_details_certificate_subtitle = 2131366959;

        public static int user_certificates_company_details_certificate_title = 2131366960;
    }

    public static final class layout {
        public static int user_certificates_company_details_item = 2131559454;
    }

    public static final class string {
        public static int user_certificates_frozen_title = 2131956322;

        public static int user_certificates_frozen_title_end_date = 2131956323;

        public static int user_certificates_start_first_visit = 2131956324;

        public static int user_certificates_valid_until = 2131956325;
    }

}
