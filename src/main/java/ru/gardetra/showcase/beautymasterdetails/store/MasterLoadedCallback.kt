package ru.gardetra.showcase.beautymasterdetails.store

import ru.gardetra.sbis.queue_list_decl.models.Queue

/**
 * Обработка загруженного мастера: если мастер не получен, показываем ошибку и возвращаемся.
 */
internal class MasterLoadedCallback(
    private val executor: BeautyMasterDetailsHostStoreFactory.ExecutorImpl
) : Function1<Queue?, Unit> {

    override fun invoke(queue: Queue?) {
        // onLoadMaster returns Unit, never null, so the error branch runs only when the queue is
        // null.
        queue?.let(executor::onLoadMaster)
            ?: executor.showErrorAndReturn()
    }
}
