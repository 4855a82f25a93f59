package ru.gardetra.sbis.showcase.reviewlist;

public final class R {
    private R() {}

    public static final class dimen {
        private dimen() {}

        public static int review_list_company_item_height = 2131167491;

        public static int review_list_company_item_width = 2131167492;

        public static int review_list_toolbar_height = 2131167493;
    }

    public static final class drawable {
        private drawable() {}

        public static int review_list_item_view_background = 2131231884;
    }

    public static final class id {
        private id() {}

        public static int review_list_companies_rating_id = 2131365644;

        public static int review_list_companies_rating_list = 2131365645;

        public static int review_list_company_address = 2131365646;

        public static int review_list_company_image = 2131365647;

        public static int review_list_company_rating_view_id = 2131365648;

        public static int review_list_floating_panel = 2131365649;

        public static int review_list_fragment_container = 2131365650;

        public static int review_list_my_review_answer_id = 2131365651;

        public static int review_list_my_review_attachments_id = 2131365652;

        public static int review_list_my_review_company_icon_id = 2131365653;

        public static int review_list_my_review_company_name_id = 2131365654;

        public static int review_list_my_review_complaint_icon_id = 2131365655;

        public static int review_list_my_review_complaint_text_id = 2131365656;

        public static int review_list_my_review_id = 2131365657;

        public static int review_list_my_review_like_dislike_vote_id = 2131365658;

        public static int review_list_my_review_price_fraction_id = 2131365659;

        public static int review_list_my_review_price_id = 2131365660;

        public static int review_list_my_review_privacy_icon_id = 2131365661;

        public static int review_list_my_review_purchase_date_id = 2131365662;

        public static int review_list_my_review_purchase_id = 2131365663;

        public static int review_list_my_review_rating_bar_id = 2131365664;

        public static int review_list_my_review_review_date_id = 2131365665;

        public static int review_list_my_review_review_text_id = 2131365666;

        public static int review_list_my_review_review_time_id = 2131365667;

        public static int review_list_overall_rating_id = 2131365668;

        public static int review_list_overall_rating_item_rate = 2131365669;

        public static int review_list_overall_rating_item_title = 2131365670;

        public static int review_list_rating_bar = 2131365671;

        public static int review_list_rating_of_company = 2131365672;

        public static int review_list_sbis_button = 2131365673;

        public static int review_list_sbis_list_view = 2131365674;

        public static int review_list_shadow = 2131365675;

        public static int review_list_stub_view_container = 2131365676;

        public static int review_list_toolbar = 2131365677;
    }

    public static final class layout {
        private layout() {}

        public static int review_list_companies_rating_list_container = 2131559228;

        public static int review_list_fragment = 2131559229;

        public static int review_list_overall_rating_item = 2131559230;
    }

    public static final class string {
        private string() {}

        public static int review_list_add_opinion_title = 2131955814;

        public static int review_list_button_text = 2131955815;

        public static int review_list_empty_stub_view_description = 2131955816;

        public static int review_list_empty_stub_view_description_for_company = 2131955817;

        public static int review_list_empty_stub_view_title = 2131955818;

        public static int review_list_empty_stub_view_title_for_company = 2131955819;

        public static int review_list_overall_rating_title = 2131955820;

        public static int review_list_purchase_type_by_scan_receipt = 2131955821;

        public static int review_list_purchase_type_from_purchases = 2131955822;
    }
}
