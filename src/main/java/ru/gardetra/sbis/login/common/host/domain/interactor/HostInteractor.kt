package ru.gardetra.sbis.login.common.host.domain.interactor

import io.reactivex.subjects.Subject

import javax.inject.Inject

import kotlinx.coroutines.withContext

import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.login.common.data.controllers.HostController
import ru.gardetra.sbis.login.common.host.data.HostRepository
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.network_native.httpclient.Server
import ru.gardetra.sbis.verification_decl.login.event.ChangeHostEvent
import ru.gardetra.sbis.verification_decl.login.event.HostEvent
import ru.gardetra.sbis.verification_decl.login.event.InitHostEvent

/**
 * The number of leading characters of a stand name that are looked for in the address.
 */
private const val STAND_LENGHT = 3

/**
 * Интерактор работы с настройками доменов\стендов и их подстановка до апи прослойки
 */
@PerApp
internal class HostInteractor @Inject constructor(
    private val repository: HostRepository,
    private val controller: HostController,
    private val hostSubject: Subject<HostEvent>,
    private val dispatchers: DispatcherProvider
) {

    /**
     * Поиск стенда по первым символам его имени во введённом адресе, по умолчанию - PROD
     */
    fun findHostAndSet(address: String): String {
        // The first entry in declaration order wins. An entry named "PROD" matches any address
        // containing "pro", ignoring case. The address is then used as the domain.
        val host = Server.Host.entries.find {
            address.contains(it.name.take(STAND_LENGHT), ignoreCase = true)
        } ?: Server.Host.PROD
        return repository.changeHost(host, address)
    }

    /**
     * Получение сохраненного стенда
     */
    fun getSavedHostType(): Server.Host = repository.getSavedHostType()

    /**
     * Все имеющиеся стенды
     */
    fun getStands(): MutableList<Server.Host> = repository.getStands()

    /**
     * Запуск инициализации стенда без подписки
     */
    fun initHostWithoutSubscription() {
        repository.initHost()
        hostSubject.onNext(InitHostEvent)
    }

    /**
     * Запуск инициализации стенда с подпиской
     */
    fun initializeHost() {
        val host = repository.initHost()
        // After init, this pushes the restored host to the API and to the server domain.
        repository.changeHost(host)
        // On main or mirror loss the controller calls switchToAvailableHost, which skips CUSTOM
        // stands.
        controller.updateSubscription(host.hostUrl, repository::switchToAvailableHost)
        hostSubject.onNext(InitHostEvent)
    }

    /**
     * Задаёт кастомный урл домена
     */
    suspend fun setCustomHost(customHost: String): String {
        // The repository writes settings and calls the @WorkerThread HostService, so this runs on
        // IO.
        return withContext(dispatchers.io) {
            return@withContext repository.setCustomHost(customHost)
        }
    }

    /**
     * Установить необходимый хост и сервер-домен.
     * Событие смены стенда отправляется, только если стенд или домен отличаются от текущих.
     */
    suspend fun setHost(host: Server.Host, domain: String? = null): String =
        withContext(dispatchers.io) {
            // This must be checked before changeHost, which rewrites the host URL and the current
            // host.
            val sameHost = repository.isSameHost(host, domain)
            repository.changeHost(host, domain)
            controller.updateSubscription(host.hostUrl, repository::switchToAvailableHost)
            if (!sameHost) {
                hostSubject.onNext(ChangeHostEvent)
            }
            return@withContext host.hostUrl
        }
}
