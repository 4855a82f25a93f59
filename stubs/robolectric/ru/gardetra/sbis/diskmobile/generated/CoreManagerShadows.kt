// Stand-ins for the native core's managers of this package and the cloud behind them, which can't be had here:
// FileLoaderApi (file loading), LoaderLogger (its log), ContentStorageApi (file contents' storage).
// Each manager is the core's own proxy over natives that robolectric.properties instruments, so a call does
// nothing and answers false, zero or null: no file is loaded or stored, nothing is sent.
package ru.gardetra.sbis.diskmobile.generated

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(FileLoaderApi::class)
class ShadowFileLoaderApi {

    companion object {
        private val manager: FileLoaderApi by lazy { FileLoaderApi.CppProxy(1) }

        @JvmStatic
        @Implementation
        fun instance(): FileLoaderApi = manager
    }
}

@Implements(LoaderLogger::class)
class ShadowLoaderLogger {

    companion object {
        private val manager: LoaderLogger by lazy { LoaderLogger.CppProxy(1) }

        @JvmStatic
        @Implementation
        fun instance(): LoaderLogger = manager
    }
}

@Implements(ContentStorageApi::class)
class ShadowContentStorageApi {

    companion object {
        private val manager: ContentStorageApi by lazy { ContentStorageApi.CppProxy(1) }

        @JvmStatic
        @Implementation
        fun instance(): ContentStorageApi = manager
    }
}
