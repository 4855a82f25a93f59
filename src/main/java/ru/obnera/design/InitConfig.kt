package ru.obnera.design

import androidx.annotation.DrawableRes

/**
 * Конфигурационная информация для инициализации модуля.
 *
 * @property callWaiterIcon иконка кнопки вызова официанта; null - иконка по умолчанию.
 */
data class InitConfig(
    @DrawableRes var callWaiterIcon: Int? = null
)
