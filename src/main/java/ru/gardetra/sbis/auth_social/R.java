package ru.gardetra.sbis.auth_social;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int auth_social_apple_ic = 2131230959;
        public static int auth_social_esia_ic = 2131230960;
        public static int auth_social_google_ic = 2131230961;
        public static int auth_social_more_ic = 2131230962;
        public static int auth_social_vk_ic = 2131230963;
        public static int auth_social_ya_ic = 2131230964;

        private drawable() {
        }
    }

    public static final class id {
        public static int auth_social_img = 2131362215;
        public static int auth_social_list = 2131362216;

        private id() {
        }
    }

    public static final class layout {
        public static int auth_social_net_item = 2131558557;
        public static int auth_social_nets_list = 2131558558;

        private layout() {
        }
    }

    public static final class style {
        public static int AuthSocialDialogTheme = 2132017240;

        private style() {
        }
    }
}
