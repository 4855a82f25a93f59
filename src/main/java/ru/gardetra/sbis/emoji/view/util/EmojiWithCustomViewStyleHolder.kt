package ru.gardetra.sbis.emoji.view.util

import android.content.Context

import ru.gardetra.sbis.design.theme.global_variables.Offset

/**
 * Класс для хранения зависимых от конкретного приложения/экрана размеров для кастомизации представлений эмоджи с дополнительной вьюхой
 * в рамках вьюхи со скругленными краями
 *
 * @param context контекст приложения.
 */
class EmojiWithCustomViewStyleHolder @JvmOverloads constructor(context: Context) {

    /**
     * Размеры.
     */
    val size = Size(context)

    /**
     * Размеры.
     *
     * @param context контекст приложения.
     */
    class Size(context: Context) {
        /**
         * Отступ дополнительной вью от левого [View] края родительской вью.
         * Используется для кастомизации отступа для представления эмоджи с дополнительной вью.
         *
         * Значение по умолчанию: [Offset.X2S] [Dimen].
         */
        val emojiAndCustomViewPaddingStart: Int = Offset.X2S.getDimenPx(context)

        /**
         * Отступ дополнительной вью от правого [View] края родительской вью.
         * Используется для кастомизации отступа для представления эмоджи с дополнительной вью.
         *
         * Значение по умолчанию: [Offset.X2S] [Dimen].
         */
        val emojiAndCustomViewPaddingEnd: Int = Offset.X2S.getDimenPx(context)

        /**
         * Вертикальный отступ дополнительной вью от верхнего и нижнего [View] краёв родительской вью.
         * Используется для кастомизации отступа для представления эмоджи с дополнительной вью.
         *
         * Значение по умолчанию: [Offset.X2S] [Dimen].
         */
        val emojiAndCustomViewPaddingVertical: Int = Offset.X2S.getDimenPx(context)

        /**
         * Отступ между описанием и эмоджи.
         * Используется для кастомизации отступа для представления эмоджи с дополнительной вью.
         *
         * Значение по умолчанию: [Offset.XS] [Dimen].
         */
        val emojiAndCustomViewSpacing: Int = Offset.XS.getDimenPx(context)
    }
}
