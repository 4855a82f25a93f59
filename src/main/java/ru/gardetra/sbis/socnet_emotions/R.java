package ru.gardetra.sbis.socnet_emotions;

public final class R {

    private R() {
    }

    public static final class id {
        public static int socnet_reaction_panel_collage_view = 2131366393;
        public static int socnet_reaction_panel_empty_view = 2131366394;
        public static int socnet_reaction_panel_sum_view = 2131366395;

        private id() {
        }
    }
}
