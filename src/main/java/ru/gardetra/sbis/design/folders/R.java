package ru.gardetra.sbis.design.folders;

/**
 * Класс, который содержит идентификаторы ресурсов.
 *
 */
public final class R {

    private R() {};

    public static final class attr {

        private attr() {}

        public static int FolderListView_viewMode = 2130968677;
        public static int FoldersView_additionalCommandColor = 2130968681;
        public static int FoldersView_backgroundColor = 2130968682;
        public static int FoldersView_borderColor = 2130968683;
        public static int FoldersView_folderButtonColor = 2130968684;
        public static int FoldersView_folderIconColor = 2130968685;
        public static int FoldersView_folderMarkerColor = 2130968686;
        public static int FoldersView_folderTitleColor = 2130968687;
        public static int FoldersView_isBorderHidden = 2130968688;
        public static int FoldersView_isExpandable = 2130968689;
        public static int FoldersView_isShownCurrentFolder = 2130968690;
        public static int FoldersView_isShownLeftFolderIcon = 2130968691;
        public static int FoldersView_moreButtonColor = 2130968692;
        public static int FoldersView_pressedItemColor = 2130968693;
        public static int foldersViewTheme = 2130970055;
    }

    public static final class dimen {

        private dimen() {}

        public static int design_folders_action_icon_size = 2131166108;
        public static int design_folders_action_icon_size_small = 2131166109;
        public static int design_folders_compact_list_item_max_width = 2131166110;
        public static int design_folders_compact_list_item_min_width = 2131166111;
        public static int design_folders_full_folder_horizontal_padding = 2131166112;
        public static int design_folders_full_folder_horizontal_padding_without_icon = 2131166113;
        public static int design_folders_full_folder_icon_top_padding = 2131166114;
        public static int design_folders_full_list_left_padding = 2131166115;
    }

    public static final class id {

        private id() {}

        public static int bottom_border = 2131362362;
        public static int design_folders_compact = 2131363633;
        public static int design_folders_container = 2131363634;
        public static int design_folders_current_folder = 2131363635;
        public static int design_folders_folder_icon = 2131363636;
        public static int design_folders_full = 2131363637;
        public static int design_folders_item_compact = 2131363638;
        public static int design_folders_list = 2131363639;
        public static int design_folders_marker = 2131363640;
        public static int design_folders_more_button = 2131363641;
        public static int design_folders_movable_panel = 2131363642;
        public static int design_folders_state_icon = 2131363643;
        public static int design_folders_swipe_layout = 2131363644;
        public static int design_folders_text_counter = 2131363645;
        public static int design_folders_title = 2131363646;
        public static int design_folders_view = 2131363647;
        public static int folders_dialog_button_ok = 2131364066;
        public static int nested = 2131364678;
        public static int stand_alone = 2131366665;
    }

    public static final class layout {

        private layout() {}

        public static int design_folders_fragment_all_folders = 2131558718;
        public static int design_folders_item_view_compact = 2131558719;
        public static int design_folders_item_view_full = 2131558720;
        public static int design_folders_more_item = 2131558721;
        public static int design_folders_movable_panel = 2131558722;
        public static int design_folders_view_aditional_command = 2131558723;
        public static int design_folders_view_compact = 2131558724;
        public static int design_folders_view_full = 2131558725;
        public static int design_folders_view_icon = 2131558726;
        public static int design_folders_view_main = 2131558727;
    }

    public static final class string {

        private string() {}

        public static int design_folder_more = 2131953792;
        public static int design_folders_cancel_folder_sharing_message = 2131953793;
        public static int design_folders_create_dialog_confirm = 2131953794;
        public static int design_folders_delete_dialog_confirm = 2131953795;
        public static int design_folders_delete_message = 2131953796;
        public static int design_folders_delete_title_template = 2131953797;
        public static int design_folders_dialog_decline = 2131953798;
        public static int design_folders_edit_dialog_confirm = 2131953799;
        public static int design_folders_enter_folder_name_message = 2131953800;
        public static int design_folders_enter_new_folder_name_message = 2131953801;
        public static int design_folders_enter_new_folder_name_message_only_root_folder = 2131953802;
        public static int design_folders_no_action = 2131953803;
        public static int design_folders_same_folder_error_text = 2131953804;
        public static int design_folders_yes_action = 2131953805;
    }

    public static final class style {

        private style() {}

        public static int FoldersDefaultTheme = 2132017925;
    }

    public static final class styleable {

        private styleable() {}

        public static int[] FolderListView = {2130968677};
        public static int FolderListView_FolderListView_viewMode;
        public static int[] FoldersView = {2130968681, 2130968682, 2130968683, 2130968684, 2130968685, 2130968686,
                2130968687, 2130968688, 2130968689, 2130968690, 2130968691, 2130968692, 2130968693};
        public static int FoldersView_FoldersView_additionalCommandColor;
        public static int FoldersView_FoldersView_backgroundColor = 1;
        public static int FoldersView_FoldersView_borderColor = 2;
        public static int FoldersView_FoldersView_folderButtonColor = 3;
        public static int FoldersView_FoldersView_folderIconColor = 4;
        public static int FoldersView_FoldersView_folderMarkerColor = 5;
        public static int FoldersView_FoldersView_folderTitleColor = 6;
        public static int FoldersView_FoldersView_isBorderHidden = 7;
        public static int FoldersView_FoldersView_isExpandable = 8;
        public static int FoldersView_FoldersView_isShownCurrentFolder = 9;
        public static int FoldersView_FoldersView_isShownLeftFolderIcon = 10;
        public static int FoldersView_FoldersView_moreButtonColor = 11;
        public static int FoldersView_FoldersView_pressedItemColor = 12;
    }
}
