/*
 * Configures which feature plugins the client application starts with, and how they are set up, by
 * overriding CoreSabyApp.registerPlugins. Plugins are passed by name as shared objects rather than
 * built as new instances, and several are adjusted through their customizationOptions before being
 * handed to the PluginManager. The constructor flags drive those adjustments: isBrand switches
 * many screens between a brand and a non-brand setup, an optional boolean resource id gives a
 * dark-background flag, and an array resource id gives the link opener keywords. Inside
 * registerPlugins the order is fixed: the built-in list first, then the plugins the caller builds
 * from the Application, then the superclass implementation.
 */
package ru.obnera.application.application

import android.app.Application

import androidx.annotation.ArrayRes
import androidx.annotation.StringRes

import ru.evlaria.clients.domain.syroria_google_pay_wallet.GPayWalletPlugin
import ru.evlaria.clients.domain.user_settings.UserSettingsPlugin
import ru.evlaria.clients.presto_table.PrestoTablePlugin
import ru.evlaria.clients.promocode_details.PromocodeDetailsPlugin
import ru.evlaria.review.impl.ReviewImplPlugin
import ru.evlaria.user_payment.domain.payment_card.PaymentCardPlugin
import ru.evlaria.user_payment.web.PaymentPlugin
import ru.obnera.application.presentation.settings.BrandSettingsPlugin
import ru.obnera.chips_menu.ChipsMenuPlugin
import ru.obnera.company_details_host.BaseCompanyDetailsHostPlugin
import ru.obnera.declaration.feature.google_review.SabyClientsGoogleReviewTrigger
import ru.obnera.design.R
import ru.obnera.domain.advertising.AdvertisingPlugin
import ru.obnera.domain.applyable_company.ApplyableCompanyPlugin
import ru.obnera.domain.beauty_master_date_time.BeautyMasterDateTimePlugin
import ru.obnera.domain.catalog_collection.CatalogCollectionPlugin
import ru.obnera.domain.city.CityPlugin
import ru.obnera.domain.company.CompanyPlugin
import ru.obnera.domain.company_map.CompanyMapPlugin
import ru.obnera.domain.current_order.CurrentOrderPlugin
import ru.obnera.domain.discount_card.DiscountCardPlugin
import ru.obnera.domain.favorite_companies.FavoriteCompaniesPlugin
import ru.obnera.domain.gallery.CompanyGalleryPlugin
import ru.obnera.domain.geolocation_address.GeolocationAddressPlugin
import ru.obnera.domain.hall_booking.HallBookingPlugin
import ru.obnera.domain.image.ImagePlugin
import ru.obnera.domain.order.OrderPlugin
import ru.obnera.domain.order_from_table.OrderFromTablePlugin
import ru.obnera.domain.promocode.PromocodePlugin
import ru.obnera.domain.syroria_certificate.CertificatePlugin
import ru.obnera.domain.syroria_chat_unread_counter.ChatUnreadCounterPlugin
import ru.obnera.domain.syroria_referral.ReferralPlugin
import ru.obnera.domain.utils.UtilsPlugin
import ru.obnera.host_screen.HostScreenPlugin
import ru.obnera.models.ModelsPlugin
import ru.obnera.referral_details.ReferralDetailsPlugin
import ru.obnera.user_certificates.UserCertificatesPlugin
import ru.syroria.purchase_carousel.PurchaseCarouselPlugin
import ru.gardetra.obnera.gifts.GiftsPlugin
import ru.gardetra.sabyget.chain.ChainPlugin
import ru.gardetra.sbis.accounting_characteristics.AccountingCharacteristicsPlugin
import ru.gardetra.sbis.additional_nomenclatures.AdditionalNomenclaturesPlugin
import ru.gardetra.sbis.address_chooser.AddressChooserPlugin
import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.loading.AttachmentsLoadingPlugin
import ru.gardetra.sbis.auth_settings.AuthSettingsPlugin
import ru.gardetra.sbis.auth_social.AuthSocialPlugin
import ru.gardetra.sbis.barcodereader.BarcodeReaderPlugin
import ru.gardetra.sbis.cart.CartPlugin
import ru.gardetra.sbis.catalog.CatalogPlugin
import ru.gardetra.sbis.catalog_card.CatalogCardPlugin
import ru.gardetra.sbis.catalog_item_details.CatalogItemDetailsPlugin
import ru.gardetra.sbis.catalog_screens.CatalogScreenPlugin
import ru.gardetra.sbis.communicator.CommunicatorPushPlugin
import ru.gardetra.sbis.communicator.common.CommunicatorCommonPlugin
import ru.gardetra.sbis.communicator.crm.conversation.CRMConversationPlugin
import ru.gardetra.sbis.communicator.crud.CommunicatorCrudPlugin
import ru.gardetra.sbis.communicator_support_channel_list.di.SupportChannelListPlugin
import ru.gardetra.sbis.compilation_domain.CompilationPlugin
import ru.gardetra.sbis.complain_service.ComplainServicePlugin
import ru.gardetra.sbis.core_saby_app.CoreSabyApp
import ru.gardetra.sbis.decorated_link.DecoratedLinkPlugin
import ru.gardetra.sbis.design.files_picker.SbisFilesPickerPlugin
import ru.gardetra.sbis.design.link_share.LinkSharePlugin
import ru.gardetra.sbis.design.message_view.MessageViewPlugin
import ru.gardetra.sbis.design.picker_files_tab.PickerFilesTabPlugin
import ru.gardetra.sbis.design.profile.person.feature.PersonViewPlugin
import ru.gardetra.sbis.design.recipient_selection.RecipientSelectionPlugin
import ru.gardetra.sbis.design.toolbar.ToolbarPlugin
import ru.gardetra.sbis.design.webview.WebViewPlugin
import ru.gardetra.sbis.dynamic.links.impl.SabyDynamicLinksPlugin
import ru.gardetra.sbis.edo.additional_fields.EdoAdditionalFieldsPlugin
import ru.gardetra.sbis.employee.EmployeePlugin
import ru.gardetra.sbis.employee_common.EmployeeCommonPlugin
import ru.gardetra.sbis.fresco.bincontent.FrescoBinContentPlugin
import ru.gardetra.sbis.language.LanguagePlugin
import ru.gardetra.sbis.link_opener.LinkOpenerPlugin
import ru.gardetra.sbis.link_opener.contract.LinkOpenerFeatureConfiguration
import ru.gardetra.sbis.localfeaturetoggle.LocalFeaturePlugin
import ru.gardetra.sbis.login.VerificationPlugin
import ru.gardetra.sbis.login.auth_devices.devices.AuthDevicePlugin
import ru.gardetra.sbis.login.auth_security_list.AuthSecurityListPlugin
import ru.gardetra.sbis.login.obnera.auth.SabyClientsAuthPlugin
import ru.gardetra.sbis.map.MapPlugin
import ru.gardetra.sbis.menu_domain.MenuPlugin
import ru.gardetra.sbis.message_panel.MessagePanelPlugin
import ru.gardetra.sbis.modifier_list.ModifierListPlugin
import ru.gardetra.sbis.my_profile.MyProfilePlugin
import ru.gardetra.sbis.my_profile.contract.providers.ProfileConfigurationType
import ru.gardetra.sbis.news.NewsPlugin
import ru.gardetra.sbis.notification_settings.NotificationSettingsPlugin
import ru.gardetra.sbis.platform_event_manager.EventManagerPlugin
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_struct.Plugin
import ru.gardetra.sbis.profile.ProfilePlugin
import ru.gardetra.sbis.pushnotification.PushNotificationPlugin
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.queue_domain.QueueDomainPlugin
import ru.gardetra.sbis.queue_list.QueueListPlugin
import ru.gardetra.sbis.review.ReviewPlugin
import ru.gardetra.sbis.review.triggers.CountTrigger
import ru.gardetra.sbis.review.triggers.OrTrigger
import ru.gardetra.sbis.richtext.RichTextPlugin
import ru.gardetra.sbis.sale_point_list.SalePointListPlugin
import ru.gardetra.sbis.sale_point_selection.SalePointSelectionPlugin
import ru.gardetra.sbis.settings_screen.SettingsScreenPlugin
import ru.gardetra.sbis.showcase.bank_card_scanner.BankCardScannerPlugin
import ru.gardetra.sbis.showcase.certificate_details.CertificateDetailsPlugin
import ru.gardetra.sbis.showcase.codereader.CodeReaderPlugin
import ru.gardetra.sbis.showcase.course_groups_list.CourseGroupsListPlugin
import ru.gardetra.sbis.showcase.course_users_panel.CourseUsersPanelPlugin
import ru.gardetra.sbis.showcase.deliveryaddresseditor.DeliveryAddressEditorPlugin
import ru.gardetra.sbis.showcase.discount_card_details.DiscountCardDetailsPlugin
import ru.gardetra.sbis.showcase.loyalty_payment.LoyaltyPaymentPlugin
import ru.gardetra.sbis.showcase.news_host.NewsHostPlugin
import ru.gardetra.sbis.showcase.news_host.presentation.config.SabyClientsNewsModuleConfigProvider
import ru.gardetra.sbis.showcase.orderflow.OrderFlowPlugin
import ru.gardetra.sbis.showcase.payment_card_list.PaymentCardListPlugin
import ru.gardetra.sbis.showcase.payment_settings.PaymentSettingsPlugin
import ru.gardetra.sbis.showcase.purchase.PurchasePlugin
import ru.gardetra.sbis.showcase.purchasedetails.PurchaseDetailsPlugin
import ru.gardetra.sbis.showcase.review_creator.ReviewCreatorPlugin
import ru.gardetra.sbis.showcase.review_details.ReviewDetailsPlugin
import ru.gardetra.sbis.showcase.review_purchase_chooser.ReviewPurchasePlugin
import ru.gardetra.sbis.showcase.reviewlist.ReviewListPlugin
import ru.gardetra.sbis.socnet_comment.SocnetCommentPlugin
import ru.gardetra.sbis.specialist_time_selection.contract.SpecialistTimeSelectionPlugin
import ru.gardetra.sbis.storage.StoragePlugin
import ru.gardetra.sbis.user_activity_track_watcher.UserActivityTrackWatcherPlugin
import ru.gardetra.sbis.version_checker.VersionCheckerPlugin
import ru.gardetra.sbis.viewer.ViewerPlugin
import ru.gardetra.sbis.viewer.factory.ViewerFactoryPlugin
import ru.gardetra.sbis.viper.ViperPlugin
import ru.gardetra.sbis.webviewer.WebViewerPlugin
import ru.gardetra.sbis.widget_player.WidgetPlayerPlugin
import ru.gardetra.sbis.yandex_app_metrica.AppMetricaPlugin
import ru.gardetra.showcase.beautymasterdetails.BeautyMasterDetailsPlugin
import ru.gardetra.showcase.certificate_order.CertificateOrderPlugin
import ru.gardetra.showcase.citychooser.CityChooserPlugin
import ru.gardetra.showcase.company_details_about.CompanyDetailsAboutPlugin
import ru.gardetra.showcase.delivery_regions.DeliveryRegionsPlugin
import ru.gardetra.showcase.gallery.GalleryPlugin
import ru.gardetra.showcase.multipicker.MultiPickerPlugin
import ru.gardetra.showcase.referral_card_details.ReferralCardDetailsPlugin
import ru.gardetra.showcase.referral_share.ReferralSharePlugin
import ru.gardetra.showcase.tablebooking.TableBookingPlugin

