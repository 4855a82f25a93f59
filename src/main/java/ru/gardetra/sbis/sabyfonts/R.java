package ru.gardetra.sbis.sabyfonts;

public final class R {

    private R() {
    }

    public static final class font {
        private font() {
        }

        public static int accordion_m = 0x7f090000;

        public static int maison_neue_extended_book = 0x7f090002;

        public static int maison_neue_extended_demi = 0x7f090003;

        public static int sbis_mobile_icons = 0x7f09000b;
    }
}
