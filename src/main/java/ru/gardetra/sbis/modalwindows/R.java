package ru.gardetra.sbis.modalwindows;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static int containerMovableDialogTheme = 2130969716;
        public static int optionSheetTheme = 2130971231;
        public static int optionSheet_optionItemCheckboxIconColor = 2130971232;
        public static int optionSheet_optionItemTextColor = 2130971233;
    }

    public static final class color {
        private color() {
        }

        public static int modal_windows_alert_regular_button_text = 2131100701;
        public static int modal_windows_alert_remove_button_text = 2131100702;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int modalwindows_alert_dialog_button_height = 2131167081;
        public static int modalwindows_alert_dialog_edit_progress_side_margin = 2131167082;
        public static int modalwindows_alert_dialog_edit_progress_size = 2131167083;
        public static int modalwindows_alert_dialog_list_item_height = 2131167084;
        public static int modalwindows_alert_dialog_padding_12 = 2131167085;
        public static int modalwindows_alert_dialog_padding_16 = 2131167086;
        public static int modalwindows_alert_dialog_padding_18 = 2131167087;
        public static int modalwindows_alert_dialog_padding_24 = 2131167088;
        public static int modalwindows_alert_dialog_padding_4 = 2131167089;
        public static int modalwindows_alert_dialog_padding_8 = 2131167090;
        public static int modalwindows_alert_dialog_padding_top_material = 2131167091;
        public static int modalwindows_bottom_sheet_item_checkbox_margin = 2131167092;
        public static int modalwindows_standard_modal_window_width = 2131167093;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int modal_windows_alert_button_background = 2131231718;
    }

    public static final class id {
        private id() {
        }

        public static int modalwindows_alert_content_container = 2131364500;
        public static int modalwindows_alert_text_input_view = 2131364501;
        public static int modalwindows_alert_title = 2131364502;
        public static int modalwindows_button_list_panel = 2131364503;
        public static int modalwindows_button_panel = 2131364504;
        public static int modalwindows_cancel_button = 2131364505;
        public static int modalwindows_list_item_text = 2131364506;
        public static int modalwindows_menu_icon = 2131364507;
        public static int modalwindows_menu_item_text = 2131364508;
        public static int modalwindows_message = 2131364509;
        public static int modalwindows_movable_panel_container_id = 2131364510;
        public static int modalwindows_negative_button = 2131364511;
        public static int modalwindows_options_list = 2131364512;
        public static int modalwindows_positive_button = 2131364513;
        public static int modalwindows_recycler_view = 2131364514;
        public static int modalwindows_sheet_container = 2131364515;
    }

    public static final class layout {
        private layout() {
        }

        public static int modalwindows_bottom_option_sheet_container = 2131558928;
        public static int modalwindows_bottom_sheet_option_item = 2131558929;
        public static int modalwindows_default_options_bottom_sheet = 2131558930;
        public static int modalwindows_dialog_alert_buttons_view = 2131558931;
        public static int modalwindows_dialog_alert_message_layout = 2131558932;
        public static int modalwindows_dialog_alert_recycler_view = 2131558933;
        public static int modalwindows_dialog_alert_text_input_layout = 2131558934;
        public static int modalwindows_item_single_line = 2131558935;
        public static int modalwindows_movable_view_fragment = 2131558936;
        public static int modalwindows_sbis_alert_dialog = 2131558937;
    }

    public static final class string {
        private string() {
        }

        public static int modalwindows_action_cant_be_done_error = 2131955160;
    }

    public static final class style {
        private style() {
        }

        public static int ContainerMovableDialog = 2132017784;
        public static int ModalWindowsAlertDialogButton = 2132018013;
        public static int ModalWindowsAlertDialogButtonRemoval = 2132018014;
        public static int ModalWindowsOptionSheetTheme = 2132018015;
    }
}
