/*
 * Gathers into one contract the providers and factories that the main screen's link and intent
 * handling relies on. These cover screens for purchases, code reading, hosts, reviews, catalog
 * items, certificates, web views and Presto tables. They also cover login, authorization, the API
 * service, the main activity, news, CRM chat, support channel and consultation lists, and link
 * opening.
 */
package ru.obnera.application.presentation.intent

import ru.obnera.declaration.feature.certificate_details.ui.CertificateDetailsFragmentProvider
import ru.obnera.declaration.feature.codereader.ui.CodeReaderFragmentProvider
import ru.obnera.declaration.feature.hosts.ui.SabyClientsHostFragmentsProvider
import ru.obnera.declaration.feature.presto_table.ui.PrestoTableFragmentProvider
import ru.obnera.declaration.feature.purchasedetails.ui.PurchaseDetailsFragmentProvider
import ru.obnera.declaration.feature.reviewdetails.ui.ReviewDetailsFragmentProvider
import ru.obnera.declaration.feature.webview.ui.WebViewFragmentProvider
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CatalogItemDetailsFragmentProvider
import ru.gardetra.sbis.communication_decl.crm.CRMConversationFragmentFactory
import ru.gardetra.sbis.communicator.declaration.communicator_support_channel_list.SabyGetChannelListFragmentFactory
import ru.gardetra.sbis.communicator.declaration.communicator_support_channel_list.SabyGetConsultationListFragmentFactory
import ru.gardetra.sbis.info_decl.news.ui.NewsActivityProvider
import ru.gardetra.sbis.login.common.contract.Authorizer
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Declares no members of its own. An implementation must satisfy all seventeen inherited
 * interfaces, so one object can be passed wherever any one of them is expected.
 */
interface SabyClientsMainDependency :
    PurchaseDetailsFragmentProvider,
    LoginInterface.Provider,
    ApiService.Provider,
    MainActivityProvider,
    CodeReaderFragmentProvider,
    SabyClientsHostFragmentsProvider,
    ReviewDetailsFragmentProvider,
    CRMConversationFragmentFactory,
    SabyGetConsultationListFragmentFactory,
    SabyGetChannelListFragmentFactory,
    NewsActivityProvider,
    Authorizer,
    CatalogItemDetailsFragmentProvider,
    CertificateDetailsFragmentProvider,
    WebViewFragmentProvider,
    OpenLinkController.Provider,
    PrestoTableFragmentProvider
