package ru.gardetra.sbis.yandex_app_metrica

import io.appmetrica.analytics.AppMetrica
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.generated.ErrorInfo
import ru.gardetra.sbis.common.util.AppConfig
import ru.gardetra.sbis.common.util.isNotNil
import ru.gardetra.sbis.network_native.httpclient.Server

/**
 * Получить текст пользовательского сообщения.
 *
 * @param this@getUserMessageText объект [UserMessage].
 */
private fun UserMessage.getUserMessageText(): String = when (this) {
    is UserMessage.Text -> if (text.isNotEmpty()) text else "Сообщение об ошибке пользователю не выводим"
    is UserMessage.Resource -> AppMetricaPlugin.resourceProvider.get().getString(stringRes)
    // These kinds get fixed texts. An empty Text and any other kind fall back to the "no message
    // shown" text.
    UserMessage.NetworkError -> "Отсутствует подключение к сети"
    UserMessage.ServiceUnavailable -> "Сервис временно недоступен. Попробуйте позже."
    else -> "Сообщение об ошибке пользователю не выводим"
}

/**
 * Метод для отправки аналитических данных на [AppMetrica] в фоновом потоке.
 *
 * @param action Метод, с которым производится отправка данных в фоновом потоке.
 * @param onComplete Метод, вызываемый после завершения отправки.
 */
private fun runInBackground(action: () -> Unit, onComplete: () -> Unit): Disposable =
    Completable.fromCallable {
        action.invoke()
    }
        .subscribeOn(Schedulers.io())
        .doOnComplete {
            onComplete.invoke()
        }
        .subscribe()

/**
 * Отправляет сообщение об ошибке на mAPM [AppMetrica].
 *
 * @param this@sendAnalyticsErrorEvent Объект [Throwable].
 */
fun Throwable.sendAnalyticsErrorEvent() {
    if (shouldSkipSending()) return

    var disposable: Disposable? = null
    disposable = runInBackground(
        {
            // A Throwable with a null message is reported with an empty string.
            AppMetrica.reportError(message ?: "", this)
        },
        {
            disposable?.dispose()
            disposable = null
        }
    )
}

/**
 * Отправляет данные события на mAPM [AppMetrica].
 *
 * @param firstLevel К какому отчету принадлежит событие.
 * @param attributes Пары ключ - значение с соответвующими именованными данными события.
 */
fun sendAnalyticsEvent(firstLevel: String, attributes: Map<String, Any>) {
    if (shouldSkipSending()) return

    var disposable: Disposable? = null
    disposable = runInBackground(
        {
            // Failures are swallowed so they never reach subscribe(), which has no error handler
            // here.
            try {
                AppMetrica.reportEvent(firstLevel, attributes)
            } catch (e: Exception) {
                // Ignore
            }
        },
        {
            disposable?.dispose()
            disposable = null
        }
    )
}

private fun MutableMap<String, String>.setErrorParams(error: Error) {
    when (error) {
        is Error.ErrorInfoType -> {
            put("ErrorInfo (body)", error.body)
            put("ErrorInfo (userMessage)", error.userMessage)
            put("ErrorInfo (errorCode)", error.errorCode.toString())
        }
        is Error.ExceptionType -> {
            val th = error.th
            if (th is SbisException) {
                put("errorUserMessage", th.errorUserMessage)
                put("errorMessage", th.errorMessage)
            } else {
                // A null localized message is stored as "" because the map holds only non-null
                // Strings.
                put("localizedMessage", th.localizedMessage ?: "")
            }
        }
    }
}

/**
 * Проверка на то, чтобы не отправлять в метрику из разработческих инстансов
 */
private fun shouldSkipSending() = AppConfig.isDebug() && Server.getInstance().host != Server.Host.PROD

/**
 * Преобразование протобафной модели [ErrorInfo] в [Error.ErrorInfoType].
 *
 * @param this@toErrorInfoType Протобафная модель [ErrorInfo].
 */
fun ErrorInfo.toErrorInfoType() = Error.ErrorInfoType(errorCode, body, userMessage)

