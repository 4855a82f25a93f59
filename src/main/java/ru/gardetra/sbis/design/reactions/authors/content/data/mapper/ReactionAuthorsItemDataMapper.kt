package ru.gardetra.sbis.design.reactions.authors.content.data.mapper

import java.util.UUID

import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.design.reactions.authors.content.data.ReactionAuthorsItemData
import ru.gardetra.sbis.emotion.generated.EmotionAuthorsViewModel
import ru.gardetra.sbis.service.generated.Decorated

/**
 * Ответственная за преобразование декорированной модели в [ReactionAuthorsItemData]
 * для дальнейшего построения списка авторов реакций.
 */
internal interface ReactionAuthorsItemDataMapper {

    /**
     * Преобразует декорированную модель в [ReactionAuthorsItemData].
     */
    fun map(decoratedData: Decorated<EmotionAuthorsViewModel, ParcelableTuple2<UUID, String>>): ReactionAuthorsItemData
}
