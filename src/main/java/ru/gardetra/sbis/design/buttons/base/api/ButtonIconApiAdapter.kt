package ru.gardetra.sbis.design.buttons.base.api

import androidx.annotation.DrawableRes
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIcon
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIconSize
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon

/**
 * Реализация [SbisButtonIconApi] через поля иконки контроллера кнопки.
 *
 * @param setIconField установить иконку-символ (null - убрать)
 * @param setIconDrawableField установить иконку-картинку (0 - убрать)
 */
class ButtonIconApiAdapter(
    private val setIconField: (SbisButtonIcon?) -> Unit,
    private val setIconDrawableField: (Int) -> Unit
) : SbisButtonIconApi {

    private var iconText: CharSequence? = null
    private var scaleOn: Boolean? = null

    override fun setIconChar(value: Char?) = setIconSpannable(value?.toString())

    override fun setIcon(value: SbisMobileIcon.Icon?) = setIconSpannable(value?.character?.toString())

    override fun setIconDrawable(@DrawableRes value: Int) {
        iconText = null
        setIconField(null)
        setIconDrawableField(value)
    }

    override fun setIconScaleOn(value: Boolean?) {
        scaleOn = value
        update()
    }

    override fun setIconSpannable(value: CharSequence?) {
        iconText = value
        setIconDrawableField(0)
        update()
    }

    private fun update() {
        // Без масштабирования иконка берёт размер кнопки; с ним - наибольший размер, растущий со шрифтом системы.
        setIconField(iconText?.let { SbisButtonTextIcon(it, if (scaleOn == true) SbisButtonIconSize.X2L else null) })
    }
}
