/*
 * Joins one FlashCallStore to a FlashCallFragment for the life of the fragment's view.
 * Construction creates the store for waitTime, shows each state's timeLeft on the fragment, routes
 * the WayChanged label to FlashCallRouter and disposes the store when the view lifecycle is
 * destroyed. Clicks reach the store as the SwitchToLegacyWay intent.
 */
package ru.gardetra.sbis.login.common_screens.flash_call.screen.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.login.common_screens.flash_call.screen.store.FlashCallStore
import ru.gardetra.sbis.login.common_screens.flash_call.screen.store.FlashCallStoreFactory

/**
 * Связывает стор ожидания звонка с экраном [fragment]: показывает таймер и передаёт намерения.
 * Стор живёт, пока жив вид экрана.
 */
internal class FlashCallController @AssistedInject constructor(
    storeFactory: FlashCallStoreFactory,
    private val router: FlashCallRouter,
    @Assisted private val fragment: FlashCallFragment,
    @Assisted waitTime: Int
) {

    private val store = storeFactory.create(waitTime)

    init {
        // viewLifecycleOwner throws if the fragment has no view, so the controller must be built
        // after the view exists, as onViewCreated does.
        val owner = fragment.viewLifecycleOwner
        // Both flows are collected in the view's lifecycleScope, so collection stops when the
        // view's lifecycle is destroyed.
        store.states.onEach { fragment.showTimeLeft(it.timeLeft) }.launchIn(owner.lifecycleScope)
        store.labels.onEach {
            when (it) {
                FlashCallStore.Label.WayChanged -> router.switchToLegacyWay(fragment)
            }
        }.launchIn(owner.lifecycleScope)
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                store.dispose()
            }
        })
    }

    /** Пользователь выбрал прежний способ подтверждения. */
    fun onSwitchToLegacyWayClick() {
        store.accept(FlashCallStore.Intent.SwitchToLegacyWay)
    }
}
