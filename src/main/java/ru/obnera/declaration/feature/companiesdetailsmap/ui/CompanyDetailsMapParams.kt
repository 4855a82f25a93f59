package ru.obnera.declaration.feature.companiesdetailsmap.ui

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.obnera.models.model.Company
import ru.obnera.models.model.CompanyCardAction
import ru.obnera.models.model.Coordinates
import ru.obnera.models.model.ReservationStage

/**
 * Параметры экрана карты заведений.
 *
 * @property companyUuid заведение, показываемое на карте
 * @property coordinates начальная точка карты
 * @property companyCardAction действие по нажатию на карточку заведения
 * @property purchaseUuid uuid точки продаж (или покупки), если есть
 * @property company заглушка неопубликованного заведения
 * @property mapTitle заголовок карты
 * @property logoImageUrl логотип на маркере
 * @property trackOnMap отслеживать положение на карте
 * @property isSingleMarker показывать один маркер
 * @property isOnDelivery заказ на доставку
 * @property combinedId составной идентификатор покупки
 * @property companyName название заведения
 * @property companyLogoUrl логотип заведения
 * @property companyLogo иконка категории заведения
 * @property reservationStage этап бронирования
 * @property withDeliveryRoute показывать маршрут доставки
 */
@Parcelize
data class CompanyDetailsMapParams(
    val companyUuid: UUID,
    val coordinates: Coordinates,
    val companyCardAction: CompanyCardAction = CompanyCardAction.BACK_FROM_PARENT,
    val purchaseUuid: UUID? = null,
    val company: Company? = null,
    val mapTitle: String = "",
    val logoImageUrl: String = "",
    val trackOnMap: Boolean = false,
    val isSingleMarker: Boolean = false,
    val isOnDelivery: Boolean = false,
    val combinedId: String = "",
    val companyName: String = "",
    val companyLogoUrl: String = "",
    val companyLogo: String = "",
    val reservationStage: ReservationStage = ReservationStage.VIEW,
    val withDeliveryRoute: Boolean = false
) : Parcelable
