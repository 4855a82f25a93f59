package ru.gardetra.sbis.design.view_ext;

/**
 * Класс, содержащий ссылки на все ресурсы. Из них мы берем разметку,
 * различные настройки, картинки и так далее.
 */
public final class R {
    private R() {
    }

    /**
     * Класс, содержащий ссылки на ресурсы директории attr.xml.
     */
    public static final class attr {
        /**
         * Attr для {@link HeaderDateView}.
         */
        public static int HeaderDateView_dateViewMode = 2130968694;

        /**
         * Attr для {@link ItemDateView}.
         */
        public static int ItemDateView_dateViewMode = 2130968704;

        /**
         * Attr для {@link ItemDateView}.
         */
        public static int ItemDateView_highlightTextColor = 2130968705;

        /**
         * Attr для {@link SbisIndicator}.
         */
        public static int SbisIndicator_dotSize = 2130968898;

        /**
         * Attr для {@link SbisIndicator}.
         */
        public static int SbisIndicator_dotSpace = 2130968899;

        /**
         * Attr для {@link SbisIndicator}.
         */
        public static int SbisIndicator_maxVisibleDotsCount = 2130968900;

        /**
         * Attr для {@link SbisIndicator}.
         */
        public static int SbisIndicator_selectedDotBorderColor = 2130968901;

        /**
         * Attr для {@link SbisIndicator}.
         */
        public static int SbisIndicator_selectedDotColor = 2130968902;

        /**
         * Attr для {@link SbisIndicator}.
         */
        public static int SbisIndicator_unselectedDotBorderColor = 2130968903;

        /**
         * Attr для {@link SbisIndicator}.
         */
        public static int SbisIndicator_unselectedDotColor = 2130968904;

        /**
         * Attr для {@link SbisIndicator}.
         */
        public static int SbisIndicator_withBorder = 2130968905;

        /**
         * Attr для {@link ButtonWithStateView}.
         */
        public static int buttonStateType = 2130969500;

        /**
         * Attr для {@link ToggleCheckbox}.
         */
        public static int checkIconColor = 2130969557;

        /**
         * Attr для {@link ButtonWithStateView}.
         */
        public static int compoundIcon = 2130969702;

        /**
         * Attr для {@link ButtonWithStateView}.
         */
        public static int compoundIconColor = 2130969703;

        /**
         * Attr для {@link ProgressButton}.
         */
        public static int customButtonStyle = 2130969803;

        /**
         * Attr для {@link SbisProgressBar}.
         */
        public static int delayedShowing = 2130969853;

        /**
         * Attr для {@link CollageView}.
         */
        public static int desiredAspectRatio = 2130969859;

        /**
         * Attr для {@link CollageView}.
         */
        public static int dividerWidth = 2130969886;

        /**
         * Attr для {@link SwipeRevealLayout}.
         */
        public static int dragEdge = 2130969888;

        /**
         * Attr для {@link SwipeRevealLayout}.
         */
        public static int flingVelocity = 2130970018;

        /**
         * Attr для {@link AutoScrollSingleLineTextView}.
         */
        public static int fullyTouchable = 2130970111;

        /**
         * Attr для {@link CollageView}.
         */
        public static int gravity = 2130970147;

        /**
         * Attr для {@link ToggleCheckbox}.
         */
        public static int isChecked = 2130970608;

        /**
         * Attr для {@link HorizontalPatchTextView}.
         */
        public static int leftPatch = 2130970790;

        /**
         * Attr для {@link HeaderDateView}.
         */
        public static int listHeaderDateTheme = 2130970813;

        /**
         * Attr для {@link ItemDateView}.
         */
        public static int listItemDateTheme = 2130970814;

        /**
         * Attr для {@link CollageView}.
         */
        public static int maxHeight = 2130971035;

        /**
         * Attr для {@link SwipeRevealLayout}.
         */
        public static int minDistRequestDisallowParent = 2130971061;

        /**
         * Attr для {@link SwipeRevealLayout}.
         */
        public static int mode = 2130971076;

        /**
         * Attr для {@link ProgressButton}.
         */
        public static int progressBarColor = 2130971433;

        /**
         * Attr для {@link ProgressButton}.
         */
        public static int progressBarStyle = 2130971437;

        /**
         * Attr для {@link SbisProgressBar}.
         */
        public static int progressColor = 2130971438;

        /**
         * Attr для {@link ProgressButton}.
         */
        public static int progressSize = 2130971440;

        /**
         * Attr для {@link ProgressButton}.
         */
        public static int progressVisible = 2130971441;

