/*
 * Shows a person's photo through Fresco, with a colored placeholder and, when there is no photo
 * address, initials drawn on top. setData picks the placeholder color from the initials data,
 * replaces the image controller and redraws. onMeasure takes a fixed side from size unless it is
 * UNSPECIFIED. setShape and onSizeChanged rebuild the rounding from the side of the content area.
 * The private current fields back the public properties, and each setter returns early on an equal
 * value, so a repeated call neither reloads the image nor triggers a relayout.
 */
package ru.gardetra.sbis.design.profile.person

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.GenericDraweeView
import ru.gardetra.sbis.design.profile.imageview.shape.CornerRadiusBySizeProvider
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoSize
import ru.gardetra.sbis.design.profile_decl.person.Shape
import java.util.UUID

/**
 * Фото персоны: загружает фотографию по адресу, а пока её нет - показывает заглушку с инициалами
 * (или серую заглушку), в форме [shape] и размере [size].
 */
class PersonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : GenericDraweeView(context, attrs) {

    private var currentShape: Shape = Shape.SUPER_ELLIPSE
    private var currentSize: PhotoSize = PhotoSize.M
    /**
     * Stays null until the first setData; while it is null, onDraw adds nothing over the Fresco
     * image.
     */
    private var currentData: PersonData? = null

    /**
     * Created lazily because only the SQUARE shape reads a radius from it.
     */
    private val cornerRadiusProvider by lazy(LazyThreadSafetyMode.NONE) { CornerRadiusBySizeProvider(context) }

    /**
     * The text size is not fixed here: onDraw sets it on every draw from the current content size.
     */
    private val initialsPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        isFakeBoldText = true
    }

    /** Форма фото. */
    var shape: Shape
        get() = currentShape
        /**
         * The setter gets a different JVM name because the public fun setShape(Shape) already
         * takes the JVM signature a property setter would get; the same applies to size and data.
         */
        @JvmName("changeShape") set(value) = setShape(value)

    /** Размер фото; при [PhotoSize.UNSPECIFIED] размер задают параметры разметки. */
    var size: PhotoSize
        get() = currentSize
        @JvmName("changeSize") set(value) = setSize(value)

    /** Данные фото персоны. */
    var data: PersonData?
        get() = currentData
        /**
         * A null value is replaced by an empty PersonData, which clears the photo and the
         * initials, so the getter afterwards returns that empty object and not null.
         */
        @JvmName("changeData") set(value) = setData(value ?: PersonData())

    fun setShape(shape: Shape) {
        if (currentShape == shape) return
        currentShape = shape
        // Before the first layout, width and height are 0, so the side is 0; onSizeChanged
        // recomputes the rounding once real dimensions arrive.
        updateRounding(width, height)
    }

    fun setSize(size: PhotoSize) {
        if (currentSize == size) return
        currentSize = size
        // Only measurement changes here; the rounding follows through onSizeChanged when the
        // measured size actually differs.
        requestLayout()
    }

    fun setData(data: PersonData) {
        // PersonData is a data class, so equal contents skip the placeholder and controller
        // rebuild.
        if (currentData == data) return
        currentData = data
        hierarchy.setPlaceholderImage(ColorDrawable(data.initialsStubData?.initialsBackgroundColor ?: PLACEHOLDER_COLOR))
        // A null or blank address sets the controller to null, which drops any previous image;
        // otherwise the old controller is handed to the builder so Fresco can reuse it.
        controller = data.photoUrl?.takeIf { it.isNotBlank() }?.let { url ->
            Fresco.newDraweeControllerBuilder()
                .setUri(url)
                .setOldController(controller)
                .build()
        }
        // Forces onDraw to run again, because the initials depend on the new data even when the
        // size is unchanged.
        invalidate()
    }

    /**
     * Показывает фото персоны [uuid] по адресу [imageUrl], а без фото - инициалы из [lastName] и [firstName].
     */
    fun setPersonImage(lastName: String, firstName: String, uuid: UUID?, imageUrl: String?) {
        // If neither name part has a letter or digit, the stub is null and only the plain
        // placeholder color shows.
        setData(PersonData(uuid, imageUrl, InitialsStubData.createByNameParts(lastName, firstName)))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val photoSize = currentSize.photoImageSize?.getDimenPx(context)
        if (photoSize == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            // Padding is added around the fixed photo side, and resolveSize can still shrink the
            // result under an AT_MOST or EXACTLY spec.
            setMeasuredDimension(
                resolveSize(photoSize + paddingLeft + paddingRight, widthMeasureSpec),
                resolveSize(photoSize + paddingTop + paddingBottom, heightMeasureSpec)
            )
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateRounding(w, h)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val data = currentData ?: return
        val stub = data.initialsStubData ?: return
        // Initials appear only when no photo address is set; while an address is present, even one
        // still loading, only the placeholder color shows.
        if (!data.photoUrl.isNullOrBlank()) return
        val contentWidth = width - paddingLeft - paddingRight
        val contentHeight = height - paddingTop - paddingBottom
        if (contentWidth <= 0 || contentHeight <= 0) return
        // The text is scaled from the shorter content side: for example, 100×80 content gives 80 ×
        // 0.4 = 32 px text.
        initialsPaint.textSize = minOf(contentWidth, contentHeight) * INITIALS_TEXT_RATIO
        val centerX = paddingLeft + contentWidth / 2f
        // Ascent is negative and descent positive, so subtracting half their sum moves the
        // baseline so the glyph box is centered vertically.
        val baseline = paddingTop + contentHeight / 2f - (initialsPaint.descent() + initialsPaint.ascent()) / 2f
        canvas.drawText(stub.initials, centerX, baseline, initialsPaint)
    }

    private fun updateRounding(w: Int, h: Int) {
        // The side is clamped to 0 when padding exceeds the view size, so the radius is never
        // negative.
        val side = minOf(w - paddingLeft - paddingRight, h - paddingTop - paddingBottom).coerceAtLeast(0)
        hierarchy.roundingParams = when (currentShape) {
            Shape.CIRCLE -> RoundingParams.asCircle()
            // For example, a 100 px side gives corner radii of 30 px.
            Shape.SUPER_ELLIPSE -> RoundingParams.fromCornersRadius(side * SUPER_ELLIPSE_CORNER_RATIO)
            Shape.SQUARE -> RoundingParams.fromCornersRadius(cornerRadiusProvider.getRadius(side))
        }
        invalidate()
    }

    private companion object {
        /**
         * The hex literal exceeds the Int range as an unsigned value, so toInt is needed to get
         * the ARGB color int.
         */
        const val PLACEHOLDER_COLOR = 0xFFD5D9DE.toInt()
        const val SUPER_ELLIPSE_CORNER_RATIO = 0.3f
        const val INITIALS_TEXT_RATIO = 0.4f
    }
}

/**
 * Показывает фото [photoUrl] персоны [uuid], а без фото - заглушку [initialsStubData].
 * [placeholderRes] - ресурс своей заглушки вместо серой, null - без неё.
 */
fun PersonView.setPersonData(
    photoUrl: String?,
    uuid: UUID?,
    initialsStubData: InitialsStubData?,
    placeholderRes: Int?
) {
    // The resource is applied after setData, so it replaces the placeholder color setData chose;
    // it is also applied when setData returned early on equal data.
    setData(PersonData(uuid, photoUrl, initialsStubData))
    placeholderRes?.let { hierarchy.setPlaceholderImage(it) }
}
