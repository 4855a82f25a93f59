package ru.gardetra.sbis.design_notification;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static int sbisPopupNotificationBackground = 2130971603;
        public static int sbisPopupNotificationCloseIconAlpha = 2130971604;
        public static int sbisPopupNotificationCloseIconColor = 2130971605;
        public static int sbisPopupNotificationDividerColor = 2130971606;
        public static int sbisPopupNotificationErrorTheme = 2130971607;
        public static int sbisPopupNotificationIconColor = 2130971608;
        public static int sbisPopupNotificationInfoTheme = 2130971609;
        public static int sbisPopupNotificationNotificationTheme = 2130971610;
        public static int sbisPopupNotificationSuccessTheme = 2130971611;
        public static int sbisPopupNotificationTextColor = 2130971612;
        public static int sbisPopupNotificationWarningTheme = 2130971613;
    }

    public static final class color {
        private color() {
        }

        public static int design_notification_snackbar_action_color = 2131099921;
        public static int design_notification_snackbar_background_color = 2131099922;
        public static int design_notification_snackbar_background_color_failure = 2131099923;
        public static int design_notification_snackbar_background_color_success = 2131099924;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int design_notification_floating_snackbar_corner_radius = 2131166171;
        public static int design_notification_floating_snackbar_height = 2131166172;
        public static int design_notification_floating_snackbar_margin_bottom = 2131166173;
        public static int design_notification_floating_snackbar_margin_horizontal = 2131166174;
        public static int design_notification_floating_snackbar_padding_horizontal = 2131166175;
        public static int design_notification_icon_margin_horizontal = 2131166176;
        public static int design_notification_icon_view_width = 2131166177;
        public static int design_notification_snackbar_action_size = 2131166178;
        public static int design_notification_snackbar_date_top_padding = 2131166179;
        public static int design_notification_snackbar_header_horizontal_padding = 2131166180;
        public static int design_notification_snackbar_image_top_padding = 2131166181;
        public static int design_notification_snackbar_name_text_size = 2131166182;
        public static int design_notification_snackbar_small_text_size = 2131166183;
        public static int design_notification_snackbar_text_size = 2131166184;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int design_notification_rounded_corners_snackbar_bg = 2131231214;
    }

    public static final class id {
        private id() {
        }

        public static int design_notification__content_container = 2131363709;
        public static int design_notification_close_button = 2131363710;
        public static int design_notification_dismiss = 2131363711;
        public static int design_notification_divider = 2131363712;
        public static int design_notification_icon = 2131363713;
        public static int design_notification_info_view = 2131363714;
        public static int design_notification_popup_view_tag = 2131363715;
        public static int design_notification_snackbar_icon_view = 2131363716;
        public static int design_notification_snackbar_text_view = 2131363717;
    }

    public static final class layout {
        private layout() {
        }

        public static int design_notification_sbis_info_view = 2131558749;
        public static int design_notification_snackbar_info_panel = 2131558750;
    }

    public static final class style {
        private style() {
        }

        public static int SbisPopupNotificationErrorTheme = 2132018595;
        public static int SbisPopupNotificationInfoBaseTheme = 2132018596;
        public static int SbisPopupNotificationInfoTheme = 2132018597;
        public static int SbisPopupNotificationNotificationTheme = 2132018598;
        public static int SbisPopupNotificationSuccessTheme = 2132018599;
        public static int SbisPopupNotificationWarningTheme = 2132018600;
    }

    public static final class styleable {
        private styleable() {
        }

        public static int[] SbisPopupNotification = new int[]{
                2130971603, 2130971604, 2130971605, 2130971606, 2130971608, 2130971612
        };
        public static int SbisPopupNotification_sbisPopupNotificationBackground = 0;
        public static int SbisPopupNotification_sbisPopupNotificationCloseIconAlpha = 1;
        public static int SbisPopupNotification_sbisPopupNotificationCloseIconColor = 2;
        public static int SbisPopupNotification_sbisPopupNotificationDividerColor = 3;
        public static int SbisPopupNotification_sbisPopupNotificationIconColor = 4;
        public static int SbisPopupNotification_sbisPopupNotificationTextColor = 5;
    }
}
