/*
 * Loads a native core library once per process and hands it Android paths, assets, version data,
 * logging and per-module Java initializers. Callers may first store version info with
 * setAppVersionInfo. The full init overload then loads the library, sets directories, the logger
 * and optional crash handlers, and registers config and disk-info providers. It asks the core
 * which modules it loaded, calls each module's static init(Context) by reflection, and finishes
 * core setup. The alreadyInitialized flag makes later init calls only log, and
 * initAfterLoadApplication must come after a successful init.
 */
package ru.gardetra.sbis.platform

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.os.Build
import android.util.Log
import androidx.annotation.Keep
import java.io.File
import java.io.IOException
import java.util.ArrayDeque
import java.util.Arrays
import java.util.UUID
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.crashlytics.CrashlyticsLogger
import ru.gardetra.sbis.crashlytics.SBISUncaughtExceptionHandler
import ru.gardetra.sbis.crashlytics.generated.LoggingInitializer
import ru.gardetra.sbis.db_deployment.generated.Controller
import ru.gardetra.sbis.db_deployment.generated.DbRestorer
import ru.gardetra.sbis.platform.generated.AndroidInitializer
import ru.gardetra.sbis.platform.generated.AppTypeEnum
import ru.gardetra.sbis.platform.generated.CoreInitializerImpl
import ru.gardetra.sbis.platform.generated.FsHelperImpl
import ru.gardetra.sbis.platform.generated.StartupObserver
import ru.gardetra.sbis.platform.generated.StartupSender
import ru.gardetra.sbis.platform.generated.UiConfigLoader
import ru.gardetra.sbis.platform.generated.UiDiskInfoLoader

@Keep
object Initializer {
    /**
     * Implemented by the native library loaded in init, so it can only be called after
     * System.loadLibrary has run.
     */
    private external fun initAssetManager(asMgr: AssetManager?)

    /**
     * Set only as the last step of the full init, so if any earlier step throws, the next init
     * call runs the whole sequence again, including loadLibrary.
     */
    @Volatile
    private var alreadyInitialized: Boolean = false

    /**
     * Makes version info first-write-wins: later setAppVersionInfo calls are ignored, and init
     * passes the info to the core only if it was set before init ran.
     */
    @Volatile
    private var alreadySetVersion: Boolean = false
    /**
     * Captured in init before initAssetManager uses it; listAssetsStorage asserts it is non-null,
     * so it needs init to have run first.
     */
    private var assetManager: AssetManager? = null

    private var appVersionName: String? = null
    private var appBuildNumber: String? = null
    private var appBuildDate: String? = null
    private var appPackageName: String? = null
    private var osVersion: String? = null
    private var deviceName: String? = null

    /**
     * Reads the data directory from the app's own PackageInfo; returns null if the lookup fails or
     * applicationInfo is null.
     */
    private fun applicationDataDir(ctx: Context): String? {
        val pm = ctx.packageManager
        try {
            val pi = pm.getPackageInfo(ctx.packageName, 0)
            return pi.applicationInfo?.dataDir
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e("ErrApplicationDataDir", e.message!!)
        }

        return null
    }

    private fun initCacheDir(dir: String) {
        AndroidInitializer.initCacheDir(dir)
    }

    private fun initNativeLibsDir(dir: String, delimeter: String) {
        AndroidInitializer.initNativeLibsDir(dir, delimeter)
    }

