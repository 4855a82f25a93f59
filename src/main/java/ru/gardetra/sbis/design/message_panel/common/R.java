package ru.gardetra.sbis.design.message_panel.common;

public final class R {
    private R() {}

    public static final class attr {
        public static int MessagePanelQuoteView_closeButtonStyle = 2130968710;
        public static int MessagePanelQuoteView_dividerColor = 2130968711;
        public static int MessagePanelQuoteView_subtitleStyle = 2130968712;
        public static int MessagePanelQuoteView_titleStyle = 2130968713;
        public static int MessagePanelRecipientsView_addButtonStyle = 2130968714;
        public static int MessagePanelRecipientsView_allChosenText = 2130968715;
        public static int MessagePanelRecipientsView_clearButtonStyle = 2130968716;
        public static int MessagePanelRecipientsView_hintStyle = 2130968717;
        public static int MessagePanelRecipientsView_hintText = 2130968718;
        public static int MessagePanelRecipientsView_moreCounterStyle = 2130968719;
        public static int MessagePanelRecipientsView_recipientsStyle = 2130968720;
        public static int MessagePanel_gravity = 2130968725;
        public static int MessagePanel_input_hint = 2130968727;
        public static int MessagePanel_quoteViewStyle = 2130968728;
        public static int MessagePanel_recipientsAllChosenText = 2130968729;
        public static int MessagePanel_recipientsHintText = 2130968730;
        public static int MessagePanel_recipientsViewStyle = 2130968731;
        public static int MessagePanel_sendIconDisabled = 2130968732;
        public static int MessagePanel_sendIconEnabled = 2130968733;
        public static int MessagePanel_showRecipients = 2130968734;
        public static int MessagePanel_topOffset = 2130968735;
        public static int messagePanelTheme = 2130971055;

        private attr() {}
    }

    public static final class color {
        public static int design_message_panel_control_selectable_color = 2131099920;

        private color() {}
    }

    public static final class dimen {
        public static int design_message_panel_common_quote_close_button_width = 2131166144;
        public static int design_message_panel_common_quote_view_height = 2131166145;
        public static int design_message_panel_common_top_divider_height = 2131166146;
        public static int design_message_panel_recipients_add_button_padding_top = 2131166149;
        public static int design_message_panel_recipients_clear_button_width = 2131166150;
        public static int design_message_panel_recipients_panel_height = 2131166151;
        public static int design_message_panel_recipients_text_padding_top = 2131166152;

        private dimen() {}
    }

    public static final class drawable {
        public static int design_message_panel_common_input_field_drawable = 2131231206;

        private drawable() {}
    }

    public static final class id {
        public static int bottom = 2131362360;
        public static int design_message_panel_common_quote_close_button = 2131363672;
        public static int design_message_panel_common_quote_subtitle = 2131363673;
        public static int design_message_panel_common_quote_title = 2131363674;
        public static int design_message_panel_recipients_add_button = 2131363679;
        public static int design_message_panel_recipients_clear_button = 2131363680;
        public static int design_message_panel_recipients_hint = 2131363681;
        public static int design_message_panel_recipients_more_counter = 2131363682;
        public static int design_message_panel_recipients_names = 2131363683;
        public static int top = 2131366890;

        private id() {}
    }

    public static final class string {
        public static int design_message_panel_audio_message_text = 2131953854;
        public static int design_message_panel_recipients_add_new_for_comments = 2131953867;
        public static int design_message_panel_recipients_add_new_for_conversations = 2131953868;
        public static int design_message_panel_recipients_add_new_for_documents = 2131953869;
        public static int design_message_panel_recipients_for_all_members = 2131953870;
        public static int design_message_panel_video_message_text = 2131953876;

        private string() {}
    }

    public static final class style {
        public static int QuiteViewDefaultStyle = 2132018226;
        public static int QuoteCloseButton = 2132018227;
        public static int QuoteText = 2132018228;
        public static int QuoteText_Subtitle = 2132018229;
        public static int QuoteText_Title = 2132018230;
        public static int RecipientsButton = 2132018311;
        public static int RecipientsButton_AddButton = 2132018312;
        public static int RecipientsButton_ClearButton = 2132018313;
        public static int RecipientsText = 2132018314;
        public static int RecipientsText_Hint = 2132018315;
        public static int RecipientsText_MoreCounter = 2132018316;
        public static int RecipientsText_Recipients = 2132018317;
        public static int RecipientsViewDefaultStyle = 2132018318;

        private style() {}
    }

    public static final class styleable {
        public static int MessagePanelQuoteView_MessagePanelQuoteView_closeButtonStyle;
        public static int MessagePanelQuoteView_MessagePanelQuoteView_dividerColor = 1;
        public static int MessagePanelQuoteView_MessagePanelQuoteView_subtitleStyle = 2;
        public static int MessagePanelQuoteView_MessagePanelQuoteView_titleStyle = 3;
        public static int MessagePanelRecipientsView_MessagePanelRecipientsView_addButtonStyle;
        public static int MessagePanelRecipientsView_MessagePanelRecipientsView_allChosenText = 1;
        public static int MessagePanelRecipientsView_MessagePanelRecipientsView_clearButtonStyle = 2;
        public static int MessagePanelRecipientsView_MessagePanelRecipientsView_hintStyle = 3;
        public static int MessagePanelRecipientsView_MessagePanelRecipientsView_hintText = 4;
        public static int MessagePanelRecipientsView_MessagePanelRecipientsView_moreCounterStyle = 5;
        public static int MessagePanelRecipientsView_MessagePanelRecipientsView_recipientsStyle = 6;
        public static int MessagePanel_Layout_MessagePanel_gravity;
        public static int MessagePanel_MessagePanel_adjustPositionOnKeyboardChanges = 1;
        public static int MessagePanel_MessagePanel_customLayout = 2;
        public static int MessagePanel_MessagePanel_disabledHint = 3;
        public static int MessagePanel_MessagePanel_enabledHint = 4;
        public static int MessagePanel_MessagePanel_hideAllRecipients = 5;
        public static int MessagePanel_MessagePanel_input_hint = 6;
        public static int MessagePanel_MessagePanel_quoteViewStyle = 7;
        public static int MessagePanel_MessagePanel_recipientsAllChosenText = 8;
        public static int MessagePanel_MessagePanel_recipientsHintText = 9;
        public static int MessagePanel_MessagePanel_recipientsViewStyle = 10;
        public static int MessagePanel_MessagePanel_sendIconDisabled = 11;
        public static int MessagePanel_MessagePanel_sendIconEnabled = 12;
        public static int MessagePanel_MessagePanel_showRecipients = 13;
        public static int MessagePanel_MessagePanel_topOffset = 14;
        public static int MessagePanel_android_topOffset;
        public static int[] MessagePanel = {16843352, 2130968721, 2130968722, 2130968723, 2130968724, 2130968726, 2130968727, 2130968728, 2130968729, 2130968730, 2130968731, 2130968732, 2130968733, 2130968734, 2130968735};
        public static int[] MessagePanelQuoteView = {2130968710, 2130968711, 2130968712, 2130968713};
        public static int[] MessagePanelRecipientsView = {2130968714, 2130968715, 2130968716, 2130968717, 2130968718, 2130968719, 2130968720};
        public static int[] MessagePanel_Layout = {2130968725};

        private styleable() {}
    }
}
