package ru.gardetra.sbis.address_chooser;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int AddressChooserAppliedViewTheme = 2130968576;
        public static int AddressChooserAppliedView_entrance_placeholder = 2130968577;
        public static int AddressChooserAppliedView_entrance_read_only = 2130968578;
        public static int AddressChooserAppliedView_entrance_showPlaceholderAsTitle = 2130968579;
        public static int AddressChooserAppliedView_entrance_title = 2130968580;
        public static int AddressChooserAppliedView_flat_placeholder = 2130968581;
        public static int AddressChooserAppliedView_flat_read_only = 2130968582;
        public static int AddressChooserAppliedView_flat_showPlaceholderAsTitle = 2130968583;
        public static int AddressChooserAppliedView_flat_title = 2130968584;
        public static int AddressChooserAppliedView_floor_placeholder = 2130968585;
        public static int AddressChooserAppliedView_floor_read_only = 2130968586;
        public static int AddressChooserAppliedView_floor_showPlaceholderAsTitle = 2130968587;
        public static int AddressChooserAppliedView_floor_title = 2130968588;
        public static int AddressChooserTheme = 2130968589;
        public static int AddressChooser_hasGeoTag = 2130968590;
        public static int AddressChooser_isClearVisible = 2130968591;
        public static int AddressChooser_isReadOnly = 2130968592;
        public static int AddressChooser_isStubImagesVisible = 2130968593;
        public static int AddressChooser_maxLines = 2130968594;
        public static int AddressChooser_placeHolder = 2130968595;
        public static int AddressChooser_showPlaceHolderAsTitle = 2130968596;
        public static int AddressChooser_title = 2130968597;

        private attr() {
        }
    }

    public static final class drawable {
        public static int address_chooser_map_ic_pin = 2131230904;
        public static int address_chooser_point_pin_ic = 2131230905;

        private drawable() {
        }
    }

    public static final class id {
        public static int address_chooser_applied_view_entrance_id = 2131361907;
        public static int address_chooser_applied_view_flat_id = 2131361908;
        public static int address_chooser_applied_view_floor_id = 2131361909;
        public static int address_chooser_map_content_button = 2131361910;
        public static int address_chooser_map_content_field = 2131361911;
        public static int address_chooser_map_fragment_back = 2131361912;
        public static int address_chooser_map_fragment_container = 2131361913;
        public static int address_chooser_search_address_item_title = 2131361914;
        public static int address_chooser_search_done = 2131361915;
        public static int address_chooser_search_field = 2131361916;
        public static int address_chooser_search_header_item_title = 2131361917;
        public static int address_chooser_search_host = 2131361918;
        public static int address_chooser_search_list = 2131361919;

        private id() {
        }
    }

    public static final class layout {
        public static int address_chooser_map_content_fragment = 2131558431;
        public static int address_chooser_map_fragment = 2131558432;
        public static int address_chooser_search_address_item = 2131558433;
        public static int address_chooser_search_header_item = 2131558434;
        public static int address_chooser_search_host_fragment = 2131558435;
        public static int address_chooser_search_list = 2131558436;

        private layout() {
        }
    }

    public static final class string {
        public static int address_chooser_applied_view_entrance_placeholder = 2131951651;
        public static int address_chooser_applied_view_flat_placeholder = 2131951652;
        public static int address_chooser_applied_view_floor_placeholder = 2131951653;
        public static int address_chooser_default_placeholder = 2131951654;
        public static int address_chooser_default_title = 2131951655;
        public static int address_chooser_search_placeholder = 2131951656;
        public static int address_chooser_search_stub_details = 2131951657;
        public static int address_chooser_search_stub_title = 2131951658;

        private string() {
        }
    }

    public static final class style {
        public static int AddressChooserAppliedViewDefaultStyle = 2132017161;
        public static int AddressChooserDefaultStyle = 2132017162;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] AddressChooserAppliedView = new int[]{2130968577, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588};
        public static int AddressChooserAppliedView_AddressChooserAppliedView_entrance_placeholder = 0;
        public static int AddressChooserAppliedView_AddressChooserAppliedView_entrance_read_only = 1;
        public static int AddressChooserAppliedView_AddressChooserAppliedView_entrance_showPlaceholderAsTitle = 2;
        public static int AddressChooserAppliedView_AddressChooserAppliedView_entrance_title = 3;
        public static int AddressChooserAppliedView_AddressChooserAppliedView_flat_placeholder = 4;
        public static int AddressChooserAppliedView_AddressChooserAppliedView_flat_read_only = 5;
        public static int AddressChooserAppliedView_AddressChooserAppliedView_flat_showPlaceholderAsTitle = 6;
        public static int AddressChooserAppliedView_AddressChooserAppliedView_flat_title = 7;
        public static int AddressChooserAppliedView_AddressChooserAppliedView_floor_placeholder = 8;
        public static int AddressChooserAppliedView_AddressChooserAppliedView_floor_read_only = 9;
        public static int AddressChooserAppliedView_AddressChooserAppliedView_floor_showPlaceholderAsTitle = 10;
        public static int AddressChooserAppliedView_AddressChooserAppliedView_floor_title = 11;
        public static int[] AddressChooserView = new int[]{2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597};
        public static int AddressChooserView_AddressChooser_hasGeoTag = 0;
        public static int AddressChooserView_AddressChooser_isClearVisible = 1;
        public static int AddressChooserView_AddressChooser_isReadOnly = 2;
        public static int AddressChooserView_AddressChooser_isStubImagesVisible = 3;
        public static int AddressChooserView_AddressChooser_maxLines = 4;
        public static int AddressChooserView_AddressChooser_placeHolder = 5;
        public static int AddressChooserView_AddressChooser_showPlaceHolderAsTitle = 6;
        public static int AddressChooserView_AddressChooser_title = 7;

        private styleable() {
        }
    }
}
