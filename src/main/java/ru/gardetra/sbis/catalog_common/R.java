package ru.gardetra.sbis.catalog_common;

/** Class for catalog_common package resources. */
public final class R {

    private R() {
        // Empty private constructor.
    }

    /**
     * Attributes.
     */
    public static final class attr {

        private attr() {
            // Empty private constructor.
        }

        public static int catalogCommonColorStyle = 2130969547;
        public static int catalogCommonDeleteIcon = 2130969548;
        public static int catalogCommonDescriptionCardMaxLines = 2130969549;
    }

    /**
     * Colors.
     */
    public static final class color {

        private color() {
            // Empty private constructor.
        }

        public static int catalogNomTitleTextColor = 2131099820;
    }

    /**
     * Drawables.
     */
    public static final class drawable {

        private drawable() {
            // Empty private constructor.
        }

        public static int catalog_common_edit_disable_border = 2131231056;
        public static int catalog_common_edit_enable_border = 2131231057;
        public static int catalog_common_edit_error_background = 2131231058;
        public static int catalog_common_item_divider = 2131231059;
        public static int catalog_common_search_panel_background = 2131231060;

    }

    /**
     * Dimensions.
     */
    public static final class dimen {

        private dimen() {
            // Empty private constructor.
        }

        public static int catalog_container_dialog_width = 2131165777;
        public static int catalog_edit_units_packs_dialog_width = 2131165778;
        public static int catalog_nom_balance_list_balance_label_width = 2131165782;
        public static int catalog_nom_balance_list_balance_sum_label_width = 2131165783;
        public static int catalog_nom_dialog_content_min_width = 2131165784;
        public static int catalog_nom_retail_btn_size = 2131165785;
        public static int catalog_retail_cart_width = 2131165786;
    }


    /**
     * String.
     */
    public static final class string {

        private string() {
            // Empty private constructor.
        }

        public static int catalog_common_cancel_action = 2131952754;
        public static int catalog_common_certificate_freeze_one_month = 2131952755;
        public static int catalog_common_certificate_freeze_one_week = 2131952756;
        public static int catalog_common_certificate_freeze_two_months = 2131952757;
        public static int catalog_common_certificate_freeze_two_week = 2131952758;
        public static int catalog_common_certificate_not_personal = 2131952759;
        public static int catalog_common_certificate_not_personal_desc = 2131952760;
        public static int catalog_common_certificate_personal = 2131952761;
        public static int catalog_common_certificate_personal_desc = 2131952762;
        public static int catalog_common_certificate_spent_multiple = 2131952763;
        public static int catalog_common_certificate_spent_ones = 2131952764;
        public static int catalog_common_certificate_start_mode_date = 2131952765;
        public static int catalog_common_certificate_start_mode_first_visit = 2131952766;
        public static int catalog_common_certificate_start_mode_sale = 2131952767;
        public static int catalog_common_certificate_usage_places_all = 2131952768;
        public static int catalog_common_certificate_usage_places_sale = 2131952769;
        public static int catalog_common_certificate_usage_places_selected = 2131952770;
        public static int catalog_common_certificate_visits_no_restrictions = 2131952771;
        public static int catalog_common_certificate_visits_one_per_day = 2131952772;
        public static int catalog_common_ean132_description = 2131952774;
        public static int catalog_common_ean135_description = 2131952775;
        public static int catalog_common_ean13_description = 2131952776;
        public static int catalog_common_ean8_description = 2131952777;
        public static int catalog_common_error_msg_set_alco_nom_type = 2131952778;
        public static int catalog_common_exist_error = 2131952779;
        public static int catalog_common_gtin_description = 2131952780;
        public static int catalog_common_mp_kit_name = 2131952781;
        public static int catalog_common_mp_product_name = 2131952782;
        public static int catalog_common_mp_set_name = 2131952783;
        public static int catalog_common_no_action = 2131952784;
        public static int catalog_common_nomenclature_codes_article = 2131952785;
        public static int catalog_common_online_exist_strong_subtitle = 2131952786;
        public static int catalog_common_online_exist_subtitle = 2131952787;
        public static int catalog_common_online_exist_title = 2131952788;
        public static int catalog_common_payment_label = 2131952789;
        public static int catalog_common_quantity_label = 2131952791;
        public static int catalog_common_save_changes_subtitle = 2131952792;
        public static int catalog_common_save_changes_title = 2131952793;
        public static int catalog_common_short_description = 2131952794;
        public static int catalog_common_stub_empty_folder = 2131952795;
        public static int catalog_common_template_description = 2131952797;
        public static int catalog_common_template_title = 2131952798;
        public static int catalog_common_upc_description = 2131952799;
        public static int catalog_common_user_description = 2131952800;
        public static int catalog_common_validate_error = 2131952801;
        public static int catalog_common_vt_0_string = 2131952802;
        public static int catalog_common_vt_10_110_string = 2131952803;
        public static int catalog_common_vt_10_string = 2131952804;
        public static int catalog_common_vt_18_118_string = 2131952805;
        public static int catalog_common_vt_20_string = 2131952806;
        public static int catalog_common_vt_none_string = 2131952807;
        public static int catalog_common_warning_dialog_attention = 2131952808;
        public static int catalog_common_yes_action = 2131952809;
        public static int catalog_mobile_icon_attachment = 2131952876;
        public static int catalog_mobile_icon_expand = 2131952877;
        public static int catalog_nom_retail_mobile_icon_add_fields_no = 2131952878;
        public static int catalog_nom_retail_mobile_icon_add_fields_yes = 2131952879;
        public static int catalog_nom_retail_mobile_icon_triangle_down = 2131952880;
        public static int catalog_nom_retail_mobile_icon_triangle_right = 2131952881;
        public static int catalog_common_balance_label = 2131952752;
        public static int catalog_common_basket_label = 2131952753;
        public static int catalog_common_code_label = 2131952773;
        public static int catalog_common_price_label = 2131952790;
        public static int catalog_common_sum_label = 2131952796;
    }


