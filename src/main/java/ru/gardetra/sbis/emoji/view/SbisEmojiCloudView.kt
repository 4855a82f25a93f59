/*
 * Shows emoji with counters as one horizontally scrolling row inside a rounded, pill-shaped
 * background. The row is a RecyclerView fed by an adapter that the controller receives in init.
 * All public calls (delegate, selection, update) go to that controller, and the view itself only
 * handles layout and drawing. Measuring caps the width, then sets the corner radius and the fade
 * gradient bounds from the measured size. On each scroll the fade drawer decides whether the edge
 * gradients should change, and they are painted over the list in dispatchDraw.
 */
package ru.gardetra.sbis.emoji.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.Px
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.JvmOverloads
import kotlin.math.min
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.dsl.And
import ru.gardetra.sbis.design.list_utils.decoration.dsl.When
import ru.gardetra.sbis.design.list_utils.decoration.dsl.viewType
import ru.gardetra.sbis.design.list_utils.decoration.offset.BaseOffsetProvider
import ru.gardetra.sbis.design.list_utils.decoration.predicate.position.OffsetPredicate
import ru.gardetra.sbis.emoji.api.SbisEmojiCloud
import ru.gardetra.sbis.emoji.api.SbisEmojiCloudMoreButtonVisibility
import ru.gardetra.sbis.emoji.api.SbisEmojiCloudSelectionDelegate
import ru.gardetra.sbis.emoji.controller.SbisEmojiCloudViewController
import ru.gardetra.sbis.emoji.model.EmojiId
import ru.gardetra.sbis.emoji.model.SbisEmojiAndCounterViewModel
import ru.gardetra.sbis.emoji.view.list.EmojiStub
import ru.gardetra.sbis.emoji.view.list.MoreButton
import ru.gardetra.sbis.emoji.view.list.SbisEmojiCloudAdapter
import ru.gardetra.sbis.emoji.view.list.holder.EmojiAndCounterViewHolder
import ru.gardetra.sbis.emoji.view.list.viewTypeOf
import ru.gardetra.sbis.emoji.view.util.EmojiCloudFadeGradientDrawer
import ru.gardetra.sbis.emoji.view.util.EmojiCloudStyleHolder
import ru.gardetra.sbis.emoji.view.util.EmojiStyleHolder
import ru.gardetra.sbis.emoji.view.util.EmojiWithCounterStyleHolder

/**
 * Кастомная вью для показа списка эмодзи, объединённых в облако.
 *
 * Поддерживает кнопку для раскрытия полного списка эмодзи.
 *
 * @constructor Основной конструктор, основная точка входа
 * @param context Контекст с которым будет отображаться вью
 * @param attrs Аттрибуты из xml для чтения
 * @param defStyleAttr Стиль из темы для применения, если аттрибут отсутствует
 */
