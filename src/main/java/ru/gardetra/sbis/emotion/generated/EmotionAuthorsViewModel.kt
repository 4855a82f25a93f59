/*
 * One entry of an emotion-author collection, identified by a UUID/string pair, with an optional
 * parent, a node flag and a variant payload.
 */
package ru.gardetra.sbis.emotion.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.service.IdentifierProtocol

@Keep
data class EmotionAuthorsViewModel (
    var uuidId: java.util.UUID? = null,
    var stringId: String? = null,
    var parent: ParcelableTuple2<java.util.UUID, String?>? = null,
    var nodeType: Boolean? = null,
    var data: EmotionAuthorsViewModelData = EmotionAuthorsViewModelData()
): IdentifierProtocol<ParcelableTuple2<java.util.UUID, String>> {
    /**
     * The cast is unchecked under type erasure, so a null uuidId or stringId passes through
     * unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getIdentifier(): ParcelableTuple2<java.util.UUID, String> =
        ParcelableTuple2(uuidId, stringId) as ParcelableTuple2<java.util.UUID, String>
}
