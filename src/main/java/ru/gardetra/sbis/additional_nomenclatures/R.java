package ru.gardetra.sbis.additional_nomenclatures;

@SuppressWarnings("unused")
public final class R {

    private R() {

    }

    public static final class id {
        private id() {

        }

        public static int additional_nomenclatures_container = 0x7f0a0071;
        public static int additional_nomenclatures_title = 0x7f0a0072;
        public static int additional_nomenclatures_collection_view = 0x7f0a0070;
        public static int additional_nomenclature_item_title = 0x7f0a006e;
        public static int additional_nomenclature_item_title_container = 0x7f0a006f;
        public static int additional_nomenclature_item_image = 0x7f0a006d;
        public static int additional_nomenclature_item_change_count_view = 0x7f0a006c;
        public static int nomenclature_list_fragment_list = 0x7f0a0bcc;
    }

    public static final class layout {
        private layout() {

        }

        public static int additional_nomenclatures_fragment = 0x7f0d001d;
        public static int additional_nomenclatures_item = 0x7f0d001e;

        public static int nomenclature_list_fragment = 0x7f0d0290;
    }

    public static final class string {
        private string() {

        }

        public static int additional_nomenclatures_analogs_title = 0x7f130021;
        public static int additional_nomenclatures_related_products_title = 0x7f130022;
    }

    public static final class style {
        private style() {

        }

        public static int AdditionalNomenclaturesComponentViewTheme = 0x7f140007;
    }

}
