package ru.obnera.models.model.purchase_carousel

import ru.obnera.models.model.company_courses.CourseCategory
import java.util.UUID

/**
 * Купленный курс или сертификат в карусели покупок.
 *
 * @property companySppUuid УИД СПП компании, null - не задан.
 * @property courseUrl ссылка на курс, null - нет.
 */
data class PurchaseCarouselModel(
    val id: UUID,
    val title: String,
    val photoUrl: String,
    val courseUrl: String?,
    val companySppUuid: UUID?,
    val category: PurchaseCarouselType
)

/**
 * Категория курса для покупки-курса; у сертификата категории нет.
 */
fun PurchaseCarouselType.map(): CourseCategory? = when (this) {
    PurchaseCarouselType.COURSE -> CourseCategory.COURSE
    PurchaseCarouselType.CERTIFICATE -> null
}
