package ru.obnera.models.model.catalog_config

/**
 * Пропорции изображения.
 */
enum class ImageProportionType {
    P_1_1,
    P_4_3,
    P_16_9
}

/**
 * Числа пропорции в порядке имени: P_4_3 - (4, 3).
 */
fun ImageProportionType.getNumbers(): Pair<Int, Int> = when (this) {
    ImageProportionType.P_1_1 -> 1 to 1
    ImageProportionType.P_4_3 -> 4 to 3
    ImageProportionType.P_16_9 -> 16 to 9
}
