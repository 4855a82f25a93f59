package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

/**
 * тип сервиса, к которому относится операция
 */
@Keep
enum class ServiceType : EnumWithValue {
    /** Номенклатура */
    NOMENCLATURE {
        // Codes 0..12 follow declaration order, so for every constant but INVALID the ordinal
        // equals getValue(). Nothing in this enum reassigns this value, so it stays 0.
        private var value : Long = 0
        override fun getValue(): Long = value
    },
    /** Подарочный магазин */
    GIFT_SHOP {
        private val value : Long = 1
        override fun getValue(): Long = value
    },
    /** Курсы */
    COURSES {
        private val value : Long = 2
        override fun getValue(): Long = value
    },
    /** Мероприятия */
    EVENTS {
        private val value : Long = 3
        override fun getValue(): Long = value
    },
    /** Сервисный центр */
    SERVICE_CENTER {
        private val value : Long = 4
        override fun getValue(): Long = value
    },
    /** Маркетплейс */
    MARKETPLACE {
        private val value : Long = 5
        override fun getValue(): Long = value
    },
    /** Компиляция */
    COMPILATION {
        private val value : Long = 6
        override fun getValue(): Long = value
    },
    /** Сервис в категории */
    SERVICE_CATEGORY {
        private val value : Long = 7
        override fun getValue(): Long = value
    },
    /** Отель */
    HOTEL {
        private val value : Long = 8
        override fun getValue(): Long = value
    },
    /** Тип работы */
    WORK_TYPE {
        private val value : Long = 9
        override fun getValue(): Long = value
    },
    /** Набор номенклатуры */
    NOMENCLATURE_SET {
        private val value : Long = 10
        override fun getValue(): Long = value
    },
    /** Модель заказ-наряда */
    WORK_ORDER_MODEL {
        private val value : Long = 11
        override fun getValue(): Long = value
    },
    /** Максимальное online-состояние */
    MAX_ONLINE_VALUE {
        // 12 is the highest of the consecutive codes.
        private val value : Long = 12
        override fun getValue(): Long = value
    },
    /** Неизвестный тип сервиса */
    INVALID {
        // INVALID sits outside the consecutive range 0..12, so its ordinal (13) differs from its
        // value. Convert through getValue(), never through ordinal.
        private val value : Long = -75757
        override fun getValue(): Long = value
    }
}
