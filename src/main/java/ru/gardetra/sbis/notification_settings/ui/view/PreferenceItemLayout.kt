/*
 * Horizontal settings row that creates its own title TextView in the constructor. Children
 * declared in XML are inflated after the constructor runs, so the title always comes first and the
 * declared views follow it.
 */
package ru.gardetra.sbis.notification_settings.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import ru.gardetra.sbis.notification_settings.R

/**
 * Строка настройки: заголовок слева, за ним - вложенные в разметке вью (значение, переключатель).
 */
class PreferenceItemLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val titleView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // One dimension resource is used as the padding on all four sides.
        val padding = resources.getDimensionPixelSize(R.dimen.notification_settings_item_padding)
        setPadding(padding, padding, padding, padding)
        // Width 0 with weight 1 makes the title take all the space the other children leave, which
        // pushes them to the end of the row.
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    /** Заголовок строки. */
    fun setTitle(title: String?) {
        titleView.text = title
    }
}
