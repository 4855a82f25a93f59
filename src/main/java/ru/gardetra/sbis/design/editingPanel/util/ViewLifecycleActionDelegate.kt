/*
 * Defers building the real panel action handler until the panel fragment's view lifecycle reaches
 * the chosen event. provideTitleEditingPanelActionHandler returns a LazyHandler at once. When a
 * view lifecycle owner is published, it attaches an observer that fills LazyHandler.source on the
 * matching event and then detaches. Until then, title confirmations resolve to an error result
 * carrying an empty string.
 */
package ru.gardetra.sbis.design.editingPanel.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.editingPanel.api.ProviderEnvironment
import ru.gardetra.sbis.design.editingPanel.api.TextConfirmationResult
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelActionHandler
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelEnvironment
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Обёртка вокруг [TitleEditingPanelActionHandler.Provider], откладывающая вызов провайдера
 * до наступления события [subscribeEvent] в lifecycle вью фрагмента панели.
 *
 * @param provider передатчик, который должен быть вызван позже (см. описание класса).
 * @param subscribeEvent на каком событии лайфцикла слушать, чтобы передать управление провайдеру.
 */
@Parcelize
class ViewLifecycleActionDelegate(
    private val provider: TitleEditingPanelActionHandler.Provider,
    private val subscribeEvent: Lifecycle.Event = Lifecycle.Event.ON_CREATE
) : TitleEditingPanelActionHandler.Provider {

    override fun provideTitleEditingPanelActionHandler(environment: ProviderEnvironment): TitleEditingPanelActionHandler {
        val handler = LazyHandler()
        // Each non-null view lifecycle owner that is emitted gets its own one-shot observer, and a
        // null owner is skipped.
        environment.movablePanelFragment.viewLifecycleOwnerLiveData.observeForever { lifecycleOwner ->
            lifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {

                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == subscribeEvent) {
                        handler.source = provider.provideTitleEditingPanelActionHandler(environment)
                        // Removing itself after the first match keeps the provider from being
                        // called again for this lifecycle.
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }
        return handler
    }

    class LazyHandler : TitleEditingPanelActionHandler {

        var source: TitleEditingPanelActionHandler? = null

        override suspend fun onTitleConfirmed(
            environment: TitleEditingPanelEnvironment, text: String
        ): TextConfirmationResult {
            // While source is still null, the confirmation is answered with an error carrying an
            // empty string instead of reaching the provider's handler.
            return source?.onTitleConfirmed(environment, text)
                ?: TextConfirmationResult.Error(PlatformSbisString.EMPTY)
        }
    }
}
