package ru.gardetra.showcase.delivery_regions;

/**
 * Идентификаторы ресурсов модуля.
 * @noinspection unused
 */
public final class R {
    
    private R() {}

    /** Размеры */
    public static final class dimen {

        public static int delivery_regions_map_view_pin_anchor_offset_x = 2131166055;

        public static int delivery_regions_map_view_pin_anchor_offset_y = 2131166056;

        private dimen() {}
    }

    /** Изображения */
    public static final class drawable {

        public static int delivery_regions_company_pin_close = 2131231191;

        public static int delivery_regions_company_pin_open = 2131231192;

        public static int delivery_regions_map_info_bg = 2131231193;

        private drawable() {}
    }

    /** ID */
    public static final class id {

        public static int delivery_regions_delivery_button = 2131363556;

        public static int delivery_regions_delivery_button_container = 2131363557;

        public static int delivery_regions_fragment = 2131363558;

        public static int delivery_regions_map_point_price = 2131363559;

        public static int delivery_regions_map_point_subtitle = 2131363560;

        public static int delivery_regions_map_point_title = 2131363561;

        public static int map_demo_pin_counter_image = 2131364402;

        public static int map_demo_pin_counter_text = 2131364403;

        public static int map_demo_pin_icon = 2131364404;

        public static int map_demo_pin_icon_bg = 2131364406;

        public static int map_demo_pin_sub_text = 2131364408;

        public static int map_demo_pin_sub_text1 = 2131364409;

        public static int map_demo_pin_text = 2131364411;

        public static int map_demo_pin_text_bg = 2131364412;

        public static int map_demo_pin_text_bg_barier = 2131364413;

        public static int map_pin_delivery_time = 2131364425;

        public static int map_pin_text = 2131364426;

        public static int phone_icon = 2131365069;

        public static int phone_number = 2131365070;

        public static int root = 2131365717;

        public static int working_hours = 2131367031;

        public static int working_hours_is_open = 2131367032;

        private id() {}
    }

    /** Разметки */
    public static final class layout {

        public static int delivery_regions_button_host_fragment = 2131558698;

        public static int delivery_regions_map_point = 2131558699;

        public static int delivery_regions_pin_delivery = 2131558700;

        public static int delivery_regions_pin_self_delivery = 2131558701;

        private layout() {}
    }

    /** Строки */
    public static final class string {

        public static int delivery_address_auto_delivery = 2131953702;

        public static int delivery_address_auto_delivery_does_not_works = 2131953703;

        public static int delivery_address_auto_delivery_prefix = 2131953704;

        public static int delivery_address_delivery_pin_icon = 2131953705;

        public static int delivery_address_hint_free_price = 2131953720;

        public static int delivery_address_hint_free_time = 2131953721;

        public static int delivery_address_hint_free_time_icon = 2131953722;

        public static int delivery_address_hint_price = 2131953723;

        public static int delivery_address_self_delivery = 2131953724;

        public static int delivery_regions_map_point_title_delivery = 2131953725;

        public static int delivery_regions_map_point_title_free_delivery = 2131953726;

        public static int delivery_regions_map_point_title_free_delivery_from = 2131953727;

        private string() {}
    }
}
