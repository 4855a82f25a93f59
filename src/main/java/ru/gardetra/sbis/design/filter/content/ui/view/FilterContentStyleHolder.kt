package ru.gardetra.sbis.design.filter.content.ui.view

import android.content.Context
import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.nonSyncLazy

/**
 * Параметры оформления для [FilterContentView].
 *
 * @property filterItem         стиль общей части [FilterModel].
 * @property listItem           стиль для ячейки определённой реализацией [FilterModel.List]
 * @property booleanItem        стиль для ячейки определённой реализацией [FilterModel.Boolean]
 * @property chips              стиль для ячейки определённой реализацией [FilterModel.Chips]
 *
 */
internal class FilterContentStyleHolder(context: Context) {

    /**
     * Параметры оформления общей части ячейки фильтра.
     *
     * @property minHeightView       минимальная высота ячейки.
     * @property titleTextSize       размер текста заголовка фильтра.
     * @property labelTextSize       размер текста дополнительной информации о значении фильтра.
     * @property titleTextColor      цвет текста заголовка фильтра.
     * @property labelTextColor      цвет текста дополнительной информации о значении фильтра.
     * @property titleStartPadding   отступ заголовка фильтра от левой границы view.
     * @property menuStartPadding    отступ контекстной кнопки фильтра от левой границы view.
     */
    class FilterItem(context: Context) {
        /**
         * All values are resolved in pixels or colour ints from the context theme when the object
         * is built. This group is created eagerly with the holder. The other groups use
         * nonSyncLazy, so they are built on first access and are not synchronized.
         */
        val minHeightView = InlineHeight.S.getDimenPx(context)
        /**
         * Both text sizes are integer pixels. Text layouts convert them to float.
         */
        val titleTextSize = FontSize.XL.getScaleOffDimenPx(context)
        val labelTextSize = FontSize.M.getScaleOffDimenPx(context)
        /**
         * Colours are packed ARGB ints, not resource ids.
         */
        @ColorInt
        val titleTextColor = TextColor.DEFAULT.getValue(context)
        @ColorInt
        val labelTextColor = TextColor.LABEL.getValue(context)
        /**
         * The title indent is the sum of two offsets, M plus ST. The same total is the default
         * padding for title text layouts.
         */
        val titleStartPadding: Int = Offset.M.getDimenPx(context) +
            Offset.ST.getDimenPx(context)
        val menuStartPadding = Offset.X2S.getDimenPx(context)
    }

    /**
     * Параметры оформления ячейки заголовка [FilterModel.List].
     *
     * @property arrowColor         цвет иконки стрелки.
     * @property arrowStartOffset   отступ иконки стрелки от контекстного меню фильтра.
     * @property arrowEndOffset     отступ иконки стрелки от правого края ячейки фильтра.
     * @property arrowSize          размер стрелки.
     * @property valuesStartOffset  отступ от заголовка и пояснения к фильтру до начала дополнительной текстовой информации с порядковым номером и заданным значением фильтра.
     * @property counterStartOffset отступ начала порядкового номера фильтра в списке от конца текста с немым пояснением.
     */
    class ListItem(context: Context) {
        /**
         * The arrow start offset and the values start offset share the same S token. Changing the
         * token moves both.
         */
        val arrowStartOffset = Offset.S.getDimenPx(context)
        val arrowEndOffset = Offset.L.getDimenPx(context)
        val valuesStartOffset = Offset.S.getDimenPx(context)
        val counterStartOffset = Offset.X3S.getDimenPx(context)
        val arrowSize = IconSize.XL.getDimenPx(context)
        @ColorInt
        val arrowColor = IconColor.LABEL.getValue(context)
    }

    /**
     * Параметры оформления ячейки фильтра с иконками [FilterModel.Chips].
     *
     * @property startPadding       отступ первого элемента от левого края ячейки фильтра.
     * @property bottomPadding      нижний отступ дочерних ячеек (иконок).
     */
    class Chips (context: Context) {
        /**
         * Both paddings share the XS token.
         */
        val bottomPadding = Offset.XS.getDimenPx(context)
        val startPadding = Offset.XS.getDimenPx(context)
    }

    /**
     * Параметры оформления ячейки фильтра, имеющего значения только true/false [FilterModel.Boolean]
     *
     * @property checkboxHorizontalPadding  расстояние между иконками в наборе.
     * @property checkboxStartOffset        отступ наборов иконок от левого края ячейки фильтра.
     * @property checkboxEndOffset          отступ наборов иконок от правого края ячейки фильтра.
     */
    class BooleanItem (context: Context) {
        /**
         * The gap between checkboxes and the start offset share the S token. The end offset uses
         * ST instead.
         */
        val checkboxHorizontalPadding = Offset.S.getDimenPx(context)
        val checkboxStartOffset = Offset.S.getDimenPx(context)
        val checkboxEndOffset = Offset.ST.getDimenPx(context)
    }

    /**
     * Параметры оформления общей части ячейки фильтра.
     */
    val filterItem = FilterItem(context)

    /**
     * Параметры оформления ячейки фильтра [FilterModel.List].
     */
    val listItem by nonSyncLazy { ListItem(context) }

    /**
     * Параметры оформления ячейки фильтра с иконками [FilterModel.Chips].
     */
    val chips by nonSyncLazy { Chips(context) }

    /**
     * Параметры оформления ячейки фильтра, имеющего значения только true/false [FilterModel.Boolean]
     */
    val booleanItem by nonSyncLazy { BooleanItem(context) }
}
