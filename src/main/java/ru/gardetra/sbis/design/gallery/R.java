package ru.gardetra.sbis.design.gallery;

/**
 * Класс, который содержит идентификаторы ресурсов.
 *
 */
public final class R {

    private R() {};

    public static final class color {

        private color() {}

        public static int design_gallery_video_mark_bg = 2131099918;
    }

    public static final class dimen {

        private dimen() {}

        public static int design_gallery_album_cover_photo_size = 2131166116;
        public static int design_gallery_camera_stub_offset = 2131166117;
        public static int design_gallery_fragment_toolbar_height = 2131166118;
        public static int design_gallery_item_mark_height = 2131166119;
        public static int design_gallery_media_item_corner_radius = 2131166120;
        public static int design_gallery_stub_bottom_offset = 2131166121;
        public static int design_gallery_toolbar_top_offset = 2131166122;
        public static int design_gallery_viewer_checkbox_size = 2131166123;
    }

    public static final class drawable {

        private drawable() {}

        public static int design_gallery_camera_preview_bg = 2131231197;
        public static int design_gallery_camera_stub = 2131231198;
        public static int design_gallery_exclamation_point_stub = 2131231199;
        public static int design_gallery_small_stub_bg = 2131231200;
        public static int design_gallery_storage_stub = 2131231201;
    }

    public static final class id {

        private id() {}

        public static int cameraPreview = 2131362460;
        public static int cameraStub = 2131362461;
        public static int gallery_camera_stub_desc = 2131364083;
        public static int gallery_camera_stub_main = 2131364084;
        public static int gallery_item_container = 2131364085;
        public static int gallery_storage_stub_desc = 2131364091;
        public static int gallery_storage_stub_main = 2131364092;
        public static int mediaPickerFolderView = 2131364472;
        public static int mediaPickerFolderViewContainer = 2131364473;
        public static int previewView = 2131365159;
    }

    public static final class layout {

        private layout() {}

        public static int design_gallery_camera_preview = 2131558728;
        public static int design_gallery_camera_stub = 2131558729;
        public static int design_gallery_fragment = 2131558730;
        public static int design_gallery_storage_stub = 2131558731;
    }

    public static final class string {

        private string() {}

        public static int design_gallery_album_all_images = 2131953807;
        public static int design_gallery_album_all_media = 2131953808;
        public static int design_gallery_album_all_videos = 2131953809;
        public static int design_gallery_albums_title = 2131953810;
        public static int design_gallery_button_add_title = 2131953811;
        public static int design_gallery_button_cancel_title = 2131953812;
        public static int design_gallery_camera_open_error_message = 2131953813;
        public static int design_gallery_camera_permission_in_settings_dialog_message = 2131953814;
        public static int design_gallery_camera_stub_message = 2131953815;
        public static int design_gallery_compress_menu_item_compress = 2131953816;
        public static int design_gallery_compress_menu_item_no_compress = 2131953817;
        public static int design_gallery_open_media_picker = 2131953818;
        public static int design_gallery_permission_in_settings_dialog_positive_btn = 2131953819;
        public static int design_gallery_size_limit_message = 2131953820;
        public static int design_gallery_storage_stub_message = 2131953821;
        public static int design_gallery_stub_empty_message = 2131953822;
        public static int design_gallery_tab_title = 2131953823;
        public static int design_gallery_tab_title_new = 2131953824;
    }
}
