/*
 * Hosts the main screen by filling in the shared main activity's layout, container, first fragment
 * and intent stream, and passes overlay fragment calls to the holder it is given, which the init
 * block binds to this activity.
 */
package ru.evlaria.clients.brand.presentation.main

import android.content.Intent

import io.reactivex.subjects.BehaviorSubject

import ru.evlaria.clients.brand.R
import ru.evlaria.clients.brand.application.MainPlugin
import ru.evlaria.clients.brand.presentation.main.presentation.view.MainFragment
import ru.obnera.application.SabyClientsMainActivity
import ru.gardetra.sbis.android_ext_decl.viewprovider.OverlayFragmentHolder
import ru.gardetra.sbis.base_components.fragment.ActivityOverlayFragmentHolder

import androidx.fragment.app.Fragment

internal class MainActivity(
    overlayFragmentHolder: ActivityOverlayFragmentHolder = ActivityOverlayFragmentHolder()
) : SabyClientsMainActivity(),
    OverlayFragmentHolder by overlayFragmentHolder {

    init {
        // The binding runs at construction, so it comes before any overlay call made through the
        // delegation.
        overlayFragmentHolder.init(this, false)
    }

    override val contentViewId: Int
        get() = R.id.main_container

    override val intentChangeEvent: BehaviorSubject<Intent>
        get() = MainPlugin.sabyClientsSingletonComponent.intentChangeEvent

    override val layoutActivityMain: Int
        get() = R.layout.brand_activity_main

    /**
     * A getter, so each read creates a new MainFragment rather than reusing one.
     */
    override val mainFragment: Fragment
        get() = MainFragment.newInstance()
}
