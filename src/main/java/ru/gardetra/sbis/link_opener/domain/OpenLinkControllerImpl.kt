/*
 * Takes a link as a string or from an Intent's data and parses it with DeeplinkParser on the IO
 * scheduler. It then hands the resulting preview to LinkOpenerRouter on the main thread. Both
 * entry points return at once, and parse failures are only logged.
 */
package ru.gardetra.sbis.link_opener.domain

import android.content.Intent
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.gardetra.sbis.link_opener.domain.parser.DeeplinkParser
import ru.gardetra.sbis.link_opener.domain.router.LinkOpenerRouter
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import timber.log.Timber

/**
 * Разбирает ссылку в фоне и открывает её в главном потоке.
 */
internal class OpenLinkControllerImpl @Inject constructor(
    private val parser: DeeplinkParser,
    private val router: LinkOpenerRouter
) : OpenLinkController {

    override fun processAndForget(url: String) = process(url, isIntentSource = false)

    override fun processAndForget(intent: Intent) {
        // An Intent without a data string is dropped without parsing or logging.
        val url = intent.dataString ?: return
        process(url, isIntentSource = true)
    }

    private fun process(url: String, isIntentSource: Boolean) {
        // Parsing may call the network service and so stays off the main thread, while routing
        // opens links through a Context on the main thread. The subscription is not stored, so a
        // started parse cannot be cancelled. A parse exception is logged through Timber together
        // with the url.
        Single.fromCallable { parser.parse(url, isIntentSource) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { preview -> router.route(preview) },
                { error -> Timber.e(error, "Link %s is not opened", url) }
            )
    }
}
