/*
 * Hosts the settings feature fragment and feeds it content built by CreateSettingsScreenContent. A
 * card-list subscription started in onCreate switches the bank-card item and pushes new content.
 * updateData runs from onViewCreated and through UpdateOnShow: it refreshes content and starts a
 * phone-number check. The check is skipped if a verification screen is already present or the
 * shared flag says the dialog is up. An unconfirmed number opens a confirmation dialog. Its
 * callback clears the flag and, on YES, opens the verification screen through the settings-screen
 * delegate.
 */
package ru.obnera.host_screen.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable
import kotlinx.parcelize.Parcelize
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.declaration.feature.UpdateOnShow
import ru.obnera.host_screen.HostScreenPlugin
import ru.obnera.host_screen.R
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonOrientation
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.utils.extentions.setLeftPadding
import ru.gardetra.sbis.design.utils.insets.DefaultViewInsetDelegateParams
import ru.gardetra.sbis.design.utils.insets.IndentType
import ru.gardetra.sbis.design.utils.insets.Position
import ru.gardetra.sbis.design.utils.insets.ViewToAddInset
import ru.gardetra.sbis.settings_screen.contract.SettingsScreenFeature
import ru.gardetra.sbis.settings_screen.contract.UpdatableContent
import timber.log.Timber

/**
 * Фрагмент-хост экрана настроек.
 * При показе проверяет, подтверждён ли номер телефона, и при необходимости предлагает его подтвердить.
 */
