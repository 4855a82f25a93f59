/*
 * Assembles the settings screen content as a ContentHolder: invoke builds each item, then adds
 * three groups in a fixed order, followed by the default debug groups. Items switched off by
 * bankCardEnabled or by the customization flags come out as null and are dropped from their group.
 * The three agreement buttons launch IO coroutines on a lazily created scope; these fetch
 * agreement links and open them in a browser. The print-receipt switcher subscribes through a
 * CompositeDisposable shared by every instance. onDestroy cancels that scope and clears the shared
 * disposables, so it belongs at the end of the screen's life.
 */
package ru.obnera.host_screen.view

import android.content.Context
import android.graphics.Rect
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ru.obnera.host_screen.HostScreenPlugin
import ru.obnera.host_screen.R
import ru.obnera.host_screen.contract.HostScreenDependency
import ru.obnera.models.analytics.ContentType
import ru.obnera.models.analytics.Event
import ru.gardetra.sbis.auth_settings.account.createAccountSettingsItem
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.language.LanguageButton
import ru.gardetra.sbis.list.view.section.SingleCard
import ru.gardetra.sbis.notification_settings.contract.NotificationSettingsFeatureImpl
import ru.gardetra.sbis.settings_screen.content.ContentHolder
import ru.gardetra.sbis.settings_screen.content.common_item.ItemFactory
import ru.gardetra.sbis.settings_screen_common.content.button.Button
import ru.gardetra.sbis.settings_screen_common.content.button.asString
import ru.gardetra.sbis.settings_screen_common.content.switcher.Switcher
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.yandex_app_metrica.sendAnalyticsEvent
import unnamed.SwitcherClickListener
import unnamed.SwitcherValueProvider
import ru.obnera.design.R as DesignR
import ru.gardetra.sbis.settings_screen.R as SettingsR

/**
 * Класс, который создает нужное содержимое экрана настроек
 */
