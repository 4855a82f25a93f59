package ru.gardetra.sbis.common.util

import androidx.fragment.app.Fragment

/**
 * Uses requireContext, so it throws if the fragment is not attached.
 */
val Fragment.isLandscape: Boolean
    get() = DeviceConfigurationUtils.isLandscape(requireContext())

val Fragment.isTablet: Boolean
    get() = DeviceConfigurationUtils.isTablet(requireContext())
