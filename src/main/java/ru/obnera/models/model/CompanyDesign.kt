package ru.obnera.models.model

import android.os.Parcelable
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize

/**
 * Оформление карточки компании.
 *
 * @property bannerColor цвет баннера по умолчанию.
 * @property categoryIcon изображение для иконки в списке компаний.
 * @property tabs вкладки компании.
 * @property carousels карусели компании.
 * @property isDesignInEffect баннер компании показывается в категориях.
 * @property isOnlineOrdersAllowed доступен онлайн режим заказов.
 */
@Parcelize
data class CompanyDesign(
    val headerStyle: CompanyHeaderStyle,
    val logoImage: Image,
    val bannerImage: Image,
    val facadeImage: Image,
    val bannerCarousel: ArrayList<Image>,
    @ColorInt val bannerColor: Int?,
    val categoryIcon: String,
    val tabs: ArrayList<CompanyTabType>,
    val carousels: ArrayList<CompanyCarouselType>,
    val isDesignInEffect: Boolean,
    val isOnlineOrdersAllowed: Boolean
) : Parcelable {

    @get:ColorInt
    val bannerColorInt: Int?
        get() = bannerColor

    companion object {

        private val STUB = CompanyDesign(
            headerStyle = CompanyHeaderStyle.EMPTY,
            logoImage = Image.stub(),
            bannerImage = Image.stub(),
            facadeImage = Image.stub(),
            bannerCarousel = arrayListOf(),
            bannerColor = null,
            categoryIcon = "",
            tabs = arrayListOf(),
            carousels = arrayListOf(),
            isDesignInEffect = false,
            isOnlineOrdersAllowed = false
        )

        @JvmStatic
        fun stub(): CompanyDesign = STUB
    }
}
