/*
 * Picks the MaskShape that clips an advertising image, with one variant for the details view and
 * one for list blocks. Both check a full-screen image first and return Square. Otherwise they
 * choose a drawable mask from the format type, and for some formats also from the image type. Any
 * format without a branch falls back to Square.
 */
package ru.obnera.design.helper

import ru.obnera.design.R
import ru.obnera.models.model.advertising.AdvertisingFormatType
import ru.obnera.models.model.advertising.AdvertisingImageType
import ru.obnera.models.model.advertising.AdvertisingSettings
import ru.gardetra.sbis.design.view_ext.MaskShape

/**
 * Получение маски детального вью рекламы
 *
 * @param [AdvertisingSettings] настройки рекламы для получения маски
 */
fun AdvertisingSettings.getDetailsAdvertisingMask(): MaskShape {
    // The when branches are checked from top to bottom, so a FULL_SCREEN image wins over any
    // format. For example, FULL_SCREEN with WAVE_1 yields Square.
    return with(this) {
        when {
            imageType == AdvertisingImageType.FULL_SCREEN -> MaskShape.Square

            // In the details view the corner and wave formats use fixed masks, whatever the image
            // type. GRADIENT_HORIZONTAL has no branch here, so it falls through to Square.
            formatType == AdvertisingFormatType.BOTTOM_CORNER -> MaskShape.Other(R.drawable.obnera_design_right_bottom_corner_mask)
            formatType == AdvertisingFormatType.TOP_CORNER -> MaskShape.Other(R.drawable.obnera_design_left_top_corner_mask)
            formatType == AdvertisingFormatType.IRREGULAR_TETRAGON -> MaskShape.Other(R.drawable.obnera_design_irregular_tetragon_mask)
            formatType == AdvertisingFormatType.WAVE_1 -> MaskShape.Other(R.drawable.obnera_design_bottom_wave1_mask)
            formatType == AdvertisingFormatType.WAVE_2 -> MaskShape.Other(R.drawable.obnera_design_bottom_wave2_mask)
            formatType == AdvertisingFormatType.GRADIENT_VERTICAL -> {
                // An image of type TOP gets the bottom gradient mask; every other image type gets
                // the top gradient mask.
                val maskRes = if (imageType == AdvertisingImageType.TOP) {
                    R.drawable.obnera_design_bottom_gradient_mask
                } else {
                    R.drawable.obnera_design_top_gradient_mask
                }
                MaskShape.Other(maskRes)
            }

            else -> MaskShape.Square
        }
    }
}

/**
 * Получение маски списка рекламных блоков
 *
 * @param [AdvertisingSettings] настройки рекламы для получения маски
 */
fun AdvertisingSettings.getListAdvertisingMask(): MaskShape {
    // As in the details variant, a FULL_SCREEN image is checked first and returns Square before
    // any format is looked at.
    return with(this) {
        when {
            imageType == AdvertisingImageType.FULL_SCREEN -> MaskShape.Square

            formatType == AdvertisingFormatType.BOTTOM_CORNER -> {
                // Only a LEFT image gets the right-bottom mask; every other image type gets the
                // left-bottom mask.
                val maskRes = if (imageType == AdvertisingImageType.LEFT) {
                    R.drawable.obnera_design_right_bottom_corner_mask
                } else {
                    R.drawable.obnera_design_left_bottom_corner_mask
                }
                MaskShape.Other(maskRes)
            }

            formatType == AdvertisingFormatType.TOP_CORNER -> {
                // The same split as for BOTTOM_CORNER: a LEFT image gets the right-top mask, every
                // other image type gets the left-top mask.
                val maskRes = if (imageType == AdvertisingImageType.LEFT) {
                    R.drawable.obnera_design_right_top_corner_mask
                } else {
                    R.drawable.obnera_design_left_top_corner_mask
                }
                MaskShape.Other(maskRes)
            }

            // Waves and the horizontal gradient always use right-side masks here.
            // IRREGULAR_TETRAGON and GRADIENT_VERTICAL have no branch in the list variant, so they
            // return Square.
            formatType == AdvertisingFormatType.WAVE_1 -> MaskShape.Other(R.drawable.obnera_design_right_wave1_mask)
            formatType == AdvertisingFormatType.WAVE_2 -> MaskShape.Other(R.drawable.obnera_design_right_wave2_mask)
            formatType == AdvertisingFormatType.GRADIENT_HORIZONTAL -> MaskShape.Other(R.drawable.obnera_design_right_gradient_mask)

            else -> MaskShape.Square
        }
    }
}
