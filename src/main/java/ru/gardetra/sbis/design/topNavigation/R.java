package ru.gardetra.sbis.design.topNavigation;

/**
 * Class for accessing an application resources.
 *
 */
public final class R {
    private R() {/* Static initialization only */}
    public static final class attr {
        /**
         * Цвет кнопки назад.
         */
        public static int SbisTopNavigation_backBtnColor = 0x7f0401bf;
        /**
         * Цвет фона ТN.
         */
        public static int SbisTopNavigation_backgroundColor = 0x7f0401c0;
        /**
         * Стиль линии под TopNavigation.
         */
        public static int SbisTopNavigation_dividerStyle = 0x7f0401c1;
        /**
         * Видимость нижней линии TopNavigation.
         */
        public static int SbisTopNavigation_isDividerVisible = 0x7f0401c2;
        /**
         * Признак доступности редактирования для TopNavigation.
         */
        public static int SbisTopNavigation_isEditingEnabled = 0x7f0401c3;
        /**
         * Признак старого дизайна тулбара.
         */
        public static int SbisTopNavigation_isOldToolbarDesign = 0x7f0401c4;
        /**
         * Цвет подзаголовка большого TN.
         */
        public static int SbisTopNavigation_large_subtitleColor = 0x7f0401c5;
        /**
         * Размер иконки слева от заголовка.
         */
        public static int SbisTopNavigation_leftIconSize = 0x7f0401c6;
        /**
         * Видимость кнопки назад.
         */
        public static int SbisTopNavigation_showBackButton = 0x7f0401c7;
        /**
         * Максимально допустимое кол-во строк для маленького TopNavigation.
         */
        public static int SbisTopNavigation_smallTitleMaxLines = 0x7f0401c8;
        /**
         * Цвет подзаголовка маленького TN.
         */
        public static int SbisTopNavigation_small_subtitleColor = 0x7f0401c9;
        /**
         * Цвет заголовка.
         */
        public static int SbisTopNavigation_titleColor = 0x7f0401ca;
        /**
         * Тема навигационной панели.
         */
        public static int sbisTopNavigationTheme = 0x7f040bef;

        private attr() {/* Static initialization only */}
    }
    public static final class dimen {
        /**
         * правый отступ для кнопки назад
         */
        public static int sbis_top_navigation_back_btn_right_padding = 0x7f0709fc;
        /**
         * Ширина кнопки назад, если рядом с ней справа расположен счётчик
         */
        public static int sbis_top_navigation_back_btn_width_with_counter = 0x7f0709fd;
        /**
         * минимальная высота кнопки
         */
        public static int sbis_top_navigation_button_min_height = 0x7f0709fe;
        /**
         * минимальная ширина кнопки
         */
        public static int sbis_top_navigation_button_min_width = 0x7f0709ff;
        /**
         * Смещение центрального контента сверху
         */
        public static int sbis_top_navigation_center_offset_top_padding = 0x7f070a00;
        /**
         * правый отступ для счётчика
         */
        public static int sbis_top_navigation_counter_right_padding = 0x7f070a01;
        /**
         * Высота разделяющей линии
         */
        public static int sbis_top_navigation_divider_height = 0x7f070a02;
        /**
         * Отступ индикатора от конца
         */
        public static int sbis_top_navigation_flat_indicator_end_margin = 0x7f070a03;
        /**
         * отступ сверху для текста в подвале
         */
        public static int sbis_top_navigation_footer_title_top_padding = 0x7f070a04;
        /**
         * отступ сверху для крупного тайтла
         */
        public static int sbis_top_navigation_large_title_top_padding = 0x7f070a05;
        /**
         * Верхний внешний отступ от toolbar для кнопки назад с графикой
         */
        public static int sbis_top_navigation_left_graphic_back_btn_top_offset = 0x7f070a06;
        /**
         * радиус скругления граней плейсхолдера на время загрузки
         */
        public static int sbis_top_navigation_progress_view_rect_corner_radius = 0x7f070a07;
        /**
         * высота плейсхолдера на время загрузки
         */
        public static int sbis_top_navigation_progress_view_rect_height = 0x7f070a08;
        /**
         * отступ между плейсхолдерами на время загрузки
         */
        public static int sbis_top_navigation_progress_view_rect_padding = 0x7f070a09;
        /**
         * ширина плейсхолдера на время загрузки
         */
        public static int sbis_top_navigation_progress_view_rect_width = 0x7f070a0a;
        /**
         * Отступ плейсхолдеров на время загрузки от начала вью
         */
        public static int sbis_top_navigation_progress_view_start_margin = 0x7f070a0b;
        /**
         * Верхний внешний отступ от toolbar для контейнера с правыми кнопками
         */
        public static int sbis_top_navigation_right_button_container_top_offset = 0x7f070a0c;
        /**
         * Отступ между 2 строками с текстом для маленького тайтла с 2мя строками
         */
        public static int sbis_top_navigation_small_title_2_line_padding = 0x7f070a0d;
        /**
         * отступ сверху для маленького тайтла без подтайтла
         */
        public static int sbis_top_navigation_small_title_top_padding_no_subtitle = 0x7f070a0e;
        /**
         * отступ сверху для маленького тайтла c подтайтлом
         */
        public static int sbis_top_navigation_small_title_top_padding_with_subtitle = 0x7f070a0f;

