/*
 * Draws a bonus badge as a ViewGroup: a horizontal progress bar forms the outer ring, a child
 * background view inset by the ring width paints the inner text, and the group itself paints the
 * title under the ring. setData is the entry point: it configures the three text layouts, creates
 * or toggles the checkmark overlay, picks the background and progress drawables, and requests
 * layout when anything changed. updateBackground stores outerWidth and outerHeight, which
 * onMeasure and onLayout read afterwards, so the ring has zero size until setData has run. The
 * text paints come from a theme object shared by every instance.
 */
package ru.obnera.design.view.bonus

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import ru.obnera.design.R
import ru.obnera.design.view.SabyClientsViewUtils.dp
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityTool
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.utils.extentions.getDrawableFrom
import kotlin.math.max

/**
 * Вью бонуса.
 *
 * @constructor Создаёт экземпляр класса BonusView
 *
 * @param  context контекст контролла.
 */
internal class BonusView(context: Context) : ViewGroup(context) {

    /**
     * Тема бонусов
     */
    private val theme: BonusTheme = BonusTheme.getInstance(context)

    /**
     * Текст бонуса
     */
    val innerText: TextLayout

    /**
     * Текст для галочки на бонусе
     */
    val checkedText: TextLayout

    /**
     * Текст заголовка бонуса
     */
    val titleText: TextLayout

    /**
     * Индикатор прогресса
     */
    val progressBar: SbisLoadingIndicator

    /**
     * Круглая подложка для галочки выполненного бонуса
     */
    private val circleBackground: Drawable? = getDrawableFrom(
        R.drawable.obnera_design_bonus_circle_shape_white
    )

    /**
     * Вью подложки
     */
    val backgroundView: View

    /**
     * Находится ли бонус в "прямоугольном" режиме
     */
    var isRectangle: Boolean = false
        private set

    /**
     * Stays null until the first setData with a completed gift; once created it is kept and only
     * switched between VISIBLE and GONE.
     */
    var checkedOverlay: View? = null
    /**
     * Ring thickness: the background view sits this far inside the progress bar on every side, so
     * it is 2 × borderWidth smaller in each dimension.
     */
    private val borderWidth = 3.dp
    /**
     * Written only by updateBackground and read by onMeasure and onLayout; zero before the first
     * setData.
     */
    private var outerHeight: Int = 0
    private var outerWidth: Int = 0
    /**
     * For example, a progressBarSize of 60dp gives 60 − 2×3 = 54dp.
     */
    private val bonusHeight: Int
        get() = outerHeight - borderWidth * 2
    private val bonusWidth: Int
        get() = outerWidth - borderWidth * 2
    /**
     * Set from model.type in setData; it controls whether the overlay is created and shown and
     * whether onLayout positions the checkmark.
     */
    private var giftCompleted: Boolean = false

    init {
        innerText = TextLayout()

        checkedText = TextLayout {
            paint.set(theme.checkedTextPaint)
            text = resources.getString(ru.gardetra.sbis.design.R.string.design_mobile_icon_checkmark_small)
        }.apply {
            id = R.id.obnera_design_bonus_item_checked_text_id
        }

        titleText = TextLayout {
            paint.set(theme.titleTextPaint)
            padding = TextLayout.TextLayoutPadding(bottom = 8.dp)
        }.apply {
            id = R.id.obnera_design_bonus_item_title_id
        }

        progressBar = SbisLoadingIndicator(
            context,
            null,
            android.R.attr.progressBarStyleHorizontal
        )
            .apply {
                id = R.id.obnera_design_bonus_item_progress_id
                isIndeterminate = false
                max = 100
                // Mirrors the bar horizontally; this is applied on its first pre-draw pass.
                doOnPreDraw {
                    rotationY = 180F
                }
            }

        // Подложка рисует текст бонуса поверх своего фона
        backgroundView = object : View(context) {
            override fun onDraw(canvas: Canvas) {
                super.onDraw(canvas)
                // innerText is positioned by onLayout in this child's own coordinates, because it
                // is drawn on this child's canvas.
                innerText.draw(canvas)
            }
        }.apply {
            id = R.id.obnera_design_bonus_item_container_id
            AccessibilityTool.configure(this, titleText, checkedText)
        }

        id = generateViewId()
        // ViewGroups skip onDraw by default, and without this call the title would not be drawn.
        setWillNotDraw(false)
        // Among children with equal elevation, the order they are added sets the draw order: the
        // background goes first and the bar over it. The background's elevation can still lift it
        // above the bar.
        addView(backgroundView)
        addView(progressBar)
    }

