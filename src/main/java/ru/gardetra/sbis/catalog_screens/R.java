package ru.gardetra.sbis.catalog_screens;

public final class R {

    private R() {}

    public static final class dimen {

        public static int catalog_screens_classifier_header_width = 2131165787;
        public static int catalog_screens_code_input_type_width = 2131165788;
        public static int catalog_screens_edit_units_alt_measure_width = 2131165789;
        public static int catalog_screens_edit_units_count_input_width = 2131165790;
        public static int catalog_screens_retail_packs_item_balance_width = 2131165791;

        private dimen() {}

    }

    public static final class id {

        public static int catalog_screens_app_bar_layout = 2131362659;
        public static int catalog_screens_balance_item_qty = 2131362660;
        public static int catalog_screens_balance_item_sum = 2131362661;
        public static int catalog_screens_balance_item_title = 2131362662;
        public static int catalog_screens_balance_list = 2131362663;
        public static int catalog_screens_balance_loading = 2131362664;
        public static int catalog_screens_balance_name = 2131362665;
        public static int catalog_screens_balance_qty = 2131362666;
        public static int catalog_screens_balance_qty_label = 2131362667;
        public static int catalog_screens_balance_search_panel = 2131362668;
        public static int catalog_screens_balance_sum = 2131362669;
        public static int catalog_screens_balance_sum_label = 2131362670;
        public static int catalog_screens_balance_toolbar = 2131362671;
        public static int catalog_screens_balance_toolbar_close = 2131362672;
        public static int catalog_screens_balance_toolbar_search = 2131362673;
        public static int catalog_screens_balance_toolbar_title = 2131362674;
        public static int catalog_screens_body = 2131362675;
        public static int catalog_screens_classifier_code_header = 2131362676;
        public static int catalog_screens_classifier_code_label = 2131362677;
        public static int catalog_screens_classifier_short_unit_header = 2131362678;
        public static int catalog_screens_classifier_short_unit_name_label = 2131362679;
        public static int catalog_screens_classifier_title = 2131362680;
        public static int catalog_screens_classifier_title_label = 2131362681;
        public static int catalog_screens_close_button = 2131362682;
        public static int catalog_screens_codes_add_button = 2131362683;
        public static int catalog_screens_codes_close_button = 2131362684;
        public static int catalog_screens_codes_code_input = 2131362685;
        public static int catalog_screens_codes_code_input_type = 2131362686;
        public static int catalog_screens_codes_code_view = 2131362687;
        public static int catalog_screens_codes_footer_add_code = 2131362688;
        public static int catalog_screens_codes_footer_add_code_icon = 2131362689;
        public static int catalog_screens_codes_save_button = 2131362690;
        public static int catalog_screens_codes_scan_button = 2131362691;
        public static int catalog_screens_codes_title_label = 2131362692;
        public static int catalog_screens_crud_list = 2131362693;
        public static int catalog_screens_default_element_checkbox = 2131362694;
        public static int catalog_screens_default_element_folder_icon = 2131362695;
        public static int catalog_screens_default_element_marker = 2131362696;
        public static int catalog_screens_default_element_right_title = 2131362697;
        public static int catalog_screens_default_element_title = 2131362698;
        public static int catalog_screens_edit_packs_close_button = 2131362699;
        public static int catalog_screens_edit_packs_code_input = 2131362700;
        public static int catalog_screens_edit_packs_code_input_type = 2131362701;
        public static int catalog_screens_edit_packs_count_input = 2131362702;
        public static int catalog_screens_edit_packs_count_input_unit = 2131362703;
        public static int catalog_screens_edit_packs_fractional_view = 2131362704;
        public static int catalog_screens_edit_packs_in_pack_label = 2131362705;
        public static int catalog_screens_edit_packs_name_input_view = 2131362706;
        public static int catalog_screens_edit_packs_price_input = 2131362707;
        public static int catalog_screens_edit_packs_save_button = 2131362708;
        public static int catalog_screens_edit_units_alt_measure = 2131362709;
        public static int catalog_screens_edit_units_classifier_input = 2131362710;
        public static int catalog_screens_edit_units_close_button = 2131362711;
        public static int catalog_screens_edit_units_code_input = 2131362712;
        public static int catalog_screens_edit_units_code_input_type = 2131362713;
        public static int catalog_screens_edit_units_count_input = 2131362714;
        public static int catalog_screens_edit_units_count_input_unit = 2131362715;
        public static int catalog_screens_edit_units_price_input = 2131362716;
        public static int catalog_screens_edit_units_save_button = 2131362717;
        public static int catalog_screens_edit_units_swap_icon = 2131362718;
        public static int catalog_screens_folder_description = 2131362719;
        public static int catalog_screens_folder_icon = 2131362720;
        public static int catalog_screens_folder_name = 2131362721;
        public static int catalog_screens_guideline50 = 2131362722;
        public static int catalog_screens_marked_group_container = 2131362723;
        public static int catalog_screens_marked_group_scroll_view = 2131362724;
        public static int catalog_screens_marked_group_title_label = 2131362725;
        public static int catalog_screens_marked_type_container = 2131362726;
        public static int catalog_screens_marked_type_scroll_view = 2131362727;
        public static int catalog_screens_marked_type_title_label = 2131362728;
        public static int catalog_screens_nom_type_title = 2131362729;
        public static int catalog_screens_retail_packs_item_balance = 2131362730;
        public static int catalog_screens_retail_packs_item_layout = 2131362731;
        public static int catalog_screens_retail_packs_item_title = 2131362732;
        public static int catalog_screens_retail_packs_list_balance = 2131362733;
        public static int catalog_screens_retail_packs_list_balance_barrier = 2131362734;
        public static int catalog_screens_retail_packs_list_balance_edit = 2131362735;
        public static int catalog_screens_retail_packs_list_balance_label = 2131362736;
        public static int catalog_screens_retail_packs_list_footer = 2131362737;
        public static int catalog_screens_retail_packs_list_footer_add_pack = 2131362738;
        public static int catalog_screens_retail_packs_list_footer_add_pack_unit_divider = 2131362739;
        public static int catalog_screens_retail_packs_list_footer_add_unit = 2131362740;
        public static int catalog_screens_retail_packs_list_footer_plus_item = 2131362741;
        public static int catalog_screens_right_icon_1 = 2131362742;
        public static int catalog_screens_right_icon_2 = 2131362743;
        public static int catalog_screens_save_button = 2131362744;
        public static int catalog_screens_sbis_list = 2131362745;
        public static int catalog_screens_search_panel = 2131362746;
        public static int catalog_screens_stub_view = 2131362747;
        public static int catalog_screens_title = 2131362748;
        public static int catalog_screens_toolbar = 2131362749;
        public static int catalog_screens_vat_rate_container = 2131362750;
        public static int catalog_screens_vat_rate_marker = 2131362751;
        public static int catalog_screens_vat_rate_scroll_view = 2131362752;
        public static int catalog_screens_vat_rate_title = 2131362753;
        public static int catalog_screens_vat_rate_title_label = 2131362754;

