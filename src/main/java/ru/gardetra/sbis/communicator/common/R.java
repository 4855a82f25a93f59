package ru.gardetra.sbis.communicator.common;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static int communicatorFastScrollDownTheme = 0x7f040462;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int communicator_certificate_view_owner_text_margin_left = 0x7f070290;
        public static int communicator_container_view_padding_horizontal = 0x7f07029e;
        public static int communicator_container_view_padding_vertical = 0x7f07029f;
        public static int communicator_container_view_width = 0x7f0702a0;
        public static int communicator_image_attachment_view_certificate_container_margin = 0x7f0702c8;
        public static int communicator_image_attachment_view_certificate_count_view_horizontal_padding = 0x7f0702c9;
        public static int communicator_image_attachment_view_certificate_count_view_margin_bottom = 0x7f0702ca;
        public static int communicator_message_item_signature_badge_right_margin = 0x7f0702e6;
        public static int communicator_short_attachment_view_certificate_container_margin = 0x7f0702fb;
        public static int communicator_short_attachment_view_certificate_counter_text_size = 0x7f0702fc;
        public static int communicator_signing_buttons_min_height = 0x7f070303;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int channel_shortcut_icon = 0x7f080168;
        public static int contact_shortcut_icon = 0x7f0801cc;
    }

    public static final class id {
        private id() {
        }

        public static int communicator_checkbox_layout_id = 0x7f0a04e4;
        public static int communicator_document_plate_view_id = 0x7f0a0520;
        public static int communicator_document_plate_view_left_icon_id = 0x7f0a0521;
        public static int communicator_document_plate_view_right_icon_id = 0x7f0a0522;
        public static int communicator_document_plate_view_solo_title_id = 0x7f0a0523;
        public static int communicator_document_plate_view_subtitle_id = 0x7f0a0524;
        public static int communicator_document_plate_view_title_id = 0x7f0a0525;
        public static int communicator_image_attachment_view_certificate_counter_id = 0x7f0a052e;
        public static int communicator_image_attachment_view_my_badge_id = 0x7f0a052f;
        public static int communicator_image_attachment_view_other_badge_id = 0x7f0a0530;
        public static int communicator_message_block_certificate_id = 0x7f0a0538;
        public static int communicator_message_block_container_id = 0x7f0a0539;
        public static int communicator_message_block_detailed_attachment_id = 0x7f0a053a;
        public static int communicator_message_block_image_attachment_id = 0x7f0a053b;
        public static int communicator_message_block_link_id = 0x7f0a053c;
        public static int communicator_message_block_quote_id = 0x7f0a053d;
        public static int communicator_message_block_signing_accept_button_id = 0x7f0a053e;
        public static int communicator_message_block_signing_buttons_id = 0x7f0a053f;
        public static int communicator_message_block_signing_reject_button_id = 0x7f0a0540;
        public static int communicator_message_block_text_id = 0x7f0a0541;
        public static int communicator_overlay_detail_container_id = 0x7f0a0548;
        public static int communicator_warm_up_container_id = 0x7f0a058c;
    }

    public static final class style {
        private style() {
        }

        public static int CommunicatorDocumentPlateIconStyle = 0x7f14023a;
        public static int CommunicatorDocumentPlateLeftIconStyle = 0x7f14023b;
        public static int CommunicatorDocumentPlateRightIconStyle = 0x7f14023c;
        public static int CommunicatorDocumentPlateSoloTitle = 0x7f14023d;
        public static int CommunicatorDocumentPlateTextStyle = 0x7f14023e;
        public static int CommunicatorDocumentPlateTitle = 0x7f14023f;
        public static int CommunicatorDocumentPlateViewStyle = 0x7f140240;
        public static int CommunicatorEmotionText = 0x7f140241;
        public static int CommunicatorEmotionText_Angry = 0x7f140242;
        public static int CommunicatorEmotionText_Laugh = 0x7f140243;
        public static int CommunicatorEmotionText_Like = 0x7f140244;
        public static int CommunicatorEmotionText_Shocked = 0x7f140245;
    }
}
