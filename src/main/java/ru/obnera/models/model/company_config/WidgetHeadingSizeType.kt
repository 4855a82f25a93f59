package ru.obnera.models.model.company_config

/**
 * Размер заголовка виджета.
 */
enum class WidgetHeadingSizeType {
    SMALL,
    MEDIUM,
    LARGE
}

/**
 * Размер шрифта заголовка виджета, в dp.
 */
@Suppress("MagicNumber")
fun WidgetHeadingSizeType.getTextSize(): Int = when (this) {
    WidgetHeadingSizeType.SMALL -> 16
    WidgetHeadingSizeType.MEDIUM -> 20
    WidgetHeadingSizeType.LARGE -> 24
}

/**
 * Константы модели названы как сгенерированные.
 */
fun ru.evlaria.clients.common.generated.WidgetHeadingSizeType.map(): WidgetHeadingSizeType =
    WidgetHeadingSizeType.valueOf(name)
