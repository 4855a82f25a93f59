package ru.gardetra.sbis.design_emoji;

public final class R {
    private R() {
    }

    public static final class dimen {
        private dimen() {
        }

        public static int design_emoji_picker_height_tablet = 2131166093;
        public static int design_emoji_picker_width_tablet = 2131166094;
        public static int design_emoji_tablet_cloud_max_width = 2131166095;
    }

    public static final class id {
        private id() {
        }

        public static int design_emoji_grid_view_id = 2131363615;
    }

    public static final class raw {
        private raw() {
        }

        public static int emoji = 2131886088;
    }

    public static final class string {
        private string() {
        }

        public static int design_emoji_category_activity = 2131953774;
        public static int design_emoji_category_emotions = 2131953775;
        public static int design_emoji_category_food = 2131953776;
        public static int design_emoji_category_nature = 2131953777;
        public static int design_emoji_category_objects = 2131953778;
        public static int design_emoji_category_people = 2131953779;
        public static int design_emoji_category_recent = 2131953780;
        public static int design_emoji_category_symbols = 2131953781;
        public static int design_emoji_category_travel = 2131953782;
    }

    public static final class style {
        private style() {
        }

        public static int DesignEmojiCollageStyle = 2132017825;
        public static int DesignEmojiMovablePanelTheme = 2132017826;
        public static int DesignEmojiPickerSearchInputTheme = 2132017827;
    }
}
