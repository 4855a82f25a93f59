package ru.gardetra.sbis.onboarding;

public final class R {
  private R() {
  }

  public static final class anim {
    public static int onboarding_slide_out_from_top_animation = 2130772038;

    private anim() {
    }
  }

  public static final class attr {
    /**
     * Стиль кнопок на онбординге.
     */
    public static int onboardingButtonStyle = 2130971212;

    /**
     * Стиль фигуры иконки на кнопке закрытия онбординга.
     */
    public static int onboardingCloseIconStyle = 2130971213;

    /**
     * Стиль описания на онбординге.
     */
    public static int onboardingDescriptionStyle = 2130971214;

    /**
     * Стиль контейнера фичи на онбординге.
     */
    public static int onboardingFeatureContainerStyle = 2130971215;

    public static int onboardingFeatureDialogTheme = 2130971216;

    public static int onboardingFeatureTheme = 2130971217;

    /**
     * Переопределяемая тема экрана онбординга в режиме TV.
     */
    public static int onboardingFeatureTvTheme = 2130971218;

    public static int onboardingHostDialogTheme = 2130971219;

    public static int onboardingHostTheme = 2130971220;

    /**
     * Переопределяемая тема оболочки онбординга в режиме TV.
     */
    public static int onboardingHostTvTheme = 2130971221;

    /**
     * Стиль блока с изображением.
     */
    public static int onboardingImageStyle = 2130971222;

    /**
     * Цвет активного индикатора прогресса онбординга.
     */
    public static int onboardingIndicatorActiveColor = 2130971223;

    /**
     * Цвет неактивного индикатора прогресса онбординга.
     */
    public static int onboardingIndicatorInactiveColor = 2130971224;

    /**
     * Стиль индикатора прогресса онбординга.
     */
    public static int onboardingIndicatorStyle = 2130971225;

    /**
     * Стиль фигуры логотипа на онбординге.
     */
    public static int onboardingLogoStyle = 2130971226;

    /**
     * Стиль пейджера на онбординге.
     */
    public static int onboardingPagerStyle = 2130971227;

    /**
     * Тема по умолчанию для онбординга.
     */
    public static int onboardingTheme = 2130971228;

    /**
     * Стиль заголовка на онбординге.
     */
    public static int onboardingTitleStyle = 2130971229;

    private attr() {
    }
  }

  public static final class color {
    /**
     * Цвет фона ProgressBar анимации перелистывания слайда онбординга.
     */
    public static int onboarding_flip_progress_background = 2131100772;

    /**
     * Цвет ProgressBar анимации перелистывания слайда онбординга
     */
    public static int onboarding_flip_progress_tint = 2131100773;

    private color() {
    }
  }

  public static final class dimen {
    public static int onboarding_dialog_page_height = 2131167382;

    public static int onboarding_dialog_page_width = 2131167383;

    /**
     * Высота ProgressBar анимации перелистывания слайда онбординга
     */
    public static int onboarding_flip_progress_bar_height = 2131167384;

    public static int onboarding_nav_button_bottom_margin = 2131167385;

    public static int onboarding_nav_button_min_width = 2131167386;

    /**
     * Половина размера индикатора по умолчанию.
     */
    public static int onboarding_page_indicator_half_default_size = 2131167387;

    private dimen() {
    }
  }

  public static final class drawable {
    /**
     * Изображение активного индикатора
     */
    public static int onboarding_active_indicator = 2131231813;

    /**
     * Фон ProgressBar анимации перелистывания слайда онбординга.
     */
    public static int onboarding_flip_progress_background = 2131231814;

    /**
     * Изображение неактивного индикатора.
     */
    public static int onboarding_indicator = 2131231815;

    public static int onboarding_page_indicator = 2131231816;

    private drawable() {
    }
  }

  public static final class id {
    public static int close_button_area = 2131362930;

    /**
     * Контент активити онбординга.
     */
    public static int onboarding_activity_content = 2131364845;

    public static int onboarding_anchor = 2131364846;

    /**
     * Контейнер баннера онбординга.
     */
    public static int onboarding_banner_container = 2131364847;

    /**
     * Кнопка онбординга.
     */
    public static int onboarding_button = 2131364848;

    /**
     * Кнопка закрытия онбординга.
     */
    public static int onboarding_close_button = 2131364849;

    /**
     * Описание онбординга.
     */
    public static int onboarding_description = 2131364850;

    /**
     * ProgressBar анимации перелистывания слайда онбординга.
     */
    public static int onboarding_flip_progress_bar = 2131364851;

