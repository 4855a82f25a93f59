/*
 * Describes, for a generic list component, how to show the authors tied to one object: which
 * fragment to create, what the first page request looks like, and which storage supplies the data.
 * Its only state is objectUuid, which @Parcelize writes into the parcel, so the provider can
 * travel inside a Bundle and still build the same list after being restored.
 */
package ru.gardetra.sbis.design.reactions.authors.content

import android.os.Bundle
import android.os.Parcelable
import java.util.HashMap
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.crud4.hierarchy_storage.InitialSettings
import ru.gardetra.sbis.crud4.hierarchy_storage.ListComponentFragment
import ru.gardetra.sbis.crud4.hierarchy_storage.ListComponentProvider
import ru.gardetra.sbis.emotion.generated.EmotionAuthorsAnchor
import ru.gardetra.sbis.emotion.generated.EmotionAuthorsCollectionStorageProvider
import ru.gardetra.sbis.emotion.generated.EmotionAuthorsFilter
import ru.gardetra.sbis.emotion.generated.EmotionAuthorsViewModel
import ru.gardetra.sbis.service.generated.CollectionStorageProvider
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.PathModel

/** @SelfDocumented */
@Parcelize
internal class ReactionAuthorsContentComponentProvider(
    private val objectUuid: UUID,
) : ListComponentProvider<
    EmotionAuthorsViewModel,
    ParcelableTuple2<UUID, String>,
    EmotionAuthorsFilter,
    PathModel<ParcelableTuple2<UUID, String>, HashMap<String, String>>,
    EmotionAuthorsAnchor
    >,
    Parcelable {

    // The bundle argument is ignored here; objectUuid reaches the fragment through the arguments
    // that newInstance sets.
    override fun create(bundle: Bundle?): ListComponentFragment<
        EmotionAuthorsViewModel,
        EmotionAuthorsFilter,
        PathModel<ParcelableTuple2<UUID, String>, HashMap<String, String>>,
        ParcelableTuple2<UUID, String>
        > = ReactionAuthorsContentFragment.newInstance(objectUuid)

    // The first load has no anchor. It reads forward from the start, limited to
    // authors of objectUuid, PAGE_SIZE items at a time.
    override fun createInitialData(): InitialSettings<ParcelableTuple2<UUID, String>, EmotionAuthorsAnchor, EmotionAuthorsFilter> {
        return InitialSettings(
            anchor = null,
            filter = EmotionAuthorsFilter(objectUuid),
            direction = DirectionType.FORWARD,
            pageSize = PAGE_SIZE
        )
    }

    // The storage comes from instance() and takes no objectUuid, unlike the fragment and the
    // filter, so only the author filter narrows the data to one object.
    override fun createStorageProvider(): CollectionStorageProvider<
        EmotionAuthorsViewModel,
        ParcelableTuple2<UUID, String>,
        EmotionAuthorsFilter,
        EmotionAuthorsAnchor
        > = EmotionAuthorsCollectionStorageProvider.instance()

}

/**
 * Items per page, kept as a Long to match pageSize; with 60, the first request asks for the first
 * 60 authors.
 */
private const val PAGE_SIZE = 60L
