package ru.gardetra.sbis.design.design_menu;

public final class R {
    private R() {
        // do nothing.
    }

    /** @see ru.gardetra.sbis.design.design_menu.R.drawable */
    public static final class drawable {
        /**
         * @see ru.gardetra.sbis.design.design_menu.R.drawable#design_menu_background
         * Фон меню
         */
        public static int design_menu_background = 2131231205;

        private drawable() {
        }
    }

    /** @see ru.gardetra.sbis.design.design_menu.R.layout */
    public static final class layout {
        /**
         * @see ru.gardetra.sbis.design.design_menu.R.layout#design_menu_quick_action_menu
         * Views:
         * - quickActionMenuRecycler
         * - quickActionMenuContainer
         */
        public static int design_menu_quick_action_menu = 2131558737;

        /**
         * @see ru.gardetra.sbis.design.design_menu.R.layout#design_menu_quick_action_menu_item
         * Views:
         * - quickActionMenuIcon
         * - quickActionMenuTitle
         * - quickActionMenuRoot
         */
        public static int design_menu_quick_action_menu_item = 2131558738;

        /**
         * @see ru.gardetra.sbis.design.design_menu.R.layout#design_menu_text_divider
         * Views:
         * - menuDividerLineLeft
         * - menuDividerLineRight
         * - menuDividerText
         */
        public static int design_menu_text_divider = 2131558739;

        private layout() {
        }
    }

    /** @see ru.gardetra.sbis.design.design_menu.R.dimen */
    public static final class dimen {
        /**
         * @see ru.gardetra.sbis.design.design_menu.R.dimen#design_menu_anchor_margin
         * Отступ от якоря
         */
        public static int design_menu_anchor_margin = 2131166134;

        /**
         * @see ru.gardetra.sbis.design.design_menu.R.dimen#design_menu_anchor_fab_offset
         * Отступ для якоря FAB
         */
        public static int design_menu_anchor_fab_offset = 2131166133;

        /**
         * @see ru.gardetra.sbis.design.design_menu.R.dimen#design_menu_horizontal_margin
         * Горизонтальный отступ внутри меню
         */
        public static int design_menu_horizontal_margin = 2131166137;

        /**
         * @see ru.gardetra.sbis.design.design_menu.R.dimen#design_menu_width
         * Ширина шторки
         */
        public static int design_menu_width = 2131166140;

        /**
        * @see ru.gardetra.sbis.design.design_menu.R.dimen#design_menu_max_width_in_tablet
        * Максимальная ширина шторки для планшета
        */
        public static int design_menu_max_width_in_tablet = 2131166138;

        /**
         * @see ru.gardetra.sbis.design.design_menu.R.dimen#design_menu_quick_action_menu_width
         * Ширина быстрого меню
         */
        public static int design_menu_quick_action_menu_width = 2131166139;

        /**
         * @see ru.gardetra.sbis.design.design_menu.R.dimen#design_menu_divider_text_large_margin_start
         * Отступ слева для большого размера текста разделителя
         */
        public static int design_menu_divider_text_large_margin_start = 2131166135;

        /**
         * @see ru.gardetra.sbis.design.design_menu.R.dimen#design_menu_divider_text_small_margin_end
         * Отступ справа для разделителя с маленьким размером текста
         */
        public static int design_menu_divider_text_small_margin_end = 2131166136;

        private dimen() {
        }
    }

    /** @see ru.gardetra.sbis.design.design_menu.R.id */
    public static final class id {
        /**
         * @see ru.gardetra.sbis.design.design_menu.R.id#design_menu_root_view
         * Root для меню
         */
        public static int design_menu_root_view = 2131363667;

        /**
         * @see ru.gardetra.sbis.design.design_menu.R.id#design_menu_title_container
         * Контейнер шапки меню
         */
        public static int design_menu_title_container = 2131363668;

        /**
         * @see ru.gardetra.sbis.design.design_menu.R.id#design_menu_header_title
         * Заголовок меню
         */
        public static int design_menu_header_title = 2131363655;

        /**
         * @see ru.gardetra.sbis.design.design_menu.R.id#design_menu_header_icon
         * Иконка заголовка меню
         */
        public static int design_menu_header_icon = 2131363654;

        /**
         * @see ru.gardetra.sbis.design.design_menu.R.id#design_menu_header_back_button
         * Кнопка назад в шапке меню
         */
        public static int design_menu_header_back_button = 2131363653;

