package ru.gardetra.showcase.gallery;

public final class R {
    private R() {}

    public static final class dimen {
        public static int gallery_list_container_padding = 0x7f0704d9;

        private dimen() {}
    }

    public static final class id {
        public static int gallery_album_photo = 0x7f0a08ee;
        public static int gallery_album_photos_count = 0x7f0a08ef;
        public static int gallery_album_subtype_empty_id = 0x7f0a08f0;
        public static int gallery_album_title = 0x7f0a08f1;
        public static int gallery_all_photos_id = 0x7f0a08f2;
        public static int gallery_list_shadow = 0x7f0a08f6;
        public static int gallery_list_view = 0x7f0a08f7;
        public static int gallery_photo_item_view = 0x7f0a08f8;
        public static int gallery_toolbar = 0x7f0a08fd;

        private id() {}
    }

    public static final class layout {
        public static int gallery_album_item = 0x7f0d01ae;
        public static int gallery_all_photos_title = 0x7f0d01af;
        public static int gallery_fragment = 0x7f0d01b0;
        public static int gallery_photo_item = 0x7f0d01b1;

        private layout() {}
    }

    public static final class string {
        public static int gallery_all_photos_title = 0x7f130c27;
        public static int gallery_stub_text = 0x7f130c28;
        public static int gallery_title_item_default = 0x7f130c29;

        private string() {}
    }
}
