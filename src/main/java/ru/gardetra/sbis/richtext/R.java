package ru.gardetra.sbis.richtext;

public final class R {
    private R() {}

    public static final class array {
        private array() {}

        public static int richtext_css_class_background_color_palette_1 = 2130903075;

        public static int richtext_css_class_text_color_palette_1 = 2130903076;
    }

    public static final class attr {
        private attr() {}

        public static int aspectRatio = 2130969313;

        public static int playSize = 2130971379;

        public static int quality = 2130971445;
    }

    public static final class color {
        private color() {}

        public static int richtext_css_additional_title_color = 2131100992;

        public static int richtext_css_text_color = 2131100993;

        public static int richtext_language_token_color_1 = 2131100994;

        public static int richtext_language_token_color_2 = 2131100995;

        public static int richtext_language_token_color_3 = 2131100996;

        public static int richtext_language_token_color_4 = 2131100997;

        public static int richtext_language_token_color_5 = 2131100998;

        public static int richtext_language_token_color_6 = 2131100999;

        public static int richtext_language_token_color_7 = 2131101000;

        public static int richtext_language_token_color_8 = 2131101001;

        public static int richtext_language_token_operator_background_color = 2131101002;

        public static int richtext_style1_color = 2131101003;

        public static int richtext_style2_color = 2131101004;

        public static int richtext_style3_color = 2131101005;

        public static int richtext_style4_color = 2131101006;

        public static int richtext_style5_color = 2131101007;

        public static int richtext_style6_color = 2131101008;

        public static int richtext_style7_color = 2131101009;

        public static int richtext_style8_color = 2131101010;
    }

    public static final class dimen {
        private dimen() {}

        public static int richtext_background_corner_radius = 2131167494;

        public static int richtext_block_quote_line_width = 2131167495;

        public static int richtext_block_quote_span_vertical_padding = 2131167496;

        public static int richtext_decorated_link_image_side_size = 2131167497;

        public static int richtext_decorated_link_inline_image_corner_radius = 2131167498;

        public static int richtext_decorated_link_inline_image_side_size = 2131167499;

        public static int richtext_decorated_link_inline_max_width = 2131167500;

        public static int richtext_decorated_link_max_width = 2131167501;

        public static int richtext_decorated_link_min_width = 2131167502;

        public static int richtext_decorated_link_vertical_margin = 2131167503;

        public static int richtext_default_paragraph_spacing = 2131167504;

        public static int richtext_image_default_height = 2131167505;

        public static int richtext_image_default_width = 2131167506;

        public static int richtext_image_gallery_min_height = 2131167507;

        public static int richtext_image_left_text_margin = 2131167508;

        public static int richtext_image_list_decoration_size = 2131167509;

        public static int richtext_image_right_text_margin = 2131167510;

        public static int richtext_image_stub_text_margin = 2131167511;

        public static int richtext_number_span_text_size = 2131167512;

        public static int richtext_table_border_size = 2131167513;

        public static int richtext_table_cell_margin = 2131167514;

        public static int richtext_table_min_column_width = 2131167515;

        public static int richtext_view_max_height = 2131167516;

        public static int richtext_view_span_vertical_padding = 2131167517;
    }

    public static final class drawable {
        private drawable() {}

        public static int richtext_youtube_play_image = 2131231902;
    }

    public static final class id {
        private id() {}

        public static int high = 2131364165;

        public static int medium = 2131364477;

        public static int normal = 2131364816;

        public static int richtext_rich_text_view = 2131365704;

        public static int richtext_table_expand_button = 2131365705;

        public static int richtext_table_full_panel = 2131365706;

        public static int richtext_table_view = 2131365707;

        public static int richtext_youtube_thumbnail = 2131365708;

        public static int unspecified = 2131366955;

        public static int w16h9 = 2131367004;
    }

    public static final class layout {
        private layout() {}

        public static int richtext_table_full_panel = 2131559232;

        public static int richtext_youtube_video = 2131559233;
    }

    public static final class string {
        private string() {}

        public static int richtext_decorated_link_open_error = 2131955828;

        public static int richtext_table_open_fully = 2131955829;
    }

    public static final class style {
        private style() {}

        public static int RichTextBaseFullScreenDialog = 2132018325;

        public static int RichTextCssAdditionalStyle = 2132018326;

        public static int RichTextFullScreenDialogTheme = 2132018327;

        public static int RichTextStyle1 = 2132018328;

        public static int RichTextStyle2 = 2132018329;

        public static int RichTextStyle3 = 2132018330;

        public static int RichTextStyle4 = 2132018331;

        public static int RichTextStyle5 = 2132018332;

        public static int RichTextStyle6 = 2132018333;

        public static int RichTextStyle7 = 2132018334;

        public static int RichTextStyle8 = 2132018335;

        public static int RichTextTitleStyle = 2132018336;

        public static int RichTextTitleStyle_H1 = 2132018337;

        public static int RichTextTitleStyle_H2 = 2132018338;

        public static int RichTextTitleStyle_H3 = 2132018339;

        public static int RichTextTitleStyle_H4 = 2132018340;

        public static int RichTextTitleStyle_H5 = 2132018341;

        public static int RichTextTitleStyle_H6 = 2132018342;

        public static int RichTextTitleStyle_Name = 2132018343;
    }

    public static final class styleable {
        private styleable() {}

        public static int[] RichTextAppearance = { android.R.attr.textSize, android.R.attr.textStyle, android.R.attr.textColor };

        public static int RichTextAppearance_android_textSize = 0;

        public static int RichTextAppearance_android_textStyle = 1;

        public static int RichTextAppearance_android_textColor = 2;

        public static int[] RichTextYouTubePreviewer = { 2130969313, 2130971379, 2130971445 };

        public static int RichTextYouTubePreviewer_aspectRatio = 0;

        public static int RichTextYouTubePreviewer_playSize = 1;

        public static int RichTextYouTubePreviewer_quality = 2;
    }
}
