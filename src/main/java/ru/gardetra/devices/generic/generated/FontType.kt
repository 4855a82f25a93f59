package ru.gardetra.devices.generic.generated

import androidx.annotation.Keep

/**
 * Тип шрифта текста.
 */
@Keep
data class FontType(

        /**
         * Заглушка, нужна для генерации data-класса.
         */
        val dummy: Unit? = null
) {
    /**
     * These are plain Int constants rather than an enum, so the type system does not limit values
     * to 0, 1 or 2.
     */
    companion object {
        /**
         * Нормальный шрифт.
         */
        const val NORMAL: Int = 0

        /**
         * Большой шрифт.
         */
        const val BIG: Int = 1

        /**
         * Нормальный шрифт двойной высоты.
         */
        const val NORMAL_DOUBLE_HEIGHT: Int = 2
    }
}
