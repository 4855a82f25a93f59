/*
 * Wraps a server URL in a DomainDescription and hands it to MainDomainController, timing the call
 * in a trace section.
 */
package ru.gardetra.sbis.login.common.host.data

import androidx.annotation.WorkerThread
import androidx.tracing.Trace

import javax.inject.Inject

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.desktop.working_domain.generated.DomainDescription
import ru.gardetra.sbis.desktop.working_domain.generated.MainDomainController

import timber.log.Timber

/**
 * Класс работы с доменом
 * Домены хранятся в [MainDomainController]
 */
@WorkerThread
class HostService @Inject constructor() {

    fun setServerDomain(domain: String): Any {
        Trace.beginSection("HostService#setServerDomain")
        try {
            val domainDescription = DomainDescription().apply {
                url = domain
            }
            // Yields the controller's result, or Unit after logging when it throws SbisException,
            // hence the Any return type.
            return try {
                MainDomainController.instance().setDomain(domainDescription)
            } catch (e: SbisException) {
                Timber.e(e)
            }
        } finally {
            // Runs on every exit, including other exceptions, so the trace section opened above
            // always closes.
            Trace.endSection()
        }
    }
}