        /**
         * @see ru.gardetra.sbis.design.design_menu.R.id#design_menu_recycler
         * Recycler - для списка пунктов меню
         */
        public static int design_menu_recycler = 2131363666;

        /**
         * @see ru.gardetra.sbis.design.design_menu.R.id#design_menu_footer_container
         * Контейнер для footer-а
         */
        public static int design_menu_footer_container = 2131363652;

        /**
         * @see ru.gardetra.sbis.design.design_menu.R.id#design_menu_accept_button
         * Кнопка подтверждения
         */
        public static int design_menu_accept_button = 2131363651;

        /**
         * @see ru.gardetra.sbis.design.design_menu.R.id#design_menu_item_icon
         * Иконка пункта меню
         */
        public static int design_menu_item_icon = 2131363660;

        /**
         * @see ru.gardetra.sbis.design.design_menu.R.id#design_menu_item_icon_sub_menu_arrow
         * Иконка со стрелочкой, указывающая на наличие у пункта меню подменю
         */
        public static int design_menu_item_icon_sub_menu_arrow = 2131363661;

        /**
         * @see ru.gardetra.sbis.design.design_menu.R.id#design_menu_item_root
         * Root пункта меню
         */
        public static int design_menu_item_root = 2131363663;

        /**
         * @see ru.gardetra.sbis.design.design_menu.R.id#design_menu_item_title
         * Заголовок пункта меню
         */
        public static int design_menu_item_title = 2131363665;

        /**
         * @see ru.gardetra.sbis.design.design_menu.R.id#design_menu_item_comment
         * Комментарий к пункту меню
         */
        public static int design_menu_item_comment = 2131363659;

        /**
         * @see ru.gardetra.sbis.design.design_menu.R.id#design_menu_item_marker
         * Маркер пункта меню
         */
        public static int design_menu_item_marker = 2131363662;

        /**
         * @see ru.gardetra.sbis.design.design_menu.R.id#design_menu_item_checkbox
         * Чекбокс пункта меню
         */
        public static int design_menu_item_checkbox = 2131363658;

        /**
         * @see ru.gardetra.sbis.design.design_menu.R.id#quick_action_menu_icon
         * Иконка быстрого меню
         */
        public static int quick_action_menu_icon = 2131365356;

        /**
         * @see ru.gardetra.sbis.design.design_menu.R.id#quick_action_menu_title
         * Подпись быстрого меню
         */
        public static int quick_action_menu_title = 2131365359;

        /**
         * @see ru.gardetra.sbis.design.design_menu.R.id#quick_action_menu_root
         * Root элемента быстрого меню
         */
        public static int quick_action_menu_root = 2131365358;

        /**
         * @see ru.gardetra.sbis.design.design_menu.R.id#quick_action_menu_recycler
         * Recycler для быстрого меню
         */
        public static int quick_action_menu_recycler = 2131365357;

        /**
         * @see ru.gardetra.sbis.design.design_menu.R.id#quick_action_menu_container
         * Контейнер для быстрого меню
         */
        public static int quick_action_menu_container = 2131365355;

        /**
         * @see ru.gardetra.sbis.design.design_menu.R.id#menu_divider_line_right
         * Правая линия разделителя
         */
        public static int menu_divider_line_right = 2131364483;

        /**
         * @see ru.gardetra.sbis.design.design_menu.R.id#menu_divider_line_left
         * Левая линия разделителя
         */
        public static int menu_divider_line_left = 2131364482;

        /**
         * @see ru.gardetra.sbis.design.design_menu.R.id#menu_divider_text
         * Текст разделителя
         */
        public static int menu_divider_text = 2131364484;

        private id() {
        }
    }

    /** @see ru.gardetra.sbis.design.design_menu.R.style */
    public static final class style {
        /**
         * @see ru.gardetra.sbis.design.design_menu.R.style#DesignMenuContainerTheme
         * Тема контейнера меню
         */
        public static int DesignMenuContainerTheme = 2132017831;

        /**
         * @see ru.gardetra.sbis.design.design_menu.R.style#DesignMenuDividerText
         * Стиль текста разделителя
         */
        public static int DesignMenuDividerText = 2132017832;

        /**
         * @see ru.gardetra.sbis.design.design_menu.R.style#DesignMenuMainTitle
         * Стиль заголовка меню
         */
        public static int DesignMenuMainTitle = 2132017833;

        /**
         * @see ru.gardetra.sbis.design.design_menu.R.style#DesignMenuPanel
         * Тема панели меню
         */
        public static int DesignMenuPanel = 2132017834;

        private style() {
        }
    }
}
