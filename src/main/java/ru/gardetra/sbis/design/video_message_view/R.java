package ru.gardetra.sbis.design.video_message_view;

public final class R {
    private R() {
    }

    public static final class dimen {

        public static int video_message_collapsed_size = 0x7f070bef;
        public static int video_message_duration_time_left_padding = 0x7f070bf0;
        public static int video_message_duration_view_height = 0x7f070bf1;
        public static int video_message_duration_view_width = 0x7f070bf2;
        public static int video_message_duration_width = 0x7f070bf3;
        public static int video_message_max_size = 0x7f070bf4;
        public static int video_message_recognized_view_height = 0x7f070bf5;
        public static int video_message_recognized_view_right_space = 0x7f070bf6;
        public static int video_message_recognized_view_width = 0x7f070bf7;
        public static int video_message_small_width = 0x7f070bf8;
        public static int video_message_time_bar_radius = 0x7f070bf9;

        private dimen() {
        }
    }

    public static final class drawable {

        public static int video_message_duration_bg = 0x7f0805a9;
        public static int video_message_ic_quote = 0x7f0805aa;
        public static int video_message_preview_duration_bg = 0x7f0805ab;
        public static int video_message_preview_stub = 0x7f0805ac;

        private drawable() {
        }
    }

    public static final class id {

        public static int design_video_player_view_preview_attachment_preview_id = 0x7f0a07aa;
        public static int design_video_player_view_preview_dots_id = 0x7f0a07ab;
        public static int design_video_player_view_preview_duration_id = 0x7f0a07ac;
        public static int design_video_player_view_preview_recognized_text_id = 0x7f0a07ad;
        public static int design_video_player_view_round_video_player_view_id = 0x7f0a07ae;
        public static int design_video_player_view_video_message_controller_view_id = 0x7f0a07af;
        public static int design_video_player_view_video_message_view_id = 0x7f0a07b0;

        private id() {
        }
    }

    public static final class string {

        public static int design_video_player_view_answer = 0x7f130ba4;
        public static int design_video_player_view_loading_error = 0x7f130ba5;
        public static int design_video_player_view_retry_button_text = 0x7f130ba6;

        private string() {
        }
    }

    public static final class style {

        public static int VideoMessageCollapseIcon = 0x7f1408e7;
        public static int VideoMessageDeleteButtonStyle = 0x7f1408e8;
        public static int VideoMessagePlayIcon = 0x7f1408e9;
        public static int VideoMessageRecognizeIcon = 0x7f1408ea;
        public static int VideoMessageRecognizedText = 0x7f1408eb;

        private style() {
        }
    }
}
