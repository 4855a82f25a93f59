package ru.gardetra.sbis.design.cloud_view;

/**
 * Class containing references to resources.
 *
 */
public final class R {

    private R() {
    }

    /**
     * Attrs for xml layout.
     */
    public static final class attr {

        private attr() {
        }

        /**
         * CloudDateTimeView date mode accessor.
         */
        public static int CloudDateTimeView_isDate = 2130968624;
        /**
         * CloudStatusView resolved edited icon style accessor.
         */
        public static int CloudStatusView_editedIconStyle = 2130968625;
        /**
         * CloudStatusView horizontal padding between icons accessor.
         */
        public static int CloudStatusView_iconsHorizontalPadding = 2130968626;
        /**
         * CloudStatusView message state style accessor.
         */
        public static int CloudStatusView_messageStateStyle = 2130968627;
        /**
         * CloudStatusView resolved not read icon style accessor.
         */
        public static int CloudStatusView_notReadIconStyle = 2130968628;
        /**
         * CloudStatusView outcome start state accessor.
         */
        public static int CloudStatusView_outcome = 2130968629;
        /**
         * CloudStatusView resolved pinned message icon style accessor.
         */
        public static int CloudStatusView_pinnedIconStyle = 2130968630;
        /**
         * CloudStatusView resolved sending icon style accessor.
         */
        public static int CloudStatusView_sendingIconStyle = 2130968631;
        /**
         * CloudStatusView resolved undelivered icon style accessor.
         */
        public static int CloudStatusView_undeliveredIconStyle = 2130968632;
        /**
         * CloudTitleView default author style accessor.
         */
        public static int CloudTitleView_authorStyle = 2130968633;
        /**
         * CloudTitleView outcome start state accessor.
         */
        public static int CloudTitleView_outcome = 2130968634;
        /**
         * CloudTitleView default receiver style accessor.
         */
        public static int CloudTitleView_receiverStyle = 2130968635;
        /**
         * CloudView background color accessor.
         */
        public static int CloudView_backgroundColor = 2130968636;
        /**
         * CloudView date color accessor.
         */
        public static int CloudView_dateColor = 2130968637;
        /**
         * CloudView delivery icon accessor.
         */
        public static int CloudView_deliveryIcon = 2130968638;
        /**
         * CloudView edit icon accessor.
         */
        public static int CloudView_editIcon = 2130968639;
        /**
         * CloudView error icon color accessor.
         */
        public static int CloudView_errorIconColor = 2130968640;
        /**
         * CloudView icon color accessor.
         */
        public static int CloudView_iconColor = 2130968641;
        /**
         * CloudView maximum visible attachments count accessor.
         */
        public static int CloudView_maxVisibleAttachmentsCount = 2130968642;
        /**
         * CloudView outcome start state accessor.
         */
        public static int CloudView_outcome = 2130968643;
        /**
         * CloudView pinned icon accessor.
         */
        public static int CloudView_pinnedIcon = 2130968644;
        /**
         * CloudView read icon accessor.
         */
        public static int CloudView_readIcon = 2130968645;
        /**
         * CloudView sending icon accessor.
         */
        public static int CloudView_sendingIcon = 2130968646;
        /**
         * CloudView visibility of attachment progress accessor.
         */
        public static int CloudView_showAttachmentsUploadProgress = 2130968647;
        /**
         * CloudView status color accessor.
         */
        public static int CloudView_statusColor = 2130968648;
        /**
         * CloudView subtitle color accessor.
         */
        public static int CloudView_subtitleColor = 2130968649;
        /**
         * CloudView time color accessor.
         */
        public static int CloudView_timeColor = 2130968650;
        /**
         * CloudView title color accessor.
         */
        public static int CloudView_titleColor = 2130968651;
        /**
         * CloudView undelivered background color accessor.
         */
        public static int CloudView_undeliveredBackgroundColor = 2130968652;
        /**
         * CloudView income theme accessor.
         */
        public static int incomeCloudViewTheme = 2130970494;
        /**
         * CloudView outcome theme accessor.
         */
        public static int outcomeCloudViewTheme = 2130971238;
    }

