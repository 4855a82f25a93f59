package ru.gardetra.sbis.design.counters;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static int SbisCounter_backgroundColor = 2130968869;
        public static int SbisCounter_backgroundDisabledColor = 2130968870;
        public static int SbisCounter_formatter = 2130968871;
        public static int SbisCounter_isEnabled = 2130968872;
        public static int SbisCounter_minCount = 2130968873;
        public static int SbisCounter_paddingHorizontal = 2130968874;
        public static int SbisCounter_paddingVertical = 2130968875;
        public static int SbisCounter_textColor = 2130968876;
        public static int SbisCounter_textDisabledColor = 2130968877;
        public static int SbisCounter_textSize = 2130968878;
        public static int SbisTextCounterStyle = 2130969011;
        public static int SbisTextCounter_accentedTextColor = 2130969012;
        public static int SbisTextCounter_dividerColor = 2130969013;
        public static int SbisTextCounter_formatter = 2130969014;
        public static int SbisTextCounter_textSize = 2130969015;
        public static int SbisTextCounter_unaccentedTextColor = 2130969016;
        public static int infoNavigationSbisCounterTheme = 2130970510;
        public static int infoRegularSbisCounterTheme = 2130970511;
        public static int primaryNavigationSbisCounterTheme = 2130971424;
        public static int primaryRegularSbisCounterTheme = 2130971425;
    }

    public static final class id {
        private id() {}

        public static int hundred = 2131364178;
        public static int international = 2131364210;
        public static int internationalWithZero = 2131364211;
        public static int thousands = 2131366821;
    }

    public static final class string {
        private string() {}

        public static int design_counters_billion_formatter_reduction = 2131953751;
        public static int design_counters_million_formatter_reduction = 2131953752;
        public static int design_counters_thousand_formatter_reduction = 2131953753;
        public static int design_counters_trillion_formatter_reduction = 2131953754;
    }

    public static final class style {
        private style() {}

        public static int BadgeTextViewStyle = 2132017242;
        public static int BadgeTextViewStyle_Blue = 2132017243;
        public static int BadgeTextViewStyle_Blue_WithSizeInDp = 2132017244;
        public static int BadgeTextViewStyle_FoldersPanel = 2132017245;
        public static int BadgeTextViewStyle_FoldersPanel_Orange = 2132017246;
        public static int BadgeTextViewStyle_Orange = 2132017247;
        public static int BadgeTextViewStyle_Orange_WithSizeInDp = 2132017248;
        public static int BadgeTextViewStyle_Small = 2132017249;
        public static int BadgeTextViewStyle_Small_Blue = 2132017250;
        public static int BadgeTextViewStyle_Small_Orange = 2132017251;
        public static int BadgeTextViewStyle_Small_Orange_WithSizeInDp = 2132017252;
        public static int BadgeTextViewStyle_White = 2132017253;
        public static int SbisCounterBase = 2132018558;
        public static int SbisCounterNavigationDefaultInfoTheme = 2132018559;
        public static int SbisCounterNavigationDefaultPrimaryTheme = 2132018560;
        public static int SbisCounterRegularDefaultInfoTheme = 2132018561;
        public static int SbisCounterRegularDefaultPrimaryTheme = 2132018562;
        public static int SbisTextCounterStyle = 2132018633;
        public static int UnreadCounterBadge = 2132019421;
    }

    public static final class styleable {
        private styleable() {}

        public static int SbisCounter_SbisCounter_backgroundColor = 0;
        public static int SbisCounter_SbisCounter_backgroundDisabledColor = 1;
        public static int SbisCounter_SbisCounter_formatter = 2;
        public static int SbisCounter_SbisCounter_isEnabled = 3;
        public static int SbisCounter_SbisCounter_minCount = 4;
        public static int SbisCounter_SbisCounter_paddingHorizontal = 5;
        public static int SbisCounter_SbisCounter_paddingVertical = 6;
        public static int SbisCounter_SbisCounter_textColor = 7;
        public static int SbisCounter_SbisCounter_textDisabledColor = 8;
        public static int SbisCounter_SbisCounter_textSize = 9;
        public static int[] SbisCounter = {
            R.attr.SbisCounter_backgroundColor,
            R.attr.SbisCounter_backgroundDisabledColor,
            R.attr.SbisCounter_formatter,
            R.attr.SbisCounter_isEnabled,
            R.attr.SbisCounter_minCount,
            R.attr.SbisCounter_paddingHorizontal,
            R.attr.SbisCounter_paddingVertical,
            R.attr.SbisCounter_textColor,
            R.attr.SbisCounter_textDisabledColor,
            R.attr.SbisCounter_textSize,
        };
        public static int SbisTextCounter_SbisTextCounter_accentedTextColor = 0;
        public static int SbisTextCounter_SbisTextCounter_dividerColor = 1;
        public static int SbisTextCounter_SbisTextCounter_formatter = 2;
        public static int SbisTextCounter_SbisTextCounter_textSize = 3;
        public static int SbisTextCounter_SbisTextCounter_unaccentedTextColor = 4;
        public static int[] SbisTextCounter = {
            R.attr.SbisTextCounter_accentedTextColor,
            R.attr.SbisTextCounter_dividerColor,
            R.attr.SbisTextCounter_formatter,
            R.attr.SbisTextCounter_textSize,
            R.attr.SbisTextCounter_unaccentedTextColor,
        };
    }
}
