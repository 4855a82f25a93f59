package ru.gardetra.sbis.queue_domain.command

import ru.gardetra.electronic.queue.mobile.generated.QueuesResult
import ru.gardetra.sbis.common.data.mapper.base.toBaseItem
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.queue_domain.R
import ru.gardetra.sbis.queue_list_decl.models.Queue
import ru.gardetra.sbis.queue_list_decl.models.map

/**
 * Mapping QueuesResult to PagedListResult of BaseItem with Queue
 */
fun QueuesResult.mapToBaseItemList(): PagedListResult<BaseItem<Queue>> {
    // Consumers look up the filter hash by this exact key, stored as text rather than as the
    // numeric filterHash.
    val metaInfo = hashMapOf("MASTER_FILTER_HASH_KEY" to filterHash.toString())
    // Each queue keeps its result order and is tagged with queue_domain_id; haveMore passes
    // through so paging knows whether to continue.
    return PagedListResult(
            queues.map { toBaseItem(R.id.queue_domain_id, it.map()) },
            haveMore,
            metaInfo
    )
}