        /**
         * Attr для {@link HorizontalPatchTextView}.
         */
        public static int rightPatch = 2130971499;

        /**
         * Attr для {@link SbisIndicator}.
         */
        public static int sbisIndicatorTheme = 2130971587;

        /**
         * Attr для {@link HorizontalPatchTextView}.
         */
        public static int shapeColor = 2130971725;

        /**
         * Attr для {@link SbisProgressBar}.
         */
        public static int showingDelay = 2130971778;

        /**
         * Attr для {@link SbisProgressBar}.
         */
        public static int strictlyUseProgressDrawable = 2130971887;

        private attr() {
        }
    }

    /**
     * Класс, содержащий ссылки на ресурсы директории dimens.xml.
     */
    public static final class dimen {
        public static int design_view_ext_barcode_height = 2131166283;

        public static int design_view_ext_barcode_layout_padding_12 = 2131166284;

        public static int design_view_ext_barcode_layout_padding_8 = 2131166285;

        public static int design_view_ext_barcode_qr_code_size = 2131166286;

        public static int design_view_ext_barcode_radius_8 = 2131166287;

        public static int design_view_ext_barcode_text_size_20 = 2131166288;

        public static int design_view_ext_barcode_width = 2131166289;

        public static int design_view_ext_button_with_state_view_compound_padding = 2131166290;

        public static int design_view_ext_button_with_state_view_default_horizontal_padding = 2131166291;

        public static int design_view_ext_button_with_state_view_default_vertical_padding = 2131166292;

        public static int design_view_ext_button_with_state_view_height = 2131166293;

        public static int design_view_ext_button_with_state_view_outline_size = 2131166294;

        public static int design_view_ext_button_with_state_view_radius = 2131166295;

        public static int design_view_ext_filters_checkbox_extra_margin = 2131166296;

        public static int design_view_ext_floating_button_corner_radius = 2131166297;

        public static int design_view_ext_floating_button_date_text_size = 2131166298;

        public static int design_view_ext_floating_button_date_text_size_small = 2131166299;

        public static int design_view_ext_floating_button_elevation = 2131166300;

        public static int design_view_ext_floating_button_height = 2131166301;

        public static int design_view_ext_floating_button_icon_size = 2131166302;

        public static int design_view_ext_floating_button_margin = 2131166303;

        public static int design_view_ext_floating_button_text_left_icon_padding = 2131166304;

        public static int design_view_ext_floating_button_text_left_icon_small_size = 2131166305;

        public static int design_view_ext_floating_button_text_size = 2131166306;

        public static int design_view_ext_loading_placeholder_size = 2131166307;

        public static int design_view_ext_loading_progressbar_width = 2131166308;

        public static int design_view_ext_sbis_checkbox_icon_size = 2131166309;

        public static int design_view_ext_sbis_checkbox_size = 2131166310;

        private dimen() {
        }
    }

    /**
     * Класс, содержащий ссылки на ресурсы директорий drawable*.
     */
    public static final class drawable {
        /**
         * Background для кнопки в disabled состоянии.
         */
        public static int design_view_ext_background_floating_button_disable = 2131231229;

        /**
         * Background для кнопки акцентного цвета.
         */
        public static int design_view_ext_background_floating_button_priority = 2131231230;

        /**
         * Background для кнопки акцентного цвета для highlighted состояния.
         */
        public static int design_view_ext_background_floating_button_priority_highlighted = 2131231231;

        /**
         * Background для кнопки акцентного цвета.
         */
        public static int design_view_ext_background_floating_button_priority_selector = 2131231232;

        /**
         * Background для кнопки стандартного цвета для нормального состояния.
         */
        public static int design_view_ext_background_floating_button_usual = 2131231233;

        /**
         * Background для кнопки стандартного цвета для нажатого состояния.
         */
        public static int design_view_ext_background_floating_button_usual_highlighted = 2131231234;

        /**
         * Background для кнопки стандартного цвета.
         */
        public static int design_view_ext_background_floating_button_usual_selector = 2131231235;

        /**
         * Шейп главного вью для отображения баркода.
         */
        public static int design_view_ext_barcode_view_background = 2131231236;

        /**
         * Селектор компаунд-иконки для {@link ButtonWithStateView}.
         */
        public static int design_view_ext_button_with_state_compound_bg_selector = 2131231237;

        /**
         * Активное состояние базовой кнопки.
         */
        public static int design_view_ext_button_with_state_default_active_bg = 2131231238;

