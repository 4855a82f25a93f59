/*
 * Declares the MVIKotlin store contract for the top navigation bar: callers send Intents,
 * observers read State and react to Labels. State is immutable, and every field has a default, so
 * State() describes a bar with uninitialized content, no sync running, the Zen theme not applied
 * and no element shown. Related settings are grouped into four nested data classes held by State.
 * Each Intent wraps one value, and the two Labels are one-off events about the graphic background
 * that are not kept in State.
 */
package ru.gardetra.sbis.design.topNavigation.mvi

import androidx.annotation.ColorInt
import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.design.theme.HorizontalAlignment
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.topNavigation.api.BackButtonMode
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationPresentationContext
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationSyncState
import ru.gardetra.sbis.design.topNavigation.util.SbisTopNavigationStyleHolder
import ru.gardetra.sbis.design.utils.image_loading.BitmapSource

/**
 * Хранилище стейта TopNavigation
 */
interface TopNavigationStore :
    Store<TopNavigationStore.Intent, TopNavigationStore.State, TopNavigationStore.Label> {

    /**
     * Текущее состояние
     */
    data class State(
        /** Контент */
        val content: SbisTopNavigationContent = SbisTopNavigationContent.NotInitializedContent,
        /** Стейт синхронизации */
        val syncState: SbisTopNavigationSyncState = SbisTopNavigationSyncState.NotRunning,
        /** Параметры темы Дзен */
        val zenThemeState: ZenThemeState = ZenThemeState.NotApplied,
        /** Признак сжатого Top Navigation */
        val isCollapsed: Boolean = false,
        /** Признак старого дизайна тулбара */
        val isOldToolbarDesign: Boolean = false,
        /** Выравнивание для кастомного лэйаута */
        val customViewAlignment: HorizontalAlignment = HorizontalAlignment.RIGHT,
        /** Параметры отображения элементов */
        val elementsVisibility: ElementsVisibility = ElementsVisibility(),
        /** Параметры цветов элементов */
        val elementsColors: ElementsColors = ElementsColors(),
        /** Параметры текста заголовка */
        val titleTextParams: TitleTextParams = TitleTextParams(),
        /** Параметры левого контента */
        val leftContentParams: LeftContentParams = LeftContentParams(),
    )

    /**
     * Намерения
     */
    sealed interface Intent {

        /**
         * Carries a plain Int with no range check here; the LeftContentParams counter starts at 0.
         */
        data class ChangeLeftCounterValue(val value: Int) : Intent

        /**
         * Nullable, unlike StartLoadGraphicBackground, so only a non-null source fits that Label;
         * a null value can be signalled only by ClearBackgroundFromGraphicBackground, which
         * carries no data.
         */
        data class ChangeGraphicBackground(val background: BitmapSource?) : Intent

        /**
         * Not bounded by the type; the matching TitleTextParams default is 5 lines.
         */
        data class ChangeSmallTitleMaxLines(val maxLines: Int) : Intent

        /**
         * The matching TitleTextParams default is 1 line, so the subtitle starts as a single line.
         */
        data class ChangeSmallSubtitleMaxLines(val maxLines: Int) : Intent

        data class ChangeLeftIconSize(val size: SbisDimen) : Intent

        /**
         * SbisColor values default to SbisColor.NotSpecified in ElementsColors, which is how an
         * unset color differs from any chosen one.
         */
        data class ChangeTitleColor(val color: SbisColor) : Intent

        data class ChangeSmallTitleSubtitleColor(val color: SbisColor) : Intent

        data class ChangeLargeTitleSubtitleColor(val color: SbisColor) : Intent

        data class ChangeBackBtnTextColor(val color: SbisColor) : Intent

        /**
         * A packed ARGB Int, not an SbisColor. ElementsColors marks the absence of a custom color
         * with NO_CUSTOM_BG_COLOR rather than null.
         */
        data class ChangeBackgroundColor(@ColorInt val color: Int) : Intent

        /**
         * A single flag, whereas ElementsVisibility keeps left and right back-button flags apart.
         */
        data class ChangeBackBtnVisibility(val isVisible: Boolean) : Intent

        data class ChangeIsEditingEnabled(val isEnabled: Boolean) : Intent

        data class ChangeTitleAlignment(val alignment: HorizontalAlignment) : Intent

        /**
         * Targets the top-level State field, whose default is RIGHT, not TitleTextParams, which
         * holds the title alignment.
         */
        data class ChangeCustomViewAlignment(val alignment: HorizontalAlignment) : Intent

        data class ChangeIsDividerVisible(val isVisible: Boolean) : Intent

        data class ChangeCollapsedState(val isCollapsed: Boolean) : Intent

        data class ChangeIsOldToolbar(val isOld: Boolean) : Intent

        data class ChangeZenTheme(val zenTheme: ZenThemeState) : Intent

        data class ChangeSyncState(val syncState: SbisTopNavigationSyncState) : Intent

        /**
         * State starts with SbisTopNavigationContent.NotInitializedContent until content is sent.
         */
        data class ChangeContent(val content: SbisTopNavigationContent) : Intent

        /**
         * The LeftContentParams default mode is ARROW.
         */
        data class ChangeBackButtonMode(val mode: BackButtonMode) : Intent

        data class ChangePresentationContext(
            val presentationContext: SbisTopNavigationPresentationContext
        ) : Intent
    }

    /**
     * Лейблы
     */
    sealed interface Label {

        /**
         * A data object so every emission is the same instance and compares equal.
         */
        data object ClearBackgroundFromGraphicBackground : Label

        /**
         * Holds a non-null source, so a loaded background always has something to load from.
         */
        data class StartLoadGraphicBackground(val bitmapSrc: BitmapSource) : Label
    }

    /**
     * Параметры текста заголовка
     */
    data class TitleTextParams(
        val isEditingEnabled: Boolean = false,
        val titleAlignment: HorizontalAlignment = SbisTopNavigationStyleHolder.DEFAULT_TITLE_ALIGNMENT,
        val smallTitleMaxLines: Int = 5,
        val smallSubtitleMaxLines: Int = 1
    )

    /**
     * Параметры левого контента
     */
    data class LeftContentParams(
        val presentationContext: SbisTopNavigationPresentationContext = 
            SbisTopNavigationPresentationContext.DEFAULT,
        val leftIconSize: SbisDimen = SbisTopNavigationStyleHolder.LEFT_ICON_SIZE,
        val leftCounterValue: Int = 0,
        val backButtonMode: BackButtonMode = BackButtonMode.ARROW
    )

    /**
     * Параметры цветов элементов
     */
    data class ElementsColors(
        val titleColor: SbisColor = SbisColor.NotSpecified,
        val smallTitleSubtitleColor: SbisColor = SbisColor.NotSpecified,
        val largeTitleSubtitleColor: SbisColor = SbisColor.NotSpecified,
        val customBackBtnTextColor: SbisColor = SbisColor.NotSpecified,
        @ColorInt val customBackgroundColor: Int = NO_CUSTOM_BG_COLOR
    ) {
        companion object {
            /**
             * Sentinel stored in customBackgroundColor and used as its default, meaning no custom
             * background color has been set.
             */
            const val NO_CUSTOM_BG_COLOR = -1
        }
    }

    /**
     * Параметры видимости элементов
     */
    data class ElementsVisibility(
        val isShownLeftBackBtn: Boolean = false,
        val isShownLeftCounter: Boolean = false,
        val isShownRightBackBtn: Boolean = false,
        val isShownNoNetworkIcon: Boolean = false,
        val isShownLoadingIndicator: Boolean = false,
        val isDividerVisible: Boolean = false
    )
}
