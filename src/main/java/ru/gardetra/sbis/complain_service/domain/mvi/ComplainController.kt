/*
 * Wires the complaint screen together: a store obtained through the fragment, a router for
 * navigation, and a view built from the fragment's view. While that view exists, store labels
 * become router calls, and every state is mapped to a view model with one clickable item per
 * complaint. Each click sends a ComplaintClick intent back to the store. Confirmation dialog
 * button clicks arrive through onButtonClick and are passed to the router by tag.
 */
package ru.gardetra.sbis.complain_service.domain.mvi

import android.view.View
import androidx.fragment.app.Fragment
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import ru.gardetra.sbis.complain_service.domain.model.Complaint
import ru.gardetra.sbis.complain_service.domain.model.ComplaintItem
import ru.gardetra.sbis.complain_service.domain.mvi.store.ComplainStore
import ru.gardetra.sbis.complain_service.domain.mvi.store.ComplainStoreFactory
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.mvi_extension.rx.attachRxJavaBinder
import ru.gardetra.sbis.mvi_extension.rx.observableEvents
import ru.gardetra.sbis.mvi_extension.rx.observableLabels
import ru.gardetra.sbis.mvi_extension.rx.observableStates

/**
 * Контроллер жалоб.
 */
internal class ComplainController(
    fragment: Fragment,
    viewFactory: (View) -> ComplainView,
    private val storeFactory: ComplainStoreFactory
) : ConfirmationButtonHandler {

    private val store = fragment.provideStore(ComplainStore::class) { storeFactory.create() }

    private val router = ComplainRouter().apply {
        attachNavigator(WeakLifecycleNavigator(fragment))
    }

    init {
        // Связывает view и store на время жизни view фрагмента.
        fragment.attachRxJavaBinder(viewFactory, BinderLifecycleMode.CREATE_DESTROY) { view ->
            bind(view.observableEvents()) {}
            bind(store.observableLabels()) {
                when (it) {
                    is ComplainStore.Label.CloseScreen -> router.closeScreen()
                    is ComplainStore.Label.ShowGoToHelpDialog -> router.showGoToHelpDialog()
                    is ComplainStore.Label.GoToCommentScreen -> router.showComplainDialogFragment(it.useCase)
                }
            }
            // The state's fields are not read. toModel always yields the same items, one per
            // Complaint entry in declaration order, so each state emission rebuilds the full list.
            bindTo(store.observableStates().map { state -> state.toModel() }, view)
        }
    }

    /**
     * Конвертирует стейт в модель для View.
     */
    private fun ComplainStore.State.toModel() = ComplainView.Model(
        contentItems = Complaint.entries.map { complain ->
            ComplaintItem(complain) { store.accept(ComplainStore.Intent.ComplaintClick(complain)) }
        }
    )

    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        // Only the tag that ComplainRouter.showGoToHelpDialog gives its dialog is handled here;
        // button clicks from other dialogs are ignored.
        when (tag) {
            "CONFIRM_GO_TO_HELP_DIALOG_TAG" -> { router.handleMoveToHelpDialogResult(id) }
        }
    }
}
