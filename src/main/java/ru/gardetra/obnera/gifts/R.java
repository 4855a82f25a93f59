package ru.gardetra.obnera.gifts;

/**
 * Вспомогательный класс, содержащий идентификаторы ресурсов в модуле.
 */
@SuppressWarnings("unused")
public final class R {

    private R() {

    }

    public static final class dimen {
        private dimen() {
        }

        public static int gifts_list_bottom_padding = 2131166426;
    }

    public static final class id {
        private id() {
        }

        public static int gifts_description_id = 2131364096;
        public static int gifts_fragment_id = 2131364097;
        public static int gifts_fragment_list_id = 2131364098;
        public static int gifts_item_count_id = 2131364099;
        public static int gifts_item_id = 2131364100;
        public static int gifts_item_image_id = 2131364101;
        public static int gifts_item_title_id = 2131364102;
        public static int gifts_list = 2131364103;
        public static int gifts_list_shadow = 2131364104;
        public static int gifts_list_shadow_id = 2131364105;
        public static int gifts_nomenclature_id = 2131364106;
        public static int gifts_proceed_button = 2131364107;
        public static int gifts_title = 2131364108;
        public static int gifts_title_id = 2131364109;
    }

    public static final class layout {
        private layout() {
        }

        public static int gifts_fragment = 2131558834;
    }

    public static final class string {
        private string() {
        }

        public static int gifts_proceed_button_text = 2131954734;
        public static int gifts_title = 2131954735;
    }
}