    /**
     * Walks the asset tree under "sbis" depth-first, using the deque as a stack. An entry with an
     * empty listing counts as a file, and an empty directory is reported the same way. Otherwise
     * the entry is a folder whose children are pushed as "parent/child". For example, "sbis"
     * holding "a.ini" and "cfg/b.ini" yields folders sbis and sbis/cfg and files sbis/a.ini and
     * sbis/cfg/b.ini. On IOException the lists keep what was gathered so far.
     */
    private fun listAssetsStorage(files: ArrayList<String>, folders: ArrayList<String>) {
        files.clear()
        folders.clear()
        try {
            val que = ArrayDeque<String>()
            que.push("sbis")
            while(!que.isEmpty()) {
                val curDir = que.pop()
                val tn = assetManager!!.list(curDir)
                if (tn!!.isEmpty()) {
                    files.add(curDir)
                } else {
                    for (fout in tn) {
                        que.push("$curDir/$fout")
                    }
                    folders.add(curDir)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    /**
     * Spaces and tabs become underscores, for example "Core Net" gives
     * "ru.gardetra.ModuleCore_NetInitializer".
     */
    private fun moduleInitializerClassName(module: String): String {
        return ("ru.gardetra.Module"
                + module.replace(("""[ \t]""").toRegex(), "_")
                + "Initializer");
    }

    @Synchronized
    @Throws(SbisException::class)
    fun init(context: Context) {
        init("sbis-app-controller", context, AppTypeEnum.GENERIC_APPLICATION)
    }

    @Synchronized
    @Throws(SbisException::class)
    fun initAfterLoadApplication() {
        // Guards the order: module callbacks live in the core, which exists only after init
        // completes.
        if (!alreadyInitialized) throw SbisException("Call initAfterLoadApplication before core initialized")
        Log.d(appPackageName, "Started load application callback's")
        CoreInitializerImpl.initAfterLoadApplication()
        Log.d(appPackageName, "Finished load application callback's")
    }

    @Synchronized
    fun setAppVersionInfo(app_version_name: String?, app_build_number: String?, app_build_date: String?) {
        if (!alreadySetVersion) {
            appVersionName = app_version_name
            appBuildNumber = app_build_number
            appBuildDate = app_build_date
            osVersion = Build.VERSION.RELEASE
            // For example, manufacturer "Maker" and model "X1" give "Maker X1", while "UNKNOWN" in
            // any letter case gives just "X1".
            deviceName = if (Build.MANUFACTURER.equals("unknown", true)) {
                Build.MODEL
            } else {
                Build.MANUFACTURER + " " + Build.MODEL
            }
            alreadySetVersion = true
        }
    }

    /**
     * The third argument is ignored, so the build date is stored as an empty string.
     */
    fun setApplicationVersionInfo(app_version_name: String?, app_build_number: String?, @Suppress("UNUSED_PARAMETER") dummy: String?) {
        setAppVersionInfo(app_version_name, app_build_number)
    }

    @Synchronized
    fun setAppVersionInfo(app_version_name: String?, app_build_number: String?) {
        // Uses an empty build date so that init's non-null assertion on appBuildDate holds.
        setAppVersionInfo(app_version_name, app_build_number, "")
    }

    @Synchronized
    @Throws(SbisException::class)
    fun init(lib_name: String, context: Context) {
        init(lib_name, context, AppTypeEnum.GENERIC_APPLICATION)
    }

    @Synchronized
    @Throws(SbisException::class)
    fun init(context: Context, type: AppTypeEnum?) {
        init("sbis-app-controller", context, type)
    }

    @Synchronized
    @Throws(SbisException::class)
    fun init(lib_name: String, context: Context, type: AppTypeEnum?) {
        // Each call makes a fresh session id, but it reaches the logger only if this call performs
        // the first initialization.
        val session_id = UUID.randomUUID()
        init(lib_name, context, type, session_id)
    }

    @Synchronized
    @Throws(SbisException::class)
    fun init(lib_name: String, context: Context, type: AppTypeEnum?, session_id: UUID?) {
        // The default trace runs each step directly, with no extra work around it.
        init(lib_name, context, type, session_id, false) { _, r ->
            r()
        }
    }

    /**
     * The trace callback wraps the labelled steps and must invoke the block it is given. If it
     * does not, the library is not loaded and loadedModules stays empty.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    @Throws(SbisException::class)
    @Synchronized
    fun init(
            lib_name: String,
            context: Context,
            type: AppTypeEnum?,
            session_id: UUID?,
            enable_crashes: Boolean,
            trace: (String, () -> Unit) -> Unit
    ) {
        // Refreshed on every call and used as the log tag throughout.
        appPackageName = context.packageName
        Log.d(appPackageName, "started sbis core initialization")

        if (!alreadyInitialized) {
            Log.d(appPackageName, "started loading sbis core libraries")
            assetManager = context.resources.assets
            trace("loading $lib_name") {
                System.loadLibrary(lib_name)
            }
            Log.d(appPackageName, "finished loading sbis core libraries")

            val appDataDir = applicationDataDir(context)
            if (appDataDir == null) {
                Log.e(appPackageName, "error occured during initialization of application data directory")
            }
            // If the lookup returned null, the assertion throws after the error log, init aborts
            // and alreadyInitialized stays false.
            FsHelperImpl.setApplicationDataDir(appDataDir!!)

            // Passes the library's file name, e.g. lib_name "sbis-app-controller" gives
            // "libsbis-app-controller.so".
            initNativeLibsDir(context.applicationInfo.nativeLibraryDir, "lib$lib_name.so")
            initCacheDir(context.cacheDir.absolutePath)

            Log.d(appPackageName, "started crashlytics logger initialization")
            val log = CrashlyticsLogger()
            LoggingInitializer.initLogger(log, session_id!!)
            Log.d(appPackageName, "finished crashlytics logger initialization")
            if (enable_crashes) {
                LoggingInitializer.initCrashHandlers()
                // The new handler receives the previous default handler, so that handler is kept
                // rather than dropped.
                Thread.setDefaultUncaughtExceptionHandler(SBISUncaughtExceptionHandler(Thread.getDefaultUncaughtExceptionHandler()))
                Log.d(appPackageName, "finished crash logger initialization")
            }

            CoreInitializerImpl.addLibrarySearchPath(context.applicationInfo.nativeLibraryDir)
            Log.d(appPackageName, "started assets manager initialization")
            initAssetManager(assetManager)
            Log.d(appPackageName, "finished assets manager initialization")

            // The asserted fields come from setAppVersionInfo; the two-argument forms fill the
            // build date with "", so all five are set.
            if (alreadySetVersion) {
                Log.d(appPackageName, "started injecting application info")
                CoreInitializerImpl.setApplicationVersionInfo(appVersionName!!, appBuildNumber!!, appBuildDate!!, osVersion!!, deviceName!!)
                CoreInitializerImpl.setAndroidPackageName(appPackageName!!)
                Log.d(appPackageName, "finished injecting application info")
            }

            trace("reg UI configs") {
                UiConfigProviderImpl().apply { UiConfigLoader.register(this) }
            }

            trace("reg disk info") {
                DiskInfoProviderImpl().apply { UiDiskInfoLoader.register(this) }
            }

            Log.d(appPackageName, "started loading modules")
            // The restorer is handed to the controller before the core loads its libraries.
            val dbRestorer = StartupObseverStorage.getDbRestorer()
            if (dbRestorer != null) {
                Controller.instance().setDbRestorer(dbRestorer)
            }
            val filesDir = context.filesDir
            var loadedModules: List<String> = emptyList()
            trace("init core load libs with type $type") {
                // The core returns the names of the modules it loaded; a null type fails the
                // assertion here.
                loadedModules = CoreInitializerImpl.initCoreLoadLibrariesWithType(filesDir.absolutePath, type!!)
            }
            val parameterTypes = arrayOf<Class<*>>(Context::class.java)
            // Module failures do not stop the loop. An exception thrown by a module's init is
            // logged and its stack sent to the crash logger. A missing class or method is caught
            // by the outer catch and skipped without a log.
            for (module in loadedModules) {
                trace("init $module") {
                    try {

                        val className = moduleInitializerClassName(module)
                        val methodName = "init"
                        val m = Class.forName(className).getMethod(methodName, *parameterTypes)
                            Log.d(appPackageName, "Вызов java-функции инициализации модуля $module")
                            try {
                                // The null receiver needs init to be static on the JVM. Exceptions
                                // thrown inside arrive wrapped in InvocationTargetException, which
                                // is why the module's own message is read from e.cause.
                                m.invoke(null, context)
                            } catch (e: Exception) {
                                Log.e(appPackageName, "Ошибка при вызове java-функции инициализации модуля $module")
                                e.cause?.let { Log.e(appPackageName, "Message: ${it.message}") }
                                Log.e(appPackageName, "StackTrace: ", e)
                                log.logException(Arrays.toString(e.stackTrace))
                            }

                    } catch (ignore: Exception) {
                    }
                }
            }
            // The observer is registered after module init but before the core's final setup step.
            val observer = StartupObseverStorage.getObserver()
            if (observer != null) {
                StartupSender.instance().registerObserver(observer)
            }

            trace("init core after load libs") {
                CoreInitializerImpl.initCoreAfterLoadLibraries()
            }
            Log.d(appPackageName, "finished loading modules")

            alreadyInitialized = true

        }

        Log.d(appPackageName, "finished sbis core initialization")
    }
}