    /**
     * Обновить фон бонуса.
     * Если не вмещается текст в эллипс, то поменять его на прямоугольник
     *
     * @return true фон потребовалось обновить.
     */
    fun updateBackground(model: BonusViewModel, isWrapContentIfNotFit: Boolean): Boolean {
        val newHeight = model.progressBarSize
        // The width grows to fit the text plus both borders, e.g. text 80dp + 6dp = 86dp against a
        // height of 60dp gives 86dp.
        val newWidth = newHeight.coerceAtLeast(innerText.width + borderWidth * 2)

        // The badge becomes a rectangle only when the text does not fit and wrapping is allowed.
        // Otherwise the width stays equal to the height, giving a circle, even if the text
        // overflows.
        isRectangle = innerText.width + borderWidth * 2 > newHeight && isWrapContentIfNotFit
        val background = getDrawableFrom(model.getBackgroundRes(isRectangle))

        // This is computed before the fields and background are overwritten, so the result
        // compares the new values with the previous state.
        val backgroundChanged = newHeight != outerHeight ||
                (if (isRectangle) newWidth else newHeight) != outerWidth ||
                background != backgroundView.background

        // The progress drawable is chosen for the same shape as the background.
        updateProgress(model, isRectangle)
        backgroundView.elevation = if (model.withShadow) 2F.dp else 0F
        backgroundView.background = background
        outerWidth = if (isRectangle) newWidth else newHeight
        outerHeight = newHeight
        return backgroundChanged
    }

    /**
     * Обновить подложку галочки выполненного бонуса
     * @return true если было изменение
     */
    private fun updateCheckedOverlay(): Boolean {
        // A missing overlay counts as invisible, so a change is reported only when the wanted
        // visibility differs from the current one.
        val isVisible = checkedOverlay?.isVisible == true
        val checkedOverlayChanged = isVisible != giftCompleted

        if (giftCompleted && checkedOverlay == null) {
            checkedOverlay = object : View(context) {
                override fun onDraw(canvas: Canvas) {
                    super.onDraw(canvas)
                    checkedText.draw(canvas = canvas)
                }
            }.apply {
                elevation = 2F.dp
                background = circleBackground
                // Inside apply the receiver is a plain View, which has no addView, so this adds
                // the overlay to the enclosing BonusView.
                addView(this)
            }
        }

        checkedOverlay?.visibility = if (giftCompleted) VISIBLE else GONE
        return checkedOverlayChanged
    }

    /**
     * Заполнить прогресс значением из модели
     */
    private fun updateProgress(model: BonusViewModel, isRectangle: Boolean) {
        progressBar.apply {
            progress = model.correctProgressValue
            progressDrawable = getDrawableFrom(model.getProgressBarDrawableRes(isRectangle))
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        titleText.draw(canvas)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // The ring is centred horizontally in the measured width, which can be wider because of
        // the title, and it is pinned to the top.
        val progressLayoutLeft = (measuredWidth - outerWidth) / 2
        progressBar.layout(
            progressLayoutLeft,
            0,
            progressLayoutLeft + (outerWidth),
            outerHeight
        )

        val bgLeft = progressBar.left + borderWidth
        val bgTop = progressBar.top + borderWidth
        backgroundView.layout(
            bgLeft,
            bgTop,
            bgLeft + bonusWidth,
            bgTop + bonusHeight
        )

        // Offsets are relative to the background view's origin, e.g. a 54dp background and 30dp
        // text give a left of 12dp.
        val textLeft = (backgroundView.right - backgroundView.left - innerText.width) / 2
        val textTop = (backgroundView.bottom - backgroundView.top - innerText.height) / 2
        innerText.layout(textLeft, textTop)

        if (giftCompleted) {
            val checkedSize = 14.dp
            // A 14dp square placed in the background's bottom-right corner, in this group's
            // coordinates.
            val overlayLeft = backgroundView.right - checkedSize
            val overlayTop = backgroundView.bottom - checkedSize
            checkedOverlay?.layout(
                overlayLeft,
                overlayTop,
                overlayLeft + checkedSize,
                overlayTop + checkedSize
            )
            // Centred inside the overlay's own coordinates, because the overlay draws checkedText
            // on its canvas.
            val checkedLeft = (checkedSize - checkedText.width) / 2
            val checkedTop = (checkedSize - checkedText.height) / 2
            checkedText.layout(checkedLeft, checkedTop)
        }

        val titleLeft = (measuredWidth - titleText.width) / 2
        // The title starts right under the ring; its layout carries an 8dp bottom padding.
        titleText.layout(titleLeft, progressBar.bottom)
    }

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        // The bar gets exactly the outer size that updateBackground stored.
        progressBar.measure(
            MeasureSpecUtils.makeExactlySpec(outerWidth),
            MeasureSpecUtils.makeExactlySpec(outerHeight)
        )
        // The background is measured 8dp larger than onLayout later lays it out (bonusWidth ×
        // bonusHeight). This larger size only affects the height when the title is hidden.
        val additionalSpace = 4.dp * 2
        val backgroundWidth = bonusWidth + additionalSpace
        val backgroundHeight = bonusHeight + additionalSpace
        backgroundView.measure(
            MeasureSpecUtils.makeExactlySpec(backgroundWidth),
            MeasureSpecUtils.makeExactlySpec(backgroundHeight)
        )
        val checkedSize = 14.dp
        checkedOverlay?.measure(checkedSize, checkedSize)
        // With the title visible the height is the ring height; otherwise it is the larger of the
        // padded background and the ring.
        val contentHeight = if (titleText.isVisible) {
            outerHeight
        } else {
            backgroundHeight.coerceAtLeast(outerHeight)
        }
        // For example, a 60dp ring and a 100dp title give a width of 100dp plus the start and end
        // padding.
        setMeasuredDimension(
            max(outerWidth, titleText.width) + paddingStart + paddingEnd,
            contentHeight + paddingBottom + titleText.height
        )
    }

