/*
 * Wraps another initializer so that app startup shows an update banner instead of running it when
 * a stored mandatory version is at or above the hardcoded app version. The OnVersionExpiredAction
 * feature writes the mandatory version and the two update sources into SharedPreferences, and
 * initialize reads them back for the check. If no update is needed, the wrapped initializer runs
 * and combineFlows copies its init and progress flows into this decorator's flows until it
 * completes or fails. The progress handler then either passes the state on to the wrapped handler
 * or puts RequireUpdateFragment, built from the stored sources, into the container.
 */
package ru.gardetra.sbis.base_app_initializers.initializers

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.gardetra.sbis.app_init.RequireUpdateFragment
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard.EntryPoint
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder
import ru.gardetra.sbis.entrypoint_guard.init.AppInitializer
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.version_checker_decl.OnVersionExpiredAction
import ru.gardetra.sbis.version_checker_decl.data.UpdateSourceModel
import timber.log.Timber

/**
 * Checks need for update version using information about previous mandatory version.
 * And if the need for update the processing App version should be stopped and banner with the "update App" button should be displayed instead.
 *
 * @param app application instance
 * @property mainInitializer original [AppInitializer] which will be used only if update not needed
 * @property invokeAsync determines whether [mainInitializer] should be call in the current execution context or
 * in separate one coroutine scope
 */
