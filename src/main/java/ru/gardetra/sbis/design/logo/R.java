package ru.gardetra.sbis.design.logo;

/**
 * Определения констант.
 *
 */
public final class R {
    private R() {
    /* Constants class */ }

    public static final class attr {
        /**
         * Стиль по умолчанию.
         */
        public static int SbisLogo_style = 2130968934;
        /**
         * Цвет названия приложения.
         */
        public static int sbisLogoAppNameColor = 2130971591;
        /**
         * Шрифт названия приложения.
         */
        public static int sbisLogoAppNameFont = 2130971592;
        /**
         * Цвет названия бренда.
         */
        public static int sbisLogoBrandNameColor = 2130971593;
        /**
         * Шрифт названия бренда.
         */
        public static int sbisLogoBrandNameFont = 2130971594;
        /**
         * Цвет иконки.
         */
        public static int sbisLogoIconColor = 2130971595;
        /**
         * Набор атрибутов для стиля {@link R.style#SbisLogoNavigationDefaultTheme}.
         */
        public static int sbisLogoNavigationStyle = 2130971596;
        /**
         * Набор атрибутов для стиля {@link R.style#SbisLogoPageDefaultTheme}.
         */
        public static int sbisLogoPageStyle = 2130971597;
        /**
         * Цвет подписи без разделения на две строки.
         */
        public static int sbisLogoSingleNameColor = 2130971598;
        /**
         * Шрифт подписи без разделения на две строки.
         */
        public static int sbisLogoSingleNameFont = 2130971599;
        /**
         * Набор атрибутов для стиля {@link R.style#SbisLogoTerminalReversedDefaultTheme}.
         */
        public static int sbisLogoTerminalReversedStyle = 2130971600;
        /**
         * Набор атрибутов для стиля {@link R.style#SbisLogoTerminalDefaultTheme}.
         */
        public static int sbisLogoTerminalStyle = 2130971601;

        private attr() {
    }
}

    public static final class dimen {
        /**
         * Определяет отступ между иконкой и тектом.
         */
        public static int sbis_logo_view_default_icon_text_offset = 2131167729;

        private dimen() {
    }
}

    public static final class id {
        /**
         * Id для идентификации стиля навигации.
         */
        public static int navigation = 2131364655;
        /**
         * Id для идентификации стиля страницы.
         */
        public static int page = 2131364975;
        /**
         * Id для идентификации стиля терминала.
         */
        public static int terminal = 2131366753;
        /**
         * Id для идентификации обратного стиля терминала.
         */
        public static int terminal_reversed = 2131366754;

        private id() {
    }
}

    public static final class string {
        /**
         * Текст логотипа.
         */
        public static int design_logo_sbis = 2131953831;
        /**
         * Переводимый текст логотипа.
         */
        public static int design_logo_sbis_translatable = 2131953832;

        private string() {
    }
}

    public static final class style {
        /**
         * Стиль по умолчанию: описание шрифтов и цветов для стилей.
         */
        public static int SbisLogoDefaultFontTheme = 2132018586;
        /**
         * Стиль по умолчанию: навигация.
         */
        public static int SbisLogoNavigationDefaultTheme = 2132018587;
        /**
         * Стиль по умолчанию: страница.
         */
        public static int SbisLogoPageDefaultTheme = 2132018588;
        /**
         * Стиль по умолчанию: терминал.
         */
        public static int SbisLogoTerminalDefaultTheme = 2132018589;
        /**
         * Стиль по умолчанию: терминал, обратный вариант.
         */
        public static int SbisLogoTerminalReversedDefaultTheme = 2132018590;

        private style() {
    }
}

    public static final class styleable {
        /**
         * Набор атрибутов для {@link SbisLogo}.
         */
        public static int[] SbisLogo = {2130968934};
        public static int SbisLogo_SbisLogo_style = 0;

        private styleable() {
    }
}
}
