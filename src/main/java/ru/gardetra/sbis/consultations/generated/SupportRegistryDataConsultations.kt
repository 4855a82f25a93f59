package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Данные реестра консультаций.
 *
 * @property sourceId Идентификатор канала поддержки.
 * @property icon Данные об иконке.
 * @property title Наименование.
 * @property subTitle Описание.
 * @property createEnabled Флаг доступности создания нового обращения в канале.
 * @property category Категория, присвоенная каналу.
 */
@Keep
data class SupportRegistryDataConsultations(
    
    var sourceId: UUID,
    
    var icon: ChannelIconData = ChannelIconData(),
    
    var title: String = String(),
    
    var subTitle: String = String(),
    
    var createEnabled: Boolean = false,
    
    var category: String? = null
)
