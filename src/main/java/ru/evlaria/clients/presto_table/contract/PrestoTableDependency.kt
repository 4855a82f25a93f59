/*
 * Gathers the outside providers and dependencies that the table feature needs into one type:
 * screens, payment settings, reviews, verification events, catalog items and the chips menu. An
 * implementation of it therefore supplies all of them at once. It declares no members of its own.
 */
package ru.evlaria.clients.presto_table.contract

import ru.evlaria.review.impl.contract.ReviewProvider
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuFragmentProvider
import ru.obnera.declaration.feature.companydetails.ui.CompanyDetailsFragmentProvider
import ru.obnera.declaration.feature.hosts.ui.SabyClientsHostFragmentsProvider
import ru.obnera.declaration.feature.payment_settings.PaymentSettingsDependency
import ru.obnera.declaration.feature.promocode.PromocodeDetailsFragmentProvider
import ru.obnera.declaration.feature.purchasedetails.ui.PurchaseDetailsFragmentProvider
import ru.obnera.declaration.feature.review_creator.ui.AddReviewContentCreatorProvider
import ru.obnera.declaration.feature.reviewdetails.ui.ReviewDetailsFragmentProvider
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CatalogItemDetailsFragmentProvider
import ru.gardetra.sbis.verification_decl.verification.VerificationEventProvider

/**
 * Each supertype adds its members to this interface. If two supertypes declare the same signature,
 * an implementer overrides it once, so adding a provider here can require changes in every
 * implementing class.
 */
interface PrestoTableDependency : PurchaseDetailsFragmentProvider,
                                  PaymentSettingsDependency,
                                  AddReviewContentCreatorProvider,
                                  ReviewDetailsFragmentProvider,
                                  SabyClientsHostFragmentsProvider,
                                  CatalogItemDetailsFragmentProvider,
                                  ChipsMenuFragmentProvider,
                                  VerificationEventProvider,
                                  PromocodeDetailsFragmentProvider,
                                  ReviewProvider,
                                  CompanyDetailsFragmentProvider