internal class SabyClientsSettingsHostFragment : SabyClientsFeatureHostFragment(),
    UpdateOnShow {

    /**
     * The dialog flag lives in the companion, so every instance of this fragment in the process
     * shares it, and it survives recreating the fragment. It is set just before the dialog is
     * shown and cleared only in the dialog's button callback.
     */
    companion object {
        private const val HAS_ACCORDION_KEY = "HAS_ACCORDION_KEY"

        /**
         * Флаг отображения диалога подтверждения телефона для предотвращения множественного открытия.
         */
        private var phoneDialogShown = false

        /**
         * The accordion flag goes into the arguments Bundle so it is restored with the fragment.
         * hasAccordion reads it back lazily.
         */
        fun newInstance(hasAccordion: Boolean): SabyClientsSettingsHostFragment {
            return SabyClientsSettingsHostFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(HAS_ACCORDION_KEY, hasAccordion)
                }
            }
        }

    }

    override val layoutId = R.layout.host_screen_settings_host_fragment
    /**
     * The inner settings fragment sits in this container, and updateContent finds it here by id.
     */
    override val containerId = R.id.host_screen_settings_fragment_container

    /**
     * Holds the phone-check subscriptions made by updateData. It is cleared on each onDestroyView
     * and disposed in onDestroy.
     */
    private val disposables = CompositeDisposable()

    /**
     * The card-list subscription from onCreate, kept apart from [disposables], which onDestroyView
     * clears: onCreate does not run again for a new view.
     */
    private val cardListDisposables = CompositeDisposable()

    /**
     * requireArguments throws if the fragment was created without arguments, as it is when
     * newInstance is bypassed.
     */
    private val hasAccordion: Boolean by lazy {
        requireArguments().getBoolean(HAS_ACCORDION_KEY)
    }

    /**
     * Built on first access, which may be the first card-list emission or updateContent. It is
     * kept for the fragment's whole life and released in onDestroy.
     */
    private val screenContent: CreateSettingsScreenContent by lazy(ScreenContentFactory)

    /**
     * Called with a fragment, here in createInnerFragment and again in the dialog callback, to get
     * the delegate the settings feature navigates through.
     */
    private val settingsScreenDelegate = ProvideSettingsScreenDelegate()

    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Следим за списком карт, чтобы обновлять доступность пункта банковской карты.
        cardListDisposables += HostScreenPlugin.paymentCardCommandWrapper.listChanges.subscribe {
            // An empty list disables the bank-card item; one or more cards enable it.
            screenContent.bankCardEnabled = it.isNotEmpty()
            updateContent()
        }
    }

    override fun onDestroy() {
        // Both containers are disposed before screenContent is torn down, so no later emission
        // reaches content that has been destroyed.
        disposables.dispose()
        cardListDisposables.dispose()
        screenContent.onDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // clear() disposes the phone checks added so far, while leaving the container usable for
        // later additions; the card-list subscription is kept apart and lives until onDestroy.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws if the layout lacks the toolbar id, instead of failing later on a null view.
        val toolbar = ViewCompat.requireViewById<SbisTopNavigationView>(
            requireView(), R.id.host_screen_settings_screen_toolbar
        )
        // The top system inset is added to the toolbar as top padding.
        initInsetListener(
            DefaultViewInsetDelegateParams(
                listOf(
                    ViewToAddInset(toolbar, listOf(Pair(IndentType.PADDING, Position.TOP))),
                )
            )
        )
        toolbar.content =
            SbisTopNavigationContent.LargeTitle(
                title = PlatformSbisString.Res(ru.obnera.design.R.string.obnera_design_settings_screen_toolbar_title)
            )

        if (HostScreenPlugin.customizationOptions.brandStyle && hasAccordion) {
            // Only with the brand style and an accordion present does the toolbar get a 45 dp left
            // padding, converted to pixels by getDp.
            toolbar.setLeftPadding(SabyClientsViewUtils.getDp(45))
        }
        // The argument is ignored by updateData; Unit just satisfies the signature.
        updateData(Unit)
    }
    //endregion

    /**
     * Возвращает функцию показа диалога печати чека через [childFragmentManager].
     * Для открепленного фрагмента возвращает функцию, которая ничего не показывает.
     */
    private fun buildPrintReceiptDialog(): (String, () -> Unit) -> Unit {
        // isDetached is checked when the function is built, which happens on each updateContent.
        // The returned lambda itself shows through childFragmentManager later, when called.
        return if (isDetached) {
            DetachedReceiptDialogFactory
        } else {
            { title: String, onConfirm: () -> Unit ->
                ConfirmationDialog(
                    contentProvider = BaseContentProvider(title = title, message = null),
                    buttonsProvider = PrintReceiptButtonsProvider,
                    style = ConfirmationDialogStyle.PRIMARY,
                    buttonOrientation = ConfirmationButtonOrientation.HORIZONTAL,
                    callback = PrintReceiptDialogCallback.create(onConfirm)
                ).show(childFragmentManager)
            }
        }
    }

    /**
     * The host passes itself to get a delegate, so the feature's navigation runs on this fragment;
     * no options are given.
     */
    override fun createInnerFragment(): Fragment =
        SettingsScreenFeature().getFragment(options = null, settingsScreenDelegate(this))

    /**
     * If the inner fragment is not in place yet or is not UpdatableContent, the safe cast gives
     * null and the content is not even built.
     */
    fun updateContent() {
        (childFragmentManager.findFragmentById(containerId)
                as? UpdatableContent)?.updateContent(newContent = screenContent.invoke(
            context = requireContext(),
            showDialog = buildPrintReceiptDialog(),
        ))
    }

    override fun updateData(data: Any?) {
        updateContent()

        // The flag is checked both here and again when the result arrives. Another instance, or an
        // earlier check, may have shown the dialog while this check was pending.
        if (!hasVerifyPhoneFragment() && !phoneDialogShown) {
            disposables += HostScreenPlugin.userSettingsCommandWrapper
                .checkPhoneNumber()
                .subscribe({ isConfirmed ->
                    if (isConfirmed.not() && !phoneDialogShown) {
                        showConfirmPhoneNumberAlertDialog()
                    }
                }, ErrorLogger)
        }
    }

    private fun showConfirmPhoneNumberAlertDialog() {
        // A detached fragment shows nothing and leaves the flag false, so a later updateData can
        // ask again.
        if (isDetached) return
        // The flag is set before showing, so checks that finish meanwhile skip the dialog.
        phoneDialogShown = true
        ConfirmationDialog(
            contentProvider = BaseContentProvider(
                title = getString(R.string.host_screen_verify_phone_number_title),
                message = getString(R.string.host_screen_verify_phone_number_message),
            ),
            buttonsProvider = VerifyPhoneButtonsProvider,
            style = ConfirmationDialogStyle.PRIMARY,
            buttonOrientation = ConfirmationButtonOrientation.HORIZONTAL,
            callback = ConfirmPhoneNumberAlertDialogCallback()
        ).show(childFragmentManager)
    }

    /**
     * Метод проверяет, содержит ли список фрагментов [SabyClientsVerifyPhoneNumberHostFragment].
     *
     * @return `true`, если фрагмент для проверки номера телефона найден, иначе `false`.
     */
    private fun hasVerifyPhoneFragment(): Boolean {
        // Only fragments listed directly in supportFragmentManager are checked; nested child
        // fragments are not searched.
        return supportFragmentManager.fragments.any { it is SabyClientsVerifyPhoneNumberHostFragment }
    }

    /**
     * Returned in place of a real dialog when the fragment is detached, so callers always get a
     * callable function.
     */
    private object DetachedReceiptDialogFactory : (String, () -> Unit) -> Unit {
        override fun invoke(title: String, onConfirm: () -> Unit) {
            // Фрагмент откреплён, диалог не показываем.
        }
    }

    /**
     * Кнопки неподтвержденного телефона.
     */
    private object VerifyPhoneButtonsProvider : () -> List<ButtonModel<ConfirmationButtonId>> {
        /**
         * Only the confirm button sets dismiss; the callback dismisses the container for both.
         */
        override fun invoke(): List<ButtonModel<ConfirmationButtonId>> = listOf(
            ButtonModel(
                id = ConfirmationButtonId.CANCEL,
                textRes = R.string.host_screen_verify_phone_number_cancel,
            ),
            ButtonModel(
                id = ConfirmationButtonId.YES,
                textRes = R.string.host_screen_verify_phone_number_confirm,
                style = primaryButtonStyle,
                dismiss = true,
            ),
        )
    }

    /**
     * Passed to lazy as its initializer; each call creates a fresh content object.
     */
    private object ScreenContentFactory : () -> CreateSettingsScreenContent {
        override fun invoke(): CreateSettingsScreenContent = CreateSettingsScreenContent()
    }

    /**
     * Обработчик действия после нажатия на кнопку действия в диалоге подтверждения нового номера телефона
     * в настройках.
     */
    @Parcelize
    private class ConfirmPhoneNumberAlertDialogCallback : ConfirmationButtonCallback<ConfirmationButtonId> {
        override fun onButtonClick(
            container: SbisContainerImpl,
            buttonId: ConfirmationButtonId,
        ) {
            // The flag is cleared for either button. A later updateData may ask again if the
            // number is still unconfirmed.
            phoneDialogShown = false
            if (buttonId == ConfirmationButtonId.YES) {
                val delegate = ProvideSettingsScreenDelegate()
                // Without a parent fragment there is no navigation, but the container is still
                // dismissed below.
                container.parentFragment?.let { parentFragment ->
                    delegate.invoke(parentFragment).showFragment(
                        VerifyPhoneFragmentFactory
                    )
                }
            }
            container.dismiss()
        }

        /**
         * Фабрика для экрана верификации номера телефона.
         */
        private object VerifyPhoneFragmentFactory : (Context) -> Fragment {
            /**
             * The context is not needed, since newInstance takes no arguments.
             */
            override fun invoke(context: Context): Fragment {
                return SabyClientsVerifyPhoneNumberHostFragment.newInstance()
            }

        }
    }
    private object ErrorLogger: (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            // A failed phone check is only logged. No dialog appears and the flag stays unchanged,
            // so the next updateData retries.
            Timber.e(error)
        }
    }
}
