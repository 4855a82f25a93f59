/*
 * Defines a button with a background, icon and title on the shared icon-and-text base, using a
 * controller preset to the BUTTON kind and size M. On construction, the android:text attribute
 * from XML becomes the title. Background type and click handling go through the base's model,
 * which is replaced by a changed copy on every update.
 */
package ru.gardetra.sbis.design.buttons

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonKind
import ru.gardetra.sbis.design.buttons.button.api.SbisButtonApi
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonBackground
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonSize
import ru.gardetra.sbis.design.buttons.icon_text.AbstractSbisIconAndTextButton
import ru.gardetra.sbis.design.buttons.icon_text.api.SbisIconAndTextButtonController

/**
 * Контроллер [SbisButton].
 */
class SbisButtonController : SbisIconAndTextButtonController<SbisButtonSize>(SbisButtonKind.BUTTON, SbisButtonSize.M)

/**
 * Кнопка с фоном, иконкой и заголовком.
 */
class SbisButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : AbstractSbisIconAndTextButton<SbisButtonSize, SbisButtonController>(
    context,
    attrs,
    defStyleAttr,
    defStyleRes,
    SbisButtonController()
), SbisButtonApi {

    init {
        // Reads only android:text from the XML attributes. A missing value leaves the title unset,
        // and the typed array is recycled right after reading.
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text)).apply { getText(0)?.let(::setTitle) }.recycle()
    }

    override var backgroundType: SbisButtonBackground
        get() = model.backgroundType
        set(value) {
            model = model.copy(backgroundType = value)
        }

    override fun performClick(): Boolean {
        val handled = super.performClick()
        // With no model onClick, the result of standard click handling is returned unchanged.
        // Otherwise the handler runs and the click counts as handled even when no listener was
        // set.
        val onClick = model.onClick ?: return handled
        onClick(this)
        return true
    }
}
