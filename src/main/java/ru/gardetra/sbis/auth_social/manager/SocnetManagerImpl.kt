/*
 * Builds and maintains a list of social-network sign-in buttons inside a fragment and routes each
 * sign-in result to SocnetManager.Callbacks. On construction it injects AuthOptions and
 * LoginInterface, reads the last used provider from SocialAuthPrefs and creates an authorizer for
 * each provider the app supports, all reporting back through processAuthEvent. create inflates the
 * list and subscribes to host changes and to RestoreHelper. Each host change or setModeAndRebuild
 * call asks AuthOptions which providers are enabled for the current mode, turns them into list
 * items and shows or hides the list. Results that arrive while the fragment is detached are parked
 * in RestoreHelper and replayed later.
 */
package ru.gardetra.sbis.auth_social.manager

import android.graphics.Color
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.auth_social.AuthSocialPlugin
import ru.gardetra.sbis.auth_social.R
import ru.gardetra.sbis.auth_social.databinding.AuthSocialNetsListBinding
import ru.gardetra.sbis.auth_social.manager.autorizers.appleAuthorizer
import ru.gardetra.sbis.auth_social.manager.autorizers.esiaAuthorizer
import ru.gardetra.sbis.auth_social.manager.autorizers.googleAuthorizer
import ru.gardetra.sbis.auth_social.manager.autorizers.vkAuthorizer
import ru.gardetra.sbis.auth_social.manager.autorizers.yandexAuthorizer
import ru.gardetra.sbis.common.util.getAppContext
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.confirmation_dialog.OK
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.list_utils.decoration.LinearSpaceItemDecoration
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions
import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocnetManager
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthEvent
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.list.view.item.Options as ItemOptions

/**
 * Реализация менеджера авторизации через социальные сети
 */
