package ru.gardetra.sbis.design.design_menu.view.item

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat

import org.jetbrains.annotations.TestOnly

import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.checkbox.SbisCheckboxView
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxSize
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.design_menu.R
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.api.BaseMenuItem
import ru.gardetra.sbis.design.design_menu.model.ItemSelectionState
import ru.gardetra.sbis.design.design_menu.model.MenuItemWidthMode
import ru.gardetra.sbis.design.design_menu.model.MenuSelectionType
import ru.gardetra.sbis.design.design_menu.utils.ContainerType
import ru.gardetra.sbis.design.design_menu.utils.MenuItemViewAccessibilityDelegate
import ru.gardetra.sbis.design.design_menu.utils.styleholders.SbisMenuStyleHolder
import ru.gardetra.sbis.design.theme.HorizontalPosition

/**
 * Вью элемента меню
 *
 * @param ctx        контекст
 * @param sh         холдер со стилями элемента
 * @param containerType тип контейнера, в котором отображается элемент
 * @param twoLinesItemsTitle разрешено ли использование двух строк для заголовков
 */
@SuppressLint("ViewConstructor")
class MenuItemView internal constructor(
    private val ctx: Context,
    private val sh: SbisMenuStyleHolder,
    private val containerType: ContainerType,
    twoLinesItemsTitle: Boolean
) : ViewGroup(ctx) {


    //region Изменяемые поля и ленивые объекты
    //region Layout
    @TestOnly
    internal val titleLayout: TextLayout = TextLayout {
        it.paint.typeface = TypefaceManager.getRobotoRegularFont(ctx)
        textAlignment = TEXT_ALIGNMENT_TEXT_START
        it.needHighWidthAccuracy = true
        it.paint.textSize = sh.titleSize
        it.ellipsize = TextUtils.TruncateAt.END
        // Two lines are allowed only when twoLinesItemsTitle is set. isSimpleTitle compares
        // lineCount against this one-line default.
        it.maxLines = if (twoLinesItemsTitle) sh.titleMaxLines else DEFAULT_TITLE_LINES_COUNT
    }.apply {
        id = R.id.design_menu_item_title
    }

    /**
     * Layout отрисовки комментария к элементу
     */
    @get:TestOnly
    internal val commentLayout by lazy(LazyThreadSafetyMode.NONE) {
        TextLayout {
            it.isVisibleWhenBlank = false
            it.paint.typeface = TypefaceManager.getRobotoRegularFont(ctx)
            it.paint.color = sh.commentColor
            it.paint.textSize = sh.commentSize
            it.maxLines = sh.commentMaxLines
            it.needHighWidthAccuracy = true
            textAlignment = TEXT_ALIGNMENT_TEXT_START
            it.ellipsize = TextUtils.TruncateAt.END
        }.apply { id = R.id.design_menu_item_comment }
    }

    /** Layout иконки если она установлена */
    @get:TestOnly
    internal val iconLayout by lazy(LazyThreadSafetyMode.NONE) {
        TextLayout {
            it.paint.typeface = TypefaceManager.getSbisMobileIconTypeface(ctx)
            it.paint.textSize = sh.iconSize
        }.apply { id = R.id.design_menu_item_icon }
    }

    /** Layout иконки стрелки для указания наличия подменю */
    @get:TestOnly
    internal val arrowIconLayout by lazy(LazyThreadSafetyMode.NONE) {
        TextLayout {
            it.paint.typeface = TypefaceManager.getSbisMobileIconTypeface(ctx)
            it.paint.textSize = sh.subMenuArrowIconSize
            it.paint.color = sh.subMenuArrowIconColor
            // The arrow glyph is fixed when the layout is created. Only its position changes
            // later.
            it.text = sh.subMenuArrowIcon.character.toString()
        }.apply { id = R.id.design_menu_item_icon_sub_menu_arrow }
    }

    /** Layout иконки маркера для обозначения выбранного состояния */
    @get:TestOnly
    internal val markerLayout by lazy(LazyThreadSafetyMode.NONE) {
        TextLayout {
            it.paint.textSize = sh.markerSize
            it.paint.typeface = TypefaceManager.getSbisMobileIconTypeface(ctx)
        }.apply { id = R.id.design_menu_item_marker }
    }
    //endregion

    //region Checkbox
    /** Checkbox для элементов с множественным выбором */
    @get:TestOnly
    internal val checkboxView: SbisCheckboxView by lazy(LazyThreadSafetyMode.NONE) {
        SbisCheckboxView(ctx).apply {
            checkboxInitialized = true
            isClickable = false
            isFocusable = false
            id = R.id.design_menu_item_checkbox
            size = SbisCheckboxSize.SMALL
            // The first access to checkboxView adds it as a child of this view. Touch it only when
            // the checkbox is really needed.
            this@MenuItemView.addView(this)
        }
    }
    //endregion

    //region Изменяемые поля
    private var checkboxInitialized = false
    private var arrowVisible = false
    private var commentEnabled = false
    private var iconRightEnabled = false
    private var iconLeftEnabled = false
    private var markerLeftEnabled = false
    private var markerRightEnabled = false
    private var markerEnabled = false
    private var iconEnabled = false
    private var checkboxEnabled: Boolean = false
    private var arrowEnabled: Boolean = false
    private var hierarchyOffset = 0
    //endregion
    //endregion

    /** Минимальная высота itemLayout */
    private val minHeight = sh.itemMinHeight

    /** Режим ширины текста */
    private var widthMode: MenuItemWidthMode = MenuItemWidthMode.Default

    init {
        id = R.id.design_menu_item_root
        setItemBackground(sh)
    }

    //region Работа с Layout'ами
    /**
     * Конфигурируем и показываем checkboxView, если в этом есть необходимость, если не требуется, скрываем.
     */
    private fun configureCheckboxViewIfNeed(item: BaseMenuItem) {
        // конфигурируем только, если включено отображение или в нем была необходимость ранее.
        if (!checkboxEnabled && !checkboxInitialized) return
        // A disabled checkbox is set to GONE rather than left as it was, so a reused item never
        // keeps the checkbox of its previous item.
        checkboxView.visibility = if (checkboxEnabled) View.VISIBLE else View.GONE
        checkboxView.setCheckBoxChecked(item.settings.variableSelectionState == ItemSelectionState.CHECKED)
    }

    /**
     * Конфигурируем commentLayout, если комментарий отображается.
     */
    private fun configureCommentLayoutIfNeed(item: BaseMenuItem) {
        if (!commentEnabled) return
        commentLayout.configure { it.text = item.subTitle ?: "" }
    }

    /**
     * Конфигурируем iconLayout, если иконка отображается.
     */
    private fun configureIconLayoutIfNeed(item: BaseMenuItem) {
        if (!iconEnabled) return
        iconLayout.configure {
            it.paint.color = if (item.icon == null) Color.TRANSPARENT
            else item.settings.iconColor?.getColor(ctx) ?: sh.iconColor
            // When no icon is set but emptyIconSpaceEnabled is on, a placeholder glyph is still
            // laid out with a transparent color (above), so the reserved space has real glyph
            // width and titles stay aligned with items that do have an icon.
            it.text = item.icon?.character?.toString() ?: SbisMobileIcon.Icon.smi_Google.character.toString()
        }
    }

    /**
     * Конфигурируем markerLayout, если маркер отображается.
     */
    private fun configureMarkerLayoutIfNeed(item: BaseMenuItem, selectionType: MenuSelectionType) {
        if (!markerEnabled) return
        markerLayout.configure {
            // markerEnabled is true only when setParams received a Single selectionType, and the
            // same argument is passed here, so the cast matches the flag.
            it.text = (selectionType as MenuSelectionType.Single).selectionStyle.icon.character.toString()
            it.paint.color =
                if (item.settings.variableSelectionState == ItemSelectionState.CHECKED)
                    // An unchecked item keeps the marker glyph but paints it transparent, so its
                    // width still counts and the title does not shift when the selection changes.
                    selectionType.selectionStyle.getIconColor(ctx)
                else
                    Color.TRANSPARENT
            it.padding = selectionType.selectionStyle.getTextLayoutPadding(ctx)
        }
    }

    /**
     * Ограничиваем максимальную ширину второстепенного текста шириной элемента за вычетом левой иконки,
     * маркера, стрелки и отступов.
     */
    private fun configureSecondaryTitleLayout(textLayout: TextLayout, maxWidth: Int): Boolean =
        textLayout.configure {
            // Example: maxWidth 300, left icon 24 with paddings 8 and 8, no marker or arrow, text
            // paddings 12 and 12, view paddings 16 and 16. Then 300 - 40 - 56 = 204.
            it.maxWidth =
                maxWidth -
                        (if (iconLeftEnabled) sh.itemPaddings.leftIconStart + iconLayout.width + sh.itemPaddings.leftIconEnd else 0) -
                        (if (markerEnabled) sh.itemPaddings.rightMarkerStart + markerLayout.width + sh.itemPaddings.rightMarkerEnd else 0) -
                        (if (arrowEnabled) sh.itemPaddings.arrowStart + arrowIconLayout.width + sh.itemPaddings.arrowEnd else 0) -
                        (sh.itemPaddings.textStart +
                        sh.itemPaddings.textEnd + sh.itemPaddings.viewStart + sh.itemPaddings.viewEnd)
        }
    //endregion

    //region Высчитываем высоту дочерних элементов
    /** Высота расположения стрелки */
    private fun getArrowLayoutTop(): Int = (measuredHeight - arrowIconLayout.height) / 2

    /**
     * Размер checkbox вью.
     */
    private fun getCheckboxViewSize(): Int = checkboxView.size.getCheckboxSizeDimen(ctx)

    /**
     * Высота расположения Checkbox вью.
     */
    private fun getCheckboxViewTop(): Int = (measuredHeight - checkboxView.measuredHeight) / 2

    /**
     * Высота расположения иконки
     */
    private fun getIconLayoutTop(): Int =
        getTitleLayoutTop() + (titleLayout.desiredHeight - iconLayout.height) / 2

    /** Высота расположения маркера */
    private fun getMarkerLayoutTop(): Int = (measuredHeight - markerLayout.height) / 2

    /**
     * Высота расположения заголовка
     */
    private fun getTitleLayoutTop(): Int =
        if (isSimpleTitle()) (measuredHeight - titleLayout.desiredHeight) / 2
        else sh.itemPaddings.viewVertical // Расположение заголовка сверху, если больше чем одна строка

    /** Проверка является ли заголовок простым (без комментария и размеры заголовка соответствуют одной строке) */
    private fun isSimpleTitle(): Boolean =
        titleLayout.lineCount == DEFAULT_TITLE_LINES_COUNT && !commentEnabled
    //endregion

    //region Вычисляем размеры основного контейнера и дочерних элементов
    /**
     * Замеряем высоту контейнера, исходя из отображения заголовка и комментария
     */
    private fun measureHeight(): Int {
        // A one-line title with no comment always gets the fixed minimum height, whatever its text
        // height.
        if (isSimpleTitle()) return minHeight
        // For a multi-line title or a comment, the height is the texts stacked between equal top
        // and bottom paddings.
        return sh.itemPaddings.viewVertical + titleLayout.height +
                (if (commentEnabled) commentLayout.height else 0) + sh.itemPaddings.viewVertical
    }

    /**
     * Вычисляем итоговую ширину элемента (включительно вьюхи)
     */
    fun measureWidth(maxWidth: Int): Int {

        //region Ширина, занятая отступами и дочерними элементами
        // Базовое значение ширины - отступы и сдвиг по иерархии
        var w = sh.itemPaddings.viewStart + sh.itemPaddings.viewEnd + hierarchyOffset

        // Начнем с иконки. Здесь появятся вычисления относительно нее и ее размера
        if (iconLeftEnabled) {
            w += sh.itemPaddings.leftIconStart + iconLayout.width + sh.itemPaddings.leftIconEnd
        } else if (iconRightEnabled) {
            // In a panel, the right icon uses its own end padding, matching the PANEL branch of
            // onLayout.
            w += sh.itemPaddings.rightIconStart + iconLayout.width +
                    if (containerType == ContainerType.PANEL) sh.itemPaddings.rightIconEndInPanel
                    else sh.itemPaddings.rightIconEnd
        }

        // Если есть чекбокс - маркер не учитываем.
        if (checkboxEnabled) {
            // The checkbox and the marker never both apply here. setParams enables them for
            // different selection types.
            w += sh.itemPaddings.checkboxStart +
                    getCheckboxViewSize() +
                    sh.itemPaddings.checkboxEnd
        } else if (markerRightEnabled) {
            w += sh.itemPaddings.rightMarkerStart + markerLayout.width + sh.itemPaddings.rightMarkerEnd
        } else if (markerLeftEnabled) {
            w += sh.itemPaddings.leftMarkerStart + markerLayout.width + sh.itemPaddings.leftMarkerEnd
        }
        // Если есть стрелка - она съедает еще кусочек ширины
        if (arrowEnabled) {
            w += sh.itemPaddings.arrowStart + arrowIconLayout.width + sh.itemPaddings.arrowEnd
        }
        //endregion

        //region Установка ограничений на ширину текста
        // Чем больше виджетов - тем меньше заданная ширина пространства для текста
        val maxTextWidth = maxWidth - w - sh.itemPaddings.textStart - sh.itemPaddings.textEnd
        // По ней будем устанавливать ширину текста
        titleLayout.configure { it.maxWidth = maxTextWidth }

        // Устанавливаем аналогично для комментария, если он вообще есть, и ограничиваем оба текста
        // в зависимости от режима ширины.
        if (!commentEnabled) return measureItemWidth(titleLayout, maxWidth, w)
        // In every mode except AtMostCommentOrTitle the width follows the title, and the comment
        // only gets a width limit.
        return if (widthMode != MenuItemWidthMode.AtMostCommentOrTitle) {
            // Вычисление по ширине заголовка, так как не требуется вычислять ширину по максимально широкому тексту
            configureSecondaryTitleLayout(commentLayout, maxWidth)
            measureItemWidth(titleLayout, maxWidth, w)
        } else {
            commentLayout.configure { it.maxWidth = maxTextWidth }
            // Both texts are limited to the same maxTextWidth before comparing, so the wider one
            // within the limit decides the item width.
            if (commentLayout.width > titleLayout.width) {
                // Комментарий шире заголовка, поэтому ширина элемента считается по комментарию
                configureSecondaryTitleLayout(titleLayout, maxWidth)
                measureItemWidth(commentLayout, maxWidth, w)
            } else {
                // Заголовок не уже комментария, поэтому ширина элемента считается по заголовку
                configureSecondaryTitleLayout(commentLayout, maxWidth)
                measureItemWidth(titleLayout, maxWidth, w)
            }
        }
        //endregion
    }

    /**
     * Возвращает итоговую ширину элемента в зависимости от ширины его основного текста и переданных размеров.
     * Если все удалось разместить на одной строке - элемент занимает ровно столько, сколько необходимо для комфортной отрисовки контента,
     * в других случаях - максимально доступную область.
     *
     * @param mainTextLayout текстовый layout, относительно которого высчитывается ширина.
     * @param fullWidth       ширина, которая была предоставлена элементу целиком.
     * @param elementsWidth   ширина, которую уже "съели" дочерние элементы.
     *
     * @return ширина элемента.
     */
    private fun measureItemWidth(mainTextLayout: TextLayout, fullWidth: Int, elementsWidth: Int): Int =
        if (mainTextLayout.lineCount > DEFAULT_TITLE_LINES_COUNT || (mainTextLayout.getCurrentLayout()?.getEllipsisCount(0) ?: 0) > 0) {
            // A title that wraps or is cut with an ellipsis takes the whole width it was given.
            fullWidth
        } else {
            // Example: elements 72, text paddings 12 and 12, text width 100. Then the item width
            // is 72 + 12 + 100 + 12 = 196.
            elementsWidth + sh.itemPaddings.textStart + mainTextLayout.width + sh.itemPaddings.textEnd
        }

    private fun setItemBackground(styleHolder: SbisMenuStyleHolder) {
        val bg = StateListDrawable().apply {
            // Only the pressed state has a drawable, so in every other state the background draws
            // nothing.
            addState(intArrayOf(android.R.attr.state_pressed), ColorDrawable(styleHolder.itemBackgroundPressedColor))
        }
        background = bg
    }

    /** Обновление делегата доступности для связанных слоев */
    private fun updateAccessibilityDelegate() {
        // The title is always included. The delegate is rebuilt on every setParams so it matches
        // the layouts currently shown.
        val relatedLayouts = mutableSetOf<TextLayout>(titleLayout)
        if (commentEnabled) relatedLayouts.add(commentLayout)
        if (iconEnabled) relatedLayouts.add(iconLayout)
        if (markerEnabled) relatedLayouts.add(markerLayout)
        ViewCompat.setAccessibilityDelegate(this, MenuItemViewAccessibilityDelegate(this, relatedLayouts))
    }
    //endregion

    //region Лайаут дочерних вьюх -> отрисовка по ним
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        titleLayout.draw(canvas)
        if (commentEnabled) commentLayout.draw(canvas)
        if (iconEnabled) iconLayout.draw(canvas)
        if (markerEnabled) markerLayout.draw(canvas)
        // The arrow's space is always reserved in measure and layout, but it is painted only when
        // arrowVisible is also set.
        if (arrowEnabled && arrowVisible) arrowIconLayout.draw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Элементы слева располагаются относительно l, который сдвигается на ширину каждого размещенного элемента.
        // Элементы справа располагаются от правого края.
        var l = sh.itemPaddings.viewStart + hierarchyOffset

        // Точкой отсчета (l) станет левая часть меню + сдвиг по иерархии,
        // затем чекбокс или маркер и иконка.
        if (checkboxEnabled) {
            l += sh.itemPaddings.checkboxStart
            checkboxView.layout(l, getCheckboxViewTop())
            l += getCheckboxViewSize() + sh.itemPaddings.checkboxEnd
        } else if (markerLeftEnabled) {
            l += sh.itemPaddings.leftMarkerStart
            markerLayout.layout(l, getMarkerLayoutTop())
            l += markerLayout.width + sh.itemPaddings.leftMarkerEnd
        }
        if (iconLeftEnabled) {
            l += sh.itemPaddings.leftIconStart
            iconLayout.layout(l, getIconLayoutTop())
            l += iconLayout.width + sh.itemPaddings.leftIconEnd
        }

        l += sh.itemPaddings.textStart
        titleLayout.layout(l, getTitleLayoutTop())
        l += titleLayout.width + sh.itemPaddings.textEnd

        when (containerType) {
            ContainerType.CONTAINER -> {
                // Правая иконка располагается сразу после заголовка, стрелка и маркер - у правого края.
                if (iconRightEnabled) {
                    l += sh.itemPaddings.rightIconStart
                    iconLayout.layout(l, getIconLayoutTop())
                    l += iconLayout.width + sh.itemPaddings.rightIconEnd
                }
                // Right-side elements are placed from the right edge inward, arrow outermost.
                var r = right - sh.itemPaddings.viewEnd
                if (arrowEnabled) {
                    r -= arrowIconLayout.width + sh.itemPaddings.arrowEnd
                    arrowIconLayout.layout(r, getArrowLayoutTop())
                    r -= sh.itemPaddings.arrowStart
                }
                if (markerRightEnabled) {
                    r -= markerLayout.width + sh.itemPaddings.rightMarkerEnd
                    markerLayout.layout(r, getMarkerLayoutTop())
                    r += sh.itemPaddings.rightMarkerStart
                }
            }
            ContainerType.PANEL -> {
                var r = right - sh.itemPaddings.viewEnd
                if (arrowEnabled) {
                    r -= arrowIconLayout.width + sh.itemPaddings.arrowEnd
                    arrowIconLayout.layout(r, getArrowLayoutTop())
                    r -= sh.itemPaddings.arrowStart
                }
                if (markerRightEnabled) {
                    r -= markerLayout.width + sh.itemPaddings.rightMarkerEnd
                    markerLayout.layout(r, getMarkerLayoutTop())
                    r -= sh.itemPaddings.rightMarkerStart
                }
                if (iconRightEnabled) {
                    r -= iconLayout.width + sh.itemPaddings.rightIconEndInPanel
                    iconLayout.layout(r, getIconLayoutTop())
                    r -= sh.itemPaddings.rightIconStart
                }
            }
        }
        // The comment sits directly under the title and shares its left edge.
        if (commentEnabled) commentLayout.layout(titleLayout.left, titleLayout.bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val fullWidth = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)

        // The checkbox is a real child view, so it needs measuring before getCheckboxViewTop reads
        // its measuredHeight.
        if (checkboxEnabled) measureChild(checkboxView, widthMeasureSpec, heightMeasureSpec)
        // measureWidth must run before measureHeight, even for an EXACTLY width, because it sets
        // maxWidth on the text layouts. That decides titleLayout.lineCount, which isSimpleTitle
        // and measureHeight read.
        val elementsWidth = measureWidth(fullWidth)
        // With an EXACTLY width the given size is used, otherwise the content width from
        // measureWidth.
        if (widthMode == MeasureSpec.EXACTLY) setMeasuredDimension(fullWidth, measureHeight())
        else setMeasuredDimension(elementsWidth, measureHeight())
    }

    /**
     * The item takes every touch event, so the checkbox child never receives touches directly. Its
     * state changes only through performClick below.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = true
    //endregion

    override fun performClick(): Boolean {
        // A click on the item is forwarded to the checkbox, so it behaves as if the checkbox
        // itself was tapped.
        if (checkboxEnabled) checkboxView.performClick()
        return super.performClick()
    }

    /**
     * Полностью настраиваем MenuItemView для отрисовки переданного item [BaseMenuItem]:
     * флаги отображения элементов, [titleLayout], [commentLayout], иконку, маркер и checkboxView.
     *
     * @param item для отображения.
     * @param hasMenuItems флаг наличия подменю.
     * @param selectionType типа выбора для отображения.
     * @param markerPosition расположение маркера.
     */
    fun setParams(
        item: BaseMenuItem,
        hasMenuItems: Boolean,
        selectionType: MenuSelectionType,
        markerPosition: HorizontalPosition
    ) {
        // All flags are set before the configure calls, because each configure*IfNeed method
        // returns early based on them.
        widthMode = item.settings.widthMode

        // A null, empty or blank subtitle turns the comment off entirely, so it takes no height
        // and the title can be centred.
        commentEnabled = !(item.subTitle?.isBlank() ?: true)
        arrowEnabled = hasMenuItems
        // arrowEnabled reserves width for the arrow whenever there is a submenu. The arrow is
        // drawn only when the item is itself an SbisMenu.
        arrowVisible = hasMenuItems && item is SbisMenu
        // emptyIconSpaceEnabled reserves the icon slot even when item.icon is null.
        iconEnabled = item.settings.emptyIconSpaceEnabled || item.icon != null
        iconLeftEnabled = iconEnabled && (item.settings.iconAlignment == HorizontalPosition.LEFT)
        iconRightEnabled = iconEnabled && (item.settings.iconAlignment == HorizontalPosition.RIGHT)
        checkboxEnabled = selectionType is MenuSelectionType.Multiple
        markerEnabled = selectionType is MenuSelectionType.Single
        markerLeftEnabled = markerEnabled && (markerPosition == HorizontalPosition.LEFT)
        markerRightEnabled = markerEnabled && (markerPosition == HorizontalPosition.RIGHT)

        // конфигурируем
        titleLayout.configure {
            it.paint.color = item.settings.titleColor?.getColor(ctx) ?: sh.titleColor
            it.text = item.title ?: ""
        }
        // конфигурируем все. внутренние методы это проверяют.
        configureCommentLayoutIfNeed(item)
        configureIconLayoutIfNeed(item)
        configureMarkerLayoutIfNeed(item, selectionType)
        configureCheckboxViewIfNeed(item)


        // Example: level 2 with an offset step of 16 gives a 32 shift from the start edge.
        hierarchyOffset = sh.hierarchyOffset * item.hierarchyLevel
        // Flags and texts change sizes, so both a new measure and a redraw are needed.
        requestLayout()
        invalidate()
        updateAccessibilityDelegate()
    }

    //region Константы
    private companion object {
        const val DEFAULT_TITLE_LINES_COUNT = 1
    }
    //endregion

}
