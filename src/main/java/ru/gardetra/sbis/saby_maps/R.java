package ru.gardetra.sbis.saby_maps;

public final class R {
    private R() {
    }
    
    public static final class dimen {
        
        private dimen() {
        }
        
        public static int saby_maps_ui_button_default_size=2131167720;
        
        public static int saby_maps_ui_copy_right_text_size=2131167721;
        
        public static int saby_maps_ui_size_2l=2131167722;
        
        public static int saby_maps_ui_size_l=2131167723;
        
        public static int saby_maps_ui_size_m=2131167724;
        
        public static int saby_maps_ui_size_s=2131167725;
        
        public static int saby_maps_ui_view_alpha=2131167726;
    }
    
    public static final class drawable {
        
        private drawable() {
        }
        
        public static int saby_maps_map_ui_buttons_background=2131232011;
    }
    
    public static final class id {
        
        private id() {
        }
        
        public static int button=2131362414;
        
        public static int button0=2131362415;
        
        public static int button1=2131362416;
        
        public static int map_copyright=2131364401;
        
        public static int saby_maps_bottom_anchor=2131366131;
        
        public static int saby_maps_bottom_left_ui_overlay=2131366132;
        
        public static int saby_maps_bottom_right_ui_overlay=2131366133;
        
        public static int saby_maps_bottom_sheet_ui_overlay=2131366134;
        
        public static int saby_maps_bottom_ui_overlay=2131366135;
        
        public static int saby_maps_confirmation_dialog_button_cancel=2131366136;
        
        public static int saby_maps_confirmation_dialog_button_ok=2131366137;
        
        public static int saby_maps_left_ui_overlay=2131366138;
        
        public static int saby_maps_map_view=2131366139;
        
        public static int saby_maps_right_ui_overlay=2131366140;
        
        public static int saby_maps_top_anchor=2131366141;
        
        public static int saby_maps_top_left_ui_overlay=2131366142;
        
        public static int saby_maps_top_right_ui_overlay=2131366143;
        
        public static int saby_maps_top_ui_overlay=2131366144;
        
        public static int saby_maps_ui_disabled_text=2131366145;
        
        public static int saby_maps_ui_overlay=2131366146;
        
        public static int saby_maps_view_binding_tag=2131366147;
    }
    
    public static final class layout {
        
        private layout() {
        }
        
        public static int saby_maps_fragment_mapbox_disabled=2131559288;
        
        public static int saby_maps_fragment_mapbox_render_off=2131559289;
        
        public static int saby_maps_fragment_mapbox_render_on=2131559290;
        
        public static int saby_maps_map_ui_overlay=2131559291;
        
        public static int saby_maps_map_ui_overlay_button=2131559292;
        
        public static int saby_maps_map_ui_overlay_button_disabled=2131559293;
        
        public static int saby_maps_map_ui_overlay_button_selected=2131559294;
        
        public static int saby_maps_map_ui_overlay_button_with_text=2131559295;
        
        public static int saby_maps_map_ui_overlay_button_with_text_disabled=2131559296;
        
        public static int saby_maps_map_ui_overlay_button_with_text_selected=2131559297;
        
        public static int saby_maps_map_ui_overlay_double_button=2131559298;
        
        public static int saby_maps_map_ui_overlay_toggle_button=2131559299;
    }
    
    public static final class string {
        
        private string() {
        }
        
        public static int saby_maps_map_copyright_button_OK=2131955964;
        
        public static int saby_maps_map_copyright_button_text=2131955965;
        
        public static int saby_maps_map_copyright_link=2131955966;
        
        public static int saby_maps_map_copyright_text=2131955967;
        
        public static int saby_maps_map_copyright_title=2131955968;
        
        public static int saby_maps_map_map_disabled=2131955969;
        
        public static int saby_maps_map_permission_button_cancel=2131955970;
        
        public static int saby_maps_map_permission_button_ok=2131955971;
        
        public static int saby_maps_map_permission_text=2131955972;
        
        public static int saby_maps_map_permission_title=2131955973;
    }
}
