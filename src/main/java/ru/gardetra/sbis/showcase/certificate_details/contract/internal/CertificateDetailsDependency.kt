/*
 * Gathers the company details and loyalty payment fragment providers into one type, which the
 * feature's Dagger component receives from outside.
 */
package ru.gardetra.sbis.showcase.certificate_details.contract.internal

import ru.obnera.declaration.feature.companydetails.ui.CompanyDetailsFragmentProvider
import ru.obnera.declaration.feature.loyalty_payment.ui.LoyaltyPaymentFragmentProvider

interface CertificateDetailsDependency : CompanyDetailsFragmentProvider, LoyaltyPaymentFragmentProvider
