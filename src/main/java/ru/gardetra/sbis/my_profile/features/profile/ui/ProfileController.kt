/*
 * Connects the profile store to the Android fragment. It creates the store through provideStore, a
 * separate host store built from the back stack size, and a back-press callback that sends
 * RouteBack. Each time a view lifecycle is created, bindView builds the main view and whichever
 * optional block views exist, binding their events to intents and the store states to their
 * models. Fragment results from the bottom selection panes and the verification screen, and dialog
 * button clicks reported through onDialogButtonClick, are turned into intents. Store labels are
 * routed by routeWith.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.common.util.uri.UriWrapper
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.VisibilityStatus
import ru.gardetra.sbis.employee_common.common_sections.about_me.ui.AboutMeMviView
import ru.gardetra.sbis.employee_common.common_sections.floating_btns.ui.FabButtonsView
import ru.gardetra.sbis.employee_common.common_sections.social_networks.ui.SocialNetworksView
import ru.gardetra.sbis.employee_common.common_sections.work_info.ui.WorkInfoView
import ru.gardetra.sbis.my_profile.R
import ru.gardetra.sbis.my_profile.features.contacts.store.ContactsIntent as ContactsStoreIntent
import ru.gardetra.sbis.my_profile.features.contacts.ui.view.ContactsMviView
import ru.gardetra.sbis.my_profile.features.host.store.MyProfileHostStore
import ru.gardetra.sbis.my_profile.features.host.store.MyProfileHostStoreFactory
import ru.gardetra.sbis.my_profile.features.menu.MyProfileBottomSelectionPane
import ru.gardetra.sbis.my_profile.features.profile.MyProfileFragment
import ru.gardetra.sbis.my_profile.features.profile.store.CONFIRM_CONTACT_DIALOG_TAG
import ru.gardetra.sbis.my_profile.features.profile.store.CONFIRM_PHOTO_DIALOG_TAG
import ru.gardetra.sbis.my_profile.features.profile.store.COPY_CONTACT_DIALOG_TAG
import ru.gardetra.sbis.my_profile.features.profile.store.DELETE_CONTACT_DIALOG_TAG
import ru.gardetra.sbis.my_profile.features.profile.store.DEFAULT_ENTRY_COUNT
import ru.gardetra.sbis.my_profile.features.profile.store.DialogType
import ru.gardetra.sbis.my_profile.features.profile.store.PossibleToAddContacts
import ru.gardetra.sbis.my_profile.features.profile.store.ProfileStore
import ru.gardetra.sbis.my_profile.features.profile.store.ProfileStoreFactory
import ru.gardetra.sbis.my_profile.features.profile.store.intent.ContactsIntent
import ru.gardetra.sbis.my_profile.features.profile.store.intent.EditIntent
import ru.gardetra.sbis.my_profile.features.profile.store.intent.Intent
import ru.gardetra.sbis.my_profile.features.profile.store.intent.stringResId
import ru.gardetra.sbis.my_profile.features.profile.ui.contacts.ContactAction
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore

/**
 * Связывает стор экрана профиля с его вью, блоками карточки, диалогами и кнопкой "назад".
 * Блок, у которого нет фабрики вью (его нет в конфигурации), не показывается.
 */
