/*
 * Supplies the dispatcher that version checks run on and the version service implementation used
 * by the checker.
 */
package ru.gardetra.sbis.version_checker.di

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import ru.gardetra.sbis.version_checker.domain.service.StubVersionService
import ru.gardetra.sbis.version_checker.domain.service.VersionService

@Module
internal class VersioningModule {

    /**
     * Unscoped, but it always returns the shared Dispatchers.IO pool.
     */
    @Provides
    @ManagerDispatcher
    internal fun provideDispatcher(): CoroutineDispatcher = Dispatchers.IO

    /**
     * Scoped, so the component keeps one StubVersionService for all checkers.
     */
    @Provides
    @VersioningSingletonScope
    internal fun provideVersionService(): VersionService = StubVersionService()
}