internal class CreateSettingsScreenContent(
    var bankCardEnabled: Boolean = false,
) {
    /**
     * Passes the factory object itself as the initializer, so the main-thread scope is built only
     * when scope is first read.
     */
    private val scopeLazy = lazy(CoroutineScopeFactory)
    /**
     * Holds only the latest agreement-link coroutine: each click overwrites it, while earlier ones
     * stay tied to scope and end when scope is cancelled.
     */
    private var job: Job? = null

    /**
     * Clicking sends the bank-card-list analytics event first, then shows a BankCardListFragment
     * built with the given dependency.
     */
    private fun createBankCardItem(dependency: HostScreenDependency): Button {
        return Button(
            titleRes = DesignR.string.obnera_design_settings_screen_payment_card_list_title,
            iconValue = SbisMobileIcon.Icon.smi_PaymentCardContour.asString(),
            clickListener = { _, fragment, _ ->
                sendAnalyticsEvent(
                    ContentType.SETTINGS,
                    Event.BANK_CARD_LIST_OPEN
                )
                fragment.showFragment {
                    BankCardListFragment(dependency)
                }
            }
        )
    }

    private fun createLanguageButton() = LanguageButton()

    /**
     * The value provider and the click listener share the same key and the shared disposables, and
     * showDialog goes to the listener.
     */
    private fun createPrintReceiptSwitcher(
        context: Context,
        showDialog: (String, () -> Unit) -> Unit
    ) =
        Switcher(
            titleRes = R.string.host_screen_print_receipt_item_title,
            leftIcon = SbisMobileIcon.Icon.smi_PriceNull.asString(),
            initialize = SwitcherValueProvider("printReceiptKey", disposables),
            onClick = SwitcherClickListener(
                "printReceiptKey",
                disposables,
                context,
                showDialog
            )
        )

    private fun createPrivacyPolicyButton(): Button {
        return Button(
            titleRes = SettingsR.string.settings_privacy_policy_title,
            iconValue = SbisMobileIcon.Icon.smi_PrivacyPolicy.asString(),
            clickListener = { _, fragment, _ ->
                job = scope.launch(Dispatchers.IO) {
                    // If getAgreements yields a failure, getOrNull gives null and nothing opens;
                    // the same happens when the privacy policy link is null.
                    HostScreenPlugin.singletonComponent.agreementsProvider.getAgreements().getOrNull()
                        ?.privacyPolicyLink
                        ?.let {
                            openLink(it, fragment)
                        }
                }
            },
        )
    }

    private fun createUserAgreementButton() : Button {
        return Button(
            titleRes = DesignR.string.obnera_design_user_agreement_title,
            iconValue = SbisMobileIcon.Icon.smi_Doc22.asString(),
            clickListener = { _, fragment, _ ->
                job = scope.launch(Dispatchers.IO) {
                    HostScreenPlugin.singletonComponent.agreementsProvider.getAgreements().getOrNull()
                        ?.termsOfUsageLink
                        ?.let {
                            openLink(it, fragment)
                        }
                }
            },
        )
    }
    private fun createPersonalDataPolicyButton() : Button {
        return Button(
            titleRes = DesignR.string.obnera_design_user_personal_data_policy_title,
            iconValue = SbisMobileIcon.Icon.smi_Doc22.asString(),
            clickListener = { _, fragment, _ ->
                job = scope.launch(Dispatchers.IO) {
                    HostScreenPlugin.singletonComponent.agreementsProvider.getAgreements().getOrNull()
                        ?.personalDataProcessingPolicyLink
                        ?.let {
                            openLink(it, fragment)
                        }
                }
            },
        )
    }

    /**
     * Asks the delegate for a context through its custom action and opens the link in a browser
     * with that context.
     */
    private fun openLink(link: String, fragment: Delegate) {
        fragment.runCustomActionWithContext { context ->
            CommonUtils.openLinkInBrowser(context, link)
        }
    }

    /**
     * Declared after scopeLazy so the delegate is already set when this property is initialized;
     * the click lambdas read it only when clicked.
     */
    private val scope by scopeLazy

    /**
     * Создаёт содержимое экрана настроек из различных источников.
     */
    operator fun invoke(
        context: Context,
        showDialog: (String, () -> Unit) -> Unit
    ): ContentHolder {
        // One dependency instance is shared by the bank card, security and exit items.
        val dependency = HostScreenPlugin.singletonComponent.dependency

        val contentHolder = ContentHolder()
        // With brand style on, cards use a SingleCard whose Rect has left, top and right at 0 and
        // bottom at 8.
        if (HostScreenPlugin.customizationOptions.brandStyle) {
            contentHolder.setCardOption(SingleCard(Rect(0, 0, 0, 8)))
        }
        val profileDetailsButton = createAccountSettingsItem(true, ProfileDetailsOpenAction)
        // When bankCardEnabled is false this is null and listOfNotNull drops it, leaving profile
        // and print receipt in the first group.
        val bankCardItem: Button? = if (bankCardEnabled) {
            createBankCardItem(dependency)
        } else {
            null
        }
        val printReceiptItem = createPrintReceiptSwitcher(context, showDialog)

        val notificationsItem = NotificationSettingsFeatureImpl().createNotificationSettingsItem()
        val securityItem = ItemFactory.createSecurityItem(dependency, false)
        val languageButton = createLanguageButton()
        val privacyPolicyItem = createPrivacyPolicyButton()
        // Both agreement items depend on withUserAgreement; with it off, the third group holds
        // only privacy policy and exit.
        val userAgreementItem = if (HostScreenPlugin.customizationOptions.withUserAgreement) createUserAgreementButton() else null
        val personalDataItem = if (HostScreenPlugin.customizationOptions.withUserAgreement) createPersonalDataPolicyButton() else null
        val exitItem = ItemFactory.createExitItem(dependency)

        val debugGroups = ItemFactory.createDefaultDebugSettings(
            context
        )

        // заполняем первую секцию группы настроек
        contentHolder.addGroup(listOfNotNull(profileDetailsButton, bankCardItem, printReceiptItem))

        // заполняем вторую секцию группы настроек
        contentHolder.addGroup(
            notificationsItem,
            securityItem,
            languageButton
        )

        // заполняем третью секцию группы настроек
        contentHolder.addGroup(listOfNotNull(privacyPolicyItem, userAgreementItem, personalDataItem, exitItem))

        // Debug groups are added one by one after the three settings groups, so they always come
        // last.
        for (group in debugGroups) {
            contentHolder.add(group)
        }
        return contentHolder
    }

    /**
     * Reading scope here builds it if no button has been clicked yet; after cancel the scope
     * starts no new coroutines, so later clicks open nothing.
     */
    fun onDestroy() {
        scope.cancel()
        job?.cancel()
        job = null
        disposables.clear()
    }

    companion object {
        /**
         * Lives in the companion, so every instance shares it, and onDestroy on any one instance
         * clears subscriptions made by all of them.
         */
        private val disposables = CompositeDisposable()
    }
}
