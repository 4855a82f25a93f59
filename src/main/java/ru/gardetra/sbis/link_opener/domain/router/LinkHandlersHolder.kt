/*
 * Collects LinkOpenHandler providers and exposes their handlers, resolved anew from each provider
 * whenever handlers is read.
 */
package ru.gardetra.sbis.link_opener.domain.router

import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandler

/**
 * Хранит поставщиков обработчиков ссылок, зарегистрированных модулями приложения.
 */
internal class LinkHandlersHolder @Inject constructor() {

    /**
     * The copy-on-write list lets add run on one thread while another thread reads handlers
     * without a ConcurrentModificationException, because each read sees a snapshot.
     */
    private val providers = CopyOnWriteArrayList<LinkOpenHandler.Provider>()

    /** Обработчики в порядке регистрации поставщиков. */
    val handlers: List<LinkOpenHandler>
        get() = providers.map(LinkOpenHandler.Provider::getLinkOpenHandler)

    /** @SelfDocumented */
    fun add(provider: LinkOpenHandler.Provider) {
        // A provider equal to one already held is ignored.
        providers.addIfAbsent(provider)
    }
}
