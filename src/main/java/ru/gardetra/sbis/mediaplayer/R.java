package ru.gardetra.sbis.mediaplayer;

public final class R {
    private R() {
    }

    public static final class id {
        public static int exo_buffering = 2131363947;
        public static int exo_clickable_area = 2131363950;
        public static int exo_controller = 2131363952;
        public static int exo_shutter = 2131363985;
        public static int player_view = 2131365093;

        private id() {
        }
    }

    public static final class layout {
        public static int mediaplayer_non_interactive_player_view_content = 2131558924;
        public static int mediaplayer_sbis_tube_player_control_view = 2131558925;
        public static int mediaplayer_sbis_tube_player_view = 2131558926;
        public static int mediaplayer_sbis_tube_player_view_content = 2131558927;

        private layout() {
        }
    }

    public static final class string {
        public static int media_sbis_tube_cleartext_traffic_not_permitted_error = 2131955127;
        public static int media_sbis_tube_data_source_error = 2131955128;
        public static int media_sbis_tube_denied_reading_external_storage = 2131955129;
        public static int media_sbis_tube_instantiating_decoder_error = 2131955130;
        public static int media_sbis_tube_network_data_source_error = 2131955131;
        public static int media_sbis_tube_no_decoder_error = 2131955132;
        public static int media_sbis_tube_no_secure_decoder_error = 2131955133;
        public static int media_sbis_tube_querying_decoders_error = 2131955134;
        public static int media_sbis_tube_unknown_error = 2131955135;
        public static int media_sbis_tube_unrecognized_data_source_error = 2131955136;

        private string() {
        }
    }

    public static final class color {
        public static int media_player_overlay_color = 2131100690;

        private color() {
        }
    }
}
