package ru.gardetra.sbis.design.picker_files_tab;

public final class R {
    private R() {}

    public static final class id {
        public static int pickerFilesTab_FolderContainerId = 0x7f0a0cd0;
        public static int pickerFilesTab_GalleryContainerId = 0x7f0a0cd1;
        public static int pickerFilesTab_GalleryFolderViewId = 0x7f0a0cd2;
        public static int pickerFilesTab_ScrollableFolderContainerId = 0x7f0a0cd3;
        public static int pickerFilesTab_StorageFolderViewId = 0x7f0a0cd4;
        public static int pickerFilesTab_StubViewId = 0x7f0a0cd5;

        private id() {}
    }

    public static final class string {
        public static int picker_files_tab_gallery_title = 0x7f130f61;
        public static int picker_files_tab_launch_storage_error = 0x7f130f62;
        public static int picker_files_tab_storage_title = 0x7f130f63;
        public static int picker_files_tab_stub_desc = 0x7f130f64;
        public static int picker_files_tab_title = 0x7f130f65;

        private string() {}
    }

    public static final class style {
        public static int PickerFilesTabSourceFolderContainerStyle = 0x7f1403f6;
        public static int PickerFilesTabSourceFolderIconStyle = 0x7f1403f7;
        public static int PickerFilesTabSourceFolderTitleStyle = 0x7f1403f8;

        private style() {}
    }
}
