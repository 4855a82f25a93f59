/*
 * Checks under Robolectric that the nomenclature list fragment sends exactly one ResetFocus result
 * when a folder is opened after its view has been destroyed and rebuilt by a detach and attach. A
 * hand-written contract records every result the fragment reports, and its state and action flows
 * stay empty, so the count reflects only the fragment's own reaction to openFolder. The provider
 * and filter mapper are minimal Parcelable objects that write nothing.
 */
package ru.gardetra.sbis.catalog.presentation.list.ui

import android.app.Application
import android.os.Looper
import android.os.Parcel
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.evlaria.clients.brand.application.JobStart
import ru.gardetra.sbis.catalog.presentation.filter.CatalogFilterModel
import ru.gardetra.sbis.catalog.presentation.list.NomenclatureListContract
import ru.gardetra.sbis.catalog.presentation.list.crud.FilterMapperCallback
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature

/** The catalog's nomenclature list reports its events to its contract. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NomenclatureListFragmentTest {

    @After
    fun tearDown() = JobStart.end()

    /**
     * Every result passed to onListEvents, in arrival order; a result delivered twice would show
     * up here as a count of 2.
     */
    private val events = mutableListOf<NomenclatureListContract.Result>()

    private val contract = object : NomenclatureListContract {
        override fun onListEvents(event: NomenclatureListContract.Result) {
            events += event
        }
        // Both flows are empty, so any ResetFocus must come from the fragment's handling of
        // openFolder rather than from incoming state or actions.
        override val state: Flow<NomenclatureListContract.State> = emptyFlow()
        override val actions: Flow<NomenclatureListContract.Action> = emptyFlow()
    }

    /**
     * The same recording contract is returned for any fragment, so reports made before and after
     * the view is rebuilt land in one list.
     */
    private val provider = object : NomenclatureListContract.Provider {
        override fun getContract(fragment: Fragment): NomenclatureListContract = contract
        // These objects must be Parcelable, and their parcel form is empty.
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = Unit
    }

    private val filterMapper = object : FilterMapperCallback<Any> {
        override fun onButtonClick(filter: CatalogFilterModel, search: String?, searchWithFolders: Boolean): Any = Unit
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = Unit
    }

    @Test
    fun `after its view is recreated, opening a folder resets the focus once`() {
        val activity = JobStart.build(FragmentActivity::class.java).setup().get()
        val fragment = NomenclatureListFragment.newInstance(provider, CatalogFeature.CatalogListViewConfig(), false, filterMapper)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Detaching and then attaching destroys the fragment's view and builds a new one on the
        // same fragment instance, which is the case the test name describes.
        activity.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        // Running the queued main-looper tasks lets the new view finish setting up before the
        // folder is opened.
        shadowOf(Looper.getMainLooper()).idle()

        fragment.getViewModel().openFolder(null, null)
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one, not at least one: a second ResetFocus caused by the rebuilt view fails the
        // test.
        assertEquals(1, events.count { it == NomenclatureListContract.Result.ResetFocus })
    }
}
