package ru.gardetra.sbis.showcase.codereader;

public final class R {
    private R() {
    }

    public static final class dimen {
        public static int code_reader_bottom_content_height = 2131165820;
        public static int code_reader_debug_title_padding = 2131165821;
        public static int code_reader_red_line_height = 2131165822;

        private dimen() {
        }
    }

    public static final class id {
        public static int barcode_container = 2131362253;

        private id() {
        }
    }

    public static final class layout {
        public static int code_reader_container_fragment = 2131558631;

        private layout() {
        }
    }

    public static final class string {
        public static int code_reader_debug_title = 2131953046;
        public static int code_reader_flash_off = 2131953047;
        public static int code_reader_manual_input = 2131953048;
        public static int code_reader_qr_code_path_shop = 2131953049;
        public static int code_reader_title = 2131953050;
        public static int code_reader_type_error = 2131953051;

        private string() {
        }
    }

    public static final class style {
        public static int CodeReader_ContentContainer = 2132017697;
        public static int CodeReader_Icon = 2132017698;
        public static int CodeReader_ManualInput = 2132017699;
        public static int CodeReader_RedLine = 2132017700;

        private style() {
        }
    }
}
