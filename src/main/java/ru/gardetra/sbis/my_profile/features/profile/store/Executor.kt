package ru.gardetra.sbis.my_profile.features.profile.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.my_profile.features.profile.domain.ProfileRepository
import ru.gardetra.sbis.my_profile.features.profile.store.intent.Intent
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration

class Executor constructor(
    private val repository: ProfileRepository,
    private val configuration: ProfileConfiguration,
    private val dialogResourceProvider: DialogResourcesProvider,
    private val resourceProvider: ResourceProvider,
    private val appLifecycleTracker: AppLifecycleTracker,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
): CoroutineExecutor<Intent, Action, ProfileStore.State, Message, ProfileStore.Label>() {

    /**
     * Holds at most one load coroutine. updateDataJob replaces it, and dispose cancels and clears
     * it.
     */
    private var loadDataJob: Job? = null

    /**
     * Функция отправки сообщения в редьюсер
     *
     * @param message - сообщение для редьюсера
     */
    fun dispatchMessage(message: Message) {
        // Exposes the protected dispatch of the MVIKotlin executor, so Action and Intent handlers
        // outside this class can send messages to the reducer.
        dispatch(message)
    }

    /**
     * Функция, отменяющая загрузочную корутину и убирающая ссылку на неё перед уничтожением
     */
    override fun dispose() {
        // The load job is cancelled and cleared before the base class disposes, so the executor
        // holds no reference to it afterwards.
        loadDataJob?.cancel()
        loadDataJob = null
        super.dispose()
    }

    /**
     * Функция публикации лейбла
     *
     * @param label - лэйбл, который опубликовывать
     */
    fun publishLabel(label: ProfileStore.Label) {
        // Exposes the protected publish so external handlers can emit labels.
        publish(label)
    }

    /**
     * Функция, устанавливающая загрузочную корутину, предварительно отменив предыдущую,
     * если она еще активна
     *
     * @param job - новая загрузочная корутина
     */
    fun updateDataJob(job: Job) {
        // Cancelling the previous job first keeps only one load running. Cancelling a completed
        // job has no effect, so calling this with no previous job or a finished one is harmless.
        loadDataJob?.cancel()
        loadDataJob = job
    }

    /**
     * Функция, вызывающаяся, когда в [ProfileStore]
     * пробрасывается [Action] - операция обработки данных .
     *
     * @param action - экшн для обработчика
     * @param getState - получение текущего обобщенного стейта экрана профиля [ProfileStore.State]
     */
    override fun executeAction(action: Action) {
        // The action handles itself. It receives this executor so it can reach dispatchMessage,
        // publishLabel and updateDataJob.
        action.handle(
            executor = this,
            executorScope = scope,
            ioDispatcher = ioDispatcher,
            repository = repository,
            configuration = configuration,
            resourceProvider = resourceProvider,
            appLifecycleTracker = appLifecycleTracker
        )
    }

    /**
     * Функция, вызывающаяся, когда в [ProfileStore]
     * пробрасывается [Intent].
     *
     * @param intent - интент для обработки
     * @param getState - получение текущего обобщенного стейта экрана профиля [ProfileStore.State]
     */
    override fun executeIntent(intent: Intent) {
        // state() is read once here, so the intent handler sees a snapshot taken when handling
        // starts, not later state changes.
        intent.handle(
            executor = this,
            executorScope = scope,
            repository = repository,
            configuration = configuration,
            state = state(),
            dialogResourceProvider = dialogResourceProvider
        )
    }

}
