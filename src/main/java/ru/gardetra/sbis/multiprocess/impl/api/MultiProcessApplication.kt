/*
 * Base application class that picks a per-process delegate and routes lifecycle, asset, resource
 * and configuration calls through it. In attachBaseContext it builds the process list from
 * ProcessesSpec through the two scope classes, takes the first AppProcess that recognizes the
 * current process name, and stores its delegate. Later overrides read that delegate, so onCreate
 * and onConfigurationChanged must not run before attachBaseContext. onCreate also records process,
 * power-saving, native-library and install-time keys in Crashlytics before handing off to the
 * delegate.
 */
package ru.gardetra.sbis.multiprocess.impl.api

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.AssetManager
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.PowerManager
import androidx.core.content.ContextCompat
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.LazyThreadSafetyMode
import kotlin.lazy
import ru.gardetra.sbis.base_app_components.multiprocess.ProcessesScope
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.multiprocess.api.AppDelegate
import ru.gardetra.sbis.multiprocess.api.AppProcess
import ru.gardetra.sbis.multiprocess.impl.internal.util.getProcessName

private const val UNKNOWN = "Unknown"

private const val PROCESS_NAME_KEY = "process_name"
private const val BATTERY_SAVING_MODE_KEY = "battery_saving_mode_before_initialization"
private const val EXTRACT_NATIVE_LIBS_KEY = "extract_native_libs"
private const val FIRST_INSTALL_TIME_KEY = "first_install_time"
private const val LAST_UPDATE_TIME_KEY = "last_update_time"

/**
 * Базовый класс Application для поддержки технологии MultiProcess.
 */
abstract class MultiProcessApplication(
    processesSpec: ProcessesSpec,
    dependencies: MultiProcessApplicationDependencies = MultiProcessApplicationDependencies()
) : Application(), EntryPointGuard.EntryPoint {

    /**
     * Built on first access in attachBaseContext, on the main thread. The main process comes
     * first, followed by side processes in the order they were added.
     */
    private val appProcesses: List<AppProcess<MultiProcessApplication>> by lazy(LazyThreadSafetyMode.NONE) {
        with(ProcessesMainScope()) {
            with(processesSpec) { install() }
            build()
        }
    }

    private var delegate: AppDelegate<MultiProcessApplication>? = null

    private val processSelfMatcher: (Context, String) -> Boolean = dependencies.processSelfMatcher

    /**
     * Falls back to a fixed name when getProcessName returns null.
     */
    private val processNameInternal: String by lazy {
        getProcessName(this) ?: "com.example.clientapp"
    }

    private val dateFormatter by lazy { SimpleDateFormat("E MMM dd HH:mm:ss z yyyy", Locale.getDefault()) }

    /**
     * Доступ к Firebase
     */
    val crashlytics: FirebaseCrashlytics by lazy {
        // Initializes the default Firebase app only if none is registered yet, so getInstance has
        // an app to use.
        if (FirebaseApp.getApps(baseContext).any { it.name == FirebaseApp.DEFAULT_APP_NAME }) {
            FirebaseCrashlytics.getInstance()
        } else {
            FirebaseApp.initializeApp(baseContext)
            FirebaseCrashlytics.getInstance()
        }
    }

    public final override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // The first non-null result wins, so the main process is checked before any side process.
        var delegate = appProcesses.firstNotNullOfOrNull { appProcess ->
            appProcess.recognize(baseContext, processNameInternal)
        }

        if (delegate == null) {
            // A missing delegate is fatal only when the matcher claims this process. Any other
            // process gets a no-op delegate and still starts.
            if (processSelfMatcher(this, processNameInternal)) {
                error("AppDelegate not found for process $processNameInternal")
            }
            delegate = object : AppDelegate<MultiProcessApplication> {
                override fun onCreate(application: MultiProcessApplication) {
                    // Do Nothing
                }
            }
        }
        this.delegate = delegate
        // When base is null, the delegate is stored but onAttachBaseContext is skipped.
        delegate.onAttachBaseContext(base ?: return)
    }

    final override fun getAssets(): AssetManager {
        // Before attachBaseContext the delegate is null, so this falls back to super. The delegate
        // receives super as a lambda it can wrap or replace.
        return delegate?.getAssets { super.getAssets() } ?: super.getAssets()
    }

    final override fun getResources(): Resources {
        return delegate?.getResources { super.getResources() } ?: super.getResources()
    }

    final override fun onConfigurationChanged(newConfig: Configuration) {
        // Throws a NullPointerException if called before attachBaseContext has set the delegate.
        super.onConfigurationChanged(delegate!!.transformConfiguration(this, newConfig))
    }

    final override fun onCreate() {
        // Set before super.onCreate so crashes during it already carry the process name.
        crashlytics.setCustomKey(PROCESS_NAME_KEY, processNameInternal)
        crashlytics.log("Before App super.onCreate")
        super.onCreate()

        crashlytics.setCustomKey(
            BATTERY_SAVING_MODE_KEY,
            ContextCompat.getSystemService(
                this,
                PowerManager::class.java
            )?.isPowerSaveMode?.toString() ?: UNKNOWN
        )
        // The flag is only defined from API 23, so older devices skip this key.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            crashlytics.setCustomKey(
                EXTRACT_NATIVE_LIBS_KEY,
                applicationInfo.flags and ApplicationInfo.FLAG_EXTRACT_NATIVE_LIBS != 0
            )
        }

        with(packageManager.getPackageInfo(packageName, 0)) {
            // Both times are millisecond epoch values, formatted with the device's default locale.
            crashlytics.setCustomKey(FIRST_INSTALL_TIME_KEY, dateFormatter.format(Date(firstInstallTime)))
            crashlytics.setCustomKey(LAST_UPDATE_TIME_KEY, dateFormatter.format(Date(lastUpdateTime)))
        }

        // Runs last, after all crash keys are recorded.
        delegate!!.onCreate(this)
    }

    /**
     * Особый скоуп, предназначенный для конфигурирования различных процессов приложения.
     */
    class ProcessesMainScope : ProcessesScope.Main {
        /**
         * lateinit, so build throws if the spec never called add on the main scope.
         */
        private lateinit var mainProcess: AppProcess<MultiProcessApplication>
        private val sideProcessesScope = ProcessesSideScope()

        fun build(): List<AppProcess<MultiProcessApplication>> {
            return buildList {
                add(mainProcess)
                addAll(sideProcessesScope.build())
            }
        }

        /**
         * Calling add again replaces the main process. The returned side scope lets the spec chain
         * side-process adds.
         */
        override fun add(process: AppProcess<MultiProcessApplication>): ProcessesScope.Side {
            mainProcess = process
            return sideProcessesScope
        }
    }

    /**
     * Особый скоуп, предназначенный для конфигурирования различных процессов приложения.
     */
    class ProcessesSideScope : ProcessesScope.Side {
        private val sideProcesses: MutableList<AppProcess<MultiProcessApplication>> = mutableListOf()

        fun build(): List<AppProcess<MultiProcessApplication>> {
            return sideProcesses.toList()
        }

        /**
         * Returns itself, so calls can be chained. Duplicates are kept and stay in insertion
         * order.
         */
        override fun add(process: AppProcess<MultiProcessApplication>): ProcessesScope.Side {
            sideProcesses.add(process)
            return this
        }
    }
}
