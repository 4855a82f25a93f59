package ru.gardetra.sbis.verification_decl;

/**
 * Ресурсы.
 */
public final class R {
    private R() {
        // Empty constructor
    }

    /**
     * Строковые ресурсы.
     */
    public static final class string {

        private string() {
            // Empty constructor
        }
        public static int verification_decl_social_network_fb = 2131956361;
        public static int verification_decl_social_network_google = 2131956362;
        public static int verification_decl_social_network_gosuslugi = 2131956363;
        public static int verification_decl_social_network_mail_ru = 2131956364;
        public static int verification_decl_social_network_ok = 2131956365;
        public static int verification_decl_social_network_vk = 2131956366;
        public static int verification_decl_social_network_yandex = 2131956367;
    }
}
