package ru.gardetra.sbis.dynamic.links.impl

import android.net.Uri
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.experimental.ExperimentalTypeInference
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import ru.gardetra.sbis.dynamic.links.impl.datasources.AppFirstLaunchDataSource
import ru.gardetra.sbis.dynamic.links.impl.datasources.DeviceModelDataSource
import ru.gardetra.sbis.dynamic.links.impl.datasources.HostDataSource
import ru.gardetra.sbis.dynamic.links.impl.datasources.LanguageDataSource
import ru.gardetra.sbis.dynamic.links.impl.datasources.OsVersionDataSource
import ru.gardetra.sbis.dynamic.links.impl.datasources.PlatformDataSource
import ru.gardetra.sbis.dynamic.links.impl.datasources.ScreenResolutionDataSource
import ru.gardetra.sbis.dynamic.links.impl.datasources.TimeZoneDataSource
import ru.gardetra.sbis.dynamic_link.generated.DeviceInfo
import ru.gardetra.sbis.dynamic_link.generated.DynamicLinkService as RemoteDynamicLinkService

/**
 * @param dynamicLinkService Lazy-Контроллер нейтива динамических ссылок.
 * @param screenResolutionDataSource Датасурс для получения размеров экрана устройства
 * @param languageDataSource Датасурс для получения основного языка устройства
 * @param timezoneDataSource Датасурс для получения таймзоны устройства
 * @param platformDataSource Датасурс для получения строки платформы устройства
 * @param timeoutInMillis Время в милисекундах после истечения которого, ожидание диплинка будет прервано
 * @param dispatcher [CoroutineDispatcher] на котором будет использоваться внутренний [CoroutineScope].
 */
