package ru.gardetra.sbis.design.header.data

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes

/**
 * Заголовок шапки.
 */
sealed class HeaderTitleSettings {

    /** Без заголовка. */
    object NoneTitle : HeaderTitleSettings()

    /** Заголовок из строкового ресурса. */
    data class TextTitle(@StringRes val resId: Int) : HeaderTitleSettings()

    companion object {
        /** Заголовок из ресурса [resId]. */
        fun withText(@StringRes resId: Int): HeaderTitleSettings = TextTitle(resId)
    }
}

/**
 * Кнопка подтверждения шапки.
 */
sealed class HeaderAcceptSettings {

    /** Без кнопки подтверждения. */
    object NoneAccept : HeaderAcceptSettings()
}

/**
 * Своё содержимое левой части шапки.
 */
sealed class LeftCustomContent {

    /** Вью, созданная [generator]. */
    class Content(val generator: (Context) -> View) : LeftCustomContent()
}

/**
 * Своё содержимое правой части шапки.
 */
sealed class RightCustomContent {

    /** Вью, созданная [generator]. */
    class Content(val generator: (Context) -> View) : RightCustomContent()

    /** Вью, созданная [content], с параметрами разметки [layoutParams]. */
    class ContentWithLayoutParams(
        val layoutParams: ViewGroup.LayoutParams,
        val content: (Context) -> View
    ) : RightCustomContent()
}
