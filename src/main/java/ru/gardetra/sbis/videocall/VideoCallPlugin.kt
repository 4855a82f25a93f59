/*
 * Exposes the video call feature to the plugin system: `api` hands out the call activity provider
 * and the call state holder, `dependency` declares the providers the plugin needs, and a lazily
 * built singleton component bundles those providers for the rest of the module. The injected
 * providers are `lateinit` or nullable fields, so every lazy value that reads them must not be
 * touched before they are set. Once initialization is done, `doAfterInitialize` registers the
 * feature as a link open handler provider. When the configuration enables push handling, it also
 * subscribes a push subscriber and marks each supported push type for instant handling.
 */
package ru.gardetra.sbis.videocall

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import org.webrtc.EglBase
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.communication_decl.videocall.bl.CallStateProvider
import ru.gardetra.sbis.communication_decl.videocall.ui.CallActivityProvider
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardIntentFactory
import ru.gardetra.sbis.person_decl.profile.PersonActivityStatusNotifier
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.pushnotification.controller.PushActionController
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.user_activity_track.service.UserActivityService
import ru.gardetra.sbis.verification_decl.lockscreen.LockScreenFeature
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.videocall.contract.VideoCallDependency
import ru.gardetra.sbis.videocall.contract.VideoCallFeatureConfiguration
import ru.gardetra.sbis.videocall.contract.VideoCallFeatureImpl
import ru.gardetra.sbis.videocall.contract.VideocallSingletonComponentContract
import ru.gardetra.sbis.videocall.data.CallStateHolder
import ru.gardetra.sbis.videocall.push.IncomingCallActionController
import ru.gardetra.sbis.videocall.push.VideoCallPushSubscriber

/** Плагин видеозвонков */
object VideoCallPlugin : BasePlugin<VideoCallPlugin.CustomizationOptions>() {

    /**
     * Lazy, so `linkOpenHandlerCreatorProvider` is read only on first use; earlier access throws
     * `UninitializedPropertyAccessException`. The same instance is returned as
     * `CallActivityProvider` from `api` and registered with the link opener registrar.
     */
    private val videoCallFeature: VideoCallFeatureImpl by lazy { VideoCallFeatureImpl(linkOpenHandlerCreatorProvider.get()) }
    private val callStateHolder: CallStateHolder by lazy { CallStateHolderImpl() }

    /**
     * Built once on first access. Nullable providers are passed with whatever value they hold at
     * that moment, so reassigning them later does not reach the component.
     */
    private val singletonComponent: VideocallSingletonComponentContract by lazy {
        VideocallSingletonComponent(
            application,
            linkOpenHandlerCreatorProvider,
            loginInterfaceProvider,
            commonSingletonComponentProvider,
            apiServiceProvider,
            conversationFeatureProvider,
            recipientSelectionFeatureProvider,
            pushCenterProvider,
            userActivityServiceProvider
        )
    }

    /**
     * Read by `VideoCallFeatureImpl` on every call, so the first feature call triggers creation of
     * the component.
     */
    internal val videocallSingletonComponent: VideocallSingletonComponentContract
        get() = singletonComponent

    /**
     * Always true, so the registrar branch in `doAfterInitialize` always runs.
     */
    private const val linkOpenerHandlerEnabled = true
    internal lateinit var linkOpenHandlerCreatorProvider: FeatureProvider<LinkOpenHandlerCreator.Provider>
    internal lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>

    /**
     * The set is created with the object, but the lambdas defer creating the feature and the
     * holder until a consumer asks for them.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(CallActivityProvider::class.java) { videoCallFeature },
        FeatureWrapper(CallStateProvider::class.java) { callStateHolder }
    )

    internal var recipientSelectionFeatureProvider: FeatureProvider<RecipientSelectionProvider>? = null

    internal var conversationFeatureProvider: FeatureProvider<ConversationProvider>? = null

    internal lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>

    internal var linkOpenerRegistrarProvider: FeatureProvider<LinkOpenerRegistrar.Provider>? = null
    /**
     * One EGL base is created on first access and its context is shared by all callers.
     */
    internal val eglContext: EglBase.Context by lazy { EglBase.create().eglBaseContext }

