package ru.gardetra.sbis.design.topNavigation.mvi

import ru.gardetra.sbis.design.theme.zen.ZenThemeModel

/**
 * Обертка для [ZenThemeModel]
 *
 */
sealed class ZenThemeState(open val zenTheme: ZenThemeModel?) {
    /**
     * Состояние когда тема была применена
     *
     * @property zenTheme выбранная тема
     */
    data class Applied(override val zenTheme: ZenThemeModel) : ZenThemeState(zenTheme = zenTheme)

    /**
     * Состояние когда тема не была применена
     *
     */
    data object NotApplied : ZenThemeState(zenTheme = null)
}