        private dimen() {/* Static initialization only */}
    }
    public static final class id {
        /**
         * iconFont view of the navigation button
         */
        public static int top_navigation_btn_back = 0x7f0a13f0;
        /**
         * collapsed title of the TopNavigation
         */
        public static int top_navigation_collapsed_title_view = 0x7f0a13f1;
        /**
         * view of the small counter
         */
        public static int top_navigation_counter = 0x7f0a13f3;
        /**
         * container view of the small counter
         */
        public static int top_navigation_counter_ct = 0x7f0a13f4;
        /**
         * Контейнер для произвольного кастомного контента
         */
        public static int top_navigation_custom_content = 0x7f0a13f5;
        /**
         * divider view under the TopNavigation
         */
        public static int top_navigation_divider = 0x7f0a13f6;
        /**
         * view of the icon text in the footer
         */
        public static int top_navigation_footer_title_icon = 0x7f0a13f7;
        /**
         * view of the image in the footer
         */
        public static int top_navigation_footer_title_image = 0x7f0a13f8;
        /**
         * view of the text title in the footer
         */
        public static int top_navigation_footer_title_text = 0x7f0a13f9;
        /**
         * view of the big counter
         */
        public static int top_navigation_large_title_counter = 0x7f0a13fa;
        /**
         * Контейнер для произвольного кастомного контента слева
         */
        public static int top_navigation_left_custom_content = 0x7f0a13fb;
        /**
         * iconFont view of the left icon
         */
        public static int top_navigation_left_icon = 0x7f0a13fc;
        /**
         * view of the image to left of the title
         */
        public static int top_navigation_left_image = 0x7f0a13fd;
        /**
         * view of the indicator of the loading state
         */
        public static int top_navigation_loading_indicator = 0x7f0a13fe;
        /**
         * логотип
         */
        public static int top_navigation_logo_view = 0x7f0a13ff;
        /**
         * view of the person
         */
        public static int top_navigation_person_view = 0x7f0a1400;
        /**
         * iconView of the right back navigation button
         */
        public static int top_navigation_right_back_btn = 0x7f0a1401;
        /**
         * container view of all buttons located on the right side of the TopNavigation
         */
        public static int top_navigation_right_btn_container = 0x7f0a1402;
        /**
         * iconFont view of the first rightButton.
         */
        public static int top_navigation_right_button_1 = 0x7f0a1403;
        /**
         * iconFont view of the second rightButton.
         */
        public static int top_navigation_right_button_2 = 0x7f0a1404;
        /**
         * iconFont view of the third rightButton.
         */
        public static int top_navigation_right_button_3 = 0x7f0a1405;
        /**
         * search input
         */
        public static int top_navigation_search_input = 0x7f0a1406;
        /**
         * search input in the footer
         */
        public static int top_navigation_search_input_footer = 0x7f0a1407;
        /**
         * view of the small counter for small titles
         */
        public static int top_navigation_small_title_counter = 0x7f0a1408;
        /**
         * subtitle of the TopNavigation
         */
        public static int top_navigation_subtitle = 0x7f0a1409;
        /**
         * Подвал с вкладками
         */
        public static int top_navigation_tabs_footer = 0x7f0a140a;
        /**
         * view of the tabs
         */
        public static int top_navigation_tabs_view = 0x7f0a140b;
        /**
         * title of the TopNavigation
         */
        public static int top_navigation_title = 0x7f0a140c;
        /**
         * view of the icon drawing to the right of the title
         */
        public static int top_navigation_title_right_icon = 0x7f0a140d;

