package ru.gardetra.sbis.design.media_player;

/**
 * Определения констант.
 *
 */
public final class R {
    private R() {
    /* Constants class */ }

    public static final class string {
        public static int design_media_player_play_audio_error = 2131953835;
        public static int design_media_player_play_video_error = 2131953836;

        private string() {
    }
}
}
