package ru.gardetra.sbis.design.sbis_text_view

import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.TypefaceManager

/**
 * Адаптеры привязки данных для [SbisTextView].
 */
object BindingAdapters {

    /** Показать в поле иконку [icon] шрифтом иконок. */
    @JvmStatic
    @BindingAdapter("mobileIcon")
    fun setMobileIcon(view: SbisTextView, icon: SbisMobileIcon.Icon?) {
        view.typeface = TypefaceManager.getSbisMobileIconTypeface(view.context)
        view.text = icon?.asString()
    }
}
