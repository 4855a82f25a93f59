package ru.gardetra.sbis.design.profile.imageview.shape

/**
 * Предоставляет фиксированный, заданный размер радиуса закругления
 *
 * @param radius Фиксированный размер радиуса закругления
 *
 * @see CornerRadiusProvider
 */
class FixedCornerRadiusProvider(val radius: Float) :
    CornerRadiusProvider {

    /**
     * The image size is ignored, so every size gets the same radius.
     */
    override fun getRadius(imageSize: Int): Float = radius
}
