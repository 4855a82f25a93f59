package ru.gardetra.sbis.design.profile.imageview.shape

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import ru.gardetra.sbis.design.profile.imageview.drawer.ShapedDrawer
import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonViewDrawableProvider
import ru.gardetra.sbis.design.profile_decl.person.Shape

/**
 * Id, который обозначает первоначальное изображение
 */
private const val ORIGIN_LAYER_ID: Int = 0

/**
 * Класс хранит в себе все Drawable, которые отрисовываются в view с фигурой.
 *
 *[LayerDrawable] устанавливается по-умолчанию для того, чтобы рисовать фигуру
 * в нутри еще одного [Drawable], который устанавливается обычным способом
 *
 * @see LayerDrawable
 */
internal class ShapeWrapperDrawable(private val context: Context, internal var drawer: ShapedDrawer) : LayerDrawable(arrayOf(
    ShapeDrawable()
)) {

    /**
     * Текущий [Drawable], который будет переопределян, для вставки в нутри [ShapeDrawable]
     */
    private var origin: Drawable? = null

    /**
     * Текущий радиус закругления
     */
    private var cornerRadius: Float = 0.0f

    /**
     * [Drawable] с закругленными углами.
     *
     * @see [GradientDrawable].
     */
    private var cornerRadiusDrawable: GradientDrawable? = null

    /**
     * Размер радиуса закругления
     */
    var cornerRadiusProvider: CornerRadiusProvider = FixedCornerRadiusProvider(cornerRadius)
        set(value) {
            field = value
            // The new provider is applied at once. Only the SQUARE shape reacts, because only it
            // has a cornerRadiusDrawable.
            updateCornerRadius()
        }

    /**
     * Установка формы аватара
     */
    var shape: Shape = Shape.SUPER_ELLIPSE
        set(value) {
            // This skips only repeated setting. The first assignment still builds the layer,
            // because origin is null then.
            if (field == value && origin != null) return
            field = value

            // After the reset, only SQUARE keeps a GradientDrawable whose radius later follows
            // bounds and provider changes. The other shapes ignore radius.
            cornerRadiusDrawable = null
            val shape: Drawable = when (value) {
                Shape.SQUARE -> {
                    PersonViewDrawableProvider.getSquareShape().apply {
                        // This takes the cached radius. A value from the provider comes on the
                        // next setBounds or provider change.
                        setCornerRadius(cornerRadius)
                        cornerRadiusDrawable = this
                    }
                }
                Shape.SUPER_ELLIPSE -> PersonViewDrawableProvider.getSuperEllipseShape(context)
                Shape.CIRCLE -> PersonViewDrawableProvider.getCircleShape(context)
            }
            if (shape != origin) {
                origin = shape
                setDrawableByLayerId(ORIGIN_LAYER_ID, shape)
                updateShape()
            }
        }

    init {
        // Layer 0 must carry this id, or setDrawableByLayerId cannot find the placeholder layer to
        // replace.
        setId(ORIGIN_LAYER_ID, ORIGIN_LAYER_ID)
    }

    /**
     * Обновить радиус закругления
     */
    private fun updateCornerRadius() {
        cornerRadiusDrawable?.let {
            // Before bounds are set the width is 0, so a size-based provider returns its small
            // radius.
            val radius: Float = cornerRadiusProvider.getRadius(bounds.width())
            // Equal radii skip updateShape and invalidation, so repeated setBounds calls cost
            // nothing.
            if (radius != cornerRadius) {
                cornerRadius = radius
                it.cornerRadius = radius
                updateShape()
            }
        }
    }

    /**
     * Обновить форму
     */
    private fun updateShape() {
        drawer.updateShape()
        invalidateSelf()
    }

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)
        // This runs after super, so the radius is computed from the new width.
        updateCornerRadius()
    }
}
