package ru.gardetra.sbis.design.profile_decl.person

import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Данные фото персоны.
 *
 * @property uuid идентификатор персоны.
 * @property photoUrl адрес фотографии.
 * @property initialsStubData заглушка с инициалами, показывается когда фото нет.
 */
@Parcelize
data class PersonData(
    val uuid: UUID? = null,
    override val photoUrl: String? = null,
    val initialsStubData: InitialsStubData? = null
) : PhotoData
