package ru.gardetra.sbis.showcase.certificate_details;

/** Resource-файл модуля. */
public final class R {
    private R() {}

    public static final class dimen {
        public static int certificate_details_content_container_margin_top = 2131165793;
        public static int certificate_details_freeze_icon_size = 2131165794;
        public static int certificate_details_freeze_image_height = 2131165795;
        public static int certificate_details_freeze_period_input_width = 2131165796;

        private dimen() {}
    }

    public static final class drawable {
        public static int certificate_details_gift_background = 2131231068;

        private drawable() {}
    }

    public static final class id {
        public static int certificate_contents_item_id = 2131362768;
        public static int certificate_details_add_to_wallet = 2131362769;
        public static int certificate_details_additional_content_container = 2131362770;
        public static int certificate_details_additional_info = 2131362771;
        public static int certificate_details_background = 2131362772;
        public static int certificate_details_barcode_container = 2131362773;
        public static int certificate_details_barcode_image = 2131362774;
        public static int certificate_details_barcode_number = 2131362775;
        public static int certificate_details_block_button = 2131362776;
        public static int certificate_details_block_content_background = 2131362777;
        public static int certificate_details_block_content_container = 2131362778;
        public static int certificate_details_block_content_scroll_container = 2131362779;
        public static int certificate_details_block_description = 2131362780;
        public static int certificate_details_block_main_image_container = 2131362781;
        public static int certificate_details_block_subtitle = 2131362782;
        public static int certificate_details_block_title = 2131362783;
        public static int certificate_details_cert_sum_expand_done_btn = 2131362784;
        public static int certificate_details_cert_sum_expand_sum = 2131362785;
        public static int certificate_details_cert_sum_expand_title = 2131362786;
        public static int certificate_details_certificate_card = 2131362787;
        public static int certificate_details_content_container = 2131362788;
        public static int certificate_details_content_item_image = 2131362789;
        public static int certificate_details_content_item_name = 2131362790;
        public static int certificate_details_content_item_qty = 2131362791;
        public static int certificate_details_content_item_qty_balance = 2131362792;
        public static int certificate_details_content_item_qty_divider = 2131362793;
        public static int certificate_details_description = 2131362794;
        public static int certificate_details_extend_button = 2131362795;
        public static int certificate_details_extra_info_card_left_title = 2131362796;
        public static int certificate_details_extra_info_card_list = 2131362797;
        public static int certificate_details_extra_info_card_title = 2131362798;
        public static int certificate_details_floating_panel = 2131362799;
        public static int certificate_details_freeze_button = 2131362800;
        public static int certificate_details_freeze_content_background = 2131362801;
        public static int certificate_details_freeze_content_container = 2131362802;
        public static int certificate_details_freeze_content_scroll_container = 2131362803;
        public static int certificate_details_freeze_description = 2131362804;
        public static int certificate_details_freeze_main_image_container = 2131362805;
        public static int certificate_details_freeze_period_divider = 2131362806;
        public static int certificate_details_freeze_period_end = 2131362807;
        public static int certificate_details_freeze_period_icon = 2131362808;
        public static int certificate_details_freeze_period_start = 2131362809;
        public static int certificate_details_freeze_subtitle = 2131362810;
        public static int certificate_details_freeze_title = 2131362811;
        public static int certificate_details_gift_comment = 2131362812;
        public static int certificate_details_history_usage_item_subtitle = 2131362813;
        public static int certificate_details_history_usage_item_title = 2131362814;
        public static int certificate_details_loading_progress = 2131362815;
        public static int certificate_details_name = 2131362816;
        public static int certificate_details_sbis_button = 2131362817;
        public static int certificate_expand_arrow_id = 2131362818;
        public static int certificate_history_usage_item_id = 2131362819;
        public static int certificate_visits_item_id = 2131362836;

        private id() {}
    }

    public static final class layout {
        public static int certificate_details_block_fragment = 2131558606;
        public static int certificate_details_cert_sum_expand_fragment = 2131558607;
        public static int certificate_details_content_item = 2131558608;
        public static int certificate_details_expand_arrow = 2131558609;
        public static int certificate_details_extra_info_card = 2131558610;
        public static int certificate_details_fragment = 2131558611;
        public static int certificate_details_freeze_fragment = 2131558612;
        public static int certificate_details_history_usage_item = 2131558613;

        private layout() {}
    }

    public static final class string {
        public static int certificate_contents_item_title = 2131952958;
        public static int certificate_details_action_block_text = 2131952959;
        public static int certificate_details_action_freeze_text = 2131952960;
        public static int certificate_details_action_remove_text = 2131952961;
        public static int certificate_details_action_unfreeze_text = 2131952962;
        public static int certificate_details_block_description = 2131952963;
        public static int certificate_details_block_proceed_title = 2131952964;
        public static int certificate_details_block_request_abonement = 2131952965;
        public static int certificate_details_block_request_certificate = 2131952966;
        public static int certificate_details_block_subtitle = 2131952967;
        public static int certificate_details_block_title = 2131952968;
        public static int certificate_details_blocked_status = 2131952969;
        public static int certificate_details_cert_sum_expand_sum_hint = 2131952970;
        public static int certificate_details_cert_sum_expand_title = 2131952971;
        public static int certificate_details_extend_button = 2131952972;
        public static int certificate_details_extend_button_cert = 2131952973;
        public static int certificate_details_freeze_description = 2131952974;
        public static int certificate_details_freeze_input_hint = 2131952975;
        public static int certificate_details_freeze_max_period_error = 2131952976;
        public static int certificate_details_freeze_max_period_one_month_error = 2131952977;
        public static int certificate_details_freeze_max_period_one_week_error = 2131952978;
        public static int certificate_details_freeze_max_period_two_month_error = 2131952979;
        public static int certificate_details_freeze_max_period_two_week_error = 2131952980;
        public static int certificate_details_freeze_proceed_title = 2131952981;
        public static int certificate_details_freeze_start_date_error = 2131952982;
        public static int certificate_details_freeze_start_period_after_expiration_error = 2131952983;
        public static int certificate_details_freeze_subtitle = 2131952984;
        public static int certificate_details_freeze_subtitle_month = 2131952985;
        public static int certificate_details_freeze_subtitle_two_month = 2131952986;
        public static int certificate_details_freeze_subtitle_two_week = 2131952987;
        public static int certificate_details_freeze_subtitle_week = 2131952988;
        public static int certificate_details_freeze_title = 2131952989;
        public static int certificate_details_frozen_from = 2131952990;
        public static int certificate_details_frozen_title = 2131952991;
        public static int certificate_details_frozen_title_end_date = 2131952992;
        public static int certificate_details_giver_title = 2131952993;
        public static int certificate_details_one_time_use = 2131952994;
        public static int certificate_details_start_first_visit = 2131952995;
        public static int certificate_details_valid_from = 2131952996;
        public static int certificate_history_usage_item_title = 2131952997;
        public static int certificate_include_item_title_certificate_left = 2131952998;
        public static int certificate_request_abonement = 2131953009;
        public static int certificate_request_certificate = 2131953010;
        public static int certificate_request_remove_message = 2131953011;
        public static int certificate_request_unfreeze_message = 2131953012;
        public static int certificate_visits_item_title = 2131953013;

        private string() {}
    }

    public static final class style {
        public static int CertificateDetailsFreezePeriodInput = 2132017675;

        private style() {}
    }
}