/**
 * Holds only configuration, and every value is read again on each registerPlugins call.
 * extraApplicationPlugins is invoked once per call with the running Application.
 * isBackgroundColorDarkRes defaults to null, which leaves the dark-background flag unresolved.
 * ignoreAppMetricaErrorEvents defaults to false, so AppMetrica error events are kept unless a
 * caller asks otherwise.
 */
class SabyClientsPluginSystem(
    private val isBrand: Boolean,
    private val extraApplicationPlugins: (Application) -> List<Plugin<*>>,
    @ArrayRes private val linkOpenerSabygetKeywords: Int,
    private val isBackgroundColorDarkRes: Int? = null,
    private val ignoreAppMetricaErrorEvents: Boolean = false,
) : CoreSabyApp() {

    /**
     * Lets a name be given either as literal text or as a string resource id. Both variants are
     * inline value classes wrapping one value; when held through the AppName type they are boxed,
     * as Kotlin does for any value class used as an interface.
     */
    interface AppName {
        @JvmInline
        value class PlainString(val value: String) : AppName

        @JvmInline
        value class StringId(@StringRes val value: Int) : AppName
    }

    /**
     * Builds and registers the full plugin set for the given app. Every option assignment below
     * runs while the vararg arguments are evaluated, so each plugin is already configured when
     * PluginManager receives it.
     */
    override fun registerPlugins(
        app: Application,
        pluginManager: PluginManager,
    ) {
        // Stays null when no resource id was given; otherwise Resources.getBoolean resolves it and
        // throws if the id is not found. The nullable result is passed as is to
        // BaseCompanyDetailsHostPlugin and PurchaseDetailsPlugin, but defaults to false for
        // CompanyDetailsAboutPlugin.
        val isBackgroundColorDark = isBackgroundColorDarkRes?.let(app.resources::getBoolean)
        // One vararg call registers the whole built-in list. apply returns the plugin object
        // itself, so a plugin can be customized and passed in a single expression. Plugins sharing
        // a simple name with an import are written fully qualified further down.
        pluginManager.registerPlugins(
            AccountingCharacteristicsPlugin,
            AdditionalNomenclaturesPlugin,
            AppMetricaPlugin.apply {
                // Copies the constructor flag through unchanged; it is false unless the caller
                // sets it.
                this.customizationOptions.ignoreErrorEvents = ignoreAppMetricaErrorEvents
            },
            AttachmentsPlugin.apply {
                // 20 * 1024 * 1024 = 20,971,520 bytes, that is 20 MiB, well within Int range.
                this.customizationOptions.bigFileSizeInBytes = 20 * 1024 * 1024
            },
            AttachmentsLoadingPlugin,
            AuthDevicePlugin.apply {
                // Both delete-account follow-up texts come from the shared design module, so every
                // build variant shows the same wording.
                this.customizationOptions.deleteAccountSecondMessage = R.string.obnera_design_delete_account_message
                this.customizationOptions.deleteAccountPhysicSecondMessage = R.string.obnera_design_delete_account_physic_message
            },
            AuthSecurityListPlugin,
            UserActivityTrackWatcherPlugin,
            AuthSettingsPlugin,
            ApplyableCompanyPlugin,
            AuthSocialPlugin,
            BankCardScannerPlugin,
            BarcodeReaderPlugin,
            BaseCompanyDetailsHostPlugin.apply {
                // The flag may be null here; this plugin receives it without a default.
                this.customizationOptions.isBackgroundColorDark = isBackgroundColorDark
            },
            BeautyMasterDetailsPlugin.apply {
                // Favorites are turned on for the non-brand app and off for a brand build;
                // QueueListPlugin below follows the same rule.
                this.customizationOptions.favoriteEnabled = !isBrand
            },
            BrandSettingsPlugin,
            CartPlugin,
            CatalogPlugin,
            CatalogCardPlugin.apply {
                this.customizationOptions.needShowOutputWeightBelowCalorific = false
            },
            CatalogItemDetailsPlugin.apply {
                // The currency sign is read from UtilsPlugin at this point, while UtilsPlugin
                // itself appears later in the same argument list.
                this.customizationOptions.currencySign = UtilsPlugin.currencySign
            },
            CatalogScreenPlugin,
            CertificateDetailsPlugin,
            CertificateOrderPlugin,
            ChainPlugin,
            CodeReaderPlugin,
            CommunicatorCommonPlugin,
            CommunicatorCrudPlugin,
            CommunicatorPushPlugin,
            CompanyDetailsAboutPlugin.apply {
                // With isBrand = true this block gives: user agreement off, chain list off,
                // reviews on, discount card on, brand style on, headline off. With isBrand = false
                // every one of those values flips.
                this.customizationOptions.withUserAgreement = !isBrand
                this.customizationOptions.withChainList = !isBrand
                this.customizationOptions.withReviews = isBrand
                this.customizationOptions.withDiscountCard = isBrand
                this.customizationOptions.brandStyle = isBrand
                this.customizationOptions.headLineEnabled = !isBrand
                // A missing resource (null) falls back to false here, unlike the nullable
                // assignments elsewhere.
                this.customizationOptions.isBackgroundColorDark = isBackgroundColorDark ?: false
            },
            CityChooserPlugin,
            CompilationPlugin,
            CourseGroupsListPlugin,
            CourseUsersPanelPlugin,
            DecoratedLinkPlugin,
            DeliveryAddressEditorPlugin,
            DeliveryRegionsPlugin,
            DiscountCardDetailsPlugin.apply {
                // Turned off in brand builds; PromocodeDetailsPlugin and PurchaseDetailsPlugin
                // below use the same !isBrand rule.
                this.customizationOptions.enableToCompanyAction = !isBrand
            },
            SabyDynamicLinksPlugin,
            EdoAdditionalFieldsPlugin,
            EmployeePlugin,
            EmployeeCommonPlugin,
            EventManagerPlugin,
            FrescoBinContentPlugin.apply {
                // Native code is turned off, and the cache size is set to 150, in the unit the
                // option's name gives.
                this.customizationOptions.nativeCodeEnabled = false
                this.customizationOptions.cacheSizeInMB = 150
            },
            GalleryPlugin,
            GiftsPlugin,
            GPayWalletPlugin,
            HostScreenPlugin.apply {
                // This is the inverse of CompanyDetailsAboutPlugin: a brand build shows the user
                // agreement on the host screen, while a non-brand build shows it on the company
                // details screen.
                this.customizationOptions.withUserAgreement = isBrand
                this.customizationOptions.brandStyle = isBrand
            },
            LanguagePlugin.apply {
                // Changing the language does not force a restart in this application.
                this.customizationOptions.forceRestart = false
            },
            LinkOpenerPlugin.apply {
                // copy keeps every other field of the SABYGET preset and replaces only the
                // keywords with the array resource id passed to the constructor.
                this.customizationOptions.configuration = LinkOpenerFeatureConfiguration.SABYGET.copy(
                    sabygetKeywords = linkOpenerSabygetKeywords
                )
            },
            LinkSharePlugin,
            LocalFeaturePlugin,
            LoyaltyPaymentPlugin,
            AddressChooserPlugin,
            MapPlugin,
            MessagePanelPlugin,
            ModelsPlugin.apply {
                // The plain isBrand flag is passed straight through, with no inversion.
                this.customizationOptions.brandConfig = isBrand
            },
            ModifierListPlugin,
            MultiPickerPlugin,
            MyProfilePlugin.apply {
                this.customizationOptions.configurationType = ProfileConfigurationType.SabyGet
            },
            NewsHostPlugin,
            ru.obnera.design.view.news_host.NewsHostPlugin,
            NewsPlugin.apply {
                // with makes customizationOptions the receiver, so the four assignments below all
                // set fields on it.
                with(customizationOptions) {
                    pushMessageHandlerEnabled = true
                    // Only SABYGET_NEWS pushes are listed, and the push handler is turned on by
                    // the line above.
                    supportedPushTypes = listOf(PushType.SABYGET_NEWS)
                    moduleConfiguration = SabyClientsNewsModuleConfigProvider.newsModuleConfiguration
                    disableCommentList = true
                }
            },
            NotificationSettingsPlugin,
            OrderFlowPlugin.apply {
                // The city is shown in the order flow only in brand builds.
                this.customizationOptions.showCity = isBrand
            },
            PaymentCardListPlugin,
            PaymentSettingsPlugin,
            PaymentPlugin,
            PersonViewPlugin,
            PrestoTablePlugin,
            ProfilePlugin,
            PromocodeDetailsPlugin.apply {
                this.customizationOptions.enableToCompanyAction = !isBrand
            },
            PurchasePlugin.apply {
                // In brand builds both purchase stats and the scan button are hidden.
                this.customizationOptions.withPurchaseStats = !isBrand
                this.customizationOptions.withScanButton = !isBrand
            },
            PurchaseDetailsPlugin.apply {
                this.customizationOptions.enableToCompanyAction = !isBrand
                // Brand builds get the brand icon but lose the company action, and the dark flag
                // is passed here without a default.
                this.customizationOptions.withBrandIcon = isBrand
                this.customizationOptions.isBackgroundColorDark = isBackgroundColorDark
            },
            PushNotificationPlugin.apply {
                // Digest push messages are not handled through this plugin in this application.
                this.customizationOptions.digestMessageHandlerEnabled = false
            },
            QueueListPlugin.apply {
                this.customizationOptions.favoriteEnabled = !isBrand
            },
            ReferralCardDetailsPlugin,
            ReferralDetailsPlugin,
            ReferralSharePlugin,
            ReviewCreatorPlugin,
            ReviewListPlugin,
            ReviewDetailsPlugin,
            ReviewImplPlugin,
            WidgetPlayerPlugin,
            ReviewPlugin.apply {
                // The trigger is an OrTrigger with a single child: a CountTrigger built from the
                // good-rating order review event of SabyClientsGoogleReviewTrigger and the count
                // 3.
                this.customizationOptions.trigger = OrTrigger(
                    CountTrigger(SabyClientsGoogleReviewTrigger.GOOD_RATING_ORDER_REVIEW, 3),
                )
            },
            ReviewPurchasePlugin,
            RecipientSelectionPlugin,
            RichTextPlugin,
            StoragePlugin,
            SabyClientsAuthPlugin.apply {
                // The auth plugin receives the raw isBrand flag, so its brand and non-brand logic
                // stays in step with the screens set up here.
                this.customizationOptions.isBrand = isBrand
            },
            SalePointSelectionPlugin,
            SalePointListPlugin,
            WebViewPlugin,
            SettingsScreenPlugin,
            SocnetCommentPlugin,
            SpecialistTimeSelectionPlugin,
            TableBookingPlugin,
            ToolbarPlugin,
            UserCertificatesPlugin,
            UtilsPlugin,
            ViperPlugin,
            VersionCheckerPlugin,
            VerificationPlugin,
            ComplainServicePlugin,
            ViewerPlugin,
            ViewerFactoryPlugin,
            WebViewerPlugin,
            ru.obnera.webview.WebViewPlugin,
            AdvertisingPlugin,
            ru.obnera.domain.syroria_purchase.PurchasePlugin,
            ru.evlaria.review.domain.ReviewPlugin.apply {
                this.customizationOptions.ignoreGroupUuid = !isBrand
            },
            BeautyMasterDateTimePlugin,
            QueueDomainPlugin,
            CatalogCollectionPlugin,
            CertificatePlugin,
            ChatUnreadCounterPlugin,
            CityPlugin,
            ChipsMenuPlugin.apply {
                // The chips menu uses the brand catalog only when isBrand is true.
                this.customizationOptions.isBrandCatalog = isBrand
            },
            CompanyPlugin,
            CompanyGalleryPlugin,
            CompanyMapPlugin,
            CurrentOrderPlugin,
            DiscountCardPlugin,
            ru.evlaria.user_payment.domain.payment.PaymentPlugin,
            FavoriteCompaniesPlugin,
            GeolocationAddressPlugin,
            HallBookingPlugin,
            ImagePlugin,
            OrderPlugin,
            OrderFromTablePlugin,
            ReferralPlugin,
            PromocodePlugin,
            PaymentCardPlugin,
            PurchaseCarouselPlugin,
            ru.gardetra.sbis.cart_domain.CartPlugin,
            UserSettingsPlugin,
            MenuPlugin,
            CRMConversationPlugin,
            MessageViewPlugin,
            SupportChannelListPlugin.apply {
                // Registering a push subscription for the support channel list is turned off.
                this.customizationOptions.needRegistryPushSubscription = false
            },
            SbisFilesPickerPlugin,
            PickerFilesTabPlugin,
            ru.gardetra.sbis.design.gallery.impl.GalleryPlugin,
        )
        // The caller-supplied plugins go in through a second call after the whole built-in list.
        // The lambda gets the same Application, and its list is rebuilt each time this method
        // runs.
        pluginManager.registerPlugins(extraApplicationPlugins(app))
        // The superclass implementation runs last, after both the built-in and the extra plugins
        // have been handed to pluginManager.
        super.registerPlugins(app, pluginManager)
    }

    /**
     * Declared empty so other code can add members to SabyClientsPluginSystem.Companion through
     * extension functions.
     */
    companion object
}
