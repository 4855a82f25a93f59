/*
 * Lays out the right side of a top navigation header: an optional row of action buttons, an
 * optional close-cross button pinned to the right edge, and an optional no-network icon drawn
 * straight onto the canvas to their left. The setters setRightActions, setShowRightBackBtn and
 * setShowNoNetworkIcon create their views lazily and attach or detach them. onMeasure sums the
 * widths of the visible parts, and onLayout places them from the right edge leftward while
 * accumulating contentDx. dispatchDraw reads contentDx to place the icon, so the icon's position
 * depends on layout having run. The last zen theme is kept in zenThemeModel and applied to views
 * created after setZenTheme.
 */
package ru.gardetra.sbis.design.topNavigation.internal_view.layouts

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.graphics.withTranslation
import androidx.core.view.children
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.utils.colorInt
import com.mikepenz.iconics.utils.sizePx
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.buttons.SbisLinkButton
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.AbstractSbisButton
import ru.gardetra.sbis.design.buttons.base.models.counter.SbisButtonCounter
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIcon
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonCustomStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonIconStyle
import ru.gardetra.sbis.design.buttons.base.models.style.paleButtonStyle
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonType
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.theme.res.createString
import ru.gardetra.sbis.design.theme.zen.ZenThemeModel
import ru.gardetra.sbis.design.theme.zen.ZenThemeSupport
import ru.gardetra.sbis.design.topNavigation.R
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationIconButton
import ru.gardetra.sbis.design.topNavigation.internal_view.ButtonContainer
import ru.gardetra.sbis.design.topNavigation.util.ButtonsFactory
import ru.gardetra.sbis.design.topNavigation.util.SbisTopNavigationStyleHolder
import ru.gardetra.sbis.design.topNavigation.util.applyZenThemeChildren
import ru.gardetra.sbis.design.topNavigation.util.removeSelf
import ru.gardetra.sbis.design.utils.extentions.setTopPadding
import ru.gardetra.sbis.design.utils.isDebug
import timber.log.Timber

/**
 * Вью, реализующая контент правой группы кнопок в шапке.
 *
 * @param context - Контекст, в котором находится [TopNavigationRightContentView].
 * @param styleHolder - Текущий стиль для [SbisTopNavigationHeader].
 * @param isOldToolbarDesign - Признак старого стиля Toolbar, true - используется старый стиль, false - стиль не старый.
 */