        /**
         * Фон базовой кнопки.
         */
        public static int design_view_ext_button_with_state_default_bg = 2131231239;

        /**
         * Селектор фона базовой кнопки.
         */
        public static int design_view_ext_button_with_state_default_bg_selector = 2131231240;

        /**
         * Активное состояние акцентной кнопки.
         */
        public static int design_view_ext_button_with_state_primary_active_bg = 2131231241;

        /**
         * Фон акцентной кнопки.
         */
        public static int design_view_ext_button_with_state_primary_bg = 2131231242;

        /**
         * Селектор фона акцентной кнопки.
         */
        public static int design_view_ext_button_with_state_primary_bg_selector = 2131231243;

        /**
         * Круглая маска.
         */
        public static int obnera_design_circle_mask = 2131231941;

        /**
         * Маска в виде скругленного квадрата.
         */
        public static int obnera_design_rounded_square_mask = 2131231994;

        private drawable() {
        }
    }

    /**
     * Класс, содержащий ссылки на ресурсы директории id.xml.
     */
    public static final class id {
        public static int buttons_container = 2131362428;

        public static int compound = 2131363362;

        /**
         * Режим отображения даты.
         */
        public static int dateAndTime = 2131363498;

        /**
         * Режим отображения даты.
         */
        public static int dateOnly = 2131363499;

        public static int design_view_ext_barcode_image = 2131363761;

        public static int design_view_ext_barcode_number = 2131363762;

        public static int disabled = 2131363778;

        public static int end = 2131363923;

        public static int middle = 2131364496;

        public static int normal = 2131364816;

        public static int panel_root = 2131364977;

        public static int primary = 2131365160;

        /**
         * Режим отображения даты.
         */
        public static int regular = 2131365574;

        public static int same_level = 2131366154;

        public static int start = 2131366667;

        /**
         * Режим отображения даты.
         */
        public static int timeOnly = 2131366826;

        private id() {
        }
    }

    /**
     * Класс, содержащий ссылки на ресурсы директории layout.
     */
    public static final class layout {
        public static int design_view_ext_barcode_view = 2131558768;

        public static int design_view_ext_floating_buttons_panel = 2131558769;

        private layout() {
        }
    }

    /**
     * Класс, содержащий ссылки на ресурсы директории styles.xml.
     */
    public static final class style {
        public static int BarcodeNumber = 2132017259;

        /**
         * Стандартный стиль для {@link ButtonWithStateView}.
         */
        public static int ButtonWithStateViewStyle = 2132017581;

        /**
         * Базовая тема для {@link FloatingButtonsPanel}.
         */
        public static int FloatingButtonsPanel = 2132017918;

        /**
         * Стандартная тема для {@link HeaderDateView}.
         */
        public static int ItemDateHeaderDateViewDefaultTheme = 2132017956;

        /**
         * Стандартная тема для {@link ItemDateView}.
         */
        public static int ItemDateViewDateViewDefaultTheme = 2132017957;

        /**
         * Базовая тема для {@link SbisIndicator}.
         */
        public static int SbisIndicatorStyle = 2132018567;

        /**
         * Базовая тема для {@link SbisProgressBar}.
         */
        public static int SbisProgressBarGlobal = 2132018601;

        private style() {
        }
    }

    /**
     * Класс, содержащий ссылки на ресурсы директории styleable из xml.
     */
    public static final class styleable {
        public static int[] AutoScrollSingleLineTextView = { 2130970111 };

        /**
         * Атрибут позволяющий изменить режим обработки событий касания.
         * Если задан режим {@code true} - строка будет вести себя как кнопка.
         * Иначе {@link View} всегда прокручивает строку при скролле.
         */
        public static int AutoScrollSingleLineTextView_fullyTouchable = 0;

        public static int[] ButtonWithStateView = { 2130969500, 2130969702, 2130969703 };

        /**
         * Атрибут позволяющий изменить состояние кнопки.
         */
        public static int ButtonWithStateView_buttonStateType = 0;

        /**
         * Атрибут, предназначенный для установки дополнительной иконки, отображаемой в правой части кнопки.
         */
        public static int ButtonWithStateView_compoundIcon = 1;

        /**
         * Атрибут, позволяющий задать цвет дополнительной иконки.
         */
        public static int ButtonWithStateView_compoundIconColor = 2;

        public static int[] CollageView = { 2130969859, 2130969886, 2130970147, 2130971035 };

        public static int CollageView_desiredAspectRatio = 0;

        public static int CollageView_dividerWidth = 1;

        public static int CollageView_gravity = 2;

