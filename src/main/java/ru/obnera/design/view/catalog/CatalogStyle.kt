/*
 * Sealed configuration for how a catalog item arranges its image and title. The Folder and Product
 * data classes override the five shared properties with their own defaults, so the extension
 * functions can read them through the base type. Both variants default to a 1:1 proportion, COVER
 * fit, RECTANGLE mode and the DEFAULT title position. They differ in where the image sits and in
 * their extra flags.
 */
package ru.obnera.design.view.catalog

import ru.obnera.models.model.catalog_config.ImageFitType
import ru.obnera.models.model.catalog_config.ImageModeType
import ru.obnera.models.model.catalog_config.ImagePositionType
import ru.obnera.models.model.catalog_config.ImageProportionType
import ru.obnera.models.model.catalog_config.TitlePositionType

/**
 * Конфиг отображения каталога
 *
 * @property imagePosition положение изображение
 * @property imageProportion пропорции изображений
 * @property titlePosition положение текста
 * @property imageFit масштабирование изображения
 * @property imageModeType отображать/не отображать изображение или круг
 */
sealed class CatalogStyle(
    open val imagePosition: ImagePositionType,
    open val imageProportion: ImageProportionType,
    open val titlePosition: TitlePositionType,
    open val imageFit: ImageFitType,
    open val imageModeType: ImageModeType
) {

    /**
     * Defaults place a square image on top, which setImage masks as a Square and crops to fill.
     * getImageMargin gives 0 here because the position is neither LEFT nor RIGHT and the mode is
     * not CIRCLE.
     */
    data class Folder(
        override val imagePosition: ImagePositionType = ImagePositionType.TOP,
        override val imageProportion: ImageProportionType = ImageProportionType.P_1_1,
        override val titlePosition: TitlePositionType = TitlePositionType.DEFAULT,
        override val imageFit: ImageFitType = ImageFitType.COVER,
        override val imageModeType: ImageModeType = ImageModeType.RECTANGLE,
        /**
         * Отображать описание
         */
        val hasDescription: Boolean = false,
        val isMatchParent: Boolean = false
    ) : CatalogStyle(
        imagePosition,
        imageProportion,
        titlePosition,
        imageFit,
        imageModeType
    )

    /**
     * The default LEFT position makes getImageMargin return 12 dp and setImage use the background
     * drawable mask. isDescriptionEnabled is read by isChangeCountOnImage, so enabling the
     * description keeps the counter off the image even with the title on it.
     */
    data class Product(
        override val imagePosition: ImagePositionType = ImagePositionType.LEFT,
        override val imageProportion: ImageProportionType = ImageProportionType.P_1_1,
        override val titlePosition: TitlePositionType = TitlePositionType.DEFAULT,
        override val imageFit: ImageFitType = ImageFitType.COVER,
        override val imageModeType: ImageModeType = ImageModeType.RECTANGLE,
        /**
         * Признак отображения описания
         */
        val isDescriptionEnabled: Boolean = false
    ) : CatalogStyle(
        imagePosition,
        imageProportion,
        titlePosition,
        imageFit,
        imageModeType
    )
}
