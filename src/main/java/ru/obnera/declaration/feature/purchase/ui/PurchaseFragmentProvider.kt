package ru.obnera.declaration.feature.purchase.ui

/**
 * The value repeats the constant's name, keeping the key readable wherever it appears.
 */
const val PURCHASE_CAROUSEL_UPDATE = "PURCHASE_CAROUSEL_UPDATE"
