/*
 * Asks the owner's repository to load, passing Dispatchers.IO and a FlowWrapper around a
 * DataProducer for the owner as the state sink.
 */
package app.flow.collect

import kotlinx.coroutines.Dispatchers

/**
 * Загрузить данные [DataOwner]
 */
internal suspend fun loadDataLambda(owner: DataOwner) {
    owner.dataRepository.load(
        repositoryStateSink = FlowWrapper(DataProducer(owner)),
        context = Dispatchers.IO
    )
}
