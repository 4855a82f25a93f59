package ru.gardetra.sbis.catalog_card;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int nom_modifiers_title_margin_start = 0x7f040a31;
        public static int nom_type_text_color = 0x7f040a32;

        private attr() {
        }
    }

    public static final class dimen {
        public static int catalog_card_child_image_size = 0x7f07024d;
        public static int catalog_card_group_params_margin = 0x7f07024e;
        public static int catalog_card_main_image_size = 0x7f07024f;
        public static int catalog_card_params_margin = 0x7f070250;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int catalog_card_price_color_red = 0x7f08014f;

        private drawable() {
        }
    }

    public static final class id {
        public static int catalog_card_accounting = 0x7f0a02b5;
        public static int catalog_card_accounting_category = 0x7f0a02b6;
        public static int catalog_card_accounting_item_input = 0x7f0a02b7;
        public static int catalog_card_accounting_item_label = 0x7f0a02b8;
        public static int catalog_card_accounting_item_value = 0x7f0a02b9;
        public static int catalog_card_accounting_title = 0x7f0a02ba;
        public static int catalog_card_accounting_type = 0x7f0a02bb;
        public static int catalog_card_accounting_vat = 0x7f0a02bc;
        public static int catalog_card_alt_pack_balance = 0x7f0a02bd;
        public static int catalog_card_alt_pack_first = 0x7f0a02be;
        public static int catalog_card_alt_pack_more = 0x7f0a02bf;
        public static int catalog_card_alt_pack_price = 0x7f0a02c0;
        public static int catalog_card_alt_pack_second = 0x7f0a02c1;
        public static int catalog_card_alt_pack_title = 0x7f0a02c2;
        public static int catalog_card_analog_products = 0x7f0a02c3;
        public static int catalog_card_attr_container = 0x7f0a02c4;
        public static int catalog_card_attr_editor_delete = 0x7f0a02c5;
        public static int catalog_card_attr_editor_name = 0x7f0a02c6;
        public static int catalog_card_attr_editor_save = 0x7f0a02c7;
        public static int catalog_card_attr_editor_title = 0x7f0a02c8;
        public static int catalog_card_attr_editor_value = 0x7f0a02c9;
        public static int catalog_card_attr_header_title_label = 0x7f0a02ca;
        public static int catalog_card_attr_more_button = 0x7f0a02cb;
        public static int catalog_card_attr_title_label = 0x7f0a02cc;
        public static int catalog_card_attr_title_with_value_label = 0x7f0a02cd;
        public static int catalog_card_attr_value_edit_field = 0x7f0a02ce;
        public static int catalog_card_attr_value_icon = 0x7f0a02cf;
        public static int catalog_card_attr_value_label = 0x7f0a02d0;
        public static int catalog_card_attr_value_mu = 0x7f0a02d1;
        public static int catalog_card_balance = 0x7f0a02d2;
        public static int catalog_card_balance_bottom_barrier = 0x7f0a02d3;
        public static int catalog_card_barrier = 0x7f0a02d4;
        public static int catalog_card_breadcrumbs = 0x7f0a02d5;
        public static int catalog_card_btn_back = 0x7f0a02d6;
        public static int catalog_card_btn_edit = 0x7f0a02d7;
        public static int catalog_card_btn_remove = 0x7f0a02d8;
        public static int catalog_card_btn_toolbar_action = 0x7f0a02d9;
        public static int catalog_card_btn_toolbar_category = 0x7f0a02da;
        public static int catalog_card_btn_toolbar_edit = 0x7f0a02db;
        public static int catalog_card_btn_toolbar_reports = 0x7f0a02dc;
        public static int catalog_card_btn_toolbar_save = 0x7f0a02dd;
        public static int catalog_card_btn_toolbar_type = 0x7f0a02de;
        public static int catalog_card_btn_toolbar_vat = 0x7f0a02df;
        public static int catalog_card_certificate = 0x7f0a02e0;
        public static int catalog_card_certificate_amounts_label = 0x7f0a02e1;
        public static int catalog_card_code_egais = 0x7f0a02e2;
        public static int catalog_card_code_egais_label = 0x7f0a02e3;
        public static int catalog_card_code_item_first = 0x7f0a02e4;
        public static int catalog_card_code_item_more_label = 0x7f0a02e5;
        public static int catalog_card_code_item_second = 0x7f0a02e6;
        public static int catalog_card_code_type_view = 0x7f0a02e7;
        public static int catalog_card_codes_constraint_helper = 0x7f0a02e8;
        public static int catalog_card_codes_input_view = 0x7f0a02e9;
        public static int catalog_card_codes_view = 0x7f0a02ea;
        public static int catalog_card_container_body = 0x7f0a02eb;
        public static int catalog_card_content_item_expand_icon = 0x7f0a02ec;
        public static int catalog_card_content_item_qty_label = 0x7f0a02ed;
        public static int catalog_card_content_item_title_label = 0x7f0a02ee;
        public static int catalog_card_content_item_units_label = 0x7f0a02ef;
        public static int catalog_card_contents_container = 0x7f0a02f0;
        public static int catalog_card_contents_output_weight_label = 0x7f0a02f1;
        public static int catalog_card_contents_title_label = 0x7f0a02f2;
        public static int catalog_card_cost_price = 0x7f0a02f3;
        public static int catalog_card_cost_sum = 0x7f0a02f4;
        public static int catalog_card_data_list = 0x7f0a02f5;
        public static int catalog_card_description = 0x7f0a02f6;
        public static int catalog_card_description_edit = 0x7f0a02f7;
        public static int catalog_card_description_input_view = 0x7f0a02f8;
        public static int catalog_card_description_title = 0x7f0a02f9;
        public static int catalog_card_fab_add = 0x7f0a02fa;
        public static int catalog_card_fabs = 0x7f0a02fb;
        public static int catalog_card_fragment_container = 0x7f0a02fc;
        public static int catalog_card_guideline = 0x7f0a02fd;
        public static int catalog_card_guideline_50 = 0x7f0a02fe;
        public static int catalog_card_guideline_75 = 0x7f0a02ff;
        public static int catalog_card_header = 0x7f0a0300;
        public static int catalog_card_image_actions = 0x7f0a0301;
        public static int catalog_card_images_slider = 0x7f0a0302;
        public static int catalog_card_input_name = 0x7f0a0303;
        public static int catalog_card_label_balance = 0x7f0a0304;
        public static int catalog_card_label_body_code = 0x7f0a0305;
        public static int catalog_card_label_codes = 0x7f0a0306;
        public static int catalog_card_label_cost_price = 0x7f0a0307;
        public static int catalog_card_label_sum = 0x7f0a0308;
        public static int catalog_card_label_units = 0x7f0a0309;
        public static int catalog_card_left_column = 0x7f0a030a;
        public static int catalog_card_loading = 0x7f0a030b;
        public static int catalog_card_marking = 0x7f0a030c;
        public static int catalog_card_marking_label = 0x7f0a030d;
        public static int catalog_card_marking_product_group = 0x7f0a030e;
        public static int catalog_card_marking_product_input_group = 0x7f0a030f;
        public static int catalog_card_marking_product_input_type = 0x7f0a0310;
        public static int catalog_card_marking_product_type = 0x7f0a0311;
        public static int catalog_card_marking_tnved = 0x7f0a0312;
        public static int catalog_card_marking_tnved_label = 0x7f0a0313;
        public static int catalog_card_modifier_container = 0x7f0a0314;
        public static int catalog_card_modifier_info = 0x7f0a0315;
        public static int catalog_card_modifier_item_cost_label = 0x7f0a0316;
        public static int catalog_card_modifier_item_expand_icon = 0x7f0a0317;
        public static int catalog_card_modifier_item_title_label = 0x7f0a0318;
        public static int catalog_card_modifier_title_label = 0x7f0a0319;
        public static int catalog_card_name = 0x7f0a031a;
        public static int catalog_card_nomenclature_attributes = 0x7f0a031b;
        public static int catalog_card_nomenclature_body_contents = 0x7f0a031c;
        public static int catalog_card_nomenclature_body_modifiers = 0x7f0a031d;
        public static int catalog_card_nomenclature_container = 0x7f0a031e;
        public static int catalog_card_nomenclature_params = 0x7f0a031f;
        public static int catalog_card_pack = 0x7f0a0320;
        public static int catalog_card_packs_barrier = 0x7f0a0321;
        public static int catalog_card_price_balances_constraint_helper = 0x7f0a0322;
        public static int catalog_card_price_input_view = 0x7f0a0323;
        public static int catalog_card_price_view = 0x7f0a0324;
        public static int catalog_card_prices_balances = 0x7f0a0325;
        public static int catalog_card_procedure = 0x7f0a0326;
        public static int catalog_card_procedure_description = 0x7f0a0327;
        public static int catalog_card_procedure_time = 0x7f0a0328;
        public static int catalog_card_procedure_time_input = 0x7f0a0329;
        public static int catalog_card_product_cost_label = 0x7f0a032a;
        public static int catalog_card_product_divider = 0x7f0a032b;
        public static int catalog_card_product_title_label = 0x7f0a032c;
        public static int catalog_card_related_analog_container = 0x7f0a032d;
        public static int catalog_card_related_analog_more = 0x7f0a032e;
        public static int catalog_card_related_analog_scroll_view = 0x7f0a032f;
        public static int catalog_card_related_analog_title_label = 0x7f0a0330;
        public static int catalog_card_related_products = 0x7f0a0331;
        public static int catalog_card_right_column = 0x7f0a0332;
        public static int catalog_card_sbis_toolbar = 0x7f0a0333;
        public static int catalog_card_scroll_view = 0x7f0a0334;
        public static int catalog_card_short_name = 0x7f0a0335;
        public static int catalog_card_state_system_title = 0x7f0a0336;
        public static int catalog_card_stub = 0x7f0a0337;
        public static int catalog_card_tech_process_title = 0x7f0a0338;
        public static int catalog_card_title = 0x7f0a0339;
        public static int catalog_card_toolbar = 0x7f0a033a;
        public static int catalog_card_top_column = 0x7f0a033b;

        private id() {
        }
    }

    public static final class layout {
        public static int catalog_card_item_body_retail = 0x7f0d00c6;

        private layout() {
        }
    }

    public static final class string {
        public static int catalog_card_accounting_category_label = 0x7f1303f0;
        public static int catalog_card_accounting_label = 0x7f1303f1;
        public static int catalog_card_accounting_type_label = 0x7f1303f2;
        public static int catalog_card_accounting_vat_label = 0x7f1303f3;
        public static int catalog_card_add_images = 0x7f1303f4;
        public static int catalog_card_attr_confirm_delete = 0x7f1303f5;
        public static int catalog_card_attr_header_title_label = 0x7f1303f6;
        public static int catalog_card_attr_name_palceholder = 0x7f1303f7;
        public static int catalog_card_attr_title = 0x7f1303f8;
        public static int catalog_card_attr_value_palceholder = 0x7f1303f9;
        public static int catalog_card_calorific = 0x7f1303fa;
        public static int catalog_card_category_sync_conf_accounting = 0x7f1303fb;
        public static int catalog_card_category_sync_conf_all_fields = 0x7f1303fc;
        public static int catalog_card_category_sync_conf_business_line = 0x7f1303fd;
        public static int catalog_card_category_sync_conf_excisable = 0x7f1303fe;
        public static int catalog_card_category_sync_conf_markup = 0x7f1303ff;
        public static int catalog_card_category_sync_conf_measurement_error = 0x7f130400;
        public static int catalog_card_category_sync_conf_modifiers = 0x7f130401;
        public static int catalog_card_category_sync_conf_print_contents = 0x7f130402;
        public static int catalog_card_category_sync_conf_title = 0x7f130403;
        public static int catalog_card_category_sync_conf_unit = 0x7f130404;
        public static int catalog_card_category_sync_conf_vat_rate = 0x7f130405;
        public static int catalog_card_certificate_amount_any = 0x7f130406;
        public static int catalog_card_certificate_amount_at_photo_hide = 0x7f130407;
        public static int catalog_card_certificate_amount_at_photo_show = 0x7f130408;
        public static int catalog_card_certificate_amounts_label = 0x7f130409;
        public static int catalog_card_certificate_at_photo = 0x7f13040a;
        public static int catalog_card_certificate_duration = 0x7f13040b;
        public static int catalog_card_certificate_duration_unlimited = 0x7f13040c;
        public static int catalog_card_certificate_duration_up_to_date = 0x7f13040d;
        public static int catalog_card_certificate_exclude = 0x7f13040e;
        public static int catalog_card_certificate_freeze = 0x7f13040f;
        public static int catalog_card_certificate_freeze_allowed = 0x7f130410;
        public static int catalog_card_certificate_freeze_limit = 0x7f130411;
        public static int catalog_card_certificate_freeze_not_allowed = 0x7f130412;
        public static int catalog_card_certificate_include = 0x7f130413;
        public static int catalog_card_certificate_spent = 0x7f130414;
        public static int catalog_card_certificate_value_label = 0x7f130415;
        public static int catalog_card_certificate_visit = 0x7f130416;
        public static int catalog_card_certificate_visit_time = 0x7f130417;
        public static int catalog_card_certificate_visit_time_as_speccified = 0x7f130418;
        public static int catalog_card_certificate_visit_time_by_use_place = 0x7f130419;
        public static int catalog_card_certificate_visit_time_dayoff = 0x7f13041a;
        public static int catalog_card_change_category_subtitle = 0x7f13041b;
        public static int catalog_card_count = 0x7f13041c;
        public static int catalog_card_description_hint = 0x7f13041d;
        public static int catalog_card_description_label = 0x7f13041e;
        public static int catalog_card_egais_code_label = 0x7f13041f;
        public static int catalog_card_enter_code_placeholder = 0x7f130420;
        public static int catalog_card_error_change_type = 0x7f130421;
        public static int catalog_card_error_change_type_to_course = 0x7f130422;
        public static int catalog_card_error_change_type_to_event = 0x7f130423;
        public static int catalog_card_error_msg_already_exist_field = 0x7f130424;
        public static int catalog_card_error_msg_certificate_price_field = 0x7f130425;
        public static int catalog_card_error_msg_empty_field = 0x7f130426;
        public static int catalog_card_error_msg_set_alco_nom_type_without_egais = 0x7f130427;
        public static int catalog_card_error_title_set_alco_nom_type_without_egais = 0x7f130428;
        public static int catalog_card_excisable_products_title = 0x7f130429;
        public static int catalog_card_image_delete_confirmation_question = 0x7f13042a;
        public static int catalog_card_marked_production_group_title = 0x7f13042b;
        public static int catalog_card_marking_label = 0x7f13042c;
        public static int catalog_card_marking_tnvad = 0x7f13042d;
        public static int catalog_card_media_selection_pane_edit_photo_device_has_no_camera = 0x7f13042e;
        public static int catalog_card_media_selection_pane_edit_photo_device_has_no_gallery = 0x7f13042f;
        public static int catalog_card_media_selection_pane_file_loading_error = 0x7f130430;
        public static int catalog_card_media_selection_pane_no_permission_error = 0x7f130431;
        public static int catalog_card_media_selection_pane_unknown_error = 0x7f130432;
        public static int catalog_card_media_selection_pane_unsupported_type = 0x7f130433;
        public static int catalog_card_media_selection_pane_unsupported_types = 0x7f130434;
        public static int catalog_card_menu_add_code = 0x7f130435;
        public static int catalog_card_menu_add_image = 0x7f130436;
        public static int catalog_card_menu_add_mu = 0x7f130437;
        public static int catalog_card_menu_add_pack = 0x7f130438;
        public static int catalog_card_menu_image_delete = 0x7f130439;
        public static int catalog_card_menu_image_download = 0x7f13043a;
        public static int catalog_card_menu_image_set_main = 0x7f13043b;
        public static int catalog_card_message_success_move_to_folder = 0x7f13043c;
        public static int catalog_card_more_label = 0x7f13043d;
        public static int catalog_card_name_hint = 0x7f13043e;
        public static int catalog_card_name_short_hint = 0x7f13043f;
        public static int catalog_card_nom_alco_volume = 0x7f130440;
        public static int catalog_card_nom_analog_products_title = 0x7f130441;
        public static int catalog_card_nom_capacity = 0x7f130442;
        public static int catalog_card_nom_change = 0x7f130443;
        public static int catalog_card_nom_cost_price = 0x7f130444;
        public static int catalog_card_nom_country = 0x7f130445;
        public static int catalog_card_nom_desc_hint = 0x7f130446;
        public static int catalog_card_nom_empty = 0x7f130447;
        public static int catalog_card_nom_expiration_date = 0x7f130448;
        public static int catalog_card_nom_min_alko_price_retail = 0x7f130449;
        public static int catalog_card_nom_mod_limit_only = 0x7f13044a;
        public static int catalog_card_nom_mod_limit_range = 0x7f13044b;
        public static int catalog_card_nom_mod_limit_range_to = 0x7f13044c;
        public static int catalog_card_nom_mod_limit_selected_by_default = 0x7f13044d;
        public static int catalog_card_nom_mod_limit_unlimited = 0x7f13044e;
        public static int catalog_card_nom_mod_units = 0x7f13044f;
        public static int catalog_card_nom_move_to_folder = 0x7f130450;
        public static int catalog_card_nom_name = 0x7f130451;
        public static int catalog_card_nom_related_products_title = 0x7f130452;
        public static int catalog_card_nom_remove = 0x7f130453;
        public static int catalog_card_nom_save = 0x7f130454;
        public static int catalog_card_nom_share = 0x7f130455;
        public static int catalog_card_nom_share_client = 0x7f130456;
        public static int catalog_card_nom_share_employee = 0x7f130457;
        public static int catalog_card_nom_short_name = 0x7f130458;
        public static int catalog_card_nom_status = 0x7f130459;
        public static int catalog_card_nom_status_for_sale = 0x7f13045a;
        public static int catalog_card_nom_status_not_for_sale = 0x7f13045b;
        public static int catalog_card_nom_status_published = 0x7f13045c;
        public static int catalog_card_nom_units = 0x7f13045d;
        public static int catalog_card_nom_units_not_selected = 0x7f13045e;
        public static int catalog_card_nomenclature_contents_header = 0x7f13045f;
        public static int catalog_card_nomenclature_duration = 0x7f130460;
        public static int catalog_card_nomenclature_modifier = 0x7f130461;
        public static int catalog_card_nomenclature_modifier_kit = 0x7f130462;
        public static int catalog_card_nomenclature_prod_info_time_title = 0x7f130463;
        public static int catalog_card_nomenclature_prod_info_time_unit = 0x7f130464;
        public static int catalog_card_nomenclature_prod_info_title = 0x7f130465;
        public static int catalog_card_not_remove_nomenclature_info_dialog_title = 0x7f130466;
        public static int catalog_card_output_weight = 0x7f130467;
        public static int catalog_card_patent_not_apply_title = 0x7f130468;
        public static int catalog_card_price = 0x7f130469;
        public static int catalog_card_remove_nomenclature_info_dialog_title = 0x7f13046a;
        public static int catalog_card_remove_product_dialog_title = 0x7f13046b;
        public static int catalog_card_retail_remove_nomenclature_dialog_title = 0x7f13046c;
        public static int catalog_card_save_category_change_title = 0x7f13046d;
        public static int catalog_card_select_category_title = 0x7f13046e;
        public static int catalog_card_sum = 0x7f13046f;

        private string() {
        }
    }

    public static final class style {
        public static int CatalogCardBaseInputViewTheme = 0x7f1401d8;
        public static int CatalogCardBreadCrumbsViewArrowIcon = 0x7f1401d9;
        public static int CatalogCardBreadCrumbsViewText = 0x7f1401da;
        public static int CatalogCardBreadCrumbsViewTheme = 0x7f1401db;
        public static int CatalogCardNumberInputViewTheme = 0x7f1401dc;
        public static int CatalogCardSbisIndicatorStyle = 0x7f1401dd;
        public static int CatalogCardSelectionInputViewTheme = 0x7f1401de;
        public static int CatalogCardTheme = 0x7f1401df;
        public static int CatalogCardToolbarLinkButton = 0x7f1401e0;
        public static int CatalogCard_Certificate_ClockIcon = 0x7f1401cb;
        public static int CatalogCard_TextView = 0x7f1401cc;
        public static int CatalogCard_TextView_CodeType = 0x7f1401cd;
        public static int CatalogCard_TextView_Label = 0x7f1401ce;
        public static int CatalogCard_TextView_Label_Contrast = 0x7f1401cf;
        public static int CatalogCard_TextView_Label_Contrast_More = 0x7f1401d0;
        public static int CatalogCard_TextView_Label_Small = 0x7f1401d1;
        public static int CatalogCard_TextView_MovablePanelTitle = 0x7f1401d2;
        public static int CatalogCard_TextView_Price = 0x7f1401d3;
        public static int CatalogCard_TextView_Text = 0x7f1401d4;
        public static int CatalogCard_TextView_Title = 0x7f1401d5;
        public static int CatalogCard_TextView_Unaccented = 0x7f1401d6;
        public static int CatalogCard_TextView_Unaccented_Small = 0x7f1401d7;
        public static int MoneyInputViewTheme_Price = 0x7f140362;
        public static int MultilineInputViewTheme_NotEditableAttribute = 0x7f14036b;
        public static int TextInputViewTheme_CodeStyle = 0x7f1407e4;

        private style() {
        }
    }

    public static final class styleable {
        public static int NomModifiersListView_nom_modifiers_title_margin_start;
        public static int NomenclatureTypeView_nom_type_text_color;
        public static int[] NomModifiersListView = {0x7f040a31};
        public static int[] NomenclatureTypeView = {0x7f040a32};

        private styleable() {
        }
    }
}
