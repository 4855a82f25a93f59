package ru.obnera.models.model.catalog_config

/**
 * Пропорции изображения.
 */
enum class ImageProportionType {
    P_1_1,
    P_4_3,
    P_16_9
}
