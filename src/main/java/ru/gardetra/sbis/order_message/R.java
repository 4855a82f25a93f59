package ru.gardetra.sbis.order_message;

public final class R {
    private R() {}

    public static final class layout {

        public static int order_message_fragment = 2131559107;

        public static int order_message_title_holder = 2131559108;

        private layout() {}
    }

    public static final class string {

        public static int order_message_different_nom_taxes_title = 2131955503;

        public static int order_message_different_nom_taxes_description = 2131955501;

        public static int order_message_different_nom_taxes_order_number = 2131955502;

        public static int order_message_stop_list_title = 2131955520;

        public static int order_message_stop_list_description = 2131955519;

        public static int order_message_stop_list_available = 2131955518;

        public static int order_message_nomenclature_price_has_changed_title = 2131955512;

        public static int order_message_nomenclature_available_for_order_title = 2131955504;

        public static int order_message_nomenclature_changed_price_title = 2131955506;

        public static int order_message_nomenclature_changed_price_description = 2131955505;

        public static int order_message_available_quantity_title = 2131955498;

        public static int order_message_nomenclature_not_available_for_order_title = 2131955509;

        public static int order_message_salon_nomenclature_changed_price_description = 2131955516;

        public static int order_message_salon_nomenclature_not_published_title = 2131955517;

        public static int order_message_nomenclature_not_published_title = 2131955511;

        public static int order_message_nomenclature_not_published_description = 2131955510;

        public static int order_message_nomenclature_has_changes_title = 2131955508;

        public static int order_message_nomenclature_has_changes_description = 2131955507;

        public static int order_message_queue_title = 2131955515;

        public static int order_message_queue_no_specialist = 2131955514;

        public static int order_message_queue_description = 2131955513;

        public static int order_message_company_title = 2131955500;

        public static int order_message_company_description = 2131955499;

        private string() {}
    }

    public static final class id {
        public static int order_message_fragment_id = 2131364957;

        public static int order_message_list = 2131364958;

        public static int order_message_text = 2131364964;

        public static int order_message_button = 2131364955;

        public static int order_message_card_view_container = 2131364956;

        public static int order_message_title = 2131364965;

        public static int order_message_nomenclature = 2131364960;

        public static int order_message_message = 2131364959;

        public static int order_message_queues = 2131364961;

        public static int order_message_stop_list_nomenclature = 2131364963;

        public static int order_message_stop_list_available = 2131364962;

        private id() {}
    }

    public static final class style {
        public static int SabyClientsDesignReceiptKopeckPurchase = 2132018479;

        private style() {}
    }

}
