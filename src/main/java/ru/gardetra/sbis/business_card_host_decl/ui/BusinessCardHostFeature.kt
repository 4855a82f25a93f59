package ru.gardetra.sbis.business_card_host_decl.ui

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Feature для открытия визитки.
 */
interface BusinessCardHostFeature : Feature