        public static int CollageView_maxHeight = 3;

        public static int[] HeaderDateView = { 2130968694 };

        public static int HeaderDateView_HeaderDateView_dateViewMode = 0;

        public static int[] HorizontalPatchTextView = { 2130970790, 2130971499, 2130971725 };

        public static int HorizontalPatchTextView_leftPatch = 0;

        public static int HorizontalPatchTextView_rightPatch = 1;

        public static int HorizontalPatchTextView_shapeColor = 2;

        public static int[] ItemDateView = { 2130968704, 2130968705 };

        public static int ItemDateView_ItemDateView_dateViewMode = 0;

        public static int ItemDateView_ItemDateView_highlightTextColor = 1;

        /**
         * Атрибуты для стилизации {@link ProgressButton}.
         */
        public static int[] ProgressButton = { 16842901, 16842904, 16843033, 16843087, 2130969803, 2130971433,
            2130971437, 2130971440, 2130971441 };

        /**
         * Attribute позволяющий задать изображение кнопки.
         */
        public static int ProgressButton_android_src = 2;

        /**
         * Attribute позволяющий задать текст кнопки.
         */
        public static int ProgressButton_android_text = 3;

        /**
         * Attribute позволяющий задать цвет текста внутри кнопки.
         */
        public static int ProgressButton_android_textColor = 1;

        /**
         * Attribute позволяющий задать размер текста внутри кнопки.
         */
        public static int ProgressButton_android_textSize = 0;

        /**
         * Attribute позволяющий задать custom стиль для кнопки.
         */
        public static int ProgressButton_customButtonStyle = 4;

        /**
         * Attribute позволяющий задать цвет для progressbar.
         */
        public static int ProgressButton_progressBarColor = 5;

        /**
         * Attribute позволяющий задать стиль для progressbar.
         */
        public static int ProgressButton_progressBarStyle = 6;

        /**
         * Attribute позволяющий задать размер для progressbar.
         */
        public static int ProgressButton_progressSize = 7;

        /**
         * Attribute позволяющий отобразить progressbar.
         */
        public static int ProgressButton_progressVisible = 8;

        public static int[] SbisIndicator = { 2130968898, 2130968899, 2130968900, 2130968901, 2130968902,
            2130968903, 2130968904, 2130968905 };

        public static int SbisIndicator_SbisIndicator_dotSize = 0;

        public static int SbisIndicator_SbisIndicator_dotSpace = 1;

        public static int SbisIndicator_SbisIndicator_maxVisibleDotsCount = 2;

        public static int SbisIndicator_SbisIndicator_selectedDotBorderColor = 3;

        public static int SbisIndicator_SbisIndicator_selectedDotColor = 4;

        public static int SbisIndicator_SbisIndicator_unselectedDotBorderColor = 5;

        public static int SbisIndicator_SbisIndicator_unselectedDotColor = 6;

        public static int SbisIndicator_SbisIndicator_withBorder = 7;

        /**
         * Атрибуты для стилизации {@link SbisProgressBar}.
         * delayedShowing - включение/отключение отложенного вывода.
         */
        public static int[] SbisProgressBar = { 2130969853, 2130971438, 2130971778, 2130971887 };

        /**
         * Параметр, управляющий алгоритмом показа виджета.
         */
        public static int SbisProgressBar_delayedShowing = 0;

        /**
         * Цвет progressbar'a.
         */
        public static int SbisProgressBar_progressColor = 1;

        /**
         * Промежуток времени для отложенного вывода.
         */
        public static int SbisProgressBar_showingDelay = 2;

        /**
         * Параметр, позволяющий отображать progressbar используя progressDrawable без привязки к определенным узлам.
         */
        public static int SbisProgressBar_strictlyUseProgressDrawable = 3;

        public static int[] SwipeRevealLayout = { 2130969888, 2130970018, 2130971061, 2130971076 };

        public static int SwipeRevealLayout_dragEdge = 0;

        public static int SwipeRevealLayout_flingVelocity = 1;

        public static int SwipeRevealLayout_minDistRequestDisallowParent = 2;

        public static int SwipeRevealLayout_mode = 3;

        /**
         * Attr параметров для {@link ToggleCheckbox}.
         */
        public static int[] ToggleCheckbox = { 2130969557, 2130970608 };

        /**
         * Цвет иконки чекбокса.
         */
        public static int ToggleCheckbox_checkIconColor = 0;

        public static int ToggleCheckbox_isChecked = 1;

        private styleable() {
        }
    }
}
