package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Фильтр запроса коллекции [ChannelHierarchyViewModel].
 *
 * @property parentIds Идентификаторы родителей.
 * @property operatorVisibility Флаг видимости для оператора.
 * @property clientVisibility Флаг видимости для клиента.
 * @property searchStr Строка поиска.
 * @property collectionMode Режим выборки. См. [ChannelHeirarchyCollectionMode].
 * @property authorId Идентификатор автора.
 * @property reclamationId Идентификатор рекламации.
 * @property groupType Фильтр по виду канала связи.
 */
@Keep
data class ChannelHierarchyCollectionFilter(var parentIds: ArrayList<UUID> = arrayListOf(), 
                                            var operatorVisibility: Boolean? = null, 
                                            var clientVisibility: Boolean? = null, 
                                            var searchStr: String? = null, var collectionMode: ru.gardetra.sbis.consultations.generated.ChannelHeirarchyCollectionMode = ru.gardetra.sbis.consultations.generated.ChannelHeirarchyCollectionMode.CHANNEL_FOLDERS_ONLY, 
                                            var authorId: UUID? = null, 
                                            var reclamationId: UUID? = null, 
                                            var groupType: ChannelGroupType? = null)