@SuppressLint("ViewConstructor")
internal class TopNavigationRightContentView(
    context: Context,
    val styleHolder: SbisTopNavigationStyleHolder,
    val isOldToolbarDesign: Boolean = false
) : ViewGroup(context), ZenThemeSupport {

    /**
     * Контейнер для кнопок, в шапке может быть больше одной кнопки.
     */
    private var rightBtnContainer: LinearLayout? = null

    /**
     * Дефолтная кнопка возврат к основному интерфейсу - крестик.
     */
    private var rightBackBtn: SbisRoundButton? = null

    /**
     * Верстаем [TopNavigationRightContentView] относительно признака видимости иконки об отсутствии сети.
     */
    private var isShowNoNetworkIcon: Boolean = false

    /**
     * Иконка об отсутствии сети Wi-fi.
     */
    private var noNetworkIcon: IconicsDrawable? = null

    /**
     * Верстаем [TopNavigationRightContentView] относительно признака видимости дефолтной кнопки возврат к основному интерфейсу - крестик.
     */
    private var isShowRightBackBtn: Boolean = false

    /**
     * Конфигурация кнопок правой группы кнопок шапки.
     */
    private var rightActions = emptyList<SbisTopNavigationActionItem>()

    /**
     * Last model passed to setZenTheme, null when no zen theme is set; setRightActions and
     * setShowRightBackBtn read it to theme views they create later.
     */
    private var zenThemeModel: ZenThemeModel? = null

    /**
     * Отступ контента правой группы.
     */
    private var contentDx: Int = 0

    /**
     * Коллекция дефолтных кнопок в шапке.
     */
    private val defaultButtons: MutableList<ButtonHolder> = ArrayList(3)

    /**
     * Конфигурация кнопок правой группы кнопок шапки.
     *
     * @param buttons список действий для правой группы кнопок.
     */
    @Suppress("DEPRECATION")
    private fun configureRightActions(buttons: List<SbisTopNavigationActionItem>) {
        // Does nothing while the container is null; setRightActions creates it before calling
        // here, and inside the block the receiver is the container.
        rightBtnContainer?.run {
            // Holders are rebuilt below, so buttons from the previous configuration stop receiving
            // theme updates in setZenThemeToCustomStyledButtons.
            defaultButtons.clear()
            removeAllViewsFromBtnContainer()
            visibility = if (buttons.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            // index counts every item, custom views included, so a Button at position 3 or later
            // gets no generated id in putButtonInContainer.
            buttons.forEachIndexed { index, action ->
                when (action) {
                    is SbisTopNavigationActionItem.Button -> putButtonInContainer(this, action.button, index, true)
                    is SbisTopNavigationActionItem.CustomView -> {
                        // A view can have only one parent and addView throws otherwise; detaching
                        // first lets the same custom view be passed again on a later
                        // reconfiguration.
                        if (action.view.parent != null) {
                            action.view.removeSelf()
                        }
                        addView(action.view, createCenteredLayoutParams())
                    }

                    is SbisTopNavigationActionItem.IconButton -> {
                        val iconButton = action.button
                        // Unlike Button items, icon buttons are built by the factory from the icon
                        // character, so this class owns them and can restyle them.
                        val buttonView = ButtonsFactory.createDefaultButton(
                            context,
                            isOldToolbarDesign,
                            createString(iconButton.icon.character.toString())
                        )
                        // The original icon is saved so that clearing the zen theme can set it on
                        // the button again.
                        defaultButtons.add(ButtonHolder(buttonView.icon, buttonView))
                        buttonView.apply {
                            counter = SbisButtonCounter(iconButton.counter)
                            setOnClickListener { iconButton.action(it) }
                        }

                        // false means badges are wanted, so these buttons can get needBadge in
                        // createBtnContainer.
                        putButtonInContainer(this, buttonView, index, false)
                    }
                }
            }
        }
    }

    /**
     * Создаем кастомный контейнер для кнопки, так как дефолтные кнопки рисуют бейджи за границу View.
     *
     * @param button Кнопка, для которой создаем контейнер.
     * @param isNotNeedBadge Признак необходимости применения бейджей на кнопке, true - бейджи отрисовываться НЕ будут, false - бейджи отрисовываться будут.
     * @return Кастомный контейнер для переданной кнопки.
     */
    private fun createBtnContainer(button: AbstractSbisButton<*, *>, isNotNeedBadge: Boolean): ButtonContainer {
        return ButtonContainer(context).apply {
            // Badges are drawn past the button's bounds, so the wrapper must not clip its child.
            clipChildren = false
            // Only round and link buttons get the minimum wrapper size; other button types are
            // wrapped at their own size.
            val isRoundButton = button is SbisRoundButton || button is SbisLinkButton
            if (isRoundButton) {
                if (button is SbisRoundButton) {
                    // Example: a Transparent round button from an IconButton item in the new
                    // design gets needBadge true; the same button from a Button item, or with
                    // isOldToolbarDesign set, gets false.
                    needBadge = button.type == SbisRoundButtonType.Transparent && !isNotNeedBadge && !isOldToolbarDesign
                }
                minimumWidth = styleHolder.getBtnContainerMinWidth()
                minimumHeight = styleHolder.getBtnContainerMinHeight()
            }
            // Detaches the button from any earlier wrapper so it can be added to this new one.
            button.removeSelf()
            addView(
                button,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.CENTER
                }
            )
        }
    }

    /**
     * Создаем layout-params для кнопки по центру.
     *
     * @return Кастомные layout-params для кнопки.
     */
    private fun createCenteredLayoutParams() = LinearLayout.LayoutParams(
        LayoutParams.WRAP_CONTENT,
        LayoutParams.WRAP_CONTENT
    ).apply {
        gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * Создаем иконку об отсутствии сети Wi-fi.
     *
     * @return Иконка об отсутствии сети Wi-fi.
     */
    private fun createNoNetworkIcon(): IconicsDrawable {
        return IconicsDrawable(context, SbisMobileIcon.Icon.smi_WiFiNone)
            .apply {
                colorInt = styleHolder.getRightNoWifiIconColor()
                // updateZenColor may replace this color right after creation when a zen theme is
                // set.
                sizePx = styleHolder.getRightNoWifiIconSize()
            }
    }

    /**
     * Создаем дефолтную правую кнопку - крестик для возврата к основному интерфейсу экрана.
     *
     * @return Дефолтная кнопка возврат к основному интерфейсу - крестик.
     */
    private fun createRightBackBtn(): SbisRoundButton {
        return SbisRoundButton(context).apply {
            id = R.id.top_navigation_right_back_btn
            icon = SbisButtonIcon(SbisMobileIcon.Icon.smi_clearCross)
            size = SbisRoundButtonSize.S
            style = paleButtonStyle
            // The button is placed at getRightButtonContainerTopOffset in onLayout; this padding
            // adds a further offset inside it.
            setTopPadding(styleHolder.getRightBackButtonTopOffset())
        }
    }

    /**
     * Создаем контейнер, в котором будут находиться кнопки.
     *
     * @return Контейнер для кнопок.
     */
    private fun createRightBtnContainer() = LinearLayout(context).apply {
        id = R.id.top_navigation_right_btn_container
        orientation = LinearLayout.HORIZONTAL
        // Keeps the row at least as tall as one button wrapper even when its contents are shorter.
        minimumHeight = styleHolder.getBtnContainerMinHeight()
    }

    /**
     * Кладем кнопку в контейнер.
     * При необходимости устанавливаем идентификатор кнопке.
     *
     * @param buttons Контейнер кнопок.
     * @param button Кнопка, которую помещаем в контейнер.
     * @param index Индекс, под которым лежит кнопка в списке действий.
     * @param isNotNeedBadge Признак необходимости использования бейджей на кнопке, true - бейджи использоваться НЕ будут, false - бейджи использоваться будут.
     */
    private fun putButtonInContainer(
        buttons: LinearLayout,
        button: AbstractSbisButton<*, *>,
        index: Int,
        isNotNeedBadge: Boolean
    ) {
        // Every button in the row gets the same description.
        button.contentDescription = RIGHT_BUTTONS_CONTENT_DESC
        // An id set by the caller is kept; only the first three positions can receive a generated
        // id.
        if (button.id == View.NO_ID && index < RIGHT_BUTTONS_IDS.size) {
            button.id = RIGHT_BUTTONS_IDS[index]
        }
        buttons.addView(
            createBtnContainer(button, isNotNeedBadge),
            createCenteredLayoutParams()
        )
    }

    /**
     * Удаляем все дочерние Views из контейнера.
     */
    private fun removeAllViewsFromBtnContainer() {
        // Wrappers are emptied first so the buttons they held lose their parent and can be wrapped
        // again on the next configuration.
        rightBtnContainer?.children?.forEach { view ->
            if (view is ButtonContainer) {
                view.removeAllViews()
            }
        }
        rightBtnContainer?.removeAllViews()
    }

    /**
     * Устанавливаем кастомную тему для дефолтных кнопок, которые не образмерены под Zen тему.
     *
     * @param themeModel Текущая тема.
     */
    private fun setZenThemeToCustomStyledButtons(themeModel: ZenThemeModel?) {
        // With no theme, the factory default style is set back and the icon saved in ButtonHolder
        // is set on the button again.
        if (themeModel == null) {
            defaultButtons.forEach {
                it.view.style = ButtonsFactory.iconBtnDefaultStyle
                it.view.icon = it.icon
            }
        } else {
            defaultButtons.forEach {
                // Colors follow buttonStateSet order: unpressed uses translucentButtonColor,
                // pressed uses translucentActiveButtonColor; the icon uses contrastColor in every
                // state.
                it.view.style = (
                    SbisButtonCustomStyle(
                        colorStateList = ColorStateList(
                            buttonStateSet,
                            intArrayOf(
                                themeModel.elementsColors.translucentButtonColor.getColor(context),
                                themeModel.elementsColors.translucentActiveButtonColor.getColor(context)
                            )
                        ),
                        iconStyle = SbisButtonIconStyle(
                            ColorStateList.valueOf(
                                themeModel.elementsColors.contrastColor.getColor(context)
                            )
                        )
                    )
                )
            }
        }
    }

    /**
     * Обновляем цвет иконки об отсутствии сети Wi-fi в зависимости от текущей темы отображения.
     *
     * @param drawable Иконка об отсутствии сети Wi-fi.
     */
    private fun updateZenColor(drawable: IconicsDrawable?) {
        val zenTheme = zenThemeModel
        if (zenTheme != null) {
            val color = zenTheme.elementsColors.defaultColor.getColor(context)
            // Redraws only when the color differs from the drawable's current default color; a
            // null drawable also leads to invalidate, though nothing is recolored.
            if (drawable == null || color != drawable.colorList?.defaultColor) {
                drawable?.colorInt = color
                invalidate()
            }
        } else {
            // Without a theme the style color is set back, with no invalidate in this branch.
            drawable?.colorInt = styleHolder.getRightNoWifiIconColor()
        }
    }

    /**
     * Runs after the children are drawn, so the icon is painted on top of them.
     */
    public override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        noNetworkIcon?.let { icon ->
            val drawable = if (isShowNoNetworkIcon) icon else null
            drawable?.let {
                // Example: measured width 200, contentDx 160, padding 8, icon width 24 gives dX
                // 200-160-8-24 = 8, so the icon spans 8..32 with one padding on each side,
                // matching the two paddings counted in onMeasure.
                val dX = measuredWidth - contentDx - styleHolder.getRightNoNetworkIconPadding() - icon.intrinsicWidth
                val dY = styleHolder.getNoNetworkIconTopOffset()
                canvas.withTranslation(dX.toFloat(), dY.toFloat()) {
                    it.draw(this)
                }
            }
        }
    }

    /**
     * contentDx is reset on every pass because it accumulates the width used from the right edge
     * and dispatchDraw reads it.
     */
    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        contentDx = 0
        rightBackBtn?.let {
            if (it.visibility != GONE) {
                // Example: width 200, button width 40, rightPadding 12 puts the button at x 160
                // and makes contentDx 52; a 100-wide row then goes at x 48 and contentDx becomes
                // 152.
                it.layout(measuredWidth - it.measuredWidth, styleHolder.getRightButtonContainerTopOffset())
                contentDx += it.measuredWidth + styleHolder.rightPadding
            }
        }
        rightBtnContainer?.let {
            if (it.visibility != GONE) {
                it.layout(
                    measuredWidth - contentDx - it.measuredWidth,
                    styleHolder.getRightButtonContainerTopOffset()
                )
                contentDx += it.measuredWidth
            }
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A parent that doesn't give an exact height is an error: debug builds throw, other builds
        // log it via Timber and go on using the spec size.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            IllegalStateException("Родитель всегда должен задавать для View Exactly высоту").also {
                if (isDebug()) {
                    throw it
                } else {
                    Timber.e(it)
                }
            }
        }

        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        var width = 0
        rightBtnContainer?.let {
            if (it.visibility != GONE) {
                // The row takes its natural width and at most the available height.
                it.measure(MeasureSpecUtils.makeUnspecifiedSpec(), MeasureSpecUtils.makeAtMostSpec(heightSize))
                width += it.measuredWidth
            }
        }
        if (isShowNoNetworkIcon && noNetworkIcon != null) {
            width += noNetworkIcon?.intrinsicWidth!!
            // Two paddings surround the icon; dispatchDraw uses one to its right, which leaves the
            // other to its left.
            width += styleHolder.getRightNoNetworkIconPadding() * 2
        }
        rightBackBtn?.let {
            if (it.visibility != GONE) {
                // The close button gets exactly the minimum wrapper width; rightPadding is added
                // after it, as onLayout also does.
                it.measure(
                    MeasureSpecUtils.makeExactlySpec(styleHolder.getBtnContainerMinWidth()),
                    MeasureSpecUtils.makeAtMostSpec(styleHolder.getBtnContainerMinHeight())
                )
                width += it.measuredWidth + styleHolder.rightPadding
            }
        }

        // Height is always the parent's size; width is the sum of the visible parts and 0 when
        // nothing is shown.
        setMeasuredDimension(width, heightSize)
    }

    internal fun getRightActions() = rightActions

    /**
     * Задаем конфигурацию кнопок правой группы кнопок шапки.
     *
     * @param value Список действий для правой группы кнопок.
     */
    internal fun setRightActions(value: List<SbisTopNavigationActionItem>) {
        // Equal lists, compared with List equality, skip the whole rebuild.
        if (rightActions == value) return
        rightActions = value
        if (value.isNotEmpty()) {
            if (rightBtnContainer == null) rightBtnContainer = createRightBtnContainer()
            // Index -1 appends the row after any existing child.
            if (rightBtnContainer?.parent == null) addView(rightBtnContainer, -1)
            configureRightActions(rightActions)

            // New buttons are themed with the stored model so they match the current theme when
            // created.
            rightBtnContainer?.applyZenThemeChildren(zenThemeModel)
            setZenThemeToCustomStyledButtons(zenThemeModel)

            rightBtnContainer?.visibility = View.VISIBLE
        } else {
            // The container object is kept after removal and reused when non-empty actions are set
            // again.
            if (rightBtnContainer?.parent != null) {
                removeView(rightBtnContainer)
            }
            rightBtnContainer?.visibility = View.GONE
        }
    }

    internal fun isShowNoNetworkIcon() = isShowNoNetworkIcon
    /**
     * Показать иконку об отсутствии сети.
     */
    internal fun setShowNoNetworkIcon(value: Boolean) {
        // Repeating the current value does nothing, so no new layout pass is requested.
        if (isShowNoNetworkIcon == value) return
        isShowNoNetworkIcon = value

        // The icon is created once, on first show, and kept while hidden; its color follows the
        // current theme right away.
        if (isShowNoNetworkIcon && noNetworkIcon == null) {
            noNetworkIcon = createNoNetworkIcon()
            updateZenColor(noNetworkIcon)
        }

        // The measured width depends on whether the icon is shown, so a new layout pass is needed.
        requestLayout()
    }

    internal fun isShowRightBackBtn() = isShowRightBackBtn
    /**
     * Показать висячий дефолтный крестик.
     */
    internal fun setShowRightBackBtn(value: Boolean) {
        if (isShowRightBackBtn == value) return
        isShowRightBackBtn = value

        if (isShowRightBackBtn) {
            if (rightBackBtn == null) rightBackBtn = createRightBackBtn()
            // Hiding removes the button from this view, so it has no parent here and can be added
            // again.
            addView(rightBackBtn)
            // Only a non-null theme is passed; with no theme the button keeps the style from
            // createRightBackBtn.
            zenThemeModel?.let {
                rightBackBtn?.setZenTheme(it)
            }
            rightBackBtn?.visibility = View.VISIBLE
        } else {
            if (rightBackBtn?.parent != null) {
                removeView(rightBackBtn)
            }
            rightBackBtn?.visibility = View.GONE
        }
    }

    /**
     * The model is stored first so views created later by the setters pick it up; then children,
     * factory icon buttons and the no-network icon are recolored.
     */
    override fun setZenTheme(themeModel: ZenThemeModel?) {
        zenThemeModel = themeModel
        applyZenThemeChildren(themeModel)
        setZenThemeToCustomStyledButtons(themeModel)
        updateZenColor(noNetworkIcon)
    }

    /**
     * Pairs a factory-built icon button with the icon it was created with, so that icon can be set
     * back when the theme is cleared.
     */
    internal class ButtonHolder(
        val icon: SbisButtonIcon?,
        val view: SbisRoundButton
    )

    private companion object {
        /**
         * Order must match the colors given in setZenThemeToCustomStyledButtons: unpressed first,
         * pressed second.
         */
        val buttonStateSet = arrayOf(
            intArrayOf(-android.R.attr.state_pressed), //constants for ColorStateList
            intArrayOf(android.R.attr.state_pressed)
        )

        @Deprecated("")
        internal const val RIGHT_BUTTONS_CONTENT_DESC = "top_nav_right_button"
        /**
         * Generated ids by position in the action list; there are only three.
         */
        val RIGHT_BUTTONS_IDS = listOf(
            R.id.top_navigation_right_button_1,
            R.id.top_navigation_right_button_2,
            R.id.top_navigation_right_button_3
        )
    }
}
