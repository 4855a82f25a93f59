/*
 * Parcelable settings for how a catalog element is drawn: description visibility, image position,
 * proportion, view mode and fit, and title position.
 */
package ru.obnera.models.model.catalog_config

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * hasDescription holds the combined layout rule, while isDescriptionEnabled only reflects a
 * non-zero description line count.
 */
@Parcelize
data class NodeLeafDisplayConfig(val hasDescription: Boolean,
                                          val isDescriptionEnabled: Boolean,
                                          val imagePosition: ImagePositionType,
                                          val imageProportion: ImageProportionType,
                                          val imageViewMode: ImageModeType,
                                          val titlePosition: TitlePositionType,
                                          val imageFit: ImageFitType
               ) : Parcelable
