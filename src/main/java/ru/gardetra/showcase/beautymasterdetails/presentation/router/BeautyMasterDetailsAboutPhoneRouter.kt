/*
 * Router for the "about" screen whose one action opens the image viewer slider as a new activity.
 * The dependency builds the intent from the current activity and the slider arguments.
 */
package ru.gardetra.showcase.beautymasterdetails.presentation.router

import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import ru.gardetra.sbis.viper.arch.router.AbstractRouter
import ru.gardetra.showcase.beautymasterdetails.contract.BeautyMasterDetailsHostDependency
import ru.gardetra.showcase.beautymasterdetails.contract.internal.about.BeautyMasterDetailsAboutRouter

import timber.log.Timber

/**
 * @description Телефонная реализация роутера
 */
internal class BeautyMasterDetailsAboutPhoneRouter(
    private val dependency: BeautyMasterDetailsHostDependency,
    androidComponent: AndroidComponent
) : AbstractRouter(androidComponent), BeautyMasterDetailsAboutRouter {

    override fun toViewerSlider(args: ViewerSliderArgs) {
        val activity = androidComponent.activity
        // Without an attached activity nothing is started and only an error is logged, so the call
        // silently does nothing for the user.
        if (activity != null) {
            activity.startActivity(dependency.createViewerSliderIntent(activity, args))
        } else {
            Timber.e("androidComponent.getActivity() = null")
        }
    }
}
