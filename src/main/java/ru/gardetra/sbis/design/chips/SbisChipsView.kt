/*
 * Shows a list of chips in one RecyclerView that fills this FrameLayout's width. The chip data,
 * selection and configuration are stored in the controller, and the view's public properties only
 * read and write them there. Chip clicks from the adapter go to the controller, which is attached
 * with this view and adapter at the end of construction. changeMultiline switches between a
 * horizontal single-row LinearLayoutManager and a FlexboxLayoutManager, each with its own spacing
 * decoration. Clipping is turned off on the view and its parent so chips can draw outside its
 * bounds.
 */
package ru.gardetra.sbis.design.chips

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import ru.gardetra.sbis.design.chips.api.SbisChipsController
import ru.gardetra.sbis.design.chips.api.SbisChipsSelectionDelegate
import ru.gardetra.sbis.design.chips.api.SbisChipsViewApi
import ru.gardetra.sbis.design.chips.list.SbisChipsAdapter
import ru.gardetra.sbis.design.chips.models.SbisChipsConfiguration
import ru.gardetra.sbis.design.chips.models.SbisChipsItem
import ru.gardetra.sbis.design.chips.utils.setPreviewData
import ru.gardetra.sbis.design.chips.utils.setupPreview
import ru.gardetra.sbis.design.list_utils.decoration.LinearSpaceItemDecoration
import ru.gardetra.sbis.design.theme.global_variables.Offset

/**
 * Представление с набором ЧИПСОВ.
 *
 * @constructor
 * @param context Контекст отображения.
 * @param attrs Набор атрибутов.
 * @param defStyleAttr Дефолтные аттрибуты.
 * @param defStyleRes Стиль компонента.
 * @param controller Контроллер.
 */
class SbisChipsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0,
    controller: SbisChipsController = SbisChipsController()
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), SbisChipsViewApi {

    private val controller = controller

    init {
        // Init blocks and initializers run in the order they are written, so this runs before any
        // field below is set and cannot use them.
        setupPreview()
    }

    /**
     * One Offset.M size in pixels is shared by both decorations, so chips have the same spacing in
     * both modes.
     */
    private val itemDecoratorOffset = Offset.M.getDimenPx(context)

    /** Адаптер для ленты ЧИПСОВ. */
    private val adapter = SbisChipsAdapter().apply {
        // Passes the position and pressed flag of each chip click to the controller unchanged.
        clickListener = { position, pressed ->
            controller.handleSelectedChanged(position, pressed)
        }
    }

    /** Реализация ILayoutManager для однострочного расположения ЧИПСОВ. */
    private val linearLayoutManager = LinearLayoutManager(context).apply {
        // A horizontal orientation makes the single-line mode one row that scrolls sideways.
        orientation = LinearLayoutManager.HORIZONTAL
    }

    /** Декоратор для linearLayoutManager. */
    private val linearItemDecorator = LinearSpaceItemDecoration(
        horizontalSpace = itemDecoratorOffset,
        marginInPixels = false
    )

    /** Реализация ILayoutManager для многострочного расположения ЧИПСОВ. */
    private val flexboxLayoutManager = object : FlexboxLayoutManager(context) {

        /** Реализация прямоугольника отступов пустого объекта. */
        private val decorationsRect = Rect()

        /** Реализация объекта состояния RecyclerView. */
        private val fakeRecyclerState = RecyclerView.State()

        init {
            // FLEX_START keeps each chip at its own height, so chips are not stretched to the
            // tallest one in their line.
            alignItems = com.google.android.flexbox.AlignItems.FLEX_START
        }

        /**
         * Может ли [RecyclerView] горизонтально прокрутить подложку.
         *
         * @return отметку о возможности проскрола.
         */
        override fun canScrollHorizontally(): Boolean {
            // With NOWRAP, the items scroll along the main axis. With wrapping, lines stack along
            // the cross axis instead, so a row layout does not scroll horizontally and a column
            // layout does.
            return if (flexWrap == FlexWrap.NOWRAP) {
                isMainAxisDirectionHorizontal
            } else {
                !isMainAxisDirectionHorizontal
            }
        }

        // Flexbox calls this while sizing lines. It gets the offsets from flexBoxItemDecorator
        // directly, using an empty State, and returns top plus bottom. For example, offsets of 0
        // and 8 px give 8.
        override fun getDecorationLengthCrossAxis(view: View): Int {
            // flexBoxItemDecorator and recyclerView are declared later. This only runs during
            // layout, after construction, so both are set by then.
            flexBoxItemDecorator.getItemOffsets(decorationsRect, view, recyclerView, fakeRecyclerState)
            val result = decorationsRect.top + decorationsRect.bottom
            // Clears the shared rect so its values do not carry over into the next call.
            decorationsRect.setEmpty()
            return result
        }

        // This works like the cross-axis version, but it returns left plus right. The index
        // arguments are not used.
        override fun getDecorationLengthMainAxis(view: View, index: Int, indexInFlexLine: Int): Int {
            flexBoxItemDecorator.getItemOffsets(decorationsRect, view, recyclerView, fakeRecyclerState)
            val result = decorationsRect.left + decorationsRect.right
            decorationsRect.setEmpty()
            return result
        }
    }

    /** Декоратор для flexboxLayoutManager. */
    private val flexBoxItemDecorator = FlexboxItemDecoration(context).apply {
        val verticalDivider = ShapeDrawable()
        // The decoration uses the drawable's intrinsic size as the gap, so width and height set
        // the gap between columns and between rows.
        verticalDivider.intrinsicWidth = itemDecoratorOffset
        verticalDivider.intrinsicHeight = itemDecoratorOffset
        verticalDivider.paint.color = Color.TRANSPARENT // визуально нам не нужно ничего отрисовывать, только его "длина" играет роль для границ
        setDrawable(verticalDivider)
        // BOTH adds gaps between chips in a line and between lines.
        setOrientation(FlexboxItemDecoration.BOTH)
    }

    /** Лента видимых ЧИПСОВ. */
    private val recyclerView = RecyclerView(context).apply {
        this.adapter = this@SbisChipsView.adapter
        // The view starts in single-line mode with the linear decoration until
        // changeMultiline(true) is called.
        layoutManager = linearLayoutManager
        addItemDecoration(linearItemDecorator)
        overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        setAccessibilityDelegateCompat(RecyclerViewAccessibilityDelegate(this))
        // Turning nested scrolling off stops this list from sending scroll events to parents that
        // support nested scrolling.
        isNestedScrollingEnabled = false

        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // Adds the list as the view's child, matching its width and wrapping its content height.
        this@SbisChipsView.addView(
            this,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        )
    }

    init {
        clipToPadding = false // для вылезания наведенных ЧИПСОВ за границы размеров
        clipChildren = false // для вылезания наведенных ЧИПСОВ за границы размеров
        // Runs after the adapter and recyclerView are built, because the controller receives the
        // adapter here.
        controller.attach(this, adapter)

        setPreviewData()
    }

    /**
     * Перейти на новый лейаут менеджер
     * Для горизонтального скоролиря - однострочного скроллинга
     */
    internal fun changeMultiline(multiline: Boolean) {
        // Removes the old mode's decoration before swapping managers and adds the new mode's
        // decoration afterwards, so each manager is used only with its own spacing.
        recyclerView.run {
            when (multiline) {
                true -> {
                    removeItemDecoration(linearItemDecorator)
                    layoutManager = flexboxLayoutManager
                    addItemDecoration(flexBoxItemDecorator)
                }
                else -> {
                    removeItemDecoration(flexBoxItemDecorator)
                    layoutManager = linearLayoutManager
                    addItemDecoration(linearItemDecorator)
                }
            }
        }
    }

    /** Проинвалидировать декорации RecyclerView. */
    internal fun invalidateItemDecorations() {
        // Makes RecyclerView ask for item offsets again and lay the chips out anew.
        recyclerView.invalidateItemDecorations()
    }

    override fun onAttachedToWindow() {
        // The parent is known only once the view is attached, so its clipping is turned off here
        // on every attach.
        super.onAttachedToWindow()
        (parent as? ViewGroup)?.clipChildren = false // для вылезания наведенных ЧИПСОВ за границы размеров
    }

    /**
     * This property and the ones below it store nothing in the view. Each get and set goes
     * straight to the controller.
     */
    override var configuration: SbisChipsConfiguration
        get() = controller.configuration
        set(value) {
            controller.configuration = value
        }

    override var items: List<SbisChipsItem>
        get() = controller.items
        set(value) {
            controller.items = value
        }

    override var selectedKeys: List<Int>
        get() = controller.selectedKeys
        set(value) {
            controller.selectedKeys = value
        }

    override var selectionDelegate: SbisChipsSelectionDelegate?
        get() = controller.selectionDelegate
        set(value) {
            controller.selectionDelegate = value
        }
}
