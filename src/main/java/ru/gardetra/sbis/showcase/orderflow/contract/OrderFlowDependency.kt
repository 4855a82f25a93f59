/*
 * Gathers all external providers and dependencies the order flow needs into one interface, so the
 * feature can be wired with a single object. The supertypes cover payment settings and fragment
 * providers for queues, table booking, delivery address editing, purchase details, certificates,
 * multi-picking, course groups and users, the chips menu, sale point selection, catalog item
 * details and specialist time selection. They also cover cart content creation, the main activity,
 * client host fragments and verification events.
 */
package ru.gardetra.sbis.showcase.orderflow.contract

import ru.obnera.declaration.feature.certificateorder.ui.CertificateOrderFragmentProvider
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuFragmentProvider
import ru.obnera.declaration.feature.course_groups_list.CourseGroupsListFragmentProvider
import ru.obnera.declaration.feature.course_users_panel.ui.CourseUsersPanelFragmentProvider
import ru.obnera.declaration.feature.deliveryaddresseditor.ui.DeliveryAddressEditorFragmentProvider
import ru.obnera.declaration.feature.hosts.ui.SabyClientsHostFragmentsProvider
import ru.obnera.declaration.feature.multipicker.ui.MultiPickerFragmentProvider
import ru.obnera.declaration.feature.payment_settings.PaymentSettingsDependency
import ru.obnera.declaration.feature.purchasedetails.ui.PurchaseDetailsFragmentProvider
import ru.obnera.declaration.feature.sale_point_selection.ui.SalePointSelectionFragmentProvider
import ru.obnera.declaration.feature.tablebooking.ui.TableBookingFragmentProvider
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.calendar_decl.clients.SpecialistTimeSelectionFragmentProvider
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CartContentCreatorProvider
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CatalogItemDetailsFragmentProvider
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.OrderFlowScreenProvider
import ru.gardetra.sbis.queue_list_decl.QueueListFragmentProvider
import ru.gardetra.sbis.verification_decl.verification.VerificationEventProvider

/**
 * Declares no members of its own, so an implementation must satisfy every inherited contract. It
 * includes OrderFlowScreenProvider, the interface OrderFlowHostFeature implements, so the flow's
 * own entry point comes with its dependencies.
 */
interface OrderFlowDependency :
    PaymentSettingsDependency,
    QueueListFragmentProvider,
    TableBookingFragmentProvider,
    DeliveryAddressEditorFragmentProvider,
    PurchaseDetailsFragmentProvider,
    CartContentCreatorProvider,
    MainActivityProvider,
    SabyClientsHostFragmentsProvider,
    VerificationEventProvider,
    CertificateOrderFragmentProvider,
    MultiPickerFragmentProvider,
    OrderFlowScreenProvider,
    CourseGroupsListFragmentProvider,
    CourseUsersPanelFragmentProvider,
    ChipsMenuFragmentProvider,
    SalePointSelectionFragmentProvider,
    CatalogItemDetailsFragmentProvider,
    SpecialistTimeSelectionFragmentProvider