    /**
     * A getter, not a stored value: each read builds a new controller for the current
     * `application`.
     */
    private val callActionController: PushActionController
        get() = IncomingCallActionController(application)

    /**
     * Captures `customizationOptions.configuration` at first access; replacing the configuration
     * afterwards is not seen here.
     */
    private val videoCallDependency: VideoCallDependency by lazy {
        VideoCallDependencyProvider(customizationOptions.configuration)
    }

    internal lateinit var apiServiceProvider: FeatureProvider<ApiService.Provider>

    /**
     * Lazy because passing the `lateinit` fields reads them, which would throw if it ran before
     * injection.
     */
    override val dependency: Dependency by lazy {
        Dependency {
            dependencyOf(
                linkOpenHandlerCreatorProvider,
                loginInterfaceProvider,
                commonSingletonComponentProvider,
                apiServiceProvider,
                lockScreenFeature,
                personActivityStatusNotifierProvider,
                personCardIntentFactoryProvider,
                linkOpenerRegistrarProvider,
                pushCenterProvider,
                userActivityServiceProvider
            )
        }
    }

    internal var pushCenterProvider: FeatureProvider<PushCenter>? = null
    internal var lockScreenFeature: FeatureProvider<LockScreenFeature>? = null
    internal var userActivityServiceProvider: FeatureProvider<UserActivityService>? = null
    internal lateinit var personActivityStatusNotifierProvider: FeatureProvider<PersonActivityStatusNotifier>
    internal var personCardIntentFactoryProvider: FeatureProvider<PersonCardIntentFactory>? = null

    internal lateinit var employeeProfileControllerWrapperProvider: 
        FeatureProvider<EmployeeProfileControllerWrapper.Provider>

    /**
     * The intent keys below are built from this action, e.g. `CALL_TYPE_INTENT_KEY` is
     * "com.example.brand.VIDEO_CALL_ACTIVITY.call_type".
     */
    const val ACTION_VIDEO_CALL_ACTIVITY: String = "com.example.brand.VIDEO_CALL_ACTIVITY"

    const val CALL_TYPE_INTENT_KEY: String = "${ACTION_VIDEO_CALL_ACTIVITY}.call_type"
    const val IS_INITIATED_BY_USER_INTENT_KEY: String = "$ACTION_VIDEO_CALL_ACTIVITY.initiated_by_user"

    override val customizationOptions: CustomizationOptions = CustomizationOptions()

    /**
     * The result of the infix `subscribe` call is not kept, hence the suppression.
     */
    @SuppressLint("CheckResult")
    override fun doAfterInitialize() {
        if (linkOpenerHandlerEnabled) {
            // Requires `linkOpenerRegistrarProvider` to be set here, otherwise `!!` throws a
            // `NullPointerException`.
            linkOpenerRegistrarProvider!!
                .get().linkOpenerRegistrar
                .registerProvider(videoCallFeature)
        }
        if (customizationOptions.configuration.pushMessageHandlerEnabled) {
            // A fresh `IncomingCallActionController` is created for the subscriber through the
            // getter. `pushCenterProvider` must be non-null or `!!` throws.
            VideoCallPushSubscriber(
                application,
                callActionController,
                customizationOptions.configuration.supportedPushTypes
            ) subscribe pushCenterProvider!!.get()
            pushCenterProvider?.get()
                ?.let { pushCenter ->
                    customizationOptions.configuration.supportedPushTypes.forEach {
                        // Each push type the subscriber handles is also switched to instant
                        // handling on the same push center.
                        pushCenter.setInstantHandlingForType(it)
                    }
                }
        }
    }

    /**
     * Настройки для кастомизации плагина видеозвонков
     */
    class CustomizationOptions {

        /**
         * Иконка для показа при фоновом звонке
         */
        @DrawableRes
        var backgroundCallIcon: Int = 0

        /**
         * Holds `DEFAULT` until the host replaces it, which must happen before initialization
         * finishes and before `videoCallDependency` is first read.
         */
        var configuration: VideoCallFeatureConfiguration = VideoCallFeatureConfiguration.DEFAULT
    }
}
