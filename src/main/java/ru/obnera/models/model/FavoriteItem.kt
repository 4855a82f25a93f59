package ru.obnera.models.model

import java.util.UUID

/**
 * Избранное клиента: компания или мастер.
 */
sealed class FavoriteItem {

    /** Избранная компания. */
    data class FavoriteCompany(val company: Company) : FavoriteItem()

    /** Избранный мастер. */
    data class FavoriteMaster(val master: BeautyMaster) : FavoriteItem()
}

/**
 * Мастер салона: имя, направление работы, фото и заведение, где он работает.
 */
data class BeautyMaster(
    val uuid: UUID,
    val companyUuid: UUID?,
    val firstName: String,
    val lastName: String,
    val specialization: String,
    val image: Image,
    val address: String,
    val companyName: String
)

fun Company.toFavoriteItem(): FavoriteItem = FavoriteItem.FavoriteCompany(this)

fun BeautyMaster.toFavoriteItem(): FavoriteItem = FavoriteItem.FavoriteMaster(this)

fun ru.evlaria.clients.common.generated.BeautyMaster.map(): BeautyMaster = BeautyMaster(
    uuid,
    companyUuid,
    firstName.orEmpty(),
    lastName.orEmpty(),
    specialization.orEmpty(),
    masterImage.map(),
    address.orEmpty(),
    companyName.orEmpty()
)