    /**
     * Dimension constants for xml layout.
     */
    public static final class dimen {

        private dimen() {
        }

        /**
         * CloudView attachment maximum width constant.
         */
        public static int cloud_view_attachment_max_width = 2131165804;
        /**
         * CloudView big collage placeholder size constant.
         */
        public static int cloud_view_attachments_collage_placeholder_size_big = 2131165805;
        /**
         * CloudView small collage placeholder size constant.
         */
        public static int cloud_view_attachments_collage_placeholder_size_small = 2131165806;
        /**
         * CloudView horizontal margin constant.
         */
        public static int cloud_view_big_horizontal_margin = 2131165807;
        /**
         * CloudView corner radius constant.
         */
        public static int cloud_view_border_corner_radius = 2131165808;
        /**
         * CloudView certificate view top margin constant.
         */
        public static int cloud_view_certificate_view_margin_top = 2131165809;
        /**
         * CloudView certificate view owner text left margin constant.
         */
        public static int cloud_view_certificate_view_owner_text_margin_left = 2131165810;
        /**
         * CloudStatusView delivery icon text size constant.
         */
        public static int cloud_view_icon_is_delivery_text_size = 2131165811;
        /**
         * CloudStatusView icon size constant.
         */
        public static int cloud_view_icon_size = 2131165812;
        /**
         * CloudStatusView icon text size constant.
         */
        public static int cloud_view_icon_text_size = 2131165813;
        /**
         * CloudView signature badge right margin constant.
         */
        public static int cloud_view_message_item_signature_badge_right_margin = 2131165814;
        /**
         * CloudView outcome status minimum height constant.
         */
        public static int cloud_view_outcome_status_min_height = 2131165815;
        /**
         * CloudView outcome status minimum width constant.
         */
        public static int cloud_view_outcome_status_min_width = 2131165816;
        /**
         * CloudView signature buttons top margin constant.
         */
        public static int cloud_view_signing_buttons_margin_top = 2131165817;
        /**
         * CloudView signature buttons width constant.
         */
        public static int cloud_view_signing_buttons_width = 2131165818;
        /**
         * CloudStatusView undelivered width constant.
         */
        public static int cloud_view_undelivered_icon_width = 2131165819;
    }

    /**
     * Drawables for xml layout.
     */
    public static final class drawable {

        private drawable() {
        }

        /**
         * CloudView attachment time background drawable.
         */
        public static int cloud_view_attachment_time_bg = 2131231110;
        /**
         * CloudView reply icon drawable.
         */
        public static int cloud_view_ic_reply = 2131231111;
        /**
         * CloudView income message background drawable.
         */
        public static int cloud_view_income_bg = 2131231112;
        /**
         * CloudView outcome message background drawable.
         */
        public static int cloud_view_outcome_bg = 2131231113;
        /**
         * CloudView undelivered message background drawable.
         */
        public static int cloud_view_undelivered_bg = 2131231114;
    }

    /**
     * IDs for xml layout.
     */
    public static final class id {

        private id() {
        }