internal class ProfileController(
    private val fragment: MyProfileFragment,
    private val profileViewFactory: ProfileView.Factory,
    profileStoreFactory: ProfileStoreFactory,
    private val workInfoViewFactory: WorkInfoView.Factory?,
    private val fabButtonsViewFactory: FabButtonsView.Factory?,
    private val aboutMeViewFactory: AboutMeMviView.Factory?,
    private val socialNetworksViewFactory: SocialNetworksView.Factory?,
    private val contactsViewFactory: ContactsMviView.Factory?,
    private val dialogsHelper: ProfileDialogsHelper,
    private val uriWrapper: UriWrapper,
    private val possibleToAddContacts: PossibleToAddContacts
) {

    /** Стор экрана; переживает пересоздание фрагмента. */
    val store: ProfileStore = fragment.provideStore { stateKeeper -> profileStoreFactory.create(stateKeeper) }

    /**
     * Receives the parent back stack entry count once, when the controller is created, raised to
     * at least DEFAULT_ENTRY_COUNT. Its backStackCount is later passed to getProfileStateModel.
     * The host store is disposed on the fragment's ON_DESTROY.
     */
    private val hostStore: MyProfileHostStore = MyProfileHostStoreFactory(DefaultStoreFactory()).create(
        fragment.parentFragmentManager.backStackEntryCount.coerceAtLeast(DEFAULT_ENTRY_COUNT)
    )

    /**
     * Starts enabled. While a view is bound, its enabled flag follows backPressedIsEnabled from
     * the store state.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = store.accept(Intent.RouteBack)
    }

    init {
        // Registered with the fragment as lifecycle owner, so the dispatcher drops the callback
        // when the fragment is destroyed.
        fragment.requireActivity().onBackPressedDispatcher.addCallback(fragment, onBackPressedCallback)
        // The view lifecycle owner changes each time the fragment's view is recreated, and it is
        // null while there is no view. Each new owner gets its own observer that binds on
        // ON_CREATE and removes itself on ON_DESTROY.
        fragment.viewLifecycleOwnerLiveData.observe(fragment) { owner ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_CREATE) {
                        // requireView is valid here because the view lifecycle reaches ON_CREATE
                        // only after the view exists.
                        bindView(fragment.requireView(), source.lifecycle)
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }
        // The host store is tied to the fragment lifecycle, not the view lifecycle, so it survives
        // view recreation and is disposed once.
        fragment.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) hostStore.dispose()
            }
        })
        // One result listener per DialogType, keyed by its code on the child fragment manager. A
        // result without the selected item string is ignored.
        DialogType.values().forEach { type ->
            fragment.childFragmentManager.setFragmentResultListener(type.code, fragment) { _, bundle ->
                bundle.getString(MyProfileBottomSelectionPane.SELECTED_ITEM)?.let { onPaneItemSelected(type, it) }
            }
        }
        // Verification results arrive through the parent fragment manager, unlike the pane
        // results, which use the child manager. The flag defaults to false when the key is absent.
        fragment.parentFragmentManager.setFragmentResultListener(VERIFICATION_REQUEST_KEY, fragment) { _, bundle ->
            store.accept(ContactsIntent.HandleVerificationResult(bundle.getBoolean(VERIFICATION_BUNDLE_KEY)))
        }
    }

    /**
     * Нажата кнопка [buttonId] диалога [tag] экрана.
     */
    fun onDialogButtonClick(tag: String?, buttonId: String) {
        // A null or unknown tag does nothing. For the first three dialogs only the confirming
        // button acts. The contact-change confirmation always sends an intent, which carries true
        // only for OK.
        when (tag) {
            DELETE_CONTACT_DIALOG_TAG -> if (buttonId == DELETE_BUTTON_ID) {
                // Deletion needs a selected contact with a UUID. Otherwise the click is dropped.
                store.state.contactsState.selectedContact?.contactUUID?.let {
                    store.accept(ContactsStoreIntent.DeleteContact(it).toProfileIntent())
                }
            }
            COPY_CONTACT_DIALOG_TAG -> if (buttonId == COPY_BUTTON_ID) {
                store.accept(ContactsIntent.CopySelectedContactToClipboard)
            }
            CONFIRM_PHOTO_DIALOG_TAG -> if (buttonId == ConfirmationButtonId.YES.name) {
                store.accept(Intent.DeletePhoto)
            }
            CONFIRM_CONTACT_DIALOG_TAG -> store.accept(
                ContactsIntent.ConfirmedContactChange(buttonId == ConfirmationButtonId.OK.name)
            )
        }
    }

    private fun bindView(view: View, lifecycle: Lifecycle) {
        val context = view.context
        val profileView = profileViewFactory.create(view)
        // Each optional block is created only when its factory exists. requireViewById throws if
        // the layout lacks that block's id while the factory is present.
        val contactsView = contactsViewFactory?.create(ViewCompat.requireViewById<View>(view, R.id.my_profile_contacts))
        val workInfoView = workInfoViewFactory?.create(ViewCompat.requireViewById<View>(view, R.id.my_profile_work_info))
        val fabButtonsView = fabButtonsViewFactory?.create(ViewCompat.requireViewById<View>(view, R.id.my_profile_fab_buttons_view))
        val aboutMeView = aboutMeViewFactory?.create(ViewCompat.requireViewById<View>(view, R.id.my_profile_about_me))
        val socialNetworksView = socialNetworksViewFactory?.create(ViewCompat.requireViewById<View>(view, R.id.my_profile_social_networks))
        // The bindings are attached to the view lifecycle in CREATE_DESTROY mode, so they stop
        // when the view is destroyed, and the next view gets new ones through another bindView
        // call.
        bind {
            profileView.events.map { it.toIntent() } bindTo store
            // The back stack count is read from the host store's current state on every emission
            // of the profile store.
            store.states.map { it.getProfileStateModel(hostStore.state.backStackCount) } bindTo profileView
            // Lets the store decide when system back reaches RouteBack. While the callback is
            // disabled, back presses go to other callbacks.
            store.states.map { it.backPressedIsEnabled } bindTo { onBackPressedCallback.isEnabled = it }
            contactsView?.let { contacts ->
                contacts.events.map { it.toProfileIntent() } bindTo store
                store.states.map { it.getContactsStateModel(context) } bindTo contacts
            }
            workInfoView?.let { workInfo -> store.states.map { it.getWorkInfoStateModel(context) } bindTo workInfo }
            fabButtonsView?.let { fabButtons ->
                fabButtons.events.map { Intent.FabOnClick(possibleToAddContacts) } bindTo store
                store.states.map { it.fabButtonStateModel } bindTo fabButtons
            }
            aboutMeView?.let { aboutMe -> store.states.map { it.getAboutMeStateModel(context.resources) } bindTo aboutMe }
            socialNetworksView?.let { networks -> store.states.map { it.socialNetworkStateModel } bindTo networks }
            // Labels are handled with the controller's collaborators, including the back callback
            // and the host store.
            store.labels bindTo { it.routeWith(store, hostStore, fragment, onBackPressedCallback, dialogsHelper) }
        }.attachTo(lifecycle, BinderLifecycleMode.CREATE_DESTROY)
    }

    /**
     * The pane returns the item's label text, so the matching entry is found by comparing each
     * candidate's string resource with it. Text that matches nothing is ignored. If two entries
     * share a text, the first in declaration order wins.
     */
    private fun onPaneItemSelected(type: DialogType, item: String) {
        val resources = fragment.resources
        when (type) {
            DialogType.CONTACT_ACTIONS -> ContactAction.values()
                .firstOrNull { resources.getString(it.nameRes) == item }
                ?.let { store.accept(ContactsIntent.HandleContactAction(it)) }
            // Visibility items are matched through the same stringResId labels that
            // DialogResourcesProvider produces for the pane items.
            DialogType.CONTACT_VISIBILITY -> VisibilityStatus.values()
                .firstOrNull { resources.getString(it.stringResId) == item }
                ?.let { store.accept(ContactsStoreIntent.ChangeContactVisibility(it).toProfileIntent()) }
            DialogType.VIDEO_CALL_VISIBILITY -> VisibilityStatus.values()
                .firstOrNull { resources.getString(it.stringResId) == item }
                ?.let { store.accept(ContactsStoreIntent.ChangeVideoCallVisibility(it).toProfileIntent()) }
        }
    }

    /**
     * Borrows the member extension by using RouteBack as the receiver. RouteBack keeps Intent's
     * default, which forwards the mapping to ContactsIntent.CopySelectedContactToClipboard.
     */
    private fun ContactsStoreIntent.toProfileIntent(): Intent =
        with(Intent.RouteBack) { mapToProfileIntent() }

    /**
     * The when covers every event of the main view with no else branch. CredentialsClick creates a
     * new StartEditing each time.
     */
    private fun ProfileView.Event.toIntent(): Intent = when (this) {
        ProfileView.Event.RouteBackClick -> Intent.RouteBack
        ProfileView.Event.AdditionalActionButtonClick -> Intent.AdditionalActionClick
        ProfileView.Event.PhotoClick -> Intent.ShowPhotoSelectionHelper
        ProfileView.Event.SaveClick -> EditIntent.ApplyEditing
        ProfileView.Event.CredentialsClick -> EditIntent.StartEditing()
        is ProfileView.Event.CredentialsChanged -> Intent.ChangeCredentials(fullName)
    }

    /**
     * These values are compared by equality with the request key, the bundle key and the button
     * ids that the verification screen and the delete and copy dialogs send back.
     */
    private companion object {
        const val VERIFICATION_REQUEST_KEY = "VERIFICATION_REQUEST_KEY"
        const val VERIFICATION_BUNDLE_KEY = "VERIFICATION_BUNDLE_KEY"
        const val DELETE_BUTTON_ID = "delete"
        const val COPY_BUTTON_ID = "copy"
    }
}
