package ru.gardetra.sbis.attachments.loading;

public final class R {
    private R() {}

    public static final class dimen {
        public static int download_dialog_preview_size = 0x7f07047c;

        private dimen() {}

    }

    public static final class id {
        public static int attachments_loading_central_progress_bar = 0x7f0a00cd;
        public static int attachments_loading_name = 0x7f0a00ce;
        public static int attachments_loading_preview = 0x7f0a00cf;
        public static int attachments_loading_upload_state_desc = 0x7f0a00d0;

        private id() {}

    }

    public static final class layout {
        public static int download_fragment = 0x7f0d0177;

        private layout() {}

    }

    public static final class string {
        public static int attachments_download_completed = 0x7f140093;
        public static int attachments_download_decrypted_by_certificate_desc = 0x7f140094;
        public static int attachments_download_decrypted_by_password_desc = 0x7f140095;
        public static int attachments_download_decrypted_incorrect_password = 0x7f140096;
        public static int attachments_download_decrypted_with_confirmation_unsupported = 0x7f140097;
        public static int attachments_download_in_processing_prefix = 0x7f140098;
        public static int attachments_download_offline_error = 0x7f14009a;
        public static int attachments_download_pdf_service_note_responding_error = 0x7f14009b;
        public static int attachments_pdf_generation_in_processing_prefix = 0x7f1400c4;
        public static int attachments_storage_permission_message = 0x7f1400d5;

        private string() {}

    }
}