        /**
         * "CloudThreadView root screen" accessor.
         */
        public static int cloud_thread_view = 2131362934;
        /**
         * "CloudThreadView background" accessor.
         */
        public static int cloud_thread_view_background = 2131362935;
        /**
         * "CloudThreadView attachment container" accessor.
         */
        public static int cloud_thread_view_collage_line = 2131362936;
        /**
         * "CloudThreadView message date" accessor.
         */
        public static int cloud_thread_view_date_time = 2131362937;
        /**
         * "CloudThreadView document icon" accessor.
         */
        public static int cloud_thread_view_document_icon = 2131362938;
        /**
         * "CloudThreadView messages count" accessor.
         */
        public static int cloud_thread_view_message_count = 2131362939;
        /**
         * "CloudThreadView thread message" accessor.
         */
        public static int cloud_thread_view_message_text = 2131362940;
        /**
         * "CloudThreadView messages icon" accessor.
         */
        public static int cloud_thread_view_messages_icon = 2131362941;
        /**
         * "CloudThreadView discussion icon" accessor.
         */
        public static int cloud_thread_view_thread_icon = 2131362942;
        /**
         * "CloudThreadView thread title" accessor.
         */
        public static int cloud_thread_view_title = 2131362943;
        /**
         * "CloudThreadView unread counter" accessor.
         */
        public static int cloud_thread_view_unread_count = 2131362944;
        /**
         * "CloudView attachment time" accessor.
         */
        public static int cloud_view_attachment_status_time = 2131362945;
        /**
         * "CloudView income message background view" accessor.
         */
        public static int cloud_view_background_income = 2131362946;
        /**
         * "CloudView outcome message background view" accessor.
         */
        public static int cloud_view_background_outcome = 2131362947;
        /**
         * "Content frame" accessor.
         */
        public static int cloud_view_content = 2131362948;
        /**
         * "Message date" accessor.
         */
        public static int cloud_view_date = 2131362949;
        /**
         * "Certificate counter" accessor.
         */
        public static int cloud_view_image_attachment_view_certificate_counter_id = 2131362950;
        /**
         * "My badge view" accessor.
         */
        public static int cloud_view_image_attachment_view_my_badge_id = 2131362951;
        /**
         * "Other badge view" accessor.
         */
        public static int cloud_view_image_attachment_view_other_badge_id = 2131362952;
        /**
         * "Preview attachment" accessor.
         */
        public static int cloud_view_message_block_attachment_preview_id = 2131362953;
        /**
         * "Audio message" accessor.
         */
        public static int cloud_view_message_block_audio_message_id = 2131362954;
        /**
         * "Badge view" accessor.
         */
        public static int cloud_view_message_block_badge_view_id = 2131362956;
        /**
         * "Certificate frame" accessor.
         */
        public static int cloud_view_message_block_certificate_id = 2131362957;
        /**
         * "Container view" accessor.
         */
        public static int cloud_view_message_block_container_id = 2131362958;
        /**
         * "Detailed attachment view" accessor.
         */
        public static int cloud_view_message_block_detailed_attachment_id = 2131362959;
        /**
         * "Allow button" accessor.
         */
        public static int cloud_view_message_block_grant_access_allow_button_id = 2131362960;
        /**
         * "Access buttons frame" accessor.
         */
        public static int cloud_view_message_block_grant_access_buttons_id = 2131362961;
        /**
         * "Deny button" accessor.
         */
        public static int cloud_view_message_block_grant_access_deny_button_id = 2131362962;
        /**
         * "Link data view" accessor.
         */
        public static int cloud_view_message_block_link_id = 2131362963;
        /**
         * "Owner info frame" accessor.
         */
        public static int cloud_view_message_block_owner_info_id = 2131362964;
        /**
         * "Quote body view" accessor.
         */
        public static int cloud_view_message_block_quote_id = 2131362965;
        /**
         * "Rich layout" accessor.
         */
        public static int cloud_view_message_block_rich_view_layout_id = 2131362966;
        /**
         * "Accept button" accessor.
         */
        public static int cloud_view_message_block_signing_accept_button_id = 2131362967;
        /**
         * "Signing buttons frame" accessor.
         */
        public static int cloud_view_message_block_signing_buttons_id = 2131362968;
        /**
         * "Reject button" accessor.
         */
        public static int cloud_view_message_block_signing_reject_button_id = 2131362969;
        /**
         * "Message text view" accessor.
         */
        public static int cloud_view_message_block_text_id = 2131362970;
        /**
         * "Person photo" accessor.
         */
        public static int cloud_view_person_photo = 2131362971;
        /**
         * "Status" accessor.
         */
        public static int cloud_view_status = 2131362972;
        /**
         * "Message time" accessor.
         */
        public static int cloud_view_time = 2131362973;
        /**
         * "Title" accessor.
         */
        public static int cloud_view_title = 2131362974;
        /**
         * "ThreadCreationServiceView root screen" accessor.
         */
        public static int thread_creation_service_view = 2131366822;
    }

