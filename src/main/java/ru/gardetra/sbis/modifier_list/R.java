package ru.gardetra.sbis.modifier_list;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static int modifier_list_add_button_text_color_selector = 2131100703;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int modifier_list_header_height = 2131167094;
    }

    public static final class id {
        private id() {
        }

        public static int modifier_list_button_id = 2131364524;
        public static int modifier_list_collection_view = 2131364525;
        public static int modifier_list_group_id = 2131364526;
        public static int modifier_list_item_id = 2131364527;
        public static int modifier_list_menu_observer_add_action = 2131364528;
        public static int modifier_list_menu_observer_move_action = 2131364529;
        public static int modifier_list_menu_observer_remove_action = 2131364530;
        public static int modifier_list_menu_observer_replace_action = 2131364531;
        public static int modifier_list_menu_observer_reset_action = 2131364532;
        public static int modifier_list_menu_observer_reset_async_action = 2131364533;
        public static int modifier_list_menu_observer_sync_action = 2131364534;
        public static int modifier_list_modifier_group_icon_id = 2131364535;
        public static int modifier_list_modifier_group_id = 2131364536;
        public static int modifier_list_modifier_group_name_id = 2131364537;
        public static int modifier_list_modifier_group_rule_id = 2131364538;
        public static int modifier_list_modifier_item_id = 2131364539;
        public static int modifier_list_modifier_item_modifier_list_id = 2131364540;
        public static int modifier_list_modifier_item_name_id = 2131364541;
        public static int modifier_list_nested_group_id = 2131364542;
        public static int modifier_list_nested_item_id = 2131364543;
        public static int modifier_list_simple_item_list = 2131364544;
    }

    public static final class layout {
        private layout() {
        }

        public static int modifier_list_fragment = 2131558938;
        public static int simple_modifier_list_fragment = 2131559357;
    }

    public static final class string {
        private string() {
        }

        public static int modifier_list_disband_item_dialog_title = 2131955193;
        public static int modifier_list_disband_kit_dialog_msg = 2131955194;
        public static int modifier_list_disband_kit_dialog_negative_btn = 2131955195;
        public static int modifier_list_disband_kit_dialog_positive_btn = 2131955196;
        public static int modifier_list_disband_kit_dialog_title = 2131955197;
        public static int modifier_list_empty_kit_positions_dialog_msg = 2131955198;
        public static int modifier_list_exit_without_save_changes = 2131955199;
        public static int modifier_list_exit_without_save_changes_accepted = 2131955200;
        public static int modifier_list_folder_rule_between = 2131955201;
        public static int modifier_list_folder_rule_low = 2131955202;
        public static int modifier_list_folder_rule_more = 2131955203;
        public static int modifier_list_folder_rule_only = 2131955204;
        public static int modifier_list_sold_out_product_message = 2131955205;
    }

    public static final class style {
        private style() {
        }

        public static int ModifierListComponentViewTheme = 2132018016;
    }
}
