/*
 * Defines a link button without a background on the shared icon-and-text base, with a controller
 * preset to the LINK kind and size S.
 */
package ru.gardetra.sbis.design.buttons

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonKind
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonSize
import ru.gardetra.sbis.design.buttons.icon_text.AbstractSbisIconAndTextButton
import ru.gardetra.sbis.design.buttons.icon_text.api.SbisIconAndTextButtonController

/**
 * Контроллер [SbisLinkButton].
 */
class SbisLinkButtonController : SbisIconAndTextButtonController<SbisButtonSize>(SbisButtonKind.LINK, SbisButtonSize.S)

/**
 * Кнопка-ссылка: иконка и заголовок цвета стиля, без фона.
 */
class SbisLinkButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : AbstractSbisIconAndTextButton<SbisButtonSize, SbisLinkButtonController>(
    context,
    attrs,
    defStyleAttr,
    defStyleRes,
    SbisLinkButtonController()
) {

    override fun performClick(): Boolean {
        val handled = super.performClick()
        // The model's onClick runs only in the ENABLED state. The click is reported handled if
        // either standard handling or this handler fired. For example, with no listener in
        // IN_PROGRESS, the handler is dropped and the base result is returned.
        val onClick = model.onClick.takeIf { state == SbisButtonState.ENABLED }
        onClick?.invoke(this)
        return handled || onClick != null
    }
}
