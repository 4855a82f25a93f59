package ru.gardetra.sbis.catalog;

public final class R {

    private R() {
    }

    public static final class attr {
        public static int catalogTheme = 0x7f0403ce;

        private attr() {
        }
    }

    public static final class color {
        public static int catalog_floating_button_text_color_selector = 0x7f0600ad;

        private color() {
        }
    }

    public static final class dimen {
        public static int catalog_header_label_balance_margin_end = 0x7f070253;
        public static int catalog_header_label_price_margin_end = 0x7f070254;
        public static int catalog_header_label_width = 0x7f070255;
        public static int catalog_second_column_width = 0x7f070260;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int catalog_bg_ripple = 0x7f08014e;
        public static int catalog_edge_button_background = 0x7f080155;
        public static int catalog_edge_button_background_selected = 0x7f080156;
        public static int catalog_edge_button_background_unselected = 0x7f080157;
        public static int catalog_item_divider = 0x7f080158;
        public static int catalog_selected_count_background = 0x7f080159;
        public static int catalog_selection_dialog_background = 0x7f08015a;
        public static int catalog_transparent_dialog_background = 0x7f08015b;

        private drawable() {
        }
    }

    public static final class id {
        public static int catalog_balance = 0x7f0a02ad;
        public static int catalog_barrier = 0x7f0a02ae;
        public static int catalog_body = 0x7f0a02af;
        public static int catalog_bulk_operation_confirm_move = 0x7f0a02b0;
        public static int catalog_bulk_operation_create_folder = 0x7f0a02b1;
        public static int catalog_bulk_operation_delete = 0x7f0a02b2;
        public static int catalog_bulk_operation_move = 0x7f0a02b3;
        public static int catalog_bulk_operations = 0x7f0a02b4;
        public static int catalog_fragment_container_right = 0x7f0a033d;
        public static int catalog_header = 0x7f0a033e;
        public static int catalog_icon = 0x7f0a033f;
        public static int catalog_item_list_item_plus_button = 0x7f0a0350;
        public static int catalog_item_path = 0x7f0a0351;
        public static int catalog_label_balance = 0x7f0a0352;
        public static int catalog_label_price = 0x7f0a0353;
        public static int catalog_layout = 0x7f0a0354;
        public static int catalog_list_container = 0x7f0a0355;
        public static int catalog_list_item = 0x7f0a0357;
        public static int catalog_list_item_select = 0x7f0a0358;
        public static int catalog_name = 0x7f0a0360;
        public static int catalog_price = 0x7f0a0361;
        public static int catalog_scan_fab_button = 0x7f0a0362;
        public static int catalog_selected_items = 0x7f0a03c3;
        public static int catalog_stub = 0x7f0a03c4;
        public static int catalog_top_navigation = 0x7f0a03c5;
        public static int catalog_unit_name_guideline = 0x7f0a03c6;
        public static int catalog_units = 0x7f0a03c7;

        private id() {
        }
    }

    public static final class layout {
        public static int catalog_crud_item_folder = 0x7f0d00c7;
        public static int catalog_crud_item_folder_retail = 0x7f0d00c8;
        public static int catalog_crud_item_folder_select = 0x7f0d00c9;
        public static int catalog_crud_item_nomenclature = 0x7f0d00ca;
        public static int catalog_crud_item_nomenclature_retail = 0x7f0d00cb;
        public static int catalog_crud_list_fragment = 0x7f0d00cc;

        private layout() {
        }
    }

    public static final class string {
        public static int catalog_bulk_confirm_move = 0x7f1303ec;
        public static int catalog_bulk_create_folder = 0x7f1303ed;
        public static int catalog_bulk_delete = 0x7f1303ee;
        public static int catalog_bulk_move_to_folder = 0x7f1303ef;
        public static int catalog_count_with_multiplication = 0x7f1304aa;
        public static int catalog_dialog_bulk_delete_confirm = 0x7f1304dc;
        public static int catalog_dialog_delete_nomenclature = 0x7f1304dd;
        public static int catalog_filter_organization_title = 0x7f1304de;
        public static int catalog_filter_sort = 0x7f1304df;
        public static int catalog_filter_sort_alphabet_asc = 0x7f1304e0;
        public static int catalog_filter_sort_alphabet_desc = 0x7f1304e1;
        public static int catalog_filter_sort_user = 0x7f1304e2;
        public static int catalog_filter_title = 0x7f1304e3;
        public static int catalog_filter_warehouse_title = 0x7f1304e4;
        public static int catalog_message_error_delete_nomenclature = 0x7f1304e8;
        public static int catalog_message_select_folder_for_move = 0x7f1304e9;
        public static int catalog_message_success_delete_nomenclature = 0x7f1304ea;
        public static int catalog_message_success_move_to_folder = 0x7f1304eb;
        public static int catalog_scan = 0x7f1304f2;
        public static int catalog_selected_items = 0x7f13053a;
        public static int catalog_stub_empty_folder = 0x7f13053b;
        public static int catalog_title = 0x7f13053c;
        public static int catalog_to_root_label = 0x7f13053d;

        private string() {
        }
    }

    public static final class style {
        public static int CatalogCurrentFolderViewIconStyle = 0x7f1401ff;
        public static int CatalogCurrentFolderViewTheme = 0x7f140200;
        public static int CatalogCurrentFolderViewTitleStyle = 0x7f140201;
        public static int CatalogDefaultTheme = 0x7f140202;
        public static int CatalogItemAddIcon = 0x7f140203;
        public static int CatalogSelectDialog = 0x7f140208;
        public static int CatalogSelectDialogAnimation = 0x7f140209;
        public static int CatalogSelectDialogSide = 0x7f14020a;

        private style() {
        }
    }
}
