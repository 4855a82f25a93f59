package ru.obnera.models

/**
 * Конфигурационная информация для инициализации модуля.
 *
 * @property brandConfig приложение собрано для одного бренда.
 */
data class InitConfig(
    var brandConfig: Boolean = false
)
