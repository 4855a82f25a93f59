/*
 * Lets modules register handler providers by passing each one straight to the injected
 * LinkHandlersHolder, which keeps them in registration order.
 */
package ru.gardetra.sbis.link_opener.domain

import javax.inject.Inject
import ru.gardetra.sbis.link_opener.domain.router.LinkHandlersHolder
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar
import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandler

/**
 * Регистрирует поставщиков обработчиков ссылок в общем хранилище.
 */
internal class LinkOpenerRegistrarImpl @Inject constructor(
    private val holder: LinkHandlersHolder
) : LinkOpenerRegistrar {

    /**
     * A provider equal to one already held adds nothing, because the holder uses addIfAbsent.
     */
    override fun registerProvider(provider: LinkOpenHandler.Provider) = holder.add(provider)
}