@OptIn(ExperimentalCoroutinesApi::class, ExperimentalTypeInference::class)
internal class DynamicLinkService(
    dynamicLinkService: Lazy<RemoteDynamicLinkService>,
    private val screenResolutionDataSource: ScreenResolutionDataSource,
    private val languageDataSource: LanguageDataSource,
    private val timezoneDataSource: TimeZoneDataSource,
    private val platformDataSource: PlatformDataSource,
    private val appFirstLaunchDataSource: AppFirstLaunchDataSource,
    private val deviceModelDataSource: DeviceModelDataSource,
    private val osVersionDataSource: OsVersionDataSource,
    private val hostDataSource: HostDataSource,
    private val timeoutInMillis: Long,
    dispatcher: CoroutineDispatcher,
) {

    /**
     * Инстанс нейтива деплинков
     */
    private val dynamicLinkService: RemoteDynamicLinkService by dynamicLinkService

    /**
     * SupervisorJob keeps one failed pull from cancelling the scope for later calls.
     */
    private val scope = CoroutineScope(dispatcher + SupervisorJob())

    /**
     * Set while a pull is running, so only one pull runs at a time.
     */
    private val pullInProgress = AtomicBoolean(false)

    /**
     * Сосотояние ленивой загрузки для обработки deeplink'а через дешевый процесс нейтивной части.
     * Изначально в состоянии [State.NotInitialized].
     * Вызвав метод pullDeepLink() переходит в одно из двух состояний:
     * [State.Terminated] если приложение запускается не впервые и
     * слушатель не будет выполнен.
     * [State.Retrieved] после ответа нейтива или по истечении таймаута
     */
    val flow = MutableStateFlow<State>(State.NotInitialized)

    sealed interface State {

        // Retrieved(null) means no link was obtained, whether from a native error or from the
        // timeout.
        @JvmInline
        /**
         * @param link Сам диплинк
         */
        value class Retrieved(val link: Uri?) : DynamicLinkService.State

        /**
         * Нулевое значение инициализации внутреннего состояния обработки диплинка
         */
        data object NotInitialized : State

        /**
         * Состояние свидетельствуюшее о том, что сервис уже открывался раньше
         */
        data object Terminated : State

    }

    fun pullDeepLink() {
        if (!pullInProgress.compareAndSet(false, true)) return
        scope.launch {
            // Защита от параллельного вызова процедуры
            if (flow.value != State.NotInitialized) {
                // Calls made after the state has left NotInitialized return here without doing any
                // work.
                return@launch
            }

            // The first-launch flag is looked up per host. On a repeat launch no native call is
            // made, and the state ends as Terminated.
            if (!appFirstLaunchDataSource.getIsFirstLaunch(hostDataSource.host)) {
                // Приложение уже запускалось ранее, значит не обрабатываем
                flow.tryEmit(State.Terminated)
                return@launch
            }

            // Child failures do not cancel their siblings. This block returns only after all three
            // children finish, so it always lasts at least until the timeout delay ends.
            supervisorScope {
                // A one-shot handshake that hands the registered callback from the flow builder to
                // the pull and timeout coroutines.
                val directCallback = CompletableDeferred<RemoteDynamicLinkService.DataRefreshedCallback>()
                /**
                 * Слушатель пришедшей ссылки (диплинка), как только он сработает, попадем в [callbackFlow]
                 */
                val controllerCallbackFlow = callbackFlow {
                    val controllerCallback = object : RemoteDynamicLinkService.DataRefreshedCallback() {
                        /**
                         * Сам коллбек выполняется при получении диплинка, в зависимости того как произошла обработка,
                         * ссылка на диплинк может, как присутствовать, так и нет. Если случится отказ обработки, диплинк может
                         * вернуться с ошибкой, когда link становится null.
                         */
                        override fun onEvent(link: String?) {
                            // onEvent is not a suspending function, so the value is handed over by
                            // blocking the calling thread until the channel accepts it. The
                            // channel holds at most one value, because close() follows.
                            trySendBlocking(link)
                            // После получения закрываем каллбек, на этом его работа окончена.
                            close()
                        }
                    }

                    val controllerSubscription = dynamicLinkService
                        .dataRefreshed()
                        .subscribe(controllerCallback)
                    controllerSubscription.enable()

                    // Completing here, after enable(), means the pull and the timeout start only
                    // once the callback is registered, so an answer cannot arrive before anyone
                    // listens. callbackFlow is cold, so this line runs only after the collector at
                    // 135 starts collecting.
                    directCallback.complete(controllerCallback)

                    // Keeps the flow open until close() or cancellation, then turns the native
                    // subscription off in either case.
                    awaitClose {
                        controllerSubscription.disable()
                    }
                }

                launch(CoroutineName("DynamicLinkService - DataRefreshCallback")) {
                    /**
                     * Дожидаемся пока клиенский контроллер каллбэка обратывающегося диплинк завершит работу.
                     */
                    controllerCallbackFlow.collect { uri ->
                        /**
                         * Устанавливаем состояние диплинка как полученное, в uri необходимо передавать или ссылку на диплинк,
                         * либо null. Ошибка в обработке дипинка, не ошибка открытия приложения.
                         */
                        flow.emit(State.Retrieved(if (uri != null) Uri.parse(uri) else null))
                        // The state now guards against a second pull, so the next one may start.
                        pullInProgress.set(false)
                    }
                }

                launch(CoroutineName("DynamicLinkService - PullDeepLink")) {
                    // Дожидаемся подписки на коллбек контроллера
                    directCallback.await()

                    val currentDpi = screenResolutionDataSource.getScreenResolution()
                    val currentLanguage = languageDataSource.language
                    val currentTimezone = timezoneDataSource.timezone
                    val currentPlatform = platformDataSource.getPlatform()
                    val currentDeviceModel = deviceModelDataSource.deviceModel
                    val currentOsVersion = osVersionDataSource.getOsVersion()
                    // Arguments are positional and must follow the DeviceInfo constructor order.
                    // Resolution is joined with ';', so 1080 and 2400 become "1080;2400".
                    val deviceInfo = DeviceInfo(
                        currentLanguage,
                        "${currentDpi.first};${currentDpi.second}",
                        currentTimezone,
                        currentPlatform,
                        currentDeviceModel,
                        currentOsVersion
                    )

                    /**
                     * Итоговый запуск процедуры поиска диплинка.
                     */
                    dynamicLinkService.pullDeepLink(deviceInfo)
                }

                launch(CoroutineName("DynamicLinkService - KillTimeoutPull")) {
                    // Дожидаемся подписки на коллбек контроллера
                    val controllerCallback = directCallback.await()
                    /**
                     * Запускаем легковесную задачу по закрытию процесса диплинка, если по истечению таймаута
                     * само событие небудет завершено через обратный вызов
                     */
                    delay(timeoutInMillis)
                    // The timeout reuses the real callback, so it follows the same send-then-close
                    // path and yields Retrieved(null). If a link already arrived, the channel is
                    // closed: the send fails without throwing and close() does nothing, so the
                    // first value stands.
                    controllerCallback.onEvent(null)
                }
            }
        }.invokeOnCompletion { pullInProgress.set(false) }
    }
}
