package ru.gardetra.sbis.communication_decl;

public final class R {
    private R() {
    }

    public static final class string {
        public static int communication_decl_blocked_user_content_text = 2131953231;
        public static int communication_decl_conversation_information_filter_all = 2131953232;
        public static int communication_decl_conversation_information_filter_audio_video = 2131953233;
        public static int communication_decl_conversation_information_filter_docs = 2131953234;
        public static int communication_decl_conversation_information_filter_images = 2131953235;
        public static int communication_decl_recipient_selection_filter_all_company = 2131953236;
        public static int communication_decl_recipient_selection_filter_all_legal_entities = 2131953237;

        private string() {
        }
    }
}
