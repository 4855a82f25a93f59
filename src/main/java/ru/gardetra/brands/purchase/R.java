package ru.gardetra.brands.purchase;

public final class R {
    private R() {
    }

    public static final class dimen {
        public static int purchase_toolbar_icon_text_size = 2131167457;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int purchase_certificate_list_background = 2131231858;

        private drawable() {
        }
    }

    public static final class id {
        public static int purchase_itemPurchase_cancel = 2131365278;
        public static int purchase_itemPurchase_content = 2131365279;
        public static int purchase_itemPurchase_date = 2131365280;
        public static int purchase_itemPurchase_description = 2131365281;
        public static int purchase_itemPurchase_header = 2131365282;
        public static int purchase_itemPurchase_internal_container = 2131365283;
        public static int purchase_itemPurchase_items = 2131365284;
        public static int purchase_itemPurchase_main_container = 2131365285;
        public static int purchase_itemPurchase_price = 2131365286;
        public static int purchase_itemPurchase_price_fraction = 2131365287;
        public static int purchase_itemPurchase_refund = 2131365288;
        public static int purchase_itemPurchase_small_view_amount_fraction_id = 2131365289;
        public static int purchase_itemPurchase_small_view_amount_id = 2131365290;
        public static int purchase_itemPurchase_small_view_cancel_id = 2131365291;
        public static int purchase_itemPurchase_small_view_date_id = 2131365292;
        public static int purchase_itemPurchase_small_view_description_id = 2131365293;
        public static int purchase_itemPurchase_small_view_id = 2131365294;
        public static int purchase_itemPurchase_small_view_refund_id = 2131365295;
        public static int purchase_itemPurchase_small_view_status_icon_id = 2131365296;
        public static int purchase_itemPurchase_small_view_status_items_id = 2131365297;
        public static int purchase_itemPurchase_small_view_status_text_id = 2131365298;
        public static int purchase_itemPurchase_small_view_time_id = 2131365299;
        public static int purchase_itemPurchase_status_container = 2131365300;
        public static int purchase_itemPurchase_status_icon = 2131365301;
        public static int purchase_itemPurchase_status_internal_container = 2131365302;
        public static int purchase_itemPurchase_status_text = 2131365303;
        public static int purchase_itemPurchase_time = 2131365304;
        public static int purchase_list_view = 2131365309;
        public static int purchase_toolbar = 2131365310;
        public static int purchase_toolbar_clear_period = 2131365311;
        public static int purchase_toolbar_container = 2131365312;
        public static int purchase_toolbar_filterPeriod_group = 2131365316;
        public static int purchase_toolbar_period = 2131365317;
        public static int purchase_toolbar_timetable = 2131365319;
        public static int purchase_сarousel_id = 2131365320;

        private id() {
        }
    }

    public static final class layout {
        public static int purchase_fragment = 2131559168;
        public static int purchase_item = 2131559170;
        public static int purchase_toolbar_view = 2131559173;

        private layout() {
        }
    }

    public static final class string {
        public static int purchase_empty_stub_view_title = 2131955662;
        public static int purchase_list_empty_stub_view_description = 2131955663;
        public static int purchase_list_empty_stub_view_description_unavailable = 2131955664;
        public static int purchase_receipt_not_found_info = 2131955665;
        public static int purchase_receipt_pending_info = 2131955666;
        public static int purchase_remove_error_alert_dialog_settings_button_text = 2131955667;
        public static int purchase_remove_error_alert_dialog_subtitle_text = 2131955668;
        public static int purchase_remove_error_alert_dialog_title_text = 2131955669;
        public static int purchase_toolbar_title = 2131955672;

        private string() {
        }
    }

    public static final class style {
        public static int Purchase_Toolbar_ClearPeriodFilter = 2132018218;
        public static int Purchase_Toolbar_Date = 2132018219;
        public static int Purchase_Toolbar_Icon = 2132018220;
        public static int Purchase_Toolbar_PeriodFilter = 2132018221;

        private style() {
        }
    }
}
