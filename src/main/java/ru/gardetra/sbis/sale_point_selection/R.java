package ru.gardetra.sbis.sale_point_selection;

public final class R {
    private R() {}

    public static final class id {
        private id() {}

        /**
         * Идентификатор кнопки возврата на предыдущий экран
         */
        public static int sale_point_selection_back_button_id = 0x7f0a1106;
        /**
         * Идентификатор фрагмента
         */
        public static int sale_point_selection_fragment_id = 0x7f0a1107;
        /**
         * Идентификатор контейнера для списка точек продаж
         */
        public static int sale_point_selection_list_container_id = 0x7f0a1108;
        /**
         * Идентификатор контейнера для карты
         */
        public static int sale_point_selection_map_container_id = 0x7f0a1109;
    }
}
