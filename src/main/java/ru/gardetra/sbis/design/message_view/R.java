package ru.gardetra.sbis.design.message_view;

public final class R {
    private R() {}

    public static final class dimen {
        public static int design_message_view_dual_message_item_incoming_body_margin_left = 2131166158;
        public static int design_message_view_dual_message_item_incoming_body_margin_left_min = 2131166159;
        public static int design_message_view_service_message_padding_start = 2131166160;
        public static int design_message_view_start_padding_greeting_view = 2131166161;

        private dimen() {}
    }

    public static final class drawable {
        public static int design_message_view_greeting_bg = 2131231213;

        private drawable() {}
    }

    public static final class id {
        public static int design_message_view_attachment_item_container = 2131363690;
        public static int design_message_view_chat_bot_buttons = 2131363691;
        public static int design_message_view_cloud = 2131363692;
        public static int design_message_view_greeting_button_view_icon_id = 2131363693;
        public static int design_message_view_greeting_button_view_title_id = 2131363694;
        public static int design_message_view_message_chat_bot_buttons_container = 2131363695;
        public static int design_message_view_message_cloud_rate = 2131363696;
        public static int design_message_view_message_item_container = 2131363697;
        public static int design_message_view_message_item_date = 2131363698;
        public static int design_message_view_message_item_time = 2131363699;
        public static int design_message_view_message_materials_item_date = 2131363700;
        public static int design_message_view_message_materials_item_time = 2131363701;
        public static int design_message_view_service_message_icon = 2131363702;
        public static int design_message_view_service_message_materials_content = 2131363703;
        public static int design_message_view_service_message_text = 2131363704;
        public static int design_message_view_service_rate_request_button = 2131363705;
        public static int design_message_view_video_message_cloud = 2131363706;

        private id() {}
    }

    public static final class layout {
        public static int design_message_view_chat_bot_buttons = 2131558740;
        public static int design_message_view_service_materials = 2131558741;
        public static int design_message_view_service_message = 2131558742;

        private layout() {}
    }

    public static final class string {
        public static int design_message_pinned_service_message_word = 2131953877;
        public static int design_message_rate_request_button_title = 2131953878;
        public static int design_message_view_chat_members_more = 2131953879;
        public static int design_message_view_chat_restore = 2131953880;

        private string() {}
    }
}
