package ru.gardetra.sbis.communicator.core;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static int communicator_contact_view_conversation_icon_id = 0x7f0a04e6;
        public static int communicator_contact_view_id = 0x7f0a04e7;
        public static int communicator_contact_view_person_view_id = 0x7f0a04e8;
        public static int communicator_contact_view_side_attribute_id = 0x7f0a04e9;
        public static int communicator_contact_view_subtitle_id = 0x7f0a04ea;
        public static int communicator_contact_view_subtitle_second_line_id = 0x7f0a04eb;
        public static int communicator_contact_view_title_id = 0x7f0a04ec;
        public static int communicator_contact_view_video_call_icon_id = 0x7f0a04ed;
        public static int communicator_content_container_separator = 0x7f0a04ee;
        public static int communicator_details_fragment_container = 0x7f0a051e;
        public static int communicator_details_fragment_stub = 0x7f0a051f;
        public static int communicator_extended_contacts_search_description = 0x7f0a0527;
        public static int communicator_extended_contacts_search_find_button = 0x7f0a0528;
        public static int communicator_filters_list = 0x7f0a052c;
        public static int communicator_main_container = 0x7f0a0535;
        public static int communicator_master_fragment_container = 0x7f0a0536;
        public static int communicator_navigation_fab = 0x7f0a0546;
        public static int communicator_new_contacts_extended_search = 0x7f0a0547;
        public static int communicator_result_header = 0x7f0a054b;
        public static int communicator_result_header_text = 0x7f0a054c;
        public static int communicator_search_field_button_cancel = 0x7f0a054f;
        public static int communicator_search_field_edit_text = 0x7f0a0550;
        public static int communicator_search_field_email = 0x7f0a0551;
        public static int communicator_search_field_name = 0x7f0a0552;
        public static int communicator_search_field_phone = 0x7f0a0553;
        public static int communicator_search_field_root_view = 0x7f0a0554;
        public static int communicator_separator1 = 0x7f0a0557;
        public static int communicator_separator2 = 0x7f0a0558;
        public static int communicator_separator3 = 0x7f0a0559;
        public static int communicator_separator4 = 0x7f0a055a;
        public static int communicator_separator5 = 0x7f0a055b;
        public static int communicator_separator6 = 0x7f0a055c;
        public static int communicator_separator7 = 0x7f0a055d;
        public static int communicator_toolbar_placeholder = 0x7f0a058a;
        public static int themes_registry_conversation_item_attachments_id = 0x7f0a1394;
        public static int themes_registry_conversation_item_date_layout_id = 0x7f0a1395;
        public static int themes_registry_conversation_item_dialog_title_id = 0x7f0a1396;
        public static int themes_registry_conversation_item_document_icon_layout_id = 0x7f0a1397;
        public static int themes_registry_conversation_item_document_name_layout_id = 0x7f0a1398;
        public static int themes_registry_conversation_item_i_am_author_layout_id = 0x7f0a1399;
        public static int themes_registry_conversation_item_message_layout_id = 0x7f0a139a;
        public static int themes_registry_conversation_item_notice_view_id = 0x7f0a139b;
        public static int themes_registry_conversation_item_person_view_photo_id = 0x7f0a139c;
        public static int themes_registry_conversation_item_service_type_layout_id = 0x7f0a139d;
        public static int themes_registry_conversation_item_socnet_third_line_layout_id = 0x7f0a139e;
        public static int themes_registry_conversation_item_time_layout_id = 0x7f0a139f;
        public static int themes_registry_conversation_item_title_layout_id = 0x7f0a13a0;
        public static int themes_registry_conversation_item_title_postfix_layout_id = 0x7f0a13a1;
        public static int themes_registry_conversation_item_unread_count_layout_id = 0x7f0a13a2;
        public static int themes_registry_conversation_item_unread_status_icon_layout_id = 0x7f0a13a3;
        public static int themes_registry_conversation_item_view_id = 0x7f0a13a4;
    }

    public static final class layout {
        private layout() {
        }

        public static int communicator_fragment_filter_list = 0x7f0d00fe;
        public static int communicator_fragment_host = 0x7f0d00ff;
        public static int communicator_new_contacts_extended_search = 0x7f0d0102;
        public static int communicator_search_field = 0x7f0d0103;
    }

    public static final class style {
        private style() {
        }

        public static int ContactIconStyle = 0x7f140264;
        public static int ContactRoleIconStyle = 0x7f140265;
        public static int ContactSubtitleSecondStyle = 0x7f140266;
        public static int ContactSubtitleStyle = 0x7f140267;
        public static int ContactTitleStyle = 0x7f140268;
        public static int ContactVideoCallIconStyle = 0x7f140269;
        public static int ContactViewStyle = 0x7f14026a;
    }
}