    /**
     * Strings for xml layout.
     */
    public static final class string {

        private string() {
        }

        /**
         * Accept signature text.
         */
        public static int cloud_view_action_accept_signature = 2131953038;
        /**
         * Deny access text.
         */
        public static int cloud_view_action_deny_access = 2131953039;
        /**
         * Grant access text.
         */
        public static int cloud_view_action_grant_access = 2131953040;
        /**
         * Reject signature text.
         */
        public static int cloud_view_action_reject_signature = 2131953041;
        /**
         * Document signing request text.
         */
        public static int cloud_view_document_signing_action_request = 2131953042;
        /**
         * Document signing signature text.
         */
        public static int cloud_view_document_signing_action_sign = 2131953043;
        /**
         * Sign and request text.
         */
        public static int cloud_view_document_signing_action_sign_and_request = 2131953044;
        /**
         * Bubble undelivered hint text.
         */
        public static int cloud_view_undeliveredText = 2131953045;
    }

    /**
     * Styles for xml layout.
     */
    public static final class style {

        private style() {
        }

        /**
         * "CloudView attachment edited icon style".
         */
        public static int CloudViewAttachmentEditedIconStyle = 2132017682;
        /**
         * "CloudView attachment not read icon style".
         */
        public static int CloudViewAttachmentNotReadIconStyle = 2132017683;
        /**
         * "CloudView attachment pinned icon style".
         */
        public static int CloudViewAttachmentPinnedIconStyle = 2132017684;
        /**
         * "CloudView attachment sending icon style".
         */
        public static int CloudViewAttachmentSendingIconStyle = 2132017685;
        /**
         * "CloudView attachment status style".
         */
        public static int CloudViewAttachmentStatusStyle = 2132017686;
        /**
         * "CloudView attachment time style".
         */
        public static int CloudViewAttachmentTimeStyle = 2132017687;
        /**
         * "CloudView container style".
         */
        public static int CloudViewContainerStyle = 2132017688;
        /**
         * "CloudView message edited icon style".
         */
        public static int CloudViewEditedIconStyle = 2132017689;
        /**
         * "CloudView icon style".
         */
        public static int CloudViewIconStyle = 2132017690;
        /**
         * "CloudView income style".
         */
        public static int CloudViewIncomingStyle = 2132017691;
        /**
         * "CloudView state message style".
         */
        public static int CloudViewMessageState = 2132017692;
        /**
         * "CloudView message not read icon style".
         */
        public static int CloudViewNotReadIconStyle = 2132017693;
        /**
         * "CloudView outcome style".
         */
        public static int CloudViewOutcomeStyle = 2132017694;
        /**
         * "CloudView message pinned icon style".
         */
        public static int CloudViewPinnedIconStyle = 2132017695;
        /**
         * "CloudView receiver style".
         */
        public static int CloudViewReceiverStyle = 2132017696;
        /**
         * "Default CloudView theme".
         */
        public static int DefaultCloudViewTheme = 2132017803;
        /**
         * "Default income CloudView theme".
         */
        public static int DefaultCloudViewTheme_Income = 2132017804;
        /**
         * "Default outcome CloudView theme".
         */
        public static int DefaultCloudViewTheme_Outcome = 2132017805;
        /**
         * "Income CloudView author style".
         */
        public static int IncomeCloudViewAuthorStyle = 2132017943;
        /**
         * "Income CloudView cell style".
         */
        public static int IncomeCloudViewCellStyle = 2132017944;
        /**
         * "Income CloudView date style".
         */
        public static int IncomeCloudViewDateStyle = 2132017945;
        /**
         * "Income CloudView person photo style".
         */
        public static int IncomeCloudViewPersonPhoto = 2132017946;
        /**
         * "Income CloudView status style".
         */
        public static int IncomeCloudViewStatusStyle = 2132017947;
        /**
         * "Income CloudView text style".
         */
        public static int IncomeCloudViewTextStyle = 2132017948;
        /**
         * "Income CloudView time style".
         */
        public static int IncomeCloudViewTimeStyle = 2132017949;
        /**
         * "Income CloudView title style".
         */
        public static int IncomeCloudViewTitleStyle = 2132017950;
        /**
         * "Outcome CloudView author style".
         */
        public static int OutcomeCloudViewAuthorStyle = 2132018140;
        /**
         * "Outcome CloudView cell style".
         */
        public static int OutcomeCloudViewCellStyle = 2132018141;
        /**
         * "Outcome CloudView date style".
         */
        public static int OutcomeCloudViewDateStyle = 2132018142;
        /**
         * "Outcome CloudView sending icon style".
         */
        public static int OutcomeCloudViewSendingIconStyle = 2132018143;
        /**
         * "Outcome CloudView status style".
         */
        public static int OutcomeCloudViewStatusStyle = 2132018144;
        /**
         * "Outcome CloudView text style".
         */
        public static int OutcomeCloudViewTextStyle = 2132018145;
        /**
         * "Outcome CloudView time style".
         */
        public static int OutcomeCloudViewTimeStyle = 2132018146;
        /**
         * "Outcome CloudView title style".
         */
        public static int OutcomeCloudViewTitleStyle = 2132018147;
        /**
         * "Outcome CloudView undelivered style".
         */
        public static int OutcomeCloudViewUndeliveredStyle = 2132018148;
        /**
         * "ThreadCreationServiceView date style".
         */
        public static int ThreadCreationServiceDateStyle = 2132019395;
        /**
         * "ThreadCreationServiceView icon style".
         */
        public static int ThreadCreationServiceIconStyle = 2132019396;
        /**
         * "ThreadCreationServiceView text style".
         */
        public static int ThreadCreationServiceTextStyle = 2132019397;
        /**
         * "CloudThreadView document icon style".
         */
        public static int ThreadDocumentIconStyle = 2132019398;
        /**
         * "CloudThreadView thread icon style".
         */
        public static int ThreadIconStyle = 2132019399;
        /**
         * "CloudThreadView messages counter style".
         */
        public static int ThreadMessageCountStyle = 2132019400;
        /**
         * "CloudThreadView last message style".
         */
        public static int ThreadMessageStyle = 2132019401;
        /**
         * "CloudThreadView messages icon style".
         */
        public static int ThreadMessagesIconStyle = 2132019402;
        /**
         * "CloudThreadView title style".
         */
        public static int ThreadTitleStyle = 2132019403;
    }

