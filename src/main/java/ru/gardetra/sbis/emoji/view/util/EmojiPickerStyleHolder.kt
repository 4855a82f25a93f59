package ru.gardetra.sbis.emoji.view.util

import android.content.Context

import kotlin.LazyThreadSafetyMode

import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Контейнер для всех настроечных параметров компонентов эмодзи
 *
 * @property color Холдер цветовых параметров
 * @property text Холдер параметров текста
 * @property size Холдер параметров размера
 *
 * @param context холдер контекста
 * @param emojiWithCounterStyleHolder холдер всех настроечных параметров view для эмодзи с счетчиком
 *
 * @see [ru.gardetra.sbis.emoji.view.SbisEmojiPickerView]
 */
internal class EmojiPickerStyleHolder(
    context: Context,
    emojiWithCounterStyleHolder: EmojiWithCounterStyleHolder = EmojiWithCounterStyleHolder(context),
) {
    /**
     * Size derives its spacings from the counter holder's paddings. Pass the same instance the
     * item views use, or the computed gaps will not match their real padding.
     */
    val color = Color(context)
    val text = Text(context)
    val size = Size(context, emojiWithCounterStyleHolder)

    /**
     * Контейнер для цветовых параметров [ru.gardetra.sbis.emoji.view.SbisEmojiPickerView]
     *
     * @property pickerBackground Цвет фона пикера
     * @property pickerHeaderBackground Цвет фона заголовка пикера
     * @property pickerCategoriesBackground Цвет фона панели категорий
     * @property pickerCategoryTextColorSelected Цвет иконки категории когда она выбрана
     * @property pickerCategoryTextColorDefault Цвет иконки категории когда она не выбрана
     * @property pickerCategoryTitle Цвет текста заголовков категорий
     * @property pickerSelectedCategoryItemBackground Цвет фона выбранной категории
     */
    class Color(context: Context) {
        val pickerHeaderBackground = StyleColor.UNACCENTED.getBackgroundColor(context)
        val pickerCategoriesBackground = StyleColor.UNACCENTED.getBackgroundColor(context)
        val pickerSelectedCategoryItemBackground = StyleColor.UNACCENTED.getActiveBackgroundColor(context)
        val pickerCategoryTextColorDefault = StyleColor.SECONDARY.getIconColor(context)
        val pickerCategoryTextColorSelected = StyleColor.PRIMARY.getTextColor(context)
        val pickerCategoryTitle = TextColor.READ_ONLY.getValue(context)
        val pickerBackground = BackgroundColor.DEFAULT.getValue(context)
    }

    /**
     * Холдер параметров текста
     *
     * @property pickerCategoryItemIconSize Размер иконки категории
     * @property pickerCategoryItemTextSize Размер текста у элементов категорий.
     */
    class Text(context: Context) {
        val pickerCategoryItemIconSize = IconSize.X3L.getDimen(context)
        val pickerCategoryItemTextSize = FontSize.XS.getScaleOnDimen(context)
    }

    /**
     * Холдер параметров размера
     *
     * @property pickerCurrentItemsSpacing Промежутки в пикери между элементами на фактическую ширину каждой ячейки
     * @property pickerEmojiMinHorizontalItemSpacing Минимальный разделяющий отступ между элементами
     * @property pickerEmojiVerticalItemSpacing Вертикальный отступ между элементами пикера
     * @property pickerEmojiSize Размер эмодзи
     * @property pickerGridPaddingHorizontal Горизонтальный отступ сетки эмодзи в пикере
     * @property pickerGridPaddingVertical Вертикальный отступ сетки эмодзи в пикере
     * @property pickerCategoriesPanelHeight Высота панели категорий
     * @property pickerSearchPanelHorizontalPadding Горизонтальные отступы у панели ввода поиска
     * @property pickerSearchPanelPaddingBottom Нижний отступ у панели ввода поиска
     * @property pickerSearchPanelPaddingTopTablet Верхний отступ у панели ввода поиска (для планшета)
     * @property pickerCategoryItemSize Размер иконки категории
     * @property pickerCategoryTitlePaddingTop Значение верхнего отступа у заголовков категорий
     * @property pickerCategoryTitlePaddingBottom Значение нижнего отступа у заголовков категорий
     * @property pickerCategoryTitlePaddingLeft Значение левого отступа у заголовков категорий
     */
    class Size(
        context: Context,
        emojiWithCounterStyleHolder: EmojiWithCounterStyleHolder
    ) {
        private val emojiWithCounterSize = emojiWithCounterStyleHolder.size

        val pickerCategoriesPanelHeight = InlineHeight.XS.getDimenPx(context)
        val pickerSearchPanelHorizontalPadding = Offset.M.getDimenPx(context)
        val pickerSearchPanelPaddingBottom = Offset.S.getDimenPx(context)
        val pickerSearchPanelPaddingTopTablet = Offset.S.getDimenPx(context)
        val pickerCategoryItemSize = InlineHeight.X3S.getDimenPx(context)
        /**
         * Item views carry their own padding, so it is subtracted to keep the visible gap at
         * Offset.ST. For example, ST 12 px and start padding 4 px give 12 - 2*4 = 4 px. The result
         * is not clamped and goes negative when the paddings add up to more than ST.
         */
        val pickerEmojiMinHorizontalItemSpacing = Offset.ST.getDimenPx(context) -
                2 * emojiWithCounterSize.emojiAndCounterPaddingStart
        /**
         * Neighbouring items add their end and start paddings to the gap, so both are subtracted.
         * For example, ST 12, end 8 and start 4 give 12 - 8 - 4 = 0 px.
         */
        val pickerCurrentItemsSpacing = Offset.ST.getDimenPx(context) -
                emojiWithCounterSize.emojiAndCounterPaddingEnd -
                emojiWithCounterSize.emojiAndCounterPaddingStart
        /**
         * This is the vertical counterpart. For example, 12 - 2*4 = 4 px, so two rows show 4 + 4 +
         * 4 = ST between their content.
         */
        val pickerEmojiVerticalItemSpacing = Offset.ST.getDimenPx(context) -
                2 * emojiWithCounterSize.emojiAndCounterPaddingVertical
        val pickerEmojiSize = InlineHeight.X2S.getDimenPx(context)
        /**
         * The first item's start padding is subtracted so that its content begins Offset.M from
         * the grid edge.
         */
        val pickerGridPaddingHorizontal = Offset.M.getDimenPx(context) -
                emojiWithCounterSize.emojiAndCounterPaddingStart
        val pickerGridPaddingVertical = Offset.S.getDimenPx(context)

        /**
         * The spacing already subtracts twice the padding, so this works out to Offset.M -
         * Offset.ST + vertical padding. For example, 16 - 12 + 4 = 8 px. The lazy has no
         * synchronization, so the first read must stay on one thread.
         */
        val pickerCategoryTitlePaddingTop by lazy(LazyThreadSafetyMode.NONE) {
            Offset.M.getDimenPx(context) - pickerEmojiVerticalItemSpacing -
                    emojiWithCounterSize.emojiAndCounterPaddingVertical
        }
        /**
         * This uses the same formula as the top padding; change both together to keep them
         * identical.
         */
        val pickerCategoryTitlePaddingBottom by lazy(LazyThreadSafetyMode.NONE) {
            Offset.M.getDimenPx(context) - pickerEmojiVerticalItemSpacing -
                    emojiWithCounterSize.emojiAndCounterPaddingVertical
        }

        /**
         * This works out to emojiAndCounterPaddingStart, for example 16 - (16 - 4) = 4 px. Added
         * to the grid padding, it gives Offset.M.
         */
        val pickerCategoryTitlePaddingLeft by lazy(LazyThreadSafetyMode.NONE) {
            Offset.M.getDimenPx(context) -
                    pickerGridPaddingHorizontal
        }
    }
}
