package ru.gardetra.sbis.discount_cards.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Информация о карте лояльности для вступления по рекомендации в клуб
 */
@Keep
data class ReferralCardInfo(
    /**
     * ИД карты лояльности
     */
    var id: String? = null,
    /**
     * Путь к изображению QR кода. приходит пустота, если eX результат не равен нулю или описанию ошибки
     */
    var image: String? = null,
    /**
     * Уникальный номер компании
     */
    var companyUuid: UUID? = null,
    /**
     * название компании
     */
    var companyName: String? = null,
    /**
     * адрес компании
     */
    var companyAddress: String? = null,
    /**
     * логотип компании-партнера
     */
    var companyLogoUrl: String? = null,
    /**
     * цвет фона шапки карусели в Hex-representation(т.е. #FFF)
     */
    var companyBannerColor: String? = null,
    /**
     * бонусов в этой карте
     */
    var bonusesCount: Int = 0,
    /**
     * номер по порядку отображения
     */
    var orderNum: Int = 0
)
