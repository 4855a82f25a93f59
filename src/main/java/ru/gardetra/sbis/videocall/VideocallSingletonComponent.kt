/*
 * Groups the video-call plugin's providers, exposes the application as the context and offers a
 * dependency object built from the login provider. The required providers are non-null parameters.
 * The four nullable ones stand for optional features and are passed on as public properties for
 * callers to check.
 */
package ru.gardetra.sbis.videocall

import android.app.Application
import android.content.Context
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.user_activity_track.service.UserActivityService
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.videocall.contract.VideoCallDependency
import ru.gardetra.sbis.videocall.contract.VideocallSingletonComponentContract

/**
 * Компонент видеозвонков из зависимостей плагина; необязательные поставщики могут быть null.
 */
internal class VideocallSingletonComponent(
    private val application: Application,
    val linkOpenHandlerCreatorProvider: FeatureProvider<LinkOpenHandlerCreator.Provider>,
    private val loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>,
    val commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>,
    val apiServiceProvider: FeatureProvider<ApiService.Provider>,
    val conversationFeatureProvider: FeatureProvider<ConversationProvider>?,
    val recipientSelectionFeatureProvider: FeatureProvider<RecipientSelectionProvider>?,
    val pushCenterProvider: FeatureProvider<PushCenter>?,
    val userActivityServiceProvider: FeatureProvider<UserActivityService>?
) : VideocallSingletonComponentContract {

    /**
     * One anonymous instance is created per component and returned by every getDependency() call.
     * It asks the login provider afresh each time getLoginInterface() runs.
     */
    private val dependency = object : VideoCallDependency {
        override fun getLoginInterface(): LoginInterface = loginInterfaceProvider.get().getLoginInterface()
    }

    /**
     * The application itself serves as the context, so it outlives any activity.
     */
    override fun getContext(): Context = application

    override fun getDependency(): VideoCallDependency = dependency
}
