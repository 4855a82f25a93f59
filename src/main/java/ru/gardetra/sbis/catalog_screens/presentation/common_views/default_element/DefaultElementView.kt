/*
 * Builds one catalog list row entirely in code. The init block creates a ConstraintLayout holding
 * a marker icon, a title, a folder arrow, a right-hand title and a checkbox, constrains them to
 * one another by id and adds them. setData is then called on each bind to set visibility, the
 * checkbox state and handler, the title typeface and margin, and the title text with search
 * highlighting. setData never shows rightTitle, and both rightTitle and checkbox are public.
 */
package ru.gardetra.sbis.catalog_screens.presentation.common_views.default_element

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.updateLayoutParams

import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.utils.colorInt
import com.mikepenz.iconics.utils.sizePx

import kotlin.jvm.JvmOverloads

import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.presentation.setSearchText as setBindingSearchText
import ru.gardetra.sbis.commonstorekeeper.setSearchText
import ru.gardetra.sbis.commonstorekeeper.data.SearchMode
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.checkbox.SbisCheckboxView
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.MarkerColor
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * JvmOverloads generates the shorter constructors, so the list item can build this view from a
 * Context alone.
 */
class DefaultElementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**Лэйаут заголовока табличного элемента*/
    private val title: SbisTextView
    /**Лэйаут иконки папки*/
    private val folderIcon: SbisTextView
    /**Заголовок справа*/
    val rightTitle: SbisTextView
    /**Чекбокс для выбора элемента*/
    val checkbox: SbisCheckboxView
    /**Иконка маркера*/
    private val markerIcon: AppCompatImageView

    /**
     * This is a vertical guideline at half the parent width. rightTitle starts from it, so the
     * right-hand title stays in the right half.
     */
    private val guideline50: Guideline

    init {
        guideline50 = Guideline(context).apply {
            id = R.id.catalog_screens_guideline50
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                orientation = LayoutParams.VERTICAL
            }
            setGuidelinePercent(0.5f)
        }
        markerIcon = AppCompatImageView(context).apply {
            id = R.id.catalog_screens_default_element_marker
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                startToStart = LayoutParams.PARENT_ID
                topToTop = LayoutParams.PARENT_ID
                bottomToBottom = LayoutParams.PARENT_ID
                marginStart = Offset.L.getDimenPx(context) + Offset.X3S.getDimenPx(context)
            }

            val mIcon = IconicsDrawable(context).apply {
                paddingPx = Offset.X3S.getDimenPx(context)
                icon = SbisMobileIcon.Icon.smi_markerCircle
                colorInt = MarkerColor.DEFAULT.getValue(context)
                sizePx = IconSize.S.getScaleOnDimenPx(context)
            }
            setImageDrawable(mIcon)
        }
        title = SbisTextView(context, R.style.CatalogScreens_TextView).apply {
            id = R.id.catalog_screens_default_element_title
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                startToEnd = markerIcon.id
                // These constraints name the folder icon and the right title by id before those
                // views exist. ConstraintLayout resolves the ids among its children at layout
                // time, so every referenced view must be added below.
                endToStart = R.id.catalog_screens_default_element_folder_icon
                topToTop = LayoutParams.PARENT_ID
                bottomToBottom = LayoutParams.PARENT_ID
                // constrainedWidth keeps the wrap-content title inside the space between the
                // marker and the arrow instead of letting it overflow. The title and folderIcon
                // point at each other and form a packed chain, and its zero bias holds the chain
                // at the start.
                constrainedWidth = true
                horizontalBias = 0f
                horizontalChainStyle = LayoutParams.CHAIN_PACKED
                marginStart = Offset.ST.getDimenPx(context)
                // This margin applies when folderIcon, the end target, is GONE, which is the case
                // for rows that are not folders.
                goneEndMargin = Offset.L.getDimenPx(context)
            }
            gravity = Gravity.CENTER_VERTICAL
        }

        folderIcon = SbisTextView(context, ru.gardetra.sbis.design.R.style.MobileFontStyle).apply {
            id = R.id.catalog_screens_default_element_folder_icon
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                startToEnd = title.id
                endToStart = R.id.catalog_screens_default_element_right_title
                bottomToBottom = title.id
                marginEnd = Offset.L.getDimenPx(context)
            }
            // The arrow is a single glyph of the icon font from MobileFontStyle, so it is sized
            // and tinted like text.
            this.text = SbisMobileIcon.Icon.smi_ArrowSmallRight.character.toString()
            this.setTextSize(IconSize.X2L.getScaleOnDimen(context))
            this.setTextColor(TextColor.LABEL_CONTRAST.getValue(context))
        }

        rightTitle = SbisTextView(context, R.style.CatalogScreens_TextView).apply {
            id = R.id.catalog_screens_default_element_right_title
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                startToEnd = guideline50.id
                endToStart = R.id.catalog_screens_default_element_checkbox
                topToTop = LayoutParams.PARENT_ID
                bottomToBottom = LayoutParams.PARENT_ID
                constrainedWidth = true
                // A bias of 1 pushes the right title toward the checkbox side of the space between
                // the guideline and the checkbox.
                horizontalBias = 1f
                horizontalChainStyle = LayoutParams.CHAIN_PACKED
                marginStart = Offset.ST.getDimenPx(context)
                marginEnd = Offset.M.getDimenPx(context)
            }
            // setData never changes this, so the right title stays hidden unless a caller shows it
            // through the public field.
            visibility = View.GONE
            gravity = Gravity.CENTER_VERTICAL
        }

        checkbox = SbisCheckboxView(context).apply {
            id = R.id.catalog_screens_default_element_checkbox
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                startToEnd = folderIcon.id
                endToEnd = LayoutParams.PARENT_ID
                topToTop = LayoutParams.PARENT_ID
                bottomToBottom = LayoutParams.PARENT_ID
                // The end is constrained to the parent with a bias of 1, which keeps the checkbox
                // at the row's end. rightTitle ends at the checkbox's start, so when the checkbox
                // is GONE the right title moves toward the edge.
                horizontalBias = 1f
                verticalBias = 0.5f
                horizontalChainStyle = LayoutParams.CHAIN_PACKED
                marginEnd = Offset.L.getDimenPx(context)
            }
            visibility = View.GONE
        }
        // Full width and a fixed height give every row the same height whatever its text.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, InlineHeight.S.getDimenPx(context))
        this.isClickable = true
        this.isFocusable = true

        addView(guideline50)
        addView(markerIcon)
        addView(title)
        addView(folderIcon)
        addView(rightTitle)
        addView(checkbox)
    }

    /**
     * Установка данных для отображения в элементе
     * @param model Данные для отображения дефолтного элемента списка
     * @param isMarkerVisible Флаг отображения маркера
     * @param isCheckboxVisible Флаг отображения чекбокса
     * @param isBold Выделять ли заголовок элемента
     */
    fun setData(
        model: DefaultElementModel,
        isMarkerVisible: Boolean = true,
        isCheckboxVisible: Boolean = false,
        isBold: Boolean = false
    ) {
        // Unmarked rows keep the marker INVISIBLE, so their titles stay aligned with marked rows.
        // GONE removes the marker's space entirely when markers are not used, as in
        // DefaultElementListItem.
        if (isMarkerVisible) {
            markerIcon.visibility = if (model.isMarked) View.VISIBLE else View.INVISIBLE
        } else {
            markerIcon.visibility = View.GONE
        }

        checkbox.visibility = if (isCheckboxVisible) View.VISIBLE else View.GONE

        // The checked state and the listener are set only when the checkbox is shown, so a hidden
        // checkbox keeps whatever an earlier bind gave it. A null onSelect makes a click do
        // nothing.
        if (isCheckboxVisible) {
            checkbox.setCheckBoxChecked(model.isSelected)
            checkbox.setOnClickListener {
                model.onSelect?.invoke()
            }
        }

        title.typeface = if (isBold) {
            TypefaceManager.getRobotoBoldFont(context)
        } else {
            TypefaceManager.getRobotoRegularFont(context)
        }

        // This overrides the margin from init on every bind. With the marker GONE its space
        // collapses, so the wider X2L margin keeps the title off the edge.
        title.updateLayoutParams<LayoutParams> {
            marginStart = if (isMarkerVisible) {
                Offset.ST.getDimenPx(context)
            } else {
                Offset.X2L.getDimenPx(context)
            }
        }

        // The text is assigned before highlighting, because the range overload takes only ranges
        // and works on the text already in the view.
        title.text = model.title?.getCharSequence(context)
        // Explicit match ranges win. When searchRange is null, searchText is passed to
        // setSearchText in COMPLEX mode instead.
        model.searchRange?.let {
            title.setBindingSearchText(it)
        } ?: title.setSearchText(model.searchText, SearchMode.COMPLEX)

        // Only folders show the arrow. When the arrow is GONE, the title's goneEndMargin applies.
        folderIcon.visibility = if (model.isFolder) View.VISIBLE else View.GONE
    }
}