/**
 * Отправляем ошибку [errorEvent] в инструменты мониторинга: форма [ErrorEvent.sendAnalyticsErrorEvent] с аргументом.
 */
@JvmName("sendAnalyticsErrorEventOf")
fun sendAnalyticsErrorEvent(errorEvent: ErrorEvent) = errorEvent.sendAnalyticsErrorEvent()

/**
 * Отправляем ошибки в инструменты мониторинга.
 *
 * @param this@sendAnalyticsErrorEvent Data класс, который содержит всю информацию об ошибке.
 */
fun ErrorEvent.sendAnalyticsErrorEvent() {
    // This opt-out is checked first. The host check runs later, inside sendAnalyticsEvent.
    if (AppMetricaPlugin.customizationOptions.ignoreErrorEvents) return

    // Nothing is sent when the provider, its value or the application title is null. The title
    // becomes both the first level and an attribute.
    AppMetricaPlugin.applicationInfoProvider
        ?.get()
        ?.getApplicationTitle()
        ?.also { firstLevel ->
            val attr = mutableMapOf(
                "Название приложения" to firstLevel,
                "Номер билда" to "${AppConfig.getApplicationCurrentVersion()} (${AppConfig.getApplicationCurrentVersionCode()})",
                "Класс" to className
            )

            // The "Метод" key is added only when the method name is non-empty.
            if (methodName.isNotEmpty()) attr["Метод"] = methodName
            attr["Операционная система"] = "Android"

            if (companyUuid.isNotNil()) {
                attr["companyUuid"] = companyUuid.toString()
            }

            // These keys depend on the error type. For ErrorInfoType, the errorCode is stored as
            // text.
            attr.setErrorParams(error)

            // The nesting is user message text, then "Class.method", then attributes. For example,
            // className "Foo" with methodName "bar" gives "Foo.bar", and an empty methodName gives
            // just "Foo".
            sendAnalyticsEvent("Ошибки", mapOf(userMessage.getUserMessageText() to mapOf("$className${if (methodName.isNullOrEmpty()) "" else ".$methodName"}" to attr)))
        }
}

/**
 * Отправляет данные события на mAPM [AppMetrica].
 *
 * @property contentType Модель данных события на [AppMetrica].
 * @property jsonObject Структура данных события на [AppMetrica].
 */
suspend fun sendAnalyticsEvent(contentType: AppMetricaContentType, jsonObject: JSONObject) {
    if (shouldSkipSending()) return

    // The caller suspends until the report returns on the IO dispatcher. Unlike the map variant,
    // exceptions from reportEvent reach the caller.
    withContext(Dispatchers.IO) {
        // The JSON is sent as a single serialized string value.
        AppMetrica.reportEvent(contentType.key, jsonObject.toString())
    }
}

/**
 * Отправляет данные события на mAPM [AppMetrica].
 *
 * @property contentType Модель данных события на [AppMetrica].
 * @property event Поле события на [AppMetrica].
 */
fun sendAnalyticsEvent(contentType: AppMetricaContentType, event: AppMetricaEvent) {
    // The app title is the first level, and contentType.key maps to event.key beneath it.
    AppMetricaPlugin.applicationInfoProvider?.get()?.getApplicationTitle()?.let { firstLevel ->
        sendAnalyticsEvent(firstLevel, mapOf(contentType.key to event.key))
    }
}

/**
 * Отправляет данные события на mAPM [AppMetrica].
 *
 * @property secondLevel К какой категории принадлежит событие.
 * @property contentType Модель данных события на [AppMetrica].
 * @property event Поле события на [AppMetrica].
 */
fun sendAnalyticsEvent(secondLevel: String, contentType: AppMetricaContentType, event: AppMetricaEvent) {
    // This adds one more level: title, then secondLevel, then contentType.key mapped to event.key.
    AppMetricaPlugin.applicationInfoProvider?.get()?.getApplicationTitle()?.let { firstLevel ->
        sendAnalyticsEvent(firstLevel, mapOf(secondLevel to mapOf(contentType.key to event.key)))
    }
}
