package ru.gardetra.sbis.design.profile.imageview.shape

import android.content.Context
import androidx.annotation.Px
import ru.gardetra.sbis.design.profile_decl.person.PhotoSize
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius

/**
 * Расчет радиуса закругления в зависимости от размера изображения
 *
 * @param context - [Context]
 *
 * @see CornerRadiusProvider
 */
class CornerRadiusBySizeProvider(context: Context) : CornerRadiusProvider {

    /**
     * Размер изображения с PhotoSize.M
     */
    @Px
    private val photoImageSizeM: Int = PhotoSize.M.photoImageSize!!.getDimenPx(context)

    /**
     * Радиус рамки c BorderRadius.M_IMAGE
     */
    private val radiusM: Float = BorderRadius.M_IMAGE.getDimen(context)

    /**
     * Радиус рамки c BorderRadius.S_IMAGE
     */
    private val radiusS: Float = BorderRadius.S_IMAGE.getDimen(context)

    /**
     * The size is the width in pixels that the caller passes in.
     */
    override fun getRadius(@Px imageSize: Int): Float {
        return determineCornerRadiusByImageSize(imageSize)
    }

    /**
     * Определение радиуса закргуления в зависимости от размера изображения
     *
     * @param imageSize размер изображения в [Px]
     *
     * @return запрашиваемый радиус закругления в [Px]
     */
    @Px
    private fun determineCornerRadiusByImageSize(@Px imageSize: Int): Float {
        // The threshold is inclusive. If the M size were 40 px, then 40 gives radiusM and 39 gives
        // radiusS.
        return if (imageSize >= photoImageSizeM) radiusM else radiusS
    }
}
