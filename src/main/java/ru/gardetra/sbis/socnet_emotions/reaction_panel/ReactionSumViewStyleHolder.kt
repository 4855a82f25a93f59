package ru.gardetra.sbis.socnet_emotions.reaction_panel

import android.content.Context

import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.buttons.base.zentheme.setNewAlpha
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Хранилище статического стиля для вью [ReactionsSumView]
 */
class ReactionSumViewStyleHolder(context: Context) {

    /** Цвет текста */
    val textColorDzen = TextColor.DEFAULT.getValue(context).setNewAlpha(0.5f)

    /** Размер текста */
    val textSize = FontSize.M.getScaleOffDimen(context)

    /** Шрифт текста */
    val textTypeface = TypefaceManager.getRobotoRegularFont(context)

    /** Отступ от конца иконки */
    val emojiEndOffset = Offset.XS.getDimenPx(context)

    /** Размер иконки эмодзи */
    val emojiIconSize = IconSize.M

    /** Вертикальные отступы для иконки эмодзи */
    val emojiVerticalPadding = Offset.X2S.getDimenPx(context)
}