class SbisEmojiCloudView internal constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    private val controller: SbisEmojiCloudViewController,
    private val emojiWithCounterStyleHolder: EmojiWithCounterStyleHolder = EmojiWithCounterStyleHolder(context),
    private val styleHolder: EmojiCloudStyleHolder = EmojiCloudStyleHolder(context, emojiWithCounterStyleHolder)
) : FrameLayout(context, attrs, defStyleAttr), SbisEmojiCloud {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : this(context, attrs, defStyleAttr, SbisEmojiCloudViewController())

    /**
     * Адаптер для списка, хранит и отображает эмоджи
     */
    private val listAdapter = SbisEmojiCloudAdapter(
        baseStyleHolder = EmojiStyleHolder(context),
        styleHolder = styleHolder,
        emojiWithCounterStyleHolder = emojiWithCounterStyleHolder
    )

    /**
     * Отрисовщик градиентов затухания по краям.
     */
    private val emojiCloudFadeGradientDrawer: EmojiCloudFadeGradientDrawer =
        EmojiCloudFadeGradientDrawer(styleHolder = styleHolder)

    /**
     * Скруглённый фон корневой вью.
     */
    private val roundedBackground: GradientDrawable = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(styleHolder.color.cloudBackground)
    }

    /**
     * Максимально допустимая ширина вью.
     */
    @Px
    private val maxWidth: Int = (if (DeviceConfigurationUtils.isTablet(context))
        styleHolder.size.cloudTabledMaxWidth else DeviceUtils.getScreenMinSideInPx(context) * 2 / 3)

    /**
     * This block comes after the property initializers, so the adapter, drawer, background and
     * maxWidth already exist when the list is built and the controller is given the adapter.
     */
    init {
        configureList()
        controller.init(listAdapter)
        background = roundedBackground
        // Clips the children, including the scrolling list, to the background's outline, so items
        // are cut along the rounded corners.
        clipToOutline = true
    }

    /**
     * Конфигурирует список эмодзи и прикрепляет его к корню.
     */
    private fun configureList(): RecyclerView {

        val recyclerView = RecyclerView(context).apply {
            adapter = listAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            overScrollMode = View.OVER_SCROLL_NEVER
            isHorizontalScrollBarEnabled = false
            // With no item animator, content changes pushed by the controller appear at once,
            // without animation.
            itemAnimator = null
            applyDecoration(this)
        }
        // The list wraps its content and is centred vertically inside the frame, so a short row
        // stays no wider than its items up to the measured width.
        addView(recyclerView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL))
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Redraws only when the drawer reports a change in gradient visibility, not on
                // every scroll pixel.
                if (emojiCloudFadeGradientDrawer.updateVisibilityByScrollState(recyclerView)) {
                    invalidate()
                }
            }
        })

        val cloudVerticalPadding = styleHolder.size.cloudVerticalPadding
        val cloudDefaultPaddingHorizontal = styleHolder.size.cloudDefaultPaddingHorizontal
        // The start padding is reduced by the item's own start padding, so the first emoji's
        // content lines up with the default horizontal padding; e.g. default 12px and item start
        // padding 4px give 8px of list padding.
        recyclerView.setPadding(
            cloudDefaultPaddingHorizontal - emojiWithCounterStyleHolder.size.emojiAndCounterPaddingStart,
            cloudVerticalPadding,
            cloudDefaultPaddingHorizontal,
            cloudVerticalPadding
        )
        // Lets items scroll through the padding area up to the view's edges instead of being cut
        // off at the padding.
        recyclerView.clipToPadding = false
        return recyclerView
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The children are drawn first, so the fade gradients drawn next lie on top of the emoji.
        super.dispatchDraw(canvas)
        emojiCloudFadeGradientDrawer.draw(canvas)
    }

    /**
     * Настройка оформления для списка эмодзи.
     *
     * @param emojiList - список эмодзи.
     */
    private fun applyDecoration(emojiList: RecyclerView) {
        emojiList.apply {
            addItemDecoration(Decoration().apply {
                // Comparing with true and false means holders whose hasCounter is null match
                // neither of the first two spacing rules.
                When { view, parent, _ -> view.hasCounter(parent) == true }
                offsets = BaseOffsetProvider().apply {
                    right = styleHolder.size.cloudEmojiDefaultSpacing
                }
            })
            addItemDecoration(Decoration().apply {
                When { view, parent, _ -> view.hasCounter(parent) == false }
                offsets = BaseOffsetProvider().apply {
                    right = styleHolder.size.cloudEmojiMissingCounterSpacing
                }
            })
            addItemDecoration(Decoration().apply {
                // Adds extra left spacing before the more-button view type.
                viewType(viewTypeOf(MoreButton::class.java))
                offsets = BaseOffsetProvider().apply {
                    left = styleHolder.size.cloudMoreButtonSpacingLeft
                }
            })
            addItemDecoration(Decoration().apply {
                viewType(viewTypeOf(EmojiStub::class.java))
                And(OffsetPredicate(leftIndex = 1, rightIndex = 0))
                offsets = BaseOffsetProvider().apply {
                    left = styleHolder.size.cloudEmojiMissingCounterSpacing
                }
            })
        }
    }

    /**
     * Возвращает [Boolean], имеет ли [View] счетчик.
     * Значением `null` (вместо `false`) отмечены view, не имеющие такого оснащения в принципе.
     */
    private fun View.hasCounter(parent: RecyclerView): Boolean? {
        // The safe cast gives null for any holder that is not an EmojiAndCounterViewHolder.
        return (parent.getChildViewHolder(this) as? EmojiAndCounterViewHolder)?.hasCounter
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // An EXACTLY width from the parent is kept as is. For other modes the size is capped at
        // maxWidth and the mode is kept; e.g. AT_MOST 1080 on a phone whose shorter side is 1080px
        // becomes AT_MOST 720 (two thirds).
        val widthSpec = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            widthMeasureSpec
        } else {
            MeasureSpec.makeMeasureSpec(
                min(MeasureSpec.getSize(widthMeasureSpec), maxWidth),
                MeasureSpec.getMode(widthMeasureSpec)
            )
        }
        super.onMeasure(widthSpec, heightMeasureSpec)
        // Must run after super.onMeasure, since it needs the measured height; half the height as
        // radius makes the ends fully round.
        roundedBackground.cornerRadius = measuredHeight.toFloat() / 2
        emojiCloudFadeGradientDrawer.updateBounds(measuredWidth, measuredHeight)
    }

    //region StandardOverrides
    override var delegate: SbisEmojiCloudSelectionDelegate?
        get() = controller.delegate
        set(value) {
            controller.delegate = value
        }

    override fun setSelectedItem(selectedItemId: EmojiId) {
        controller.setSelectedItem(selectedItemId)
    }

    override fun update(
        items: List<SbisEmojiAndCounterViewModel?>,
        limitCount: Int?,
        moreButtonVisibility: SbisEmojiCloudMoreButtonVisibility
    ) {
        // The controller already holds the list adapter from init, so these items, the limit and
        // the more-button visibility reach the list through it.
        controller.update(items, limitCount, moreButtonVisibility)
    }
    //endregion
}
