package ru.gardetra.sbis.sale_point_list;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        /**
         * Фон под виджет фильтра ТТ
         */
        public static int sale_point_list_search_panel_background = 0x7f08050c;
    }

    public static final class id {
        private id() {}

        /**
         * Идентификатор фрагмента
         */
        public static int sale_point_list_fragment_id = 0x7f0a1104;
        /**
         * Идентификатор списка ТТ
         */
        public static int sale_point_list_list_id = 0x7f0a1105;
    }
}
