/*
 * Setter object that stores the given FeatureProvider in
 * AuthCommonPlugin.baseLoginSingletonComponent.
 */
package ru.gardetra.sbis.login.common

import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponent
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

internal object BaseLoginComponentSetter: (FeatureProvider<BaseLoginSingletonComponent>) -> Unit {
    override fun invoke(component: FeatureProvider<BaseLoginSingletonComponent>) {
        // A later call overwrites the previous provider, so readers see whichever was set last.
        AuthCommonPlugin.baseLoginSingletonComponent = component
    }
}
