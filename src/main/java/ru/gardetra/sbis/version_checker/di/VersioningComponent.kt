/*
 * Declares the versioning graph. Its factory binds the context and the dependency contract as
 * instances. The graph exposes the manager and the debug tool, and the scope annotation makes the
 * scoped types single per component.
 */
package ru.gardetra.sbis.version_checker.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.version_checker.contract.VersioningDependency
import ru.gardetra.sbis.version_checker.domain.VersionManager
import ru.gardetra.sbis.version_checker.domain.debug.VersioningDebugTool

@VersioningSingletonScope
@Component(modules = [VersioningModule::class])
internal interface VersioningComponent {

    val versionManager: VersionManager

    val versioningDebugTool: VersioningDebugTool

    /**
     * VersionCheckerPlugin calls this once, inside its lazy component property.
     */
    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance context: Context,
            @BindsInstance dependency: VersioningDependency
        ): VersioningComponent
    }
}