    /**
     * StyleableAttributes for xml layout.
     */
    public static final class styleable {

        private styleable() {
        }

        /**
         * "CloudDateTimeView" attributes accessors array.
         */
        public static int[] CloudDateTimeView = {2130968624};
        /**
         * "CloudDateTimeView_isDate" attribute accessor.
         */
        public static int CloudDateTimeView_CloudDateTimeView_isDate = 0;
        /**
         * "CloudStatusView" attributes accessors array.
         */
        public static int[] CloudStatusView = {2130968625, 2130968626, 2130968627, 2130968628, 2130968629, 2130968630, 2130968631, 2130968632};
        /**
         * "CloudStatusView_editedIconStyle" attribute accessor.
         */
        public static int CloudStatusView_CloudStatusView_editedIconStyle = 0;
        /**
         * "CloudStatusView_iconsHorizontalPadding" attribute accessor.
         */
        public static int CloudStatusView_CloudStatusView_iconsHorizontalPadding = 1;
        /**
         * "CloudStatusView_messageStateStyle" attribute accessor.
         */
        public static int CloudStatusView_CloudStatusView_messageStateStyle = 2;
        /**
         * "CloudStatusView_notReadIconStyle" attribute accessor.
         */
        public static int CloudStatusView_CloudStatusView_notReadIconStyle = 3;
        /**
         * "CloudStatusView_outcome" attribute accessor.
         */
        public static int CloudStatusView_CloudStatusView_outcome = 4;
        /**
         * "CloudStatusView_pinnedIconStyle" attribute accessor.
         */
        public static int CloudStatusView_CloudStatusView_pinnedIconStyle = 5;
        /**
         * "CloudStatusView_sendingIconStyle" attribute accessor.
         */
        public static int CloudStatusView_CloudStatusView_sendingIconStyle = 6;
        /**
         * "CloudStatusView_undeliveredIconStyle" attribute accessor.
         */
        public static int CloudStatusView_CloudStatusView_undeliveredIconStyle = 7;
        /**
         * "CloudTitleView" attributes accessors array.
         */
        public static int[] CloudTitleView = {2130968633, 2130968634, 2130968635};
        /**
         * "CloudTitleView_authorStyle" attribute accessor.
         */
        public static int CloudTitleView_CloudTitleView_authorStyle = 0;
        /**
         * "CloudTitleView_outcome" attribute accessor.
         */
        public static int CloudTitleView_CloudTitleView_outcome = 1;
        /**
         * "CloudTitleView_receiverStyle" attribute accessor.
         */
        public static int CloudTitleView_CloudTitleView_receiverStyle = 2;
        /**
         * "CloudView" attributes accessors array.
         */
        public static int[] CloudView = {2130968636, 2130968637, 2130968638, 2130968639, 2130968640, 2130968641, 2130968642, 2130968643, 2130968644, 2130968645, 2130968646, 2130968647, 2130968648, 2130968649, 2130968650, 2130968651, 2130968652};
        /**
         * "CloudView_backgroundColor" attribute accessor.
         */
        public static int CloudView_CloudView_backgroundColor = 0;
        /**
         * "CloudView_dateColor" attribute accessor.
         */
        public static int CloudView_CloudView_dateColor = 1;
        /**
         * "CloudView_deliveryIcon" attribute accessor.
         */
        public static int CloudView_CloudView_deliveryIcon = 2;
        /**
         * "CloudView_editIcon" attribute accessor.
         */
        public static int CloudView_CloudView_editIcon = 3;
        /**
         * "CloudView_errorIconColor" attribute accessor.
         */
        public static int CloudView_CloudView_errorIconColor = 4;
        /**
         * "CloudView_iconColor" attribute accessor.
         */
        public static int CloudView_CloudView_iconColor = 5;
        /**
         * "CloudView_maxVisibleAttachmentsCount" attribute accessor.
         */
        public static int CloudView_CloudView_maxVisibleAttachmentsCount = 6;
        /**
         * "CloudView_outcome" attribute accessor.
         */
        public static int CloudView_CloudView_outcome = 7;
        /**
         * "CloudView_pinnedIcon" attribute accessor.
         */
        public static int CloudView_CloudView_pinnedIcon = 8;
        /**
         * "CloudView_readIcon" attribute accessor.
         */
        public static int CloudView_CloudView_readIcon = 9;
        /**
         * "CloudView_sendingIcon" attribute accessor.
         */
        public static int CloudView_CloudView_sendingIcon = 10;
        /**
         * "CloudView_showAttachmentsUploadProgress" attribute accessor.
         */
        public static int CloudView_CloudView_showAttachmentsUploadProgress = 11;
        /**
         * "CloudView_statusColor" attribute accessor.
         */
        public static int CloudView_CloudView_statusColor = 12;
        /**
         * "CloudView_subtitleColor" attribute accessor.
         */
        public static int CloudView_CloudView_subtitleColor = 13;
        /**
         * "CloudView_timeColor" attribute accessor.
         */
        public static int CloudView_CloudView_timeColor = 14;
        /**
         * "CloudView_titleColor" attribute accessor.
         */
        public static int CloudView_CloudView_titleColor = 15;
        /**
         * "CloudView_undeliveredBackgroundColor" attribute accessor.
         */
        public static int CloudView_CloudView_undeliveredBackgroundColor = 16;
    }
}
