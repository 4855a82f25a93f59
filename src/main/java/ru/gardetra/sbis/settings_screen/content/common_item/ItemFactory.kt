/*
 * Builds the Button items and Group lists for a settings screen: the debug-mode groups, plus
 * electronic-signature, exit, security and privacy-policy entries. getDefaultDebugItems reads
 * optional providers from SettingsScreenPlugin and passes them to createDebugItems, which returns
 * two DebugSettingsGroup lists. createDebugSettings turns those lists into Groups, appends a
 * button that switches debug mode off, and puts an AppVersionItem first. The version item and the
 * off button share one DebugClickLogic and one ItemsVisibilityManager, so the two items act on the
 * same state. A missing provider usually just removes its button, but a missing signature counter
 * provider throws, and a missing login settings interface throws in debug builds.
 */
package ru.gardetra.sbis.settings_screen.content.common_item

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.annotation.StringRes
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.info_decl.notification.PushHistoryFragmentProvider
import ru.gardetra.sbis.settings_screen.R
import ru.gardetra.sbis.settings_screen.SettingsScreenPlugin
import ru.gardetra.sbis.settings_screen.content.Group
import ru.gardetra.sbis.settings_screen.content.common_item.agreement.AgreementMultiCommand
import ru.gardetra.sbis.settings_screen.content.common_item.app_version.AppVersionItem
import ru.gardetra.sbis.settings_screen.content.common_item.app_version.ItemsVisibilityManager
import ru.gardetra.sbis.settings_screen.content.common_item.exit.LogoutAction
import ru.gardetra.sbis.settings_screen.content.common_item.exit.ShowConfirmationDialog
import ru.gardetra.sbis.settings_screen.content.common_item.installationdate.AppInstallationDateButton
import ru.gardetra.sbis.settings_screen.content.common_item.util.supportedLinksFragmentProvider
import ru.gardetra.sbis.settings_screen.contract.SettingsScreenDependency
import ru.gardetra.sbis.settings_screen.contract.SettingsScreenExitDependency
import ru.gardetra.sbis.settings_screen_common.content.CounterInitializer
import ru.gardetra.sbis.settings_screen_common.content.button.Button
import ru.gardetra.sbis.settings_screen_common.content.button.RightFrame
import ru.gardetra.sbis.settings_screen_common.content.button.asString
import ru.gardetra.sbis.settings_screen_common.content.common.RequestCodeWithViewAction
import ru.gardetra.sbis.settings_screen_common.content.common.ShowUniversalFragment
import ru.gardetra.sbis.settings_screen_decl.AppToolsSettingsFragmentProvider
import ru.gardetra.sbis.settings_screen_decl.Item
import ru.gardetra.sbis.toolbox_decl.logging.LoggingFragmentProvider
import ru.gardetra.sbis.version_checker_decl.VersioningDebugActivator
import timber.log.Timber

/**
 * Holds no instance state; every factory member lives in the companion object and builds fresh
 * items on each call.
 */
class ItemFactory {

