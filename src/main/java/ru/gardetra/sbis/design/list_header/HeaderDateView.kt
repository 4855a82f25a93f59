package ru.gardetra.sbis.design.list_header

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import kotlin.jvm.JvmOverloads
import ru.gardetra.sbis.design.list_header.format.FormattedDateTime
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.design.view_ext.R as RViewExt

/**
 * Промежуточный хедер в списоке чата или подобном. Включает в себя дату разделителя. Вся обработка ложится на
 * родительский элемент представления.
 *
 * Имеет 3 режима отображения: дата и время, только дата или только время.
 */
class HeaderDateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.listHeaderDateTheme,
    @StyleRes defStyleRes: Int = RViewExt.style.ItemDateHeaderDateViewDefaultTheme
) : BaseDateView, SbisTextView(
        ThemeContextBuilder(context, attrs, defStyleAttr, defStyleRes)
            .build(), attrs, defStyleAttr
    ) {

    private val delegate =
        DateViewDelegate(R.styleable.HeaderDateView[R.styleable.HeaderDateView_HeaderDateView_dateViewMode])

    /**
     * While this is false, setVisibility calls from outside are ignored, so the view stays hidden
     * until show().
     */
    private var visible = true

    init {
        delegate.init(this, attrs, defStyleAttr, defStyleRes)
    }

    override var dateViewMode: DateViewMode
        get() = delegate.dateViewMode
        set(value) {
            delegate.dateViewMode = value
        }

    override fun getText(): CharSequence? {
        return super.getText()
    }

    /**
     * Прячет дату, не изменяя её содержимое
     */
    fun hide() {
        // The visibility change must happen before the flag is cleared; afterwards the override
        // would drop it.
        setVisibility(INVISIBLE)
        visible = false
    }

    /**
     * Показывает дату, не изменяя её содержимое
     */
    fun show() {
        visible = true
        // With blank text the view keeps its current visibility, so it stays INVISIBLE after
        // hide().
        val text = text
        if (!text.isNullOrBlank()) {
            // Calls super directly, so the visible flag has no effect on this change.
            super.setVisibility(VISIBLE)
            post {
                requestLayout()
                invalidate()
            }
        }
        requestLayout()
    }

    override fun setVisibility(visibility: Int) {
        if (visible) {
            super.setVisibility(visibility)
        }
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        // На Android 8+ после смены текста принудительно перестраиваем и перерисовываем view
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && text != getText() && !text.isNullOrBlank()) {
            post {
                requestLayout()
                invalidate()
            }
        }
        super.setText(text, type)
    }

    override fun setFormattedDateTime(formattedDateTime: FormattedDateTime?) = delegate.setFormattedDateTime(formattedDateTime)
}