    /** @SelfDocumented */
    fun setData(model: BonusViewModel, isWrapContentIfNotFit: Boolean = false): Boolean {

        val innerTextPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply {
            typeface = model.getInnerTextFont(context)
            color = model.getInnerTextColor(context)
            textSize = model.innerTextSize
        }
        giftCompleted = model.type == BonusType.GIFT_COMPLETED
        // This is read before updateBackground changes the elevation, so a shadow toggle counts as
        // a change.
        val oneShotBackgroundShadow = backgroundView.elevation != 0F
        // listOf evaluates every element eagerly, so all updates run even after one reports a
        // change. innerText must be configured before updateBackground, which reads its width.
        val isChanged = listOf(
            innerText.configure {
                paint.set(innerTextPaint)
                text = model.innerText
                // Without wrapping, the text width is fixed to the inner size, e.g. 60dp − 6dp =
                // 54dp.
                if (!isWrapContentIfNotFit) {
                    layoutWidth = model.progressBarSize - borderWidth * 2
                }
            },
            checkedText.configure { isVisible = giftCompleted },
            titleText.configure { text = model.title },
            updateCheckedOverlay(),
            model.withShadow != oneShotBackgroundShadow,
            updateBackground(model, isWrapContentIfNotFit)
        ).any { it }
        // Layout is also requested when the view has never been measured, even if nothing changed.
        if (measuredWidth == 0 || isChanged) {
            safeRequestLayout()
        }
        return isChanged
    }

    /**
     * Тема бонуса
     */
    private class BonusTheme(context: Context) {
        /**
         * Краска текста галочки
         */
        val checkedTextPaint: TextPaint

        /**
         * Краска текста заголовка
         */
        val titleTextPaint: TextPaint

        init {
            checkedTextPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply {
                typeface = TypefaceManager.getSbisMobileIconTypeface(context)
                color = context.getColorFromAttr(ru.gardetra.sbis.design.R.attr.primaryTextColor)
                textSize = 12F.dp
            }

            titleTextPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply {
                typeface = TypefaceManager.getRobotoRegularFont(context)
                color = context.getColorFromAttr(ru.gardetra.sbis.design.R.attr.textColor)
                textSize = 14F.dp
            }
        }

        /** @SelfDocumented */
        companion object {

            /**
             * Volatile makes the published instance visible across threads for the double-checked
             * lookup below.
             */
            @Volatile
            private var instance: BonusTheme? = null

            /**
             * Получить инстанс темы
             */
            fun getInstance(context: Context): BonusTheme = instance ?: synchronized(this) {
                // The first caller's context builds the shared instance; later calls return it and
                // ignore their own context.
                instance ?: BonusTheme(context).also {
                    instance = it
                }
            }
        }
    }
}
