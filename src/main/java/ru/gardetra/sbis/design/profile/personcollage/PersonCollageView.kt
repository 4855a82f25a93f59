/*
 * Lays out up to four PersonView children as cells of one rectangle. forEachCell derives every
 * cell from the child count and the given size, and both onMeasure, which gives each child an
 * exact spec, and onLayout use it, so measured and placed bounds match. prepareCollage fills a
 * queue of unattached views, and setDataList takes views from that queue before creating new ones,
 * then binds each photo to its cell by index.
 */
package ru.gardetra.sbis.design.profile.personcollage

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.design.profile.R
import ru.gardetra.sbis.design.profile.person.PersonView
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.design.profile_decl.person.PhotoSize
import ru.gardetra.sbis.design.profile_decl.person.Shape

/**
 * Коллаж фото нескольких лиц в квадрате размера [PhotoSize]: одно фото целиком, два - половинами,
 * три - половиной и двумя четвертями, четыре и больше - первые четыре четвертями.
 */
class PersonCollageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * This value drives onMeasure; UNSPECIFIED defers to the parent's specs.
     */
    private var size: PhotoSize = PhotoSize.M

    /**
     * The gap between cells; forEachCell drops it when only one child is present.
     */
    private val separatorSize = resources.getDimensionPixelSize(R.dimen.design_profile_person_collage_view_separator_size)

    /** Размер коллажа; при [PhotoSize.UNSPECIFIED] размер задают параметры разметки. */
    fun setSize(size: PhotoSize) {
        if (this.size == size) return
        this.size = size
        requestLayout()
    }

    /** Вью фото, созданные заранее [prepareCollage] и ещё не показанные. */
    private val preparedViews = ArrayDeque<PersonView>()

    /** Создаёт вью фото заранее (до [MAX_PHOTOS]), чтобы [setDataList] только показывал в них данные. */
    fun prepareCollage() {
        // Views already attached or already queued are counted, and a negative count repeats
        // nothing: for example, with 2 children and 1 queued view, one more is created.
        repeat(MAX_PHOTOS - childCount - preparedViews.size) { preparedViews.addLast(createPersonView()) }
    }

    /** Показывает фото из [dataList], не больше [MAX_PHOTOS]. */
    fun setDataList(dataList: List<PhotoData>) {
        // Items after the fourth are ignored.
        val photos = dataList.take(MAX_PHOTOS)
        // Surplus children are removed from the end and are not returned to preparedViews.
        while (childCount > photos.size) removeViewAt(childCount - 1)
        while (childCount < photos.size) {
            addView(preparedViews.removeFirstOrNull() ?: createPersonView())
        }
        // Items that are not PersonData, such as ImageData, are wrapped by address alone, so they
        // never get initials.
        photos.forEachIndexed { index, photo ->
            (getChildAt(index) as PersonView).setData(photo as? PersonData ?: PersonData(photoUrl = photo.photoUrl))
        }
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val photoSize = size.photoImageSize?.getDimenPx(context)
        // With no fixed size, getDefaultSize returns the spec size for AT_MOST and EXACTLY and 0
        // for UNSPECIFIED.
        val width = if (photoSize == null) getDefaultSize(0, widthMeasureSpec) else resolveSize(photoSize, widthMeasureSpec)
        val height = if (photoSize == null) getDefaultSize(0, heightMeasureSpec) else resolveSize(photoSize, heightMeasureSpec)
        setMeasuredDimension(width, height)
        // Every child is forced to exactly its cell size, which its own UNSPECIFIED PhotoSize
        // accepts.
        forEachCell(width, height) { child, left, top, right, bottom ->
            child.measure(
                MeasureSpec.makeMeasureSpec(right - left, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(bottom - top, MeasureSpec.EXACTLY)
            )
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        forEachCell(r - l, b - t) { child, left, top, right, bottom -> child.layout(left, top, right, bottom) }
    }

    private inline fun forEachCell(width: Int, height: Int, action: (View, Int, Int, Int, Int) -> Unit) {
        val separator = if (childCount > 1) separatorSize else 0
        // The remainder of an odd span goes to the right or bottom cell: for width 101 and a 2 px
        // separator, the left cell is 0–49 and the right cell is 51–101, which is 50 px wide.
        val halfWidth = (width - separator) / 2
        val halfHeight = (height - separator) / 2
        val rightStart = halfWidth + separator
        val bottomStart = halfHeight + separator
        when (childCount) {
            0 -> Unit
            1 -> action(getChildAt(0), 0, 0, width, height)
            2 -> {
                action(getChildAt(0), 0, 0, halfWidth, height)
                action(getChildAt(1), rightStart, 0, width, height)
            }
            3 -> {
                // With three photos, the first takes the left half at full height and the other
                // two split the right half.
                action(getChildAt(0), 0, 0, halfWidth, height)
                action(getChildAt(1), rightStart, 0, width, halfHeight)
                action(getChildAt(2), rightStart, bottomStart, width, height)
            }
            else -> {
                action(getChildAt(0), 0, 0, halfWidth, halfHeight)
                action(getChildAt(1), rightStart, 0, width, halfHeight)
                action(getChildAt(2), 0, bottomStart, halfWidth, height)
                action(getChildAt(3), rightStart, bottomStart, width, height)
            }
        }
    }

    private fun createPersonView() = PersonView(context).apply {
        // UNSPECIFIED lets the exact cell spec set the child's size, and SQUARE picks the
        // provider-based corner rounding.
        setSize(PhotoSize.UNSPECIFIED)
        setShape(Shape.SQUARE)
    }

    private companion object {
        const val MAX_PHOTOS = 4
    }
}
