/*
 * Builds a horizontal bar of equal-width buttons, each a vertical LinearLayout with an icon-font
 * glyph above a caption. addButtons rebuilds the whole bar. Each button container takes the id
 * from its params, and setButtonEnabled later finds the button by that id. Clicks go through one
 * shared listener that receives the button id. A disabled button is shown by lowering its alpha,
 * not by changing its color.
 */
package ru.gardetra.sbis.design.toolbar

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor

/**
 * Панель кнопок внизу экрана (массовые операции): иконка над подписью у каждой кнопки, кнопки поровну по ширине.
 */
class SbisBottomButtonsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Кнопка панели.
     *
     * @property id идентификатор кнопки, его получает слушатель нажатий
     * @property icon иконка
     * @property titleRes подпись
     * @property isEnabled доступна ли кнопка
     */
    data class BottomButtonParams(
        @IdRes val id: Int,
        val icon: SbisMobileIcon.Icon,
        @StringRes val titleRes: Int,
        var isEnabled: Boolean = true
    )

    /**
     * The listener is read at click time, so one set after addButtons still reaches existing
     * buttons; clicks are dropped while it is null.
     */
    private var clickListener: ((Int) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        // The background is resolved once from the theme of the constructing context.
        setBackgroundColor(BackgroundColor.DEFAULT.getValue(context))
        val padding = Offset.S.getDimenPx(context)
        setPadding(0, padding, 0, padding)
    }

    /** Показать кнопки [buttons] вместо прежних. */
    fun addButtons(buttons: List<BottomButtonParams>) {
        // Clears old buttons first, so repeated calls replace rather than append; an empty list
        // leaves the bar empty.
        removeAllViews()
        buttons.forEach { params ->
            addView(createButton(params), LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    /** Слушатель нажатий: получает id кнопки. */
    fun setOnBottomButtonClickListener(listener: ((Int) -> Unit)?) {
        clickListener = listener
    }

    /** Сделать кнопку [id] доступной или нет. */
    fun setButtonEnabled(@IdRes id: Int, isEnabled: Boolean) {
        // An id not found in this view's tree changes nothing.
        findViewById<LinearLayout>(id)?.let { setButtonEnabledState(it, isEnabled) }
    }

    private fun createButton(params: BottomButtonParams) = LinearLayout(context).apply {
        // The id lets setButtonEnabled find this container later.
        id = params.id
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        // The icon and the caption share one color.
        val color = StyleColor.PRIMARY.getTextColor(context)
        addView(TextView(context).apply {
            typeface = TypefaceManager.getSbisMobileIconTypeface(context)
            text = params.icon.character.toString()
            setTextColor(color)
            // The size is already in pixels, so COMPLEX_UNIT_PX stops a second conversion.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, IconSize.X2L.getDimen(context))
        })
        addView(TextView(context).apply {
            setText(params.titleRes)
            setTextColor(color)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.XS.getScaleOffDimen(context))
        })
        // The isEnabled check also drops clicks triggered from code while the button is disabled.
        setOnClickListener { if (isEnabled) clickListener?.invoke(params.id) }
        setButtonEnabledState(this, params.isEnabled)
    }

    private fun setButtonEnabledState(button: LinearLayout, isEnabled: Boolean) {
        button.isEnabled = isEnabled
        // A disabled button is drawn at 40% opacity.
        button.alpha = if (isEnabled) 1f else DISABLED_ALPHA
    }

    companion object {
        private const val DISABLED_ALPHA = 0.4f

        /** Кнопка "Отмена" с id [R.id.toolbar_cancel_button_id]. */
        @JvmStatic
        fun cancelButtonParams() = BottomButtonParams(
            R.id.toolbar_cancel_button_id,
            SbisMobileIcon.Icon.smi_navBarClose,
            R.string.toolbar_cancel_button_title
        )
    }
}