    /**
     * Styles.
     */
    public static final class style {

        private style() {
            // Empty private constructor.
        }

        public static int CatalogCommonFragmentContainer = 2132017633;
        public static int CatalogCommonFragmentContainer_Side = 2132017634;
        public static int CatalogCommonNomBtnAction = 2132017635;
        public static int CatalogCommonNomBtnAction_Close = 2132017636;
        public static int CatalogCommonNomBtnAction_Ok = 2132017637;
        public static int CatalogCommonNomBtnChange = 2132017638;
        public static int CatalogCommonNomBtnToolbar = 2132017639;
        public static int CatalogCommonNomBtnToolbar_Close = 2132017640;
        public static int CatalogCommonNomBtnToolbar_Success = 2132017641;
        public static int CatalogCommonNomEditView = 2132017642;
        public static int CatalogCommonNomLabel = 2132017643;
        public static int CatalogCommonNomMainText = 2132017644;
        public static int CatalogCommonNomNumberEditView = 2132017645;
        public static int CatalogCommonNomNumberTextView = 2132017646;
        public static int CatalogCommonNomRightContainer = 2132017647;
        public static int CatalogCommonNomTitle = 2132017648;
        public static int CatalogCommonNomTitleWithoutInputType = 2132017650;
        public static int CatalogCommonNomTitle_Sale = 2132017649;
        public static int CatalogCommonRetailFolderIconStyle = 2132017651;
        public static int CatalogCommonRetailSearchPanel = 2132017652;
        public static int CatalogCommonRetailSearchPanel_Icon = 2132017653;
        public static int CatalogCommonRetailSearchPanel_Icon_Reset = 2132017654;
        public static int CatalogCommonRetailSearchPanel_Icon_Search = 2132017655;
        public static int CatalogCommonRetailSwipeableLayouTheme = 2132017656;
        public static int CatalogCommonRetailTheme = 2132017657;
        public static int CatalogCommonRetailTitleStyle = 2132017658;
        public static int CatalogCommonRetailTitleStyle_Large = 2132017659;
        public static int CatalogCommonRetailTitleStyle_Medium = 2132017660;
        public static int CatalogCommonRetailToolbar = 2132017661;
        public static int CatalogCommonRetailToolbarTitle = 2132017662;
        public static int SabyClientsDesignCatalogCommonDefaultTheme = 2132018403;
    }

    /**
     * Id.
     */
    public static final class id {

        private id() {
            // Empty private constructor.
        }

        public static int catalog_common_swipeable_layout = 2131362620;
    }

    /**
     * Integers.
     */
    public static final class integer {

        private integer() {
            // Empty private constructor.
        }

        public static int catalog_common_max_length = 2131427351;
    }

    /**
     * Plurals.
     */
    public static final class plurals {

        private plurals(){
            // Empty private constructor.
        }

        public static int catalog_common_hours = 2131820554;
        public static int catalog_common_week = 2131820555;
    }
}
