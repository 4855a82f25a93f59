package ru.gardetra.sbis.design.message_panel;

/**
 * Определения констант
 *
 */
public final class R {
    private R() {
    /* Constants class */ }

    public static final class dimen {
        public static int design_message_panel_attachments_margin_vertical = 2131166143;
        public static int design_message_panel_edit_text_margin_horizontal = 2131166147;
        public static int design_message_panel_edit_text_padding_vertical = 2131166148;
        public static int design_message_panel_record_button_margin_end = 2131166153;
        public static int design_message_panel_record_button_width = 2131166154;
        public static int design_message_panel_sign_button_padding_end = 2131166155;
        public static int design_message_panel_sign_button_padding_start = 2131166156;
        public static int design_message_panel_sign_button_padding_top = 2131166157;

        private dimen() {
    }
}

    public static final class drawable {
        public static int design_message_panel_cursor_drawable = 2131231207;
        public static int design_message_panel_ic_send = 2131231208;
        public static int design_message_panel_ic_send_disabled = 2131231209;
        public static int design_message_panel_ic_send_disabled_for_selector = 2131231210;
        public static int design_message_panel_ic_send_enabled = 2131231211;
        public static int design_message_panel_ic_send_pressed_for_selector = 2131231212;

        private drawable() {
    }
}

    public static final class id {
        /**
         * R.id для вью кнопки прикрепления
         */
        public static int design_message_panel_attach_button_view = 2131363669;
        /**
         * R.id для вью списка вложений
         */
        public static int design_message_panel_attachments_view = 2131363670;
        /**
         * R.id для вью кнопки записи аудио
         */
        public static int design_message_panel_audio_record_button = 2131363671;
        /**
         * R.id для вью поля ввода сообщения
         */
        public static int design_message_panel_edit_text_view = 2131363675;
        /**
         * R.id для вью-контейнера сообщения
         */
        public static int design_message_panel_message_container_view = 2131363676;
        /**
         * R.id для вью кнопки быстрого ответа
         */
        public static int design_message_panel_quick_reply_button = 2131363677;
        /**
         * R.id для вью цитаты
         */
        public static int design_message_panel_quote_view = 2131363678;
        /**
         * R.id для вью-контейнера списка получателей
         */
        public static int design_message_panel_recipients_view = 2131363684;
        /**
         * R.id для вью кнопки отправки сообщения
         */
        public static int design_message_panel_send_button = 2131363685;
        /**
         * R.id для вью кнопки подписи
         */
        public static int design_message_panel_sign_button = 2131363686;
        /**
         * R.id для вью верхней кастомной кнопки
         */
        public static int design_message_panel_top_custom_button = 2131363687;
        /**
         * R.id для вью-разделителя
         */
        public static int design_message_panel_top_divider = 2131363688;
        /**
         * R.id для вью кнопки записи видео
         */
        public static int design_message_panel_video_record_button = 2131363689;

        private id() {
    }
}

    public static final class plurals {
        public static int design_message_panel_chat_participants = 2131820581;

        private plurals() {
    }
}

    public static final class string {
        public static int design_message_panel_action_accept_signature = 2131953847;
        public static int design_message_panel_action_reject_signature = 2131953848;
        public static int design_message_panel_all_files_already_attached = 2131953849;
        public static int design_message_panel_attachment_each_file_size_limit = 2131953850;
        public static int design_message_panel_attachment_files_size_limit = 2131953851;
        public static int design_message_panel_attachment_some_files_size_limit = 2131953852;
        public static int design_message_panel_attachment_upload_error = 2131953853;
        public static int design_message_panel_channel_private = 2131953855;
        public static int design_message_panel_chat_add_participants_failure = 2131953856;
        public static int design_message_panel_comment_edit_message = 2131953857;
        public static int design_message_panel_delete_dialog_forever = 2131953858;
        public static int design_message_panel_document_signing_action_request = 2131953859;
        public static int design_message_panel_document_signing_action_sign = 2131953860;
        public static int design_message_panel_document_signing_action_sign_and_request = 2131953861;
        public static int design_message_panel_editing_message_title = 2131953862;
        public static int design_message_panel_enter_message_hint = 2131953863;
        public static int design_message_panel_error_data_receive = 2131953864;
        public static int design_message_panel_error_send_message = 2131953865;
        public static int design_message_panel_file_already_attached = 2131953866;
        public static int design_message_panel_selected_message_action_delete_from_archive = 2131953871;
        public static int design_message_panel_selected_message_action_delete_from_everyone = 2131953872;
        public static int design_message_panel_signatures_list_title_my_certificates = 2131953873;
        public static int design_message_panel_some_files_already_attached = 2131953874;
        public static int design_message_panel_to_many_attachments = 2131953875;
        public static int recorder_hint_message = 2131955752;

        private string() {
    }
}

    public static final class style {
        /**
         * Стиль по умолчанию
         */
        public static int MessagePanelDefaultTheme = 2132018004;
        /**
         * Стиль для поля ввода сообщения
         */
        public static int MessagePanelInputStyle = 2132018006;
        /**
         * Стиль для кнопки отправки сообщения
         */
        public static int MessagePanelSendButtonStyle = 2132018008;

        private style() {
    }
}
}
