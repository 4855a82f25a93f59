/*
 * Keeps a top navigation view's title in sync with a provider, keyed by the navx id held in the
 * view's small or large title content. Setup waits until the view is attached. It then applies the
 * current title and collects title changes on the main dispatcher until the first detach. Each
 * update replaces the content with a copy carrying the new text, and null or empty titles are
 * ignored.
 */
package ru.gardetra.sbis.design.topNavigation.util

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.toolbox_decl.navigation.NavigationItemTitleData
import ru.gardetra.sbis.toolbox_decl.navigation.NavigationItemTitleProvider
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Вспомогательные методы для настройки [SbisTopNavigationView]
 *
 */
fun SbisTopNavigationView.useTitleFromNavigationServiceByContentNavxId(
    navigationItemTitleProvider: NavigationItemTitleProvider
) {
    // Both attach listeners remove themselves, so the subscription is set up once and is not
    // restored if the view re-attaches after a detach.
    if (isAttachedToWindow) {
        setupDynamicTitle(navigationItemTitleProvider)
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewDetachedFromWindow(v: View) {}

            override fun onViewAttachedToWindow(v: View) {
                removeOnAttachStateChangeListener(this)
                setupDynamicTitle(navigationItemTitleProvider)
            }
        })
    }
}

private fun SbisTopNavigationView.getAssociatedNavxId(): NavxIdDecl? {
    return (content as? SbisTopNavigationContent.SmallTitle)?.navxId
        ?: (content as? SbisTopNavigationContent.LargeTitle)?.navxId
}

private fun SbisTopNavigationView.setupDynamicTitle(
    provider: NavigationItemTitleProvider
) {
    // The id is read only once, so later content changes do not switch the subscription to another
    // id. Content without an id gets no subscription.
    val navxId = getAssociatedNavxId()
    if (navxId != null) {
        // Applying the current title first shows it before the flow emits anything.
        updateTitle(provider.getNavigationTitle(navxId))
        // The scope is not tied to any lifecycle, so the detach listener below is its only
        // cancellation.
        val flowScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        flowScope.launch {
            provider
                .getNavigationItemTitleChangesFlow(navxId)
                .collect { titleData -> updateTitle(titleData) }
        }
        // Подписка на заголовок отменяется при отсоединении view от окна
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) {
                removeOnAttachStateChangeListener(this)
                flowScope.cancel()
            }
        })
    }
}

private fun SbisTopNavigationView.updateTitle(title: NavigationItemTitleData) {
    // For example, with SmallTitle content and the title "Inbox", updateLargeTitle returns false,
    // and updateSmallTitle then sets a SmallTitle copy holding Value("Inbox").
    if (!updateLargeTitle(title)) {
        updateSmallTitle(title)
    }
}

private fun SbisTopNavigationView.updateSmallTitle(
    title: NavigationItemTitleData
) {
    (content as? SbisTopNavigationContent.SmallTitle)?.let { content ->
        title.title?.takeIf { it.isNotEmpty() }?.let { title ->
            (this.content as? SbisTopNavigationContent.SmallTitle)
                ?.copy(PlatformSbisString.Value(title))
                ?.let { this.content = it }
        }
    }
}

private fun SbisTopNavigationView.updateLargeTitle(
    title: NavigationItemTitleData
): Boolean {
    (content as? SbisTopNavigationContent.LargeTitle)?.let { content ->
        title.title?.takeIf { it.isNotEmpty() }?.let { title ->
            (this.content as? SbisTopNavigationContent.LargeTitle)
                ?.copy(PlatformSbisString.Value(title))
                ?.let { this.content = it }
            // This non-local return from the inline let calls is reached only for LargeTitle
            // content with a non-empty title.
            return true
        }
    }
    return false
}