internal class SocnetManagerImpl(
    private val fragment: Fragment,
    private val takeOnly: Int,
    private val callbacks: SocnetManager.Callbacks
) : SocnetManager {

    /**
     * Created on first access, which happens in init right after injection; it supplies
     * lastProvider and records the provider of each successful sign-in.
     */
    private val prefs by lazy { SocialAuthPrefs(fragment.getAppContext()) }

    /**
     * Режим работы нашего списка социальных сетей.
     * Влияет на видимость пункта "Ещё".
     */
    private var mode = SocnetManager.Mode.ENTER
    /**
     * Set by create and cleared when the fragment is destroyed; updates use safe calls, so while
     * it is null the visibility and data changes are skipped.
     */
    private var listView: SbisList? = null

    /** Провайдер последней использованной СС для входа */
    private var lastProvider: SocialProvider?

    /** Набор авторизаторов под различные СС, участвующие в авторизации */
    private val authorizers: Map<SocialProvider, SocNetContract>

    /** Настройки авторизации */
    @Inject
    lateinit var authOptions: AuthOptions

    /** Интерфейс авторизации */
    @Inject
    lateinit var loginInterface: LoginInterface


    init {
        // Injection comes first so that authOptions and loginInterface are set before anything can
        // use them.
        AuthSocialPlugin.socialSingletonComponent.inject(this)
        // Read only here, so a provider saved by a later successful sign-in moves to the top of
        // the list only in a new instance.
        lastProvider = prefs.currentSocialProvider
        authorizers = buildOAuthProviders() // создание списка авторизаторов
    }

    /**
     * Создаёт карту авторизаторов соцсетей.
     * Авторизаторы, недоступные в приложении, в карту не попадают.
     */
    private fun buildOAuthProviders() = buildMap(SocialProvider.entries.size) {
        // Each factory returns null when its network is unavailable, and then no entry is added;
        // the map keeps this insertion order, which becomes the list order for every provider
        // except the last used one.
        SocNetContract.run {
            vkAuthorizer(fragment, this@SocnetManagerImpl::processAuthEvent)?.let { put(SocialProvider.VK, it) }
            googleAuthorizer(fragment, this@SocnetManagerImpl::processAuthEvent)?.let { put(SocialProvider.GOOGLE, it) }
            yandexAuthorizer(fragment, this@SocnetManagerImpl::processAuthEvent)?.let { put(SocialProvider.YANDEX, it) }
            esiaAuthorizer(fragment, this@SocnetManagerImpl::processAuthEvent)?.let { put(SocialProvider.ESIA, it) }
            appleAuthorizer(fragment, this@SocnetManagerImpl::processAuthEvent)?.let { put(SocialProvider.APPLE, it) }
        }
    }

    /**
     * Wraps the items in a plain section without dividers; the spacing comes from the decoration
     * added in create.
     */
    private fun createListViews(items: List<BindingItem<SocialNetItemData>>) =
        Plain(items, options = Options(hasDividers = false))

    /**
     * The More entry uses MORE_ID in place of a provider name and, instead of starting a sign-in,
     * hands the click to callbacks.onMoreClicked.
     */
    private fun createMoreItem(): BindingItem<SocialNetItemData> {
        val data = SocialNetItemData(R.drawable.auth_social_more_ic, MORE_ID)
        return BindingItem(data, R.layout.auth_social_net_item, options = ItemOptions(
            onItemClick = { callbacks.onMoreClicked() }
        ))
    }

    @DrawableRes
    private fun SocialProvider.inferDrawable(): Int = when (this) {
        SocialProvider.VK -> R.drawable.auth_social_vk_ic
        SocialProvider.GOOGLE -> R.drawable.auth_social_google_ic
        SocialProvider.YANDEX -> R.drawable.auth_social_ya_ic
        SocialProvider.ESIA -> R.drawable.auth_social_esia_ic
        SocialProvider.APPLE -> R.drawable.auth_social_apple_ic
        // EMPTY is not expected here; it is reported through safeThrow, and if that returns, the
        // VK icon is used so the item can still be built.
        SocialProvider.EMPTY -> {
            safeThrow(IllegalStateException("Should never happen, use correct SocialProvider type"))
            R.drawable.auth_social_vk_ic
        }
    }

    /**
     * Keeps only providers whose enum name appears in capabilities; the stable descending sort on
     * the lastProvider test moves the last used provider to the front and leaves the others in map
     * order.
     */
    private fun prepareItems(capabilities: Set<String>): List<BindingItem<SocialNetItemData>> {
        // отбираем доступные в опциях СС
        val availableProviders = authorizers.keys.asSequence()
            .filter { it.name in capabilities }
            .sortedByDescending { it == lastProvider }
            .toList()

        // In ENTER mode a More item is planned whenever any limit is set; in other modes, only
        // when the providers exceed the limit. Example: takeOnly = 3 with two providers shows More
        // in ENTER mode but not in REG mode.
        val showMoreItem = if (mode == SocnetManager.Mode.ENTER) {
            takeOnly != Int.MAX_VALUE
        } else {
            availableProviders.size > takeOnly
        }

        // When More is shown, one slot is reserved for it: takeOnly = 4 with six providers gives
        // three provider items plus More, four in total; the count never drops below zero.
        val items = availableProviders
            .take(if (showMoreItem) (takeOnly - MORE_ITEM_SIZE).coerceAtLeast(0) else takeOnly)
            .map { provider ->
                val itemData = SocialNetItemData(provider.inferDrawable(), provider.name)
                BindingItem(itemData, R.layout.auth_social_net_item, options = ItemOptions(
                    onItemClick = {
                        fragment.viewLifecycleOwner.lifecycleScope.launch {
                            // getValue cannot miss here because provider came from
                            // authorizers.keys; the sign-in runs in the view lifecycle scope, so
                            // it is cancelled when the view is destroyed.
                            authorizers.getValue(provider).auth()
                        }
                    }
                ))
            }.toMutableList()

        // When no provider item fits (for example, takeOnly = 1 leaves zero slots), More is not
        // added alone, so the result is empty and the list gets hidden.
        if (showMoreItem && items.isNotEmpty()) {
            items.add(createMoreItem())
        }
        return items
    }

    /**
     * Обработчик результата авторизации через соцсеть.
     *
     * Если Fragment не добавлен, результат сохраняется в [RestoreHelper] и будет обработан
     * после восстановления Fragment'а.
     * При успехе результат отдаётся в [SocnetManager.Callbacks] и запоминается провайдер,
     * иначе показывается диалог с ошибкой.
     */
    private fun processAuthEvent(event: SocialAuthEvent) {
        // A detached fragment cannot show a dialog or take results, so the event is stored and
        // redelivered by the observer set up in subscribeToFragmentRecreate.
        if (!fragment.isAdded) {
            RestoreHelper.restoredResult.value = event
            return
        }
        if (event.success) {
            // A successful event is expected to carry authData; the callback gets it before the
            // provider is saved to prefs.
            event.authData!!.run {
                callbacks.onSocialResult(this)
                prefs.currentSocialProvider = provider
            }
        } else { // Если выдало ошибку
            showErrorDialog()
        }
    }

    /** Показать диалог с ошибкой соцсети */
    private fun showErrorDialog() {
        // The dialog offers only OK and is shown on the child fragment manager under
        // SOCIAL_ERROR_TAG; its Parcelable callback closes the container on click.
        ConfirmationDialog(
            BaseContentProvider(
                title = fragment.getString(ru.gardetra.sbis.login.common.R.string.auth_common_login_error),
                message = fragment.getString(ru.gardetra.sbis.login.common.R.string.auth_common_login_error_comment)
            ),
            { OK },
            ConfirmationDialogStyle.ERROR,
            SOCIAL_ERROR_TAG,
            callback = CloseConfirmationHandler()
        ).show(fragment.childFragmentManager)
    }

    /**
     * Подписываемся на событие восстановления из [RestoreHelper]
     */
    private fun subscribeToFragmentRecreate() {
        // This LiveData observation is bound to the fragment, so it delivers the stored event once
        // the fragment is active again and passes it back into processAuthEvent.
        RestoreHelper.restoredResult.observe(fragment) { event ->
            processAuthEvent(event)
        }
    }

    /**
     * Подписываемся на смену хоста
     */
    private fun subscribeToHostChange() {
        // Each host event rebuilds the list. Collection runs only while the view is at least
        // STARTED and ends with the view lifecycle scope, so the fragment view must exist when
        // create is called.
        loginInterface.hostEventObservable
            .asFlow()
            .flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { updateListAccordingRestrictions() }
            .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Обновить список авторизации соцсетей в соответствии с заданными ограничениями.
     *
     * Если доступных соцсетей нет, список скрывается.
     */
    private suspend fun updateListAccordingRestrictions() {
        // REG mode filters by enabledReg; every other mode filters by enabledAuth.
        val useRegistrationProviders = mode == SocnetManager.Mode.REG
        // Options are read and items are built on the Default dispatcher; the visibility and data
        // changes below run back in the caller's context.
        val items = withContext(Dispatchers.Default) {
            try {
                // Provider names are uppercased to match the SocialProvider enum names checked in
                // prepareItems.
                authOptions.getAuthExternalProviders().asSequence()
                    .filter { externalProvider ->
                        if (useRegistrationProviders) externalProvider.enabledReg
                        else externalProvider.enabledAuth
                    }
                    .mapTo(HashSet()) { it.provider.uppercase() }
                    .let { capabilities -> prepareItems(capabilities) }
            } catch (_: SbisException) {
                // A failed options request is treated as having no providers, which leads to
                // onNoContent and a hidden list.
                emptyList()
            }
        }

        // onNoContent is called even when listView is already null.
        if (items.isEmpty()) {
            callbacks.onNoContent()
            listView?.visibility = View.GONE
        } else {
            listView?.apply {
                visibility = View.VISIBLE
                setListData(createListViews(items))
                setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }

    override fun create(container: ViewGroup) {
        container.run {
            // Inflates the list layout straight into the container; the list stays empty until a
            // host event or setModeAndRebuild reaches updateListAccordingRestrictions.
            val binding = AuthSocialNetsListBinding.inflate(LayoutInflater.from(context), container, true)
            listView = binding.authSocialList.apply {
                addItemDecoration(LinearSpaceItemDecoration(Offset.XS.getDimenPx(context)))
            }
            // Observes the fragment lifecycle rather than the view one and drops the list
            // reference on destroy, removing itself first so that it runs once.
            fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    fragment.lifecycle.removeObserver(this)
                    listView = null
                }
            })
        }
        subscribeToHostChange()
        subscribeToFragmentRecreate()
    }

    override fun setModeAndRebuild(newMode: SocnetManager.Mode) {
        // The mode is stored before the rebuild is launched so the rebuild reads the new value;
        // this uses viewLifecycleOwner, so the fragment view must exist.
        mode = newMode
        fragment.viewLifecycleOwner.lifecycleScope.launch { updateListAccordingRestrictions() }
    }

    /**
     * Parcelable so the dialog can keep its button callback across recreation; it ignores which
     * button was pressed and always closes the hosting container.
     */
    @Parcelize
    class CloseConfirmationHandler : ConfirmationButtonCallback<ConfirmationButtonId>, Parcelable {

        override fun onButtonClick(container: SbisContainerImpl, id: ConfirmationButtonId) {
            container.viewModel.closeContainer()
        }
    }

    /**
     * MORE_ITEM_SIZE is the slot count subtracted from takeOnly in prepareItems when More is
     * shown.
     */
    private companion object {

        /** Tag ошибки авторизации по соц сетям */
        const val SOCIAL_ERROR_TAG = "SOCIAL_ERROR_TAG"

        /** Идентификатор пункта «Ещё» в списке авторизации по соцсетям */
        const val MORE_ID = "MORE"

        /** Количество пунктов, занимаемых в списке пунктом Ещё */
        const val MORE_ITEM_SIZE = 1

    }
}