        private id() {/* Static initialization only */}
    }
    public static final class style {
        /**
         * Стиль поля ввода.
         */
        public static int InputViewDefaultStyle = 0x7f140321;
        /**
         * Стиль поля ввода (большой).
         */
        public static int InputViewDefaultStyle_Large = 0x7f140322;
        /**
         * Стиль поля ввода (малый).
         */
        public static int InputViewDefaultStyle_Small = 0x7f140323;
        /**
         * Стиль по умолчанию.
         */
        public static int SbisTopNavigationDefaultStyle = 0x7f1405e8;
        /**
         * Стиль цветов заголовка.
         */
        public static int SbisTopNavigationHeaderColorStyle = 0x7f1405e9;
        /**
         * Стиль навигационной кнопки с иконкой.
         */
        public static int SbisTopNavigationIconButtonStyle = 0x7f1405ea;
        /**
         * Стиль большого счётчика.
         */
        public static int SbisTopNavigationLargeCounterStyle = 0x7f1405eb;
        /**
         * Стиль подзаголовка большого заголовка.
         */
        public static int SbisTopNavigationLargeSubtitleStyle = 0x7f1405ec;
        /**
         * Стиль левой навигационной кнопки.
         */
        public static int SbisTopNavigationLeftBackBtnStyle = 0x7f1405ed;
        /**
         * Стиль левой иконки.
         */
        public static int SbisTopNavigationLeftIconStyle = 0x7f1405ee;
        /**
         * Внешний вид иконки, при отсутствии интернета.
         */
        public static int SbisTopNavigationNoNetworkIcon = 0x7f1405ef;
        /**
         * Стиль правой навигационной кнопки.
         */
        public static int SbisTopNavigationRightBackBtnStyle = 0x7f1405f0;
        /**
         * Стиль контейнера с правыми кнопками.
         */
        public static int SbisTopNavigationRightBtnContainerStyle = 0x7f1405f1;
        /**
         * Стиль подзаголовка.
         */
        public static int SbisTopNavigationSubtitleStyle = 0x7f1405f2;
        /**
         * Стиль иконки справа от заголовка.
         */
        public static int SbisTopNavigationTitleRightIconStyle = 0x7f1405f3;
        /**
         * Стиль оформления для строки поиска.
         */
        public static int SearchInputTheme = 0x7f1405ff;

        private style() {/* Static initialization only */}
    }
    public static final class styleable{
        private styleable() {/* Static initialization only */}
        /**
         * Атрибуты для конфигурирования TopNavigation.
         */
        public static int[] SbisTopNavigation = {
                0x7f0401bf, 0x7f0401c0, 0x7f0401c1, 0x7f0401c2,
                0x7f0401c3, 0x7f0401c4, 0x7f0401c5, 0x7f0401c6,
                0x7f0401c7, 0x7f0401c8, 0x7f0401c9, 0x7f0401ca
        };
        public static int SbisTopNavigation_SbisTopNavigation_backBtnColor = 0;
        public static int SbisTopNavigation_SbisTopNavigation_backgroundColor = 1;
        public static int SbisTopNavigation_SbisTopNavigation_dividerStyle = 2;
        public static int SbisTopNavigation_SbisTopNavigation_isDividerVisible = 3;
        public static int SbisTopNavigation_SbisTopNavigation_isEditingEnabled = 4;
        public static int SbisTopNavigation_SbisTopNavigation_isOldToolbarDesign = 5;
        public static int SbisTopNavigation_SbisTopNavigation_large_subtitleColor = 6;
        public static int SbisTopNavigation_SbisTopNavigation_leftIconSize = 7;
        public static int SbisTopNavigation_SbisTopNavigation_showBackButton = 8;
        public static int SbisTopNavigation_SbisTopNavigation_smallTitleMaxLines = 9;
        public static int SbisTopNavigation_SbisTopNavigation_small_subtitleColor = 10;
        public static int SbisTopNavigation_SbisTopNavigation_titleColor = 11;
    }
}
