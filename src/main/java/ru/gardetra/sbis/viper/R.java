package ru.gardetra.sbis.viper;

public final class R {
    private R() {}

    public static final class anim {
        public static int bottom_in = 2130771987;
        public static int bottom_out = 2130771988;
        public static int top_in = 2130772053;
        public static int top_out = 2130772054;

        private anim() {}
    }
    public static final class animator {
        public static int viper_fab_press_anim = 2130837540;

        private animator() {}
    }
    public static final class color {
        public static int viper_floating_button_text_color_selector = 2131101212;

        private color() {}
    }
    public static final class dimen {
        public static int viper_floating_btn_elevation = 2131168256;
        /** высота плавающей кнопки */
        public static int viper_floating_btn_height = 2131168257;

        private dimen() {}
    }
    public static final class drawable {
        public static int viper_shadow_top_to_bottom = 2131232173;
        public static int viper_square_rounded_fill_floating_button_enabled_state_bg = 2131232174;

        private drawable() {}
    }
    public static final class integer {
        public static int viper_animation_fab_pressed_duration = 2131427462;
        public static int viper_animation_fab_unpressed_duration = 2131427463;

        private integer() {}
    }
    public static final class string {
        public static int viper_network_error = 2131956393;
        public static int viper_no_items_found_placeholder = 2131956394;
        public static int viper_no_items_placeholder = 2131956395;
        public static int viper_try_another_search = 2131956396;
        public static int viper_unavailable_service_error = 2131956397;

        private string() {}
    }
    public static final class style {
        public static int ViperAppliedButton_Container = 2132019440;
        public static int ViperAppliedButton_Icon = 2132019441;
        public static int ViperAppliedButton_Text = 2132019442;
        public static int ViperCatalogItemList_Price = 2132019443;
        public static int ViperCatalogItemList_PriceFraction = 2132019444;
        public static int ViperShadowBelow = 2132019445;

        private style() {}
    }
}
