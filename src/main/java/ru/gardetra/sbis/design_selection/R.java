package ru.gardetra.sbis.design_selection;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static int SelectedItemView_maxWidth = 2130969037;
        public static int SelectedItem_containerStyle = 2130969038;
        public static int SelectedItem_folderTheme = 2130969039;
        public static int SelectedItem_itemIconStyle = 2130969040;
        public static int SelectedItem_itemTheme = 2130969041;
        public static int SelectedItem_personTheme = 2130969042;
        public static int SelectedItem_photoStyle = 2130969043;
        public static int SelectedItem_subtitleStyle = 2130969044;
        public static int SelectedItem_titleStyle = 2130969045;
        public static int SelectedItem_unselectIconStyle = 2130969046;
        public static int SelectionItem_folderContainerStyle = 2130969047;
        public static int SelectionItem_folderIconStyle = 2130969048;
        public static int SelectionItem_folderTheme = 2130969049;
        public static int SelectionItem_itemContainerStyle = 2130969050;
        public static int SelectionItem_itemTheme = 2130969051;
        public static int SelectionItem_personContainerStyle = 2130969052;
        public static int SelectionItem_personTheme = 2130969053;
        public static int SelectionItem_photoStyle = 2130969054;
        public static int SelectionItem_selectionIconStyle = 2130969055;
        public static int SelectionItem_subtitleStyle = 2130969056;
        public static int SelectionItem_titleIconStyle = 2130969057;
        public static int SelectionItem_titleStyle = 2130969058;
        public static int Selection_additionalSearchInputBackgroundColor = 2130969070;
        public static int Selection_selectedItemsTheme = 2130969071;
        public static int Selection_selectionItemsTheme = 2130969072;
        public static int Selection_selectionPanelStyle = 2130969073;
        public static int Selection_showTopNavDivider = 2130969074;
        public static int Selection_topNavigationStyle = 2130969075;
        public static int selectionMenuTheme = 2130971695;
        public static int selectionTheme = 2130971698;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int selection_folder_item_min_height = 2131167786;
        public static int selection_icon_background_corners_radius = 2131167791;
        public static int selection_icon_background_width = 2131167792;
        public static int selection_item_folder_title_icon_baseline = 2131167793;
        public static int selection_menu_init_height = 2131167810;
        public static int selection_person_item_min_height = 2131167811;
        public static int selection_selected_item_default_max_width = 2131167826;
        public static int selection_selected_item_height = 2131167827;
        public static int selection_selected_item_margin_top = 2131167828;
        public static int selection_selected_items_view_height = 2131167829;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int selection_plus_icon_drawable = 2131232034;
        public static int selection_rounded_item_background = 2131232035;
    }

    public static final class id {
        private id() {
        }

        public static int selected_folder_close_icon = 2131366224;
        public static int selected_folder_icon = 2131366225;
        public static int selected_folder_item = 2131366226;
        public static int selected_folder_title = 2131366227;
        public static int selected_folder_title_postfix = 2131366228;
        public static int selected_person_close_icon = 2131366231;
        public static int selected_person_first_name = 2131366232;
        public static int selected_person_item = 2131366233;
        public static int selected_person_last_name = 2131366234;
        public static int selected_person_photo = 2131366235;
        public static int selection_additional_search_input = 2131366241;
        public static int selection_app_bar_layout = 2131366242;
        public static int selection_collapsing_toolbar_layout = 2131366244;
        public static int selection_content_container = 2131366245;
        public static int selection_coordinator_layout = 2131366246;
        public static int selection_done_button = 2131366251;
        public static int selection_folder_counter = 2131366252;
        public static int selection_folder_fall_inside_icon = 2131366253;
        public static int selection_folder_icon = 2131366254;
        public static int selection_folder_image = 2131366255;
        public static int selection_folder_image_barrier = 2131366256;
        public static int selection_folder_panel = 2131366257;
        public static int selection_folder_selection_icon = 2131366258;
        public static int selection_folder_selection_icon_click_area = 2131366259;
        public static int selection_folder_subtitle = 2131366260;
        public static int selection_folder_title = 2131366261;
        public static int selection_folder_title_icon = 2131366262;
        public static int selection_folder_title_space = 2131366263;
        public static int selection_header_button = 2131366265;
        public static int selection_header_container = 2131366266;
        public static int selection_header_content = 2131366267;
        public static int selection_list_view = 2131366270;
        public static int selection_panel = 2131366277;
        public static int selection_person_item_photo = 2131366280;
        public static int selection_person_item_selection_icon_click_area = 2131366281;
        public static int selection_person_item_subtitle = 2131366282;
        public static int selection_person_item_title = 2131366283;
        public static int selection_person_item_view = 2131366284;
        public static int selection_root_container = 2131366293;
        public static int selection_segment_control = 2131366294;
        public static int selection_toolbar = 2131366302;
    }

    public static final class layout {
        private layout() {
        }

        public static int design_selection_content_fragment = 2131558759;
        public static int design_selection_folder_panel = 2131558760;
        public static int design_selection_host_fragment = 2131558761;
        public static int design_selection_list_folder_item = 2131558762;
        public static int design_selection_selected_folder_item = 2131558763;
        public static int design_selection_selected_person_item = 2131558764;
        public static int design_selection_toolbar = 2131558765;
    }

    public static final class string {
        private string() {
        }

        public static int design_selection_all_selected_stub_title = 2131954517;
    }

    public static final class style {
        private style() {
        }

        public static int SelectedItemContainerStyle = 2132018690;
        public static int SelectedItemIconStyle = 2132018691;
        public static int SelectedItemIconStyle_Folder = 2132018692;
        public static int SelectedItemPhotoStyle = 2132018694;
        public static int SelectedItemSubtitleStyle = 2132018695;
        public static int SelectedItemTheme = 2132018696;
        public static int SelectedItemTheme_Folder = 2132018697;
        public static int SelectedItemTheme_Person = 2132018698;
        public static int SelectedItemTitleStyle = 2132018700;
        public static int SelectedItemUnselectIconStyle = 2132018701;
        public static int SelectedItemsTheme = 2132018702;
        public static int SelectionItemContainerStyle = 2132018741;
        public static int SelectionItemContainerStyle_Folder = 2132018742;
        public static int SelectionItemContainerStyle_Person = 2132018743;
        public static int SelectionItemFolderIconStyle = 2132018744;
        public static int SelectionItemPhotoStyle = 2132018745;
        public static int SelectionItemPhotoStyle_Folder = 2132018746;
        public static int SelectionItemPhotoStyle_Person = 2132018747;
        public static int SelectionItemSelectIconStyle = 2132018748;
        public static int SelectionItemSubtitleStyle = 2132018749;
        public static int SelectionItemTextStyle = 2132018750;
        public static int SelectionItemTheme = 2132018751;
        public static int SelectionItemTheme_Folder = 2132018752;
        public static int SelectionItemTheme_Person = 2132018753;
        public static int SelectionItemTitleIconStyle = 2132018754;
        public static int SelectionItemTitleIconStyle_Folder = 2132018755;
        public static int SelectionItemTitleIconStyle_Person = 2132018756;
        public static int SelectionItemTitleStyle = 2132018757;
        public static int SelectionItemsTheme = 2132018758;
        public static int SelectionListTheme = 2132018759;
        public static int SelectionMenuTheme = 2132018760;
        public static int SelectionPanelStyle = 2132018761;
        public static int SelectionSegmentControlStyle = 2132018795;
        public static int SelectionTheme = 2132018796;
        public static int SelectionTopNavigationStyle = 2132018797;
    }

    public static final class styleable {
        private styleable() {
        }

        public static int[] SelectedItem = new int[]{
                2130969038, 2130969039, 2130969040, 2130969041, 2130969042, 2130969043, 2130969044, 2130969045,
                2130969046
        };
        public static int SelectedItemView_SelectedItemView_maxWidth = 0;
        public static int[] SelectedItemView = new int[]{
                2130969037
        };
        public static int SelectedItem_SelectedItem_containerStyle = 0;
        public static int SelectedItem_SelectedItem_folderTheme = 1;
        public static int SelectedItem_SelectedItem_itemIconStyle = 2;
        public static int SelectedItem_SelectedItem_itemTheme = 3;
        public static int SelectedItem_SelectedItem_personTheme = 4;
        public static int SelectedItem_SelectedItem_photoStyle = 5;
        public static int SelectedItem_SelectedItem_subtitleStyle = 6;
        public static int SelectedItem_SelectedItem_titleStyle = 7;
        public static int SelectedItem_SelectedItem_unselectIconStyle = 8;
        public static int[] Selection = new int[]{
                2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075
        };
        public static int[] SelectionItem = new int[]{
                2130969047, 2130969048, 2130969049, 2130969050, 2130969051, 2130969052, 2130969053, 2130969054,
                2130969055, 2130969056, 2130969057, 2130969058
        };
        public static int Selection_Selection_additionalSearchInputBackgroundColor = 0;
        public static int Selection_Selection_selectedItemsTheme = 1;
        public static int Selection_Selection_selectionItemsTheme = 2;
        public static int Selection_Selection_selectionPanelStyle = 3;
        public static int Selection_Selection_showTopNavDivider = 4;
        public static int Selection_Selection_topNavigationStyle = 5;
        public static int SelectionItem_SelectionItem_folderContainerStyle = 0;
        public static int SelectionItem_SelectionItem_folderIconStyle = 1;
        public static int SelectionItem_SelectionItem_folderTheme = 2;
        public static int SelectionItem_SelectionItem_itemContainerStyle = 3;
        public static int SelectionItem_SelectionItem_itemTheme = 4;
        public static int SelectionItem_SelectionItem_personContainerStyle = 5;
        public static int SelectionItem_SelectionItem_personTheme = 6;
        public static int SelectionItem_SelectionItem_photoStyle = 7;
        public static int SelectionItem_SelectionItem_selectionIconStyle = 8;
        public static int SelectionItem_SelectionItem_subtitleStyle = 9;
        public static int SelectionItem_SelectionItem_titleIconStyle = 10;
        public static int SelectionItem_SelectionItem_titleStyle = 11;
    }
}