        private id() {}

    }

    public static final class string {

        public static int catalog_screens_1_with_units_label = 2131952883;
        public static int catalog_screens_add_pack_units_divider = 2131952884;
        public static int catalog_screens_amount_description = 2131952885;
        public static int catalog_screens_another_category_title_menu = 2131952886;
        public static int catalog_screens_balance_list_empty = 2131952887;
        public static int catalog_screens_balance_of_warehouses = 2131952888;
        public static int catalog_screens_balance_sum = 2131952889;
        public static int catalog_screens_balance_title = 2131952890;
        public static int catalog_screens_balance_units = 2131952891;
        public static int catalog_screens_btn_add_pack = 2131952892;
        public static int catalog_screens_btn_add_units = 2131952893;
        public static int catalog_screens_category_more_element = 2131952894;
        public static int catalog_screens_classifiers_code_title = 2131952895;
        public static int catalog_screens_classifiers_short_unit_title = 2131952896;
        public static int catalog_screens_classifiers_title = 2131952897;
        public static int catalog_screens_code_delete_subtitle = 2131952898;
        public static int catalog_screens_count_in_base = 2131952899;
        public static int catalog_screens_eror_msg_empty_field = 2131952900;
        public static int catalog_screens_excluding_description = 2131952901;
        public static int catalog_screens_folder_category_add = 2131952902;
        public static int catalog_screens_folder_category_label = 2131952903;
        public static int catalog_screens_folder_create_folder_title = 2131952904;
        public static int catalog_screens_folder_description = 2131952905;
        public static int catalog_screens_folder_name = 2131952906;
        public static int catalog_screens_folder_nomenclature_type_title_default = 2131952907;
        public static int catalog_screens_folder_title_menu = 2131952908;
        public static int catalog_screens_fractional_qty = 2131952909;
        public static int catalog_screens_integer_qty = 2131952910;
        public static int catalog_screens_kit_excluding_description = 2131952911;
        public static int catalog_screens_label_in_pack = 2131952912;
        public static int catalog_screens_marked_group_title = 2131952913;
        public static int catalog_screens_marked_production_group_empty_title = 2131952914;
        public static int catalog_screens_marked_production_group_title = 2131952915;
        public static int catalog_screens_marked_production_type_title = 2131952916;
        public static int catalog_screens_nom_default_nom_category_title = 2131952917;
        public static int catalog_screens_nom_default_nom_type_title = 2131952918;
        public static int catalog_screens_nom_nom_type_title = 2131952919;
        public static int catalog_screens_nom_retail_search_panel_hint = 2131952920;
        public static int catalog_screens_nomenclature_codes = 2131952921;
        public static int catalog_screens_packs_add_pack = 2131952922;
        public static int catalog_screens_packs_add_uom = 2131952923;
        public static int catalog_screens_packs_delete_subtitle = 2131952924;
        public static int catalog_screens_packs_delete_title = 2131952925;
        public static int catalog_screens_packs_list_specify_unit_measure = 2131952926;
        public static int catalog_screens_packs_list_title = 2131952927;
        public static int catalog_screens_packs_name_label = 2131952928;
        public static int catalog_screens_packs_will_be_delete_title = 2131952929;
        public static int catalog_screens_quantitative_amount_description = 2131952930;
        public static int catalog_screens_retail_exist_attention_subtitle = 2131952931;
        public static int catalog_screens_retail_exist_attention_title = 2131952932;
        public static int catalog_screens_retail_warning_dialog_title = 2131952933;
        public static int catalog_screens_select_units_label = 2131952934;
        public static int catalog_screens_selling_empty_above_max = 2131952935;
        public static int catalog_screens_selling_empty_quantity_error = 2131952936;
        public static int catalog_screens_title_add_menu = 2131952937;
        public static int catalog_screens_toolbar_hint_retail = 2131952938;
        public static int catalog_screens_units = 2131952939;
        public static int catalog_screens_units_already_has_weight_failure = 2131952940;
        public static int catalog_screens_units_delete_subtitle = 2131952941;
        public static int catalog_screens_units_delete_title = 2131952942;
        public static int catalog_screens_units_duplicate_failure = 2131952943;
        public static int catalog_screens_units_failure_delete_unit = 2131952944;
        public static int catalog_screens_units_failure_linked_packages = 2131952945;
        public static int catalog_screens_units_failure_save_message = 2131952946;
        public static int catalog_screens_units_pack_unique_warning_message = 2131952947;
        public static int catalog_screens_units_packs = 2131952948;
        public static int catalog_screens_units_will_be_delete_title = 2131952949;
        public static int catalog_screens_vat_envd = 2131952950;
        public static int catalog_screens_vat_excisable_products = 2131952951;
        public static int catalog_screens_vat_rate_dialog_title = 2131952952;
        public static int catalog_screens_vat_rate_title = 2131952953;

        private string() {}

    }

    public static final class style {

        public static int CatalogScreens_TextView = 2132017668;
        public static int CatalogScreens_TextView_Header = 2132017669;
        public static int CatalogScreens_TextView_MovablePanelTitle = 2132017670;
        public static int CatalogScreens_TextView_Unit = 2132017671;
        public static int TextInputViewTheme_Code = 2132019170;
        public static int TextInputViewTheme_Code_WithGenerateIcon = 2132019171;

        private style() {}

    }

}
