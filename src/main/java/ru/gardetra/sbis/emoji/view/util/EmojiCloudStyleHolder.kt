package ru.gardetra.sbis.emoji.view.util

import android.content.Context
import android.content.res.ColorStateList
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr

/**
 * Холдер стилей облака эмодзи.
 *
 * @param context Контекст.
 */
internal class EmojiCloudStyleHolder(
    context: Context,
    emojiWithCounterStyleHolder: EmojiWithCounterStyleHolder
) {

    /** Цвета элементов emoji-cloud. */
    val color = Color(context)

    /** Стили текста. */
    val text = Text()

    /** Размеры элементов emoji-cloud. */
    val size = Size(context, emojiWithCounterStyleHolder.size)

    /**
     * Цвета элементов emoji-cloud.
     */
    class Color(context: Context) {

        /** Цвет фона облака эмодзи. */
        val cloudBackground = BackgroundColor.STICKY.getValue(context)

        /** Цвет фона градиента затухания боковых эмодзи. */
        val fadeGradient = cloudBackground

        /** Цвет фона кнопки для показа полного списка эмодзи. */
        val moreButtonBackground = BackgroundColor.CONTRAST.getValue(context)

        /** Цвет иконки кнопки для показа полного списка эмодзи. */
        val moreButtonIcon = ColorStateList.valueOf(IconColor.LABEL.getValue(context))

        /** Цвет фона скелетона загрузки эмодзи-cloud. */
        val cloudSkeletonColor = context.getColorFromAttr(R.attr.backgroundColorSkeleton)

        /** Цвет шиммера скелетона загрузки эмодзи-cloud. */
        val cloudSkeletonShimmerColor = context.getColorFromAttr(R.attr.backgroundColorActiveSkeleton)
    }

    /**
     * Размеры элементов emoji-cloud.
     */
    class Size(context: Context, emojiWithCounterSize: EmojiWithCounterStyleHolder.Size) {

        /** Отступ от краев облака по умолчанию. */
        val cloudDefaultPaddingHorizontal = Offset.X2S.getDimenPx(context)

        /** Вертикальный отступ от краев облака по умолчанию. */
        val cloudVerticalPadding = Offset.X3S.getDimenPx(context)

        /** Используемое по умолчанию расстояние между элементами емодзи. */
        val cloudEmojiDefaultSpacing: Int =
            Offset.ST.getDimenPx(context) -
                    emojiWithCounterSize.emojiAndCounterPaddingEnd -
                    emojiWithCounterSize.emojiAndCounterPaddingStart

        /**
         * Расстояние между двумя соседними эмодэи;
         * применяется при отсутствии счетчика у первого.
         */
        val cloudEmojiMissingCounterSpacing: Int =
            Offset.ST.getDimenPx(context) -
                    emojiWithCounterSize.emojiAndCounterPaddingStart * 2

        /** Расстояние от левого края recycler с эмодзи до кнопки показа полного списка. */
        val cloudMoreButtonSpacingLeft = Offset.X3S.getDimenPx(context)

        /** Ширина кнопки показа полного списка эмодзи. */
        val addButtonWidth = InlineHeight.X4S.getDimenPx(context)

        /** Вертикальный отступ от краев кнопки показа полного списка эмодзи. */
        val addButtonPaddingVertical = Offset.X3S.getDimenPx(context)

        /** Ширина градиента затухания боковых эмодзи. */
        val cloudFadeGradientWidth = Offset.L.getDimenPx(context)

        /** Радиус скругления углов скелетона загрузки эмодзи-cloud. */
        val emojiSkeletonCornerRadius = Int.MAX_VALUE.toFloat()

        /** Максимальная ширина облака эмодзи на планшете. */
        val cloudTabledMaxWidth = context.resources.getDimensionPixelSize(
            ru.gardetra.sbis.design_emoji.R.dimen.design_emoji_tablet_cloud_max_width
        )
    }

    /**
     * Стили текста.
     */
    class Text {

        /** Размер иконки кнопки для показа полного списка эмодзи. */
        val addButtonIconSize = IconSize.X5L
    }
}
