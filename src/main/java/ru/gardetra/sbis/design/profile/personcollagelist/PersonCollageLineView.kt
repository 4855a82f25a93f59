/*
 * Shows a row of circular XS photos followed by a "+N" counter. The photo views take child indexes
 * 0 to n-1, and counterView is always the last child because it is added in init and new photos
 * are inserted before it. onMeasure decides how many photos fit the width and maxVisibleCount,
 * sets the rest to GONE and updates the counter to the number not shown, measured against the
 * larger of totalCount and the list size. onLayout then places the visible children from left to
 * right, separated by spacing.
 */
package ru.gardetra.sbis.design.profile.personcollagelist

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import ru.gardetra.sbis.design.profile.person.PersonView
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.design.profile_decl.person.PhotoSize
import ru.gardetra.sbis.design.profile_decl.person.Shape
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Строка фотографий персон: первые фото в ряд и счётчик остальных ("+N").
 *
 * @param style стиль view
 */
class PersonCollageLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @StyleRes style: Int = 0
) : ViewGroup(if (style != 0) ContextThemeWrapper(context, style) else context, attrs, defStyleAttr) {

    private val photoSize: PhotoSize = PhotoSize.XS
    /**
     * Resolved from the view's own context, which is the style wrapper when a style was passed.
     */
    private val spacing = Offset.X3S.getDimenPx(this.context)
    private val counterView = SbisTextView(this.context).apply {
        gravity = Gravity.CENTER_VERTICAL
        setTextColor(TextColor.LABEL.getValue(context))
    }
    /**
     * The size of the last list, counting photos that measuring later hides.
     */
    private var dataCount = 0
    private var totalCount = 0
    /**
     * Int.MAX_VALUE means no limit other than the available width.
     */
    private var maxVisibleCount = Int.MAX_VALUE

    init {
        // Added first so it stays the last child; setDataList inserts photos at indexes before it.
        addView(counterView)
    }

    /**
     * Показать фото [dataList]; помещаются те, что влезают по ширине.
     */
    fun setDataList(dataList: List<PhotoData>) {
        dataCount = dataList.size
        // The count of photo views only, excluding the counter.
        val photosCount = childCount - 1
        // Removes surplus photos backwards so the remaining indexes stay valid; the range is empty
        // when the new list is not shorter.
        for (index in photosCount - 1 downTo dataList.size) removeViewAt(index)
        // Inserting at the index keeps the counter at the end.
        for (index in photosCount until dataList.size) {
            addView(PersonView(context).apply {
                setSize(photoSize)
                setShape(Shape.CIRCLE)
            }, index)
        }
        dataList.forEachIndexed { index, photo ->
            (getChildAt(index) as PersonView).setData(photo as? PersonData ?: PersonData(photoUrl = photo.photoUrl))
        }
        // This provisional value counts every photo as shown; onMeasure corrects it to the number
        // that actually fits.
        updateCounter(dataList.size)
        requestLayout()
    }

    /**
     * Наибольшее число показываемых фото; остальные показываются счётчиком.
     */
    fun setMaxVisibleCount(count: Int) {
        maxVisibleCount = count
        requestLayout()
    }

    /**
     * Общее число персон; не поместившиеся показываются счётчиком.
     */
    fun setTotalCount(count: Int) {
        totalCount = count
        updateCounter(dataCount)
        requestLayout()
    }

    private fun updateCounter(shownCount: Int) {
        // For example, totalCount 10 with 3 items of which 2 fit gives "+8"; if totalCount is
        // below the list size, the list size is used instead.
        val rest = maxOf(totalCount, dataCount) - shownCount
        counterView.text = if (rest > 0) "+$rest" else null
        counterView.visibility = if (rest > 0) VISIBLE else GONE
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // XS maps to a theme icon size, so this value is non-null.
        val size = photoSize.photoImageSize!!.getDimenPx(context)
        val photoSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
        // An UNSPECIFIED width is treated as unbounded.
        val maxWidth = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
        else MeasureSpec.getSize(widthMeasureSpec)
        val fitCount = minOf(childCount - 1, maxVisibleCount)
        // If the cap cuts photos or the row of allowed photos would overflow, the counter is shown
        // with the full count first, so its widest text is reserved while fitting photos.
        if (fitCount < childCount - 1 || fitCount * size + maxOf(fitCount - 1, 0) * spacing > maxWidth) updateCounter(0)
        // Measured before the loop so its width can be subtracted from the space for photos.
        counterView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), photoSpec)
        var width = 0
        var shown = 0
        for (index in 0 until childCount - 1) {
            val child = getChildAt(index)
            // Spacing is added only before the second and later photos.
            val next = width + (if (shown > 0) spacing else 0) + size
            // A photo is hidden once the cap is reached or when it, plus the reserved counter
            // width, would overflow.
            if (shown >= maxVisibleCount ||
                next + (if (counterView.visibility == VISIBLE) spacing + counterView.measuredWidth else 0) > maxWidth
            ) {
                child.visibility = GONE
                continue
            }
            child.visibility = VISIBLE
            child.measure(photoSpec, photoSpec)
            width = next
            shown++
        }
        // The counter text now reflects the real shown count, which can change its width, so it is
        // measured again.
        updateCounter(shown)
        counterView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), photoSpec)
        if (counterView.visibility == VISIBLE) width += (if (shown > 0) spacing else 0) + counterView.measuredWidth
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var left = paddingLeft
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            if (child.visibility == GONE) continue
            child.layout(left, 0, left + child.measuredWidth, child.measuredHeight)
            // Spacing follows each visible child, and GONE children take no space.
            left += child.measuredWidth + spacing
        }
    }
}
