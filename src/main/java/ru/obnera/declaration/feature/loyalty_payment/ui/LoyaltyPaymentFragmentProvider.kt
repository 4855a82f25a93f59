/*
 * Shared string key constants for the loyalty payment feature.
 */
package ru.obnera.declaration.feature.loyalty_payment.ui

const val LOYALTY_AVAILABLE_KEY = "LOYALTY_AVAILABLE_KEY"
const val RESTORE_DISCOUNTS_KEY = "restoreAppliedDiscountsNeeded_KEY"
