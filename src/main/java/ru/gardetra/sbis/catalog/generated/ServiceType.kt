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
        override val value: Long = 0
    },
    /** Подарочный магазин */
    GIFT_SHOP {
        override val value: Long = 1
    },
    /** Курсы */
    COURSES {
        override val value: Long = 2
    },
    /** Мероприятия */
    EVENTS {
        override val value: Long = 3
    },
    /** Сервисный центр */
    SERVICE_CENTER {
        override val value: Long = 4
    },
    /** Маркетплейс */
    MARKETPLACE {
        override val value: Long = 5
    },
    /** Компиляция */
    COMPILATION {
        override val value: Long = 6
    },
    /** Сервис в категории */
    SERVICE_CATEGORY {
        override val value: Long = 7
    },
    /** Отель */
    HOTEL {
        override val value: Long = 8
    },
    /** Тип работы */
    WORK_TYPE {
        override val value: Long = 9
    },
    /** Набор номенклатуры */
    NOMENCLATURE_SET {
        override val value: Long = 10
    },
    /** Модель заказ-наряда */
    WORK_ORDER_MODEL {
        override val value: Long = 11
    },
    /** Максимальное online-состояние */
    MAX_ONLINE_VALUE {
        // 12 is the highest of the consecutive codes.
        override val value: Long = 12
    },
    /** Неизвестный тип сервиса */
    INVALID {
        // INVALID sits outside the consecutive range 0..12, so its ordinal (13) differs from its
        // value. Convert through getValue(), never through ordinal.
        override val value: Long = -75757
    }
}
