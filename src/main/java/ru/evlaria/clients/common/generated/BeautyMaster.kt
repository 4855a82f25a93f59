package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 *  Профиль мастера
 *  @param   firstName         - Имя мастера
 *  @param   lastName          - Фамилия мастера
 *  @param   specialization    - Краткое описание направления работы (Окрашивание, Ламинирование и пр.)
 *  @param   masterImage       - Изображение мастера
 *  @param   coordinates       - Координаты заведения
 *  @param   address           - Адрес заведения
 *  @param   companyId         - ID заведения, где работает мастер
 *  @param   companyName       - Имя заведения
 */
@Keep
data class BeautyMaster(
    var uuid: UUID = UUID(0, 0),
    var cloudId: Int? = null,
    var companyUuid: UUID? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var specialization: String? = null,
    var masterImage: Image = Image(),
    var coordinates: Coordinates? = null,
    var address: String? = null,
    var companyId: Int? = null,
    var companyName: String? = null,
    var isPublished: Boolean = false,
    var rating: Double? = null
)
