package ru.obnera.design_company_adapter

import ru.obnera.models.model.Coordinates

/** Расстояние до компании, пока местоположение пользователя неизвестно: его не показывают. */
object DefaultGetDistance : (Coordinates?) -> String {
    override fun invoke(coordinates: Coordinates?): String = ""
}
