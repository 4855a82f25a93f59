/*
 * Builds a horizontal row in code from a photo, a weighted column of single-line title and
 * subtitle, and a square add button, and fills it through setData. The button's click area is a
 * FrameLayout with its own id, so it can be found by that id. changeSelectButtonVisibility
 * switches that area between visible and gone.
 */
package ru.gardetra.sbis.design_selection.contract.customization.selection.person

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.isVisible
import ru.gardetra.sbis.common_views.SearchSpan
import ru.gardetra.sbis.design.profile.person.PersonView
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design_selection.R

/**
 * Строка персоны в списке выбора: фото, заголовок с подсветкой найденного, подзаголовок и кнопка
 * добавления к выбранным (с областью нажатия [R.id.selection_person_item_selection_icon_click_area]).
 */
class SelectionPersonItemView(context: Context) : LinearLayout(context) {

    private val photoView = PersonView(context).apply { id = R.id.selection_person_item_photo }

    private val titleView = SbisTextView(context).apply {
        id = R.id.selection_person_item_title
        setSingleLine(true)
    }

    private val subtitleView = SbisTextView(context).apply {
        id = R.id.selection_person_item_subtitle
        setSingleLine(true)
    }

    /**
     * The clickable area wraps a centred text glyph; its size is set only when init adds it to the
     * row.
     */
    private val selectionIconClickArea = FrameLayout(context).apply {
        id = R.id.selection_person_item_selection_icon_click_area
        addView(
            SbisTextView(context).apply {
                text = SELECT_ICON
                gravity = Gravity.CENTER
            },
            FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        )
    }

    /**
     * The row fills the parent's width and is at least the height given by the dimension resource.
     */
    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        minimumHeight = resources.getDimensionPixelSize(R.dimen.selection_person_item_min_height)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(photoView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // The text column gets width 0 with weight 1, so it takes the space that the photo and the
        // button leave.
        addView(
            LinearLayout(context).apply {
                orientation = VERTICAL
                addView(titleView)
                addView(subtitleView)
            },
            LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
        )
        // The click area is square, and both sides equal the row's minimum height dimension.
        val clickAreaSize = resources.getDimensionPixelSize(R.dimen.selection_person_item_min_height)
        addView(selectionIconClickArea, LayoutParams(clickAreaSize, clickAreaSize))
    }

    /** Показать или скрыть кнопку добавления к выбранным. */
    fun changeSelectButtonVisibility(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden button takes no space and the text column
        // widens into it.
        selectionIconClickArea.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Показать фото [photoData] (нет фото - фото скрыто), заголовок [title] с подсветкой
     * [titleHighlights] и подзаголовок [subtitle] (пустой скрыт).
     */
    fun setData(photoData: PhotoData?, title: String, subtitle: String?, titleHighlights: List<SearchSpan>) {
        // A null photoData hides the photo and skips setData, so the view keeps whatever data it
        // had before.
        photoView.isVisible = photoData != null
        // Photo data that is not already PersonData is wrapped in a new PersonData that holds only
        // its photoUrl.
        photoData?.let { photoView.setData(it as? PersonData ?: PersonData(photoUrl = it.photoUrl)) }
        titleView.setTextWithHighlightRanges(title, titleHighlights.map { IntRange(it.start, it.end) })
        subtitleView.text = subtitle
        // The text is assigned even when blank, but the view is then gone, e.g. a subtitle of "  "
        // is hidden.
        subtitleView.isVisible = !subtitle.isNullOrBlank()
    }

    private companion object {
        const val SELECT_ICON = "+"
    }
}
