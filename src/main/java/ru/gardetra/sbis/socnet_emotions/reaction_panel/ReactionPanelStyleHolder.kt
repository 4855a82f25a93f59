package ru.gardetra.sbis.socnet_emotions.reaction_panel

import android.content.Context
import android.graphics.Typeface
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.buttons.base.zentheme.setNewAlpha
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.Offset

/**
 * Холдер стилистических и размерных параметров [ReactionPanel].
 */
class ReactionPanelStyleHolder(context: Context) {

    /**
     * Фоновый цвет реакции.
     */
    val backgroundColor: Int = BackgroundColor.DEFAULT.getValue(context).setNewAlpha(.3f)

    /**
     * Контрастный фоновый цвет реакции.
     */
    val contrastBackgroundColor: Int = BackgroundColor.CONTRAST.getValue(context)

    /**
     * Отступ в начале панели.
     */
    val startPadding: Int = Offset.X2S.getDimenPx(context)

    /**
     * Вертикальный отступ панели.
     */
    val verticalPadding: Int = startPadding

    /**
     * Отступ в конце панели.
     */
    val endPadding: Int = Offset.S.getDimenPx(context)

    /**
     * Дополнительный отступ панели.
     */
    val additionalPadding: Int = verticalPadding

    /**
     * Элевация панели в контрастном состоянии.
     */
    val elevation: Int = Offset.X3S.getDimenPx(context)

    /**
     * Параметры вью "нет реакции".
     */
    val emptyView: EmptyView by lazy(mode = LazyThreadSafetyMode.NONE) { EmptyView(context) }

    /**
     * Вью "нет реакции".
     */
    class EmptyView(context: Context) {

        /**
         * Цвет иконки реакции в состоянии "нет реакции".
         */
        val iconColor: Int = IconColor.UNACCENTED.getValue(context)

        /**
         * Размер иконки реакции в состоянии "нет реакции".
         */
        val iconSize: Float = IconSize.X2L.getDimen(context)

        /**
         * Шрифт иконки реакции в состоянии "нет реакции".
         */
        val typeface: Typeface? = TypefaceManager.getSbisMobileIconTypeface(context)

        /**
         * Высота вью в состоянии "нет реакции".
         */
        val height: Int = IconSize.M.getDimenPx(context) + (Offset.X2S.getDimenPx(context) * 2)
    }
}
