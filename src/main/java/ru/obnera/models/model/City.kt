/*
 * Parcelable city model with stub builders, a mapper from the generated city type and a mapper to
 * the chooser list item. Missing server values become empty strings, zero or stub geometry, so
 * every field gets a non-null value.
 */
package ru.obnera.models.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** @SelfDocumented */
@Parcelize
data class City(
    val id: String,
    val name: String,
    val originalName: String,
    val companiesQuantity: Int,
    val centerCoordinates: Coordinates,
    val cornerCoordinates: MapRectangle,
    val isDefault: Boolean,
) : Parcelable {
    companion object {
        /**
         * Blank city with empty strings, zero companies and stub geometry.
         */
        fun stub() = City(
            id = "",
            name = "",
            originalName = "",
            companiesQuantity = 0,
            centerCoordinates = Coordinates.stub(),
            cornerCoordinates = MapRectangle.stub(),
            isDefault = false
        )

        /**
         * Fills only id, name and center from the company address. originalName stays empty,
         * companiesQuantity stays zero, the corners stay a stub and isDefault stays false.
         */
        fun stubFromCompany(company: Company) = City.stub().copy(
            id = company.address.cityId,
            name = company.address.cityName,
            centerCoordinates = company.address.coordinates
        )
    }
}

/**
 * Город для списка выбора, с числом компаний.
 */
fun City.mapToCityChooserModel(): CityChooserModel = CityChooserModel(id, name, null, companiesQuantity)

/**
 * Город облака в модель; отсутствующие значения становятся пустыми, нулём или заглушкой.
 */
fun ru.evlaria.clients.common.generated.City.map(): City = City(
    id = id,
    name = name,
    originalName = originalName.orEmpty(),
    companiesQuantity = companiesQuantity ?: 0,
    centerCoordinates = centerCoordinates?.map() ?: Coordinates.stub(),
    cornerCoordinates = cornerCoordinates?.map() ?: MapRectangle.stub(),
    isDefault = isDefault
)
