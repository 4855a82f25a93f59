package ru.obnera.domain.city.command

import io.reactivex.Observable
import java.util.UUID
import ru.obnera.models.model.City

/**
 * Обертка команд для работы с городами.
 */
interface CityCommandWrapper {

    /**
     * Сделать город с идентификатором [cityId] городом по умолчанию.
     */
    fun setDefaultCityById(cityId: String): Observable<City>

    /**
     * Прочитать город.
     */
    fun readCity(id: String, parentCompanyId: Int?, sppUuid: UUID?): Observable<City>
}
