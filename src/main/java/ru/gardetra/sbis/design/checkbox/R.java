package ru.gardetra.sbis.design.checkbox;

/**
 * Класс идентификаторов.
 */
public final class R {
  private R() {}

  public static final class attr {
    /**
     * Тип заливки фона.
     */
    public static int SbisCheckbox_backgroundType = 2130968855;

    /**
     * Позиция текста в компоненте.
     */
    public static int SbisCheckbox_contentPosition = 2130968856;

    /**
     * Иконка.
     */
    public static int SbisCheckbox_icon = 2130968857;

    /**
     * Цвет иконки.
     */
    public static int SbisCheckbox_iconColor = 2130968858;

    public static int SbisCheckbox_isMaxLines = 2130968859;

    /**
     * Тип режима компонента.
     */
    public static int SbisCheckbox_mode = 2130968860;

    /**
     * Размер компонента.
     */
    public static int SbisCheckbox_size = 2130968861;

    /**
     * Текст компонента.
     */
    public static int SbisCheckbox_text = 2130968862;

    /**
     * Цвет текста.
     */
    public static int SbisCheckbox_textColor = 2130968863;

    public static int SbisCheckbox_useVerticalOffset = 2130968864;

    public static int sbisCheckboxAccentMarkerColor = 2130971572;

    /**
     * Цвет фона компонента.
     */
    public static int sbisCheckboxBackgroundColor = 2130971573;

    /**
     * Цвет рамки компонента.
     */
    public static int sbisCheckboxBorderColor = 2130971574;

    public static int sbisCheckboxContentStartMargin = 2130971575;

    public static int sbisCheckboxDefaultsTheme = 2130971576;

    /**
     * Цвет маркера.
     */
    public static int sbisCheckboxMarkerColor = 2130971577;

    public static int sbisCheckboxPresetBackgroundColor = 2130971578;

    public static int sbisCheckboxPresetOffBackgroundColor = 2130971579;

    /**
     * Цвет рамки компонента в режиме только для чтения.
     */
    public static int sbisCheckboxReadOnlyBorderColor = 2130971580;

    /**
     * Цвет маркера в режиме только для чтения.
     */
    public static int sbisCheckboxReadOnlyMarkerColor = 2130971581;

    /**
     * Цвет рамки в состоянии ошибки валидации.
     */
    public static int sbisCheckboxValidationBorderColorError = 2130971582;

    public static int sbisCheckboxValidationTopMargin = 2130971583;

    private attr() {}
  }

  public static final class color {
    public static int checkbox_selector_color_icon = 2131099827;

    public static int checkbox_selector_color_text = 2131099828;

    private color() {}
  }

  public static final class drawable {
    public static int checkbox_accent_state_null_readonly_false = 2131231083;

    public static int checkbox_accent_state_off_readonly_false = 2131231084;

    public static int checkbox_accent_state_on_readonly_false = 2131231085;

    public static int checkbox_default_state_null_readonly_false = 2131231086;

    public static int checkbox_default_state_null_readonly_true = 2131231087;

    public static int checkbox_default_state_off_readonly_false = 2131231088;

    public static int checkbox_default_state_off_readonly_false_validation_error = 2131231089;

    public static int checkbox_default_state_off_readonly_true = 2131231090;

    public static int checkbox_default_state_on_readonly_false = 2131231091;

    public static int checkbox_default_state_on_readonly_true = 2131231092;

    public static int checkbox_preset_state_null_readonly_false = 2131231097;

    public static int checkbox_preset_state_off_readonly_false = 2131231098;

    public static int checkbox_preset_state_on_readonly_false = 2131231099;

    public static int checkbox_selector_accent = 2131231100;

    public static int checkbox_selector_default = 2131231101;

    private drawable() {}
  }

  public static final class id {
    public static int accent = 2131361818;

    public static int filled = 2131364020;

    public static int l = 2131364223;

    public static int left = 2131364246;

    public static int outlined = 2131364967;

    public static int right = 2131365709;

    public static int s = 2131365732;

    public static int standard = 2131366666;

    private id() {}
  }

  public static final class style {
    public static int SbisCheckboxDefaultsLargeTheme = 2132018551;

    public static int SbisCheckboxDefaultsTheme = 2132018552;

    public static int SbisCheckboxOutlinedLargeTheme = 2132018553;

    public static int SbisCheckboxOutlinedTheme = 2132018554;

    private style() {}
  }

  public static final class styleable {
    public static int SbisCheckbox_SbisCheckbox_backgroundType = 2;

    public static int SbisCheckbox_SbisCheckbox_contentPosition = 3;

    public static int SbisCheckbox_SbisCheckbox_icon = 4;

    public static int SbisCheckbox_SbisCheckbox_iconColor = 5;

    public static int SbisCheckbox_SbisCheckbox_isMaxLines = 6;

    public static int SbisCheckbox_SbisCheckbox_mode = 7;

    public static int SbisCheckbox_SbisCheckbox_size = 8;

    public static int SbisCheckbox_SbisCheckbox_text = 9;

    public static int SbisCheckbox_SbisCheckbox_textColor = 10;

    public static int SbisCheckbox_SbisCheckbox_useVerticalOffset = 11;

    public static int SbisCheckbox_android_clickable = 1;

    public static int SbisCheckbox_android_enabled = 0;

    /**
     * Атрибуты стилизации компонента SbisCheckbox.
     */
    public static int[] SbisCheckbox = { 0x0101000e, 0x010100e5, R.attr.SbisCheckbox_backgroundType, R.attr.SbisCheckbox_contentPosition, R.attr.SbisCheckbox_icon, R.attr.SbisCheckbox_iconColor, R.attr.SbisCheckbox_isMaxLines, R.attr.SbisCheckbox_mode, R.attr.SbisCheckbox_size, R.attr.SbisCheckbox_text, R.attr.SbisCheckbox_textColor, R.attr.SbisCheckbox_useVerticalOffset };

    private styleable() {}
  }
}
