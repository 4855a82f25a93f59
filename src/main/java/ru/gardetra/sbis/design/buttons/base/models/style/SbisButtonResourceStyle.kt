/*
 * Resolves a button's background and content colors from a theme style chosen by button kind. Each
 * kind has a theme attribute and a fallback style; round and link buttons default to the plain
 * button's pair. getColors picks the pair for the kind and resolves it to a style resource. It
 * then reads two color attributes from that style and substitutes transparent background and black
 * content when either is missing.
 */
package ru.gardetra.sbis.design.buttons.base.models.style

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.buttons.R

/**
 * Стиль кнопки из ресурсов: для каждого вида кнопки - атрибут темы, которым его можно переопределить,
 * и стиль по умолчанию. Стиль задаёт [R.attr.sbisButtonBackgroundColor] и [R.attr.sbisButtonContentColor].
 */
class SbisButtonResourceStyle(
    @AttrRes private val buttonStyleAttr: Int,
    @StyleRes private val defaultButtonStyle: Int,
    @AttrRes private val roundButtonStyleAttr: Int = buttonStyleAttr,
    @StyleRes private val defaultRoundButtonStyle: Int = defaultButtonStyle,
    @AttrRes private val linkButtonStyleAttr: Int = buttonStyleAttr,
    @StyleRes private val defaultLinkButtonStyle: Int = defaultButtonStyle
) : SbisButtonStyle() {

    override fun getColors(context: Context, kind: SbisButtonKind): SbisButtonColors {
        // Destructures the kind's pair into the theme attribute and the fallback style to try.
        val (attr, default) = when (kind) {
            SbisButtonKind.BUTTON -> buttonStyleAttr to defaultButtonStyle
            SbisButtonKind.ROUND -> roundButtonStyleAttr to defaultRoundButtonStyle
            SbisButtonKind.LINK -> linkButtonStyleAttr to defaultLinkButtonStyle
        }
        // Tries in order: the kind's theme attribute, the kind's default style if nonzero, the
        // button theme attribute, then the button default. With the constructor defaults, a ROUND
        // button whose attribute is unset in the theme falls to defaultRoundButtonStyle, which
        // equals defaultButtonStyle. The third step is reached only when that default is 0.
        val style = resolveStyle(context, attr)
            ?: default.takeIf { it != 0 }
            ?: resolveStyle(context, buttonStyleAttr)
            ?: defaultButtonStyle
        // Reads the attributes straight from the style resource, not from the current theme.
        val array = context.obtainStyledAttributes(style, R.styleable.SbisButtonColors)
        try {
            val background = array.getColorStateList(R.styleable.SbisButtonColors_sbisButtonBackgroundColor)
                ?: ColorStateList.valueOf(Color.TRANSPARENT)
            val content = array.getColorStateList(R.styleable.SbisButtonColors_sbisButtonContentColor)
                ?: ColorStateList.valueOf(Color.BLACK)
            return SbisButtonColors(background, content)
        } finally {
            // Runs even if reading a color throws, so the TypedArray is always returned to the
            // pool.
            array.recycle()
        }
    }

    private fun resolveStyle(context: Context, @AttrRes attr: Int): Int? {
        // An attribute id of 0 skips the lookup entirely.
        if (attr == 0) return null
        val value = TypedValue()
        // Passing true follows references; a resourceId of 0 means the attribute holds a literal
        // rather than a style reference, and that counts as unset.
        return if (context.theme.resolveAttribute(attr, value, true) && value.resourceId != 0) value.resourceId else null
    }
}
