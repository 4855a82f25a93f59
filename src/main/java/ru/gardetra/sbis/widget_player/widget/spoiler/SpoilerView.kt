/*
 * Shows a clickable title above a content column. Tapping the title flips isExpanded, whose setter
 * shows or hides the column and redraws the title with an expanded or collapsed arrow prefix.
 * setTitle stores the plain title so that later toggles reuse it.
 */
package ru.gardetra.sbis.widget_player.widget.spoiler

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * View спойлера: заголовок, по нажатию на который содержимое показывается или скрывается.
 */
@SuppressLint("ViewConstructor")
class SpoilerView(context: Context, options: SpoilerOptions) : LinearLayout(context) {

    private val titleView = TextView(context)

    /** Контейнер содержимого спойлера. */
    val childrenContainer: LinearLayout = LinearLayout(context).apply { orientation = VERTICAL }

    /** Раскрыт ли спойлер. */
    var isExpanded: Boolean = options.expandedByDefault
        set(value) {
            field = value
            childrenContainer.visibility = if (value) View.VISIBLE else View.GONE
            titleView.text = titleText(value)
        }

    /**
     * Kotlin runs initializers in text order, so this property is set before the init block.
     */
    private var title: String = ""

    init {
        orientation = VERTICAL
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(childrenContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        titleView.setOnClickListener { isExpanded = !isExpanded }
        // A property initializer does not run the custom setter, so this assignment applies the
        // initial visibility and title text. It has to stay after the title property, because the
        // setter's titleText call reads that property.
        isExpanded = options.expandedByDefault
    }

    /** Показать заголовок [title]. */
    fun setTitle(title: String) {
        this.title = title
        titleView.text = titleText(isExpanded)
    }

    /**
     * The title text is the arrow matching the state, then a space, then the stored title. With an
     * empty title, only the arrow and the space show.
     */
    private fun titleText(expanded: Boolean) = (if (expanded) "\u25BE " else "\u25B8 ") + title
}
