package ru.gardetra.sbis.catalog.multitenancy.generated

import androidx.annotation.Keep

/**
 * NodeLeafDisplayConfigModel structure
 * @property descriptionLines description lines
 * @property imagePosition image position
 * @property imageProportion image proportion
 * @property imageViewMode image mode
 * @property titlePosition title position
 * @property imageFit image fit
 */
@Keep
data class NodeLeafDisplayConfigModel (
	var descriptionLines: Int = 0,
	var imagePosition: ImagePositionType = ImagePositionType.TOP,
	var imageProportion: ImageProportionType? = null,
	var imageViewMode: ImageViewModeType = ImageViewModeType.NONE,
	var titlePosition: TitlePositionType = TitlePositionType.ON_IMAGE,
	var imageFit: ImageFitType = ImageFitType.NONE
)