internal class RequiredUpdateInitializerDecorator<T>(
    app: Application,
    internal val mainInitializer: AppInitializer<T>,
    private val invokeAsync: Boolean
) : AppInitializer<RequiredUpdateInitializerDecorator.ProgressStatus<T>> {

    /**
     * Shared by the feature callback, which writes to it, and by the version check and progress
     * handler, which read from it.
     */
    private val prefs = RequiredUpdatePrefs(app)

    /**
     * Only combineFlows writes this, so it stays NotInitialized when the update branch is taken.
     */
    override val initStatus: MutableStateFlow<AppInitStateHolder.InitStatus> =
        MutableStateFlow(AppInitStateHolder.InitStatus.NotInitialized)

    override val progressStatus: MutableStateFlow<ProgressStatus<T>> = MutableStateFlow(ProgressStatus.NotInit())

    override val features: List<FeatureWrapper<OnVersionExpiredAction>> = listOf(
        FeatureWrapper(OnVersionExpiredAction::class.java) {
            // Each setter commits synchronously, so the values are already on disk when the
            // callback returns.
            OnVersionExpiredAction { savedMandatoryVersion, installerSource, onlineSource ->
                prefs.savedMandatoryVersion = savedMandatoryVersion
                prefs.installerSource = installerSource
                prefs.onlineSource = onlineSource
            }
        }
    )

    /**
     * commitNow below swaps the fragment synchronously, so the banner is in the container when
     * handle returns.
     */
    override val progressHandler: AppInitializer.ProgressHandler<ProgressStatus<T>> by lazy {
        object : AppInitializer.ProgressHandler<ProgressStatus<T>> {
            @SuppressLint("CommitTransaction")
            override fun <A> handle(activity: A, container: FrameLayout, state: ProgressStatus<T>)
                where A : AppCompatActivity, A : EntryPoint {
                when (state) {
                    is ProgressStatus.OriginalProgressStatus -> {
                        mainInitializer.progressHandler.handle(activity, container, state.originalStatus)
                    }

                    is ProgressStatus.RequireUpdate -> {
                        activity.supportFragmentManager
                            .beginTransaction()
                            .replace(
                                container.id,
                                RequireUpdateFragment.newInstance(
                                    prefs.installerSource,
                                    prefs.onlineSource
                                )
                            )
                            .commitNow()
                    }

                    is ProgressStatus.NotInit -> Unit
                }
            }
        }
    }

    /**
     * Runs the check and the wrapped initializer off the caller's thread on Dispatchers.IO.
     */
    private fun asyncInvoke(application: Application, scope: CoroutineScope) {
        scope.launch(Dispatchers.IO) {
            // "25.4141.3" is the current application version
            if ("25.4141.3".isOlderOrEqualThen(prefs.savedMandatoryVersion)) {
                progressStatus.value = ProgressStatus.RequireUpdate()
                return@launch
            }

            // combineFlows is launched on the outer scope, not on this block's scope, so
            // coroutineScope waits only for the coroutines the wrapped initializer starts on
            // `this`.
            coroutineScope {
                scope.launch(Dispatchers.Default) { combineFlows() }
                mainInitializer.initialize(application, this)
            }
        }
    }

    /**
     * Same check as asyncInvoke but on the caller's thread, so the wrapped initializer's
     * initialize also runs synchronously here.
     */
    private fun blockingInvoke(application: Application, scope: CoroutineScope) {
        if ("25.4141.3".isOlderOrEqualThen(prefs.savedMandatoryVersion)) {
            progressStatus.value = ProgressStatus.RequireUpdate()
            return
        }
        val combineJob = scope.launch(Dispatchers.Default) { combineFlows() }
        // Uses combineJob as the Job of the new context, so coroutines the wrapped initializer
        // launches in newScope become its children: cancelling combineJob cancels them, and it
        // completes only after they do.
        val newScope = CoroutineScope(scope.coroutineContext + combineJob)
        mainInitializer.initialize(application, newScope)
    }

    /**
     * combine emits on every change of either wrapped flow. A terminal status is expanded into its
     * pair followed by Terminate, and takeWhile stops there. For example, InitCompleted with
     * progress P is mirrored once and collection ends, so later changes in the wrapped flows are
     * not copied.
     */
    private suspend fun combineFlows() {
        mainInitializer.initStatus.combine(mainInitializer.progressStatus) { initStatus, progress ->
            initStatus to progress
        }.flatMapConcat { pair ->
            when (pair.first) {
                AppInitStateHolder.InitStatus.NotInitialized -> {
                    flowOf(
                        EmitData.Emit(pair.first, pair.second)
                    )
                }

                AppInitStateHolder.InitStatus.InitCompleted,
                is AppInitStateHolder.InitStatus.InitFailure -> {
                    flowOf(
                        EmitData.Emit(pair.first, pair.second),
                        EmitData.Terminate,
                    )
                }
            }
        }.takeWhile { emit ->
            emit !is EmitData.Terminate
        }.filterIsInstance<EmitData.Emit<*>>().collect { (status, progress) ->
            initStatus.update { status }
            // ProgressStatus classes are not data classes, so each new wrapper is unequal to the
            // last and the state flow emits it even when originalStatus is equal.
            progressStatus.update { ProgressStatus.OriginalProgressStatus(progress as T) }
        }
    }

    /**
     * Compares dot-separated integer parts only up to the shorter length. "25.4141.3" against
     * "25.4142" gives true at the second part, and against "25.4140.9" gives false. Against
     * "25.4141" it gives true because the shared prefix is equal. A blank saved value gives false.
     */
    private fun String.isOlderOrEqualThen(other: String): Boolean {
        if (other.isBlank()) return false
        // split takes the delimiter as a literal string, not a regex. A part that is not an
        // integer makes toInt throw NumberFormatException.
        val version1 = this.split(VERSION_DELIMITER).map { it.toInt() }
        val version2 = other.split(VERSION_DELIMITER).map { it.toInt() }
        for (i in 0 until minOf(version1.size, version2.size)) {
            if (version1[i] > version2[i]) {
                return false
            } else if (version1[i] != version2[i] && version1[i] < version2[i]) {
                return true
            }
        }
        return true
    }

    override fun initialize(application: Application, scope: CoroutineScope) {
        // The branch is fixed by the constructor flag.
        if (invokeAsync) {
            asyncInvoke(application, scope)
        } else {
            blockingInvoke(application, scope)
        }
    }

    /**
     * Forwarded whether or not the update branch was taken.
     */
    override fun postInitialize(scope: CoroutineScope) {
        mainInitializer.postInitialize(scope)
    }

    /**
     * Only RequireUpdate always needs the user. A mirrored status is judged by the wrapped
     * initializer.
     */
    override fun isProgressStatusRequireUserInteraction(state: ProgressStatus<T>): Boolean = when (state) {
        is ProgressStatus.NotInit -> false
        is ProgressStatus.RequireUpdate -> true
        is ProgressStatus.OriginalProgressStatus -> {
            mainInitializer.isProgressStatusRequireUserInteraction(state.originalStatus)
        }
    }

    /**
     * Internal to combineFlows: Terminate marks where takeWhile ends collection after a terminal
     * status has been emitted.
     */
    interface EmitData {
        data class Emit<T>(val initStatus: AppInitStateHolder.InitStatus, val progressStatus: T) : EmitData
        data object Terminate : EmitData
    }

    /**
     * NotInit is the initial value, RequireUpdate is set only by the version check, and
     * OriginalProgressStatus carries the wrapped initializer's progress.
     */
    sealed interface ProgressStatus<R> {
        class NotInit<R> : ProgressStatus<R>
        class RequireUpdate<R> : ProgressStatus<R>
        class OriginalProgressStatus<R>(val originalStatus: R) : ProgressStatus<R>
    }

    @SuppressLint("ApplySharedPref")
    internal class RequiredUpdatePrefs(private val context: Context) {

        /**
         * Opened on first access in private mode.
         */
        private val prefs: SharedPreferences by lazy {
            context.getSharedPreferences(VERSIONING_PREFS, Context.MODE_PRIVATE)
        }

        var installerSource: UpdateSourceModel?
            get() = try {
                Gson().fromJson(prefs.getString(KEY_INSTALLER_SOURCE, ""), UpdateSourceModel::class.java)
            } catch (ex: JsonSyntaxException) {
                Timber.e(ex)
                null
            }
            set(value) {
                // The model is stored as Gson JSON and written with commit, which blocks until the
                // write finishes.
                prefs.edit().putString(KEY_INSTALLER_SOURCE, Gson().toJson(value)).commit()
            }

        var onlineSource: UpdateSourceModel?
            get() = try {
                Gson().fromJson(prefs.getString(KEY_ONLINE_SOURCE, ""), UpdateSourceModel::class.java)
            } catch (ex: JsonSyntaxException) {
                Timber.e(ex)
                null
            }
            set(value) {
                prefs.edit().putString(KEY_ONLINE_SOURCE, Gson().toJson(value)).commit()
            }

        /**
         * Defaults to an empty string, which isOlderOrEqualThen treats as blank, so no update is
         * required until a version has been saved.
         */
        var savedMandatoryVersion: String
            get() = prefs.getString(KEY_MANDATORY_VERSION, "")!!
            set(value) {
                prefs.edit().putString(KEY_MANDATORY_VERSION, value).commit()
            }

        private companion object {
            /**
             * File and key names for the stored values. Renaming any of them makes earlier saved
             * values unreadable.
             */
            const val VERSIONING_PREFS = "VERSIONING_PREFS"
            const val KEY_MANDATORY_VERSION = "KEY_MANDATORY_VERSION"
            const val KEY_INSTALLER_SOURCE = "KEY_INSTALLER_SOURCE"
            const val KEY_ONLINE_SOURCE = "KEY_ONLINE_SOURCE"
        }
    }

    private companion object {
        /**
         * Значение используемое для разбиения строки с версией приложения на массив отдельных значений по точке.
         */
        const val VERSION_DELIMITER = "."
    }
}
