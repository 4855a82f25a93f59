/*
 * Declares the Kotlin entry points for starting the native core. Static external functions set the
 * package name, library search paths and version info, and initialise the core from an external
 * files directory, optionally with an app type. The init functions return a list of strings and
 * can throw DiskFullException, FatalError, UserError or SbisException from native code. CppProxy
 * holds a native handle and releases it at most once.
 */
package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException

@Keep
abstract class CoreInitializerImpl {

    // Wraps a native object; the native side is released once, on destroy() or finalization
    class CppProxy(private val nativeRef: Long) : CoreInitializerImpl()
    {
        /**
         * Set to true by the first destroy(); getAndSet makes only one caller see false, so the
         * native release runs once even if destroy() and finalize() race.
         */
        private val destroyed = AtomicBoolean(false)
        
        init {
            // A zero handle is rejected at construction, so a proxy that exists always carries a
            // non-zero handle.
            if (nativeRef == 0L)
                throw RuntimeException("nativeRef is zero")
        }
        
        fun destroy()
        {
            if (destroyed.getAndSet(true))
                return
            nativeDestroy(nativeRef)
        }
    
        /**
         * Runs when the garbage collector finalises the proxy, so an undestroyed handle is still
         * released; after an explicit destroy() it does nothing.
         */
        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long)
    }
    companion object {

        @JvmStatic
        external fun setAndroidPackageName(packageName: String)

        @JvmStatic
        @Throws(DiskFullException::class, FatalError::class, UserError::class, SbisException::class)
        external fun initCore(externalFilesDir: String): ArrayList<String>

        @JvmStatic
        external fun addLibrarySearchPath(libPath: String)

        @JvmStatic
        @Throws(DiskFullException::class, FatalError::class, UserError::class, SbisException::class)
        external fun initCoreLoadLibraries(externalFilesDir: String): ArrayList<String>

        @JvmStatic
        @Throws(DiskFullException::class, FatalError::class, UserError::class, SbisException::class)
        external fun initCoreWithType(externalFilesDir: String, type: AppTypeEnum): ArrayList<String>

        @JvmStatic
        @Throws(DiskFullException::class, FatalError::class, UserError::class, SbisException::class)
        external fun initCoreLoadLibrariesWithType(externalFilesDir: String, type: AppTypeEnum): ArrayList<String>

        @JvmStatic
        @Throws(DiskFullException::class, FatalError::class, UserError::class, SbisException::class)
        external fun initAfterLoadApplication()

        @JvmStatic
        @Throws(DiskFullException::class, FatalError::class, UserError::class, SbisException::class)
        external fun initCoreAfterLoadLibraries()

        @JvmStatic
        external fun setApplicationVersionInfo(versionName: String, buildNumber: String, osVersion: String, deviceName: String)

        @JvmStatic
        external fun setApplicationVersionInfo(versionName: String, buildNumber: String, buildDate: String, osVersion: String, deviceName: String)
    }
}