    /**
     * Изображение онбординга.
     */
    public static int onboarding_image = 2131364852;

    /**
     * Область изображения онбординга.
     */
    public static int onboarding_image_area = 2131364853;

    /**
     * Контейнер изображения онбординга.
     */
    public static int onboarding_image_container = 2131364854;

    /**
     * Индикатор прогресса слайдов онбординга.
     */
    public static int onboarding_indicator = 2131364855;

    /**
     * Логотип на онбординге.
     */
    public static int onboarding_logo = 2131364856;

    /**
     * Заглушка под контейнер баннера онбординга.
     */
    public static int onboarding_placeholder_banner_container = 2131364857;

    /**
     * Заглушка под описание онбординга.
     */
    public static int onboarding_placeholder_description_frame = 2131364858;

    /**
     * Заглушка под контейнер изображения онбординга.
     */
    public static int onboarding_placeholder_image_container = 2131364859;

    /**
     * Заглушка под индикатор прогресса слайдов онбординга.
     */
    public static int onboarding_placeholder_indicator = 2131364860;

    /**
     * Заголовок онбординга.
     */
    public static int onboarding_title = 2131364861;

    /**
     * Пейджер слайдов онбординга.
     */
    public static int onboarding_view_pager = 2131364862;

    private id() {
    }
  }

  public static final class layout {
    /**
     * Корень активити онбординга
     */
    public static int onboarding_activity_root = 2131559094;

    public static int onboarding_fragment_feature_page = 2131559095;

    public static int onboarding_fragment_pager = 2131559096;

    public static int onboarding_view_banner = 2131559097;

    public static int onboarding_view_broadsheet = 2131559098;

    private layout() {
    }
  }

  public static final class string {
    public static int onboarding_close = 2131955421;

    /**
     * Описание иконки на кнопке закрытия онбординга.
     */
    public static int onboarding_close_icon = 2131955422;

    public static int onboarding_empty_title = 2131955423;

    public static int onboarding_start_work = 2131955424;

    private string() {
    }
  }

  public static final class style {
    /**
     * Стиль контейнера фичи на онбординге.
     */
    public static int FeatureContainerStyle = 2132017898;

    /**
     * Стиль контейнера фичи на онбординге для диалогового режима.
     */
    public static int FeatureContainerStyle_Dialog = 2132017899;

    /**
     * Тема по умолчанию для онбординга.
     */
    public static int FeatureTheme = 2132017910;

    /**
     * Тема по умолчанию для онбординга для диалогового режима.
     */
    public static int FeatureTheme_Dialog = 2132017911;

    /**
     * Переопределяемая тема экрана онбординга в режиме TV.
     */
    public static int FeatureTheme_Tv = 2132017912;

    /**
     * Тема по умолчанию для оболочки онбординга.
     */
    public static int HostTheme = 2132017939;

    /**
     * Тема по умолчанию для оболочки онбординга для диалогового режима.
     */
    public static int HostTheme_Dialog = 2132017940;

    /**
     * Переопределяемая тема оболочки онбординга в режиме TV.
     */
    public static int HostTheme_Tv = 2132017941;

    public static int OnboardingBaseTheme = 2132018125;

    /**
     * Стиль фигуры иконки на кнопке закрытия онбординга.
     */
    public static int OnboardingCloseIconStyle = 2132018126;

    /**
     * Стиль описания на онбординге.
     */
    public static int OnboardingDescriptionStyle = 2132018127;

    /**
     * Стиль кнопок на онбординге.
     */
    public static int OnboardingFinishButton = 2132018128;

    /**
     * ProgressBar для анимации перелистывания слайдов онбординга.
     */
    public static int OnboardingFlipProgressbar = 2132018129;

    /**
     * Стиль блока с изображением.
     */
    public static int OnboardingImageStyle = 2132018130;

    /**
     * Стиль индикатора прогресса онбординга.
     */
    public static int OnboardingIndicatorStyle = 2132018131;

    /**
     * Стиль фигуры логотипа на онбординге.
     */
    public static int OnboardingLogoStyle = 2132018132;

    /**
     * Тема по умолчанию для онбординга.
     */
    public static int OnboardingTheme = 2132018133;

    /**
     * Стиль заголовка на онбординге.
     */
    public static int OnboardingTitleStyle = 2132018134;

    /**
     * Стиль пейджера на онбординге.
     */
    public static int PagerStyle = 2132018149;

    public static int PagerStyle_Dialog = 2132018150;

    private style() {
    }
  }
}