    companion object {

        /**
         * Always returns exactly two groups in a fixed order. The first holds diagnostics and link
         * settings followed by the caller's custom items. The second holds clear cache, app tools
         * and push history.
         */
        private fun createDebugItems(
                loggingFragmentProvider: LoggingFragmentProvider?,
                pushHistoryFragmentProvider: PushHistoryFragmentProvider?,
                versioningDebugActivator: VersioningDebugActivator?,
                appToolsSettingsFragmentProvider: AppToolsSettingsFragmentProvider?,
                customListItems: List<Item> = emptyList()
        ): List<DebugSettingsGroup> {
            // listOfNotNull drops each absent provider's button instead of leaving a gap. For
            // example, on API 30 with no providers and no custom items, this list holds only
            // AppInstallationDateButton. Custom items are spread at the end in their given order.
            val itemsWithoutVersioning = listOfNotNull(
                    AppInstallationDateButton(),
                    loggingFragmentProvider?.let {
                        // The lambda calls the captured loggingFragmentProvider rather than it.
                        // Both refer to the same non-null object inside let.
                        Button(
                                titleRes = R.string.settings_debug_logging_title,
                                clickListener = ShowUniversalFragment { _, withNavigation ->
                                    loggingFragmentProvider.getLoggingFragment(withNavigation)
                                }
                        )
                    },
                    takeIfSdkOrNull(Build.VERSION_CODES.S) {
                        // Built only on API 31 (S) and later, because
                        // Settings.ACTION_APP_OPEN_BY_DEFAULT_SETTINGS was added in that version.
                        // On older devices the factory returns null and the item is dropped.
                        Button(
                            titleRes = R.string.settings_links_settings,
                            clickListener = { _, delegate, _ ->
                                delegate.startActivityWithIntent {
                                    // The "package:" URI points the system screen at the package
                                    // whose name is passed to the intent lambda, so the user lands
                                    // on this app's defaults rather than a global list.
                                    Intent(Settings.ACTION_APP_OPEN_BY_DEFAULT_SETTINGS, Uri.parse("package:${it.packageName}"))
                                }
                            }
                        )
                    },
                    supportedLinksFragmentProvider?.let { provider ->
                        Button(
                            titleRes = R.string.settings_supported_links,
                            clickListener = ShowUniversalFragment { context, withNavigation ->
                                provider(withNavigation, context.getString(R.string.settings_supported_links))
                            }
                        )
                    },
                    *customListItems.toTypedArray()
            )
            val firstGroup = DebugSettingsGroup(itemsWithoutVersioning)

            // The clear-cache button is unconditional, so this second group is never empty, even
            // when all three providers are missing.
            val itemsToShowVersioningScreen = listOfNotNull(
                    Button(
                            titleRes = R.string.settings_clear_cache_title,
                            summaryRes = R.string.settings_clear_cache_summary,
                            clickListener = { _, delegate, _ ->
                                delegate.startActivityWithIntent {
                                    // Opens the system app-details screen. The button clears
                                    // nothing itself; the user clears storage from that screen.
                                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:${it.packageName}"))
                                }
                            }
                    ),
                    appToolsSettingsFragmentProvider?.let {
                        Button(
                                titleRes = R.string.settings_debug_title,
                                clickListener = ShowUniversalFragment { context, withNavigation ->
                                    appToolsSettingsFragmentProvider.getDebugInfoSettingsFragment(context.getString(R.string.settings_debug_title), withNavigation)
                                }
                        )
                    },
                    pushHistoryFragmentProvider?.let {
                        Button(
                                titleRes = R.string.settings_show_history_title,
                                summaryRes = R.string.settings_push_history_summary,
                                clickListener = ShowUniversalFragment { _, withNavigation ->
                                    pushHistoryFragmentProvider.getPushHistoryFragment(withNavigation)
                                }
                        )
                    }
            )
            val secondGroup = DebugSettingsGroup(itemsToShowVersioningScreen)

            return listOf(
                    firstGroup,
                    secondGroup)
        }

        /**
         * Возвращает созданный с помощью [buttonFactory] 'Button' если текущая версия SDK >= [sdkVersion],
         * или null в противном случае.
         */
        private inline fun takeIfSdkOrNull(sdkVersion: Int, buttonFactory: () -> Button): Button? =
                if (Build.VERSION.SDK_INT >= sdkVersion) buttonFactory() else null

        /**
         * Takes the groups from createDebugItems or a caller and wraps them for the screen. The
         * result is the version group at index 0, the input groups in order, and the debug-off
         * button at the end of the last group.
         */
        fun createDebugSettings(
                context: Context, itemsForDebugMode: List<DebugSettingsGroup>
        ): List<Group> {
            // Builds a flat mutable copy of every debug item across all groups. This is the list
            // the visibility manager is given, so it spans group boundaries.
            val items: MutableList<Item> = itemsForDebugMode.flatMap { it.items }.toMutableList()

            val debugClickLogic = DebugClickLogic()
            val visibilityManager = ItemsVisibilityManager(items)
            // The same debugClickLogic and visibilityManager instances are passed later to
            // AppVersionItem. This pairs the off command with the version item that turns debug
            // mode on.
            val groupTitleItem = OffDebugClickCommand(logic = debugClickLogic, visibilityManager = visibilityManager).let {
                Button(titleRes = R.string.settings_disable_debug_mode_title, summaryRes = R.string.settings_disable_debug_mode_summary, clickListener = it, rightFrame = RightFrame.NOTHING)
            }
            items.add(groupTitleItem)

            // Each group gets its own list, so adding the off button does not change the caller's
            // DebugSettingsGroup.items.
            val groups = itemsForDebugMode.mapIndexed { index, group ->
                val items = mutableListOf<Item>().apply {
                    addAll(group.items)
                    // Only the last group receives the off button. If itemsForDebugMode is empty,
                    // lastIndex is -1 and no index matches. The button then sits only in the flat
                    // list, and the result holds just the version group.
                    if (index == itemsForDebugMode.lastIndex) {
                        add(groupTitleItem)
                    }
                }
                // Keeps the source group's divider flag and title; only the item list is replaced.
                Group(items, group.hasDividers, group.title)
            }.asArrayList()

            // Добавляем заголовок версии приложения, который активирует дебаг-режим
            groups.add(0, Group(AppVersionItem(context, debugClickLogic = debugClickLogic, itemsVisibilityManager = visibilityManager)))
            // With the two default groups, the result has three Groups: version, first debug
            // group, and second debug group ending with the off button.
            return groups
        }

        /**
         * Вовзращает заранее преднастроенные группы элементов для настроен режима отладки
         *
         * @param customListItems - доп список элементов для отображения перед сведениями о версии
         */
        fun createDefaultDebugSettings(context: Context, customListItems: List<Item> = emptyList()): List<Group> {
            // Providers are read from SettingsScreenPlugin at the moment of this call, so a
            // provider registered later is not picked up by items already built.
            return createDebugSettings(context, getDefaultDebugItems(customListItems))
        }

        /**
         * Builds the electronic-signature entry. It opens ESignFragmentFactory and shows an unread
         * counter.
         */
        fun createESignItem(): Button {
            return Button(
                    titleRes = R.string.settings_e_sign_title,
                    iconValue = SbisMobileIcon.Icon.smi_ElectronicSignature.asString(),
                    clickListener = ShowUniversalFragment { context, withNavigation ->
                        ESignFragmentFactory(context, withNavigation)
                    },
                    counterInitializer = run {
                        // The counter provider is resolved when the item is built, not when it is
                        // clicked. error throws IllegalStateException right away if
                        // SettingsScreenPlugin lacks the provider, so the screen cannot be built
                        // without it.
                        val unread = SettingsScreenPlugin.signaturesUnreadCounterProvider?.get()
                                ?: error("ESignsUnreadCounterProvider is not provided to SettingsScreenPlugin")
                        CounterInitializer(unread)
                    }
            )
        }

        /**
         * Получает новую кнопку для выхода из приложения.
         * @param dependency - зависимость для действия по выходу из приложнеия @see [SettingsScreenExitDependency].
         * @param titleRes - ресурс текста кнопки выхода из приложния.
         * @param confirmationTitleRes - ресурс сообщения диалога подтверждения.
         * @param positiveButtonRes - ресурс подписи кнопки подтверждения выхода.
         * @param negativeButtonRes - ресурс подписи кнопки отмены выхода.
         *
         * @return кнопка для выхода из приложения.
         */
        fun createExitItem(
            dependency: SettingsScreenExitDependency,
            @StringRes titleRes: Int = R.string.settings_screen_log_out_title,
            @StringRes confirmationTitleRes: Int = R.string.settings_screen_log_out_confirmation,
            @StringRes positiveButtonRes: Int = R.string.settings_screen_logout_message_positive,
            @StringRes negativeButtonRes: Int = R.string.settings_screen_logout_message_negative
        ): Button = Button(
            titleRes = titleRes,
            iconValue = SbisMobileIcon.Icon.smi_ExitSms.asString(),
            clickListener = ShowConfirmationDialog(
            messageRes = confirmationTitleRes,
            positiveButtonRes = positiveButtonRes,
            negativeButtonRes = negativeButtonRes
            ),
            onConfirmed = RequestCodeWithViewAction(tag = "CONFIRMATION_DIALOG_TAG", actionData = LogoutAction(dependency)),
            rightFrame = RightFrame.NOTHING
        )

        @Deprecated(
                "Будет удалён",
                ReplaceWith("createExitItem()")
        )
        /**
         * Passes a SettingsScreenDependency where createExitItem expects a
         * SettingsScreenExitDependency, and keeps all default string resources.
         */
        fun createExitItemPresto(dependency: SettingsScreenDependency): Button = createExitItem(dependency)

        /**
         * Builds the security entry. When clicked, it asks the login settings interface for a
         * fragment, passing dependency, withChangePassword and withNavigation through unchanged.
         */
        fun createSecurityItem(dependency: SettingsScreenDependency, withChangePassword: Boolean = true): Button {
            return Button(
                    titleRes = R.string.settings_security_title,
                    iconValue = SbisMobileIcon.Icon.smi_Safety.asString(),
                    clickListener = SettingsScreenPlugin.loginSettingsInterface?.get()?.let { loginSettings ->
                        ShowUniversalFragment { _, withNavigation ->
                            loginSettings.createSecuritySettingsFragment(dependency, withChangePassword, withNavigation)
                        }
                    } ?: run {
                        // Reached only when SettingsScreenPlugin has no login settings interface.
                        val e = IllegalStateException("LoginSettingsInterface dependency is required if you use security item. You have to deliver it by DI")
                        // Debug builds fail fast with the exception. Other builds only log it and
                        // go on with a null clickListener, so the button is still created.
                        if (isDebug()) throw e else Timber.e(e)
                        null
                    }
            )
        }

        /**
         * Метод возвращения групп элементов для отображения в режиме отладки
         *
         * @param customListItems - доп список элементов для отображения перед сведениями о версии
         */
        fun getDefaultDebugItems(customListItems: List<Item> = emptyList()): List<DebugSettingsGroup> {
            // Each provider holder is optional. When present, get() is called once here, and the
            // results are passed down as nullable values.
            val loggingFragmentProvider = SettingsScreenPlugin.loggingFragmentProvider?.get()
            val pushHistoryProvider = SettingsScreenPlugin.pushHistoryFragmentProvider?.get()
            val versioningDebugActivator = SettingsScreenPlugin.versioningDebugActivator?.get()
            val appToolsSettingsFragmentProvider = SettingsScreenPlugin.appToolsSettingsFragmentProvider?.get()

            return createDebugItems(
                    loggingFragmentProvider = loggingFragmentProvider,
                    pushHistoryFragmentProvider = pushHistoryProvider,
                    versioningDebugActivator = versioningDebugActivator,
                    appToolsSettingsFragmentProvider = appToolsSettingsFragmentProvider,
                    customListItems = customListItems
            )
        }

        @Deprecated(
                "Используйте вариант без параметров.",
                ReplaceWith("createPrivacyPolicyItem()")
        )
        /**
         * Both parameters are ignored; the call builds exactly what the parameterless overload
         * builds.
         */
        fun createPrivacyPolicyItem(dependency: SettingsScreenDependency, customUrl: String? = null): Button =
            createPrivacyPolicyItem()

        fun createPrivacyPolicyItem(): Button {
            // One AgreementMultiCommand serves as the click listener, the counter initializer and
            // the counter click listener. Clicks and counter state therefore go through the same
            // object, built from an optional agreements provider and a required web view feature
            // provider.
            val multiClickListener = AgreementMultiCommand(
                SettingsScreenPlugin.agreementsProvider?.get(),
                SettingsScreenPlugin.webViewFeatureProvider.get()
            )
            return Button(
                titleRes = R.string.settings_privacy_policy_title,
                iconValue = SbisMobileIcon.Icon.smi_PrivacyPolicy.asString(),
                clickListener = multiClickListener,
                counterInitializer = multiClickListener,
                counterClickListener = multiClickListener
            )
        }
    }
}
