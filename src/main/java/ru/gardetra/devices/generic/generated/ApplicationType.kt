package ru.gardetra.devices.generic.generated

import androidx.annotation.Keep

/**
 * The dummy parameter only gives the data class a constructor; callers use the Int constants in
 * the companion.
 */
@Keep
data class ApplicationType(val dummy: Unit? = null) {
    companion object {
        /**
         * Zero is reserved for UNKNOWN; real application types start at 1.
         */
        const val UNKNOWN = 0
        const val PLUGIN = 1
        const val SALON = 2

        /**
         * Приложение для киоска
         */
        const val KIOSK = 3

        /**
         * Приложение в ритейле
         */
        const val RETAIL = 4

        /**
         * Освобождает обе руки за счёт такого способа работы. Идеально подходит для заведений быстрого питания.
         */
        const val PRESTO = 5

        /**
         * Ускоряет работу официантов, барменов. Принимает заказ, с помощью встроенного принтера печатает его на кухне и т.д.
         */
        const val STOREKEEPER = 6

        /**
         * Облегчает сбор заказа на кухне и на раздаче. Вывод заказов в определённые компоненты точки на раздачу.
         * Или нарезка итогового заказа
         */
        const val COOKSCREEN = 7

        /**
         * Тип приложения курьера
         */
        const val COURIER = 8
    }
}
