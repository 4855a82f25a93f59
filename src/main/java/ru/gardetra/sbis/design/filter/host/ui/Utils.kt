/*
 * Writes and reads the filter host's launch arguments in a Bundle as Parcelables under fixed keys.
 * Each add function is paired with a get function that reads the same key.
 */
package ru.gardetra.sbis.design.filter.host.ui

import android.os.Bundle
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.design.filter.decl.SbisFilterDataSource
import ru.gardetra.sbis.design.filter.decl.SbisFilterHeaderActionsState

/**
 * The keys are private, so callers must use these paired functions to keep writes and reads in
 * sync.
 */
private const val FILTER_DATASOURCE_PROVIDER_KEY = "FILTER_DATASOURCE_PROVIDER_KEY"
private const val FILTER_HOST_HEADER_BUTTONS_VISIBLE_STATE_KEY = "FILTER_HOST_HEADER_RESET_BUTTON_VISIBLE_KEY"

internal fun Bundle.addDataSourceProvider(provider: SbisFilterDataSource.Provider) {
    putParcelable(FILTER_DATASOURCE_PROVIDER_KEY, provider)
}

internal fun Bundle.addHeaderButtonsVisibleState(buttonsVisibleState: SbisFilterHeaderActionsState) {
    putParcelable(FILTER_HOST_HEADER_BUTTONS_VISIBLE_STATE_KEY, buttonsVisibleState)
}

/**
 * Returns null when nothing was stored under the key.
 */
internal fun Bundle.getDataSourceProvider(): SbisFilterDataSource.Provider? {
    return getParcelableUniversally(FILTER_DATASOURCE_PROVIDER_KEY, SbisFilterDataSource.Provider::class.java)
}

/**
 * Unlike the provider, a missing state falls back to a default-constructed
 * SbisFilterHeaderActionsState, so this never returns null.
 */
internal fun Bundle.getHeaderButtonsVisibleState(): SbisFilterHeaderActionsState {
    return getParcelableUniversally(FILTER_HOST_HEADER_BUTTONS_VISIBLE_STATE_KEY, SbisFilterHeaderActionsState::class.java)
        ?: SbisFilterHeaderActionsState()
}
