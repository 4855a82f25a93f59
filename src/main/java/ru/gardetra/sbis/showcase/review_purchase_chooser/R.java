package ru.gardetra.sbis.showcase.review_purchase_chooser;

/**
 * Resources for feature: REVIEW_PURCHASE_CHOOSER
 *
 */
public final class R {

    private R() {
      // не вызываем
    }

    public static final class id {
        public static int review_purchase_chooser_list_view = 2131365678;
        private id() {}
    }

    public static final class layout {
        public static int review_purchase_chooser_fragment = 2131559231;
        private layout() {}
    }

    public static final class string {
        public static int review_purchase_chooser_empty_stub_view_description = 2131955823;
        public static int review_purchase_chooser_empty_stub_view_details = 2131955824;
        public static int review_purchase_chooser_search_panel_hint = 2131955825;
        private string() {}
    }
}
