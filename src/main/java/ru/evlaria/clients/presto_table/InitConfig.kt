package ru.evlaria.clients.presto_table

/**
 * Конфигурационная информация для инициализации модуля.
 *
 * @property orderButtonEnabled true если разрешена возможность заказа с кнопки "Оформить еще"
 *
 */
data class InitConfig(
    var orderButtonEnabled: Boolean = false
)
