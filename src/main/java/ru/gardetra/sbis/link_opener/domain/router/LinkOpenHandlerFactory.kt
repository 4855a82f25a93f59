/*
 * Picks, for a LinkPreview, which producers to try and in what order. It wraps each action a
 * producer offers so that a successful open is reported to analytics. Own links try InApp,
 * DirectlyPage, then Our producers. Outer links try InApp, OtherInApp, then custom tabs or the
 * browser. LinkOpenerRouter runs the returned actions in order until one opens the link.
 */
package ru.gardetra.sbis.link_opener.domain.router

import android.content.Context
import android.net.Uri
import javax.inject.Inject
import javax.inject.Provider
import ru.gardetra.sbis.link_opener.analytics.Analytics
import ru.gardetra.sbis.link_opener.contract.LinkOpenerFeatureConfiguration
import ru.gardetra.sbis.link_opener.domain.router.producer.DirectlyPageLinkOpenHandlerProducer
import ru.gardetra.sbis.link_opener.domain.router.producer.ForeignLinkOpenHandlerProducer
import ru.gardetra.sbis.link_opener.domain.router.producer.InAppLinkOpenHandlerProducer
import ru.gardetra.sbis.link_opener.domain.router.producer.LinkOpenAction
import ru.gardetra.sbis.link_opener.domain.router.producer.LinkOpenHandlerProducer
import ru.gardetra.sbis.link_opener.domain.router.producer.OtherInAppLinkOpenHandlerProducer
import ru.gardetra.sbis.link_opener.domain.router.producer.OurLinkOpenHandlerProducer
import ru.gardetra.sbis.link_opener.domain.router.producer.TabsLinkOpenHandlerProducer
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview

/**
 * Собирает для ссылки способы её открыть, в порядке их опроса.
 * Ссылки приложения: обработчики модулей, страница напрямую, WebView.
 * Внешние ссылки: обработчики модулей, другое приложение, вкладка браузера или браузер.
 */
internal class LinkOpenHandlerFactory @Inject constructor(
    private val context: Context,
    private val producers: Map<Class<*>, @JvmSuppressWildcards Provider<LinkOpenHandlerProducer>>,
    private val analytics: Analytics,
    private val configuration: LinkOpenerFeatureConfiguration,
    private val hosts: List<String>
) {

    /** Действия, открывающие [preview], в порядке опроса. */
    fun create(preview: LinkPreview): List<LinkOpenAction> {
        val order = if (isOur(preview)) {
            listOf(
                InAppLinkOpenHandlerProducer::class.java,
                DirectlyPageLinkOpenHandlerProducer::class.java,
                OurLinkOpenHandlerProducer::class.java
            )
        } else {
            // With useCustomTabs off, the third entry duplicates ForeignLinkOpenHandlerProducer
            // and distinct() leaves three producers. With it on there are four, and the browser
            // stays as the fallback after tabs.
            listOf(
                InAppLinkOpenHandlerProducer::class.java,
                OtherInAppLinkOpenHandlerProducer::class.java,
                if (configuration.useCustomTabs) TabsLinkOpenHandlerProducer::class.java
                else ForeignLinkOpenHandlerProducer::class.java,
                ForeignLinkOpenHandlerProducer::class.java
            ).distinct()
        }
        // Producers are taken from the map on each call. A class with no map entry, or a producer
        // returning null, is skipped. produce() runs for every present producer, even those after
        // the action that will succeed. Only an open that returns true is reported, under the
        // producer's simple name.
        return order.mapNotNull { producerClass ->
            producers[producerClass]?.get()?.produce(preview)?.let { action ->
                LinkOpenAction { context ->
                    action.open(context).also { opened ->
                        if (opened) analytics.linkOpened(producerClass.simpleName, preview)
                    }
                }
            }
        }
    }

    /**
     * isSabylink takes precedence over isOuter. Otherwise the host of fullUrl, or of href when
     * fullUrl is blank, is matched case-insensitively against hosts, their subdomains and the
     * package name.
     */
    private fun isOur(preview: LinkPreview): Boolean {
        if (preview.isSabylink) return true
        if (preview.isOuter) return false
        val url = preview.fullUrl.ifBlank { preview.href }
        // A url without a scheme gets a "//" prefix, so its first segment parses as the host:
        // "app.host/x" yields "app.host". A url with no host, such as "tel:123", counts as outer.
        val uri = Uri.parse(url).let { if (it.scheme == null) Uri.parse("//$url") else it }
        val host = uri.host ?: return false
        return hosts.any { host.equals(it, ignoreCase = true) || host.endsWith(".$it", ignoreCase = true) } ||
            host.equals(context.packageName, ignoreCase = true)
    }
}
