/*
 * Hosts the nomenclature type list inside a dialog and turns the list's events into the picker's
 * result. onCreateView registers a TypeListFragmentContract with handleNomenclatureTypeListResult
 * as its callback. It then places a HierarchyListFragment into a FrameLayout whose id is also the
 * lookup key for the active list. The isFolder flag, set from list events, decides whether a back
 * press steps up one folder level or is left for the enclosing dialog. A chosen type is emitted as
 * NomenclatureTypeResult, and then the dialog is backed out of.
 */
package ru.gardetra.sbis.catalog_screens.presentation.type.host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.catalog_decl.catalog.register
import ru.gardetra.sbis.catalog_decl.screens.type.NomenclatureTypeResult
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.presentation.emitResult
import ru.gardetra.sbis.catalog_screens.presentation.type.NomenclatureTypeListResult
import ru.gardetra.sbis.catalog_screens.presentation.type.TypeListFragmentContract
import ru.gardetra.sbis.crud4.hierarchy_storage.HierarchyListFragment
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.utils.KeyboardUtils

internal class TypeHostFragment : BaseFragment(), FragmentBackPress {

    companion object {
        fun newInstance(requestKey: String): Fragment {
            return TypeHostFragment().apply {
                arguments = Bundle().apply {
                    // The request key is stored in the arguments, so it survives when the fragment
                    // is recreated from saved state.
                    putString("REQUEST_KEY", requestKey)
                }
            }
        }

        fun extractResult(data: Bundle): NomenclatureTypeResult {
            // The non-null assertion throws when the bundle holds no result under this key.
            return data.getParcelableUniversally("RESULT_KEY", NomenclatureTypeResult::class.java)!!
        }
    }

    /**
     * True while the list is showing the contents of a folder, as reported by the OpenFolder
     * events.
     */
    private var isFolder = false

    /**
     * Forwards the back press to the dialog hosting the parent fragment.
     */
    private fun backPressed(isClose: Boolean = true) {
        // A close resets the folder state so it does not carry over into the next back handling. A
        // plain back keeps it.
        if (isClose) {
            isFolder = false
        }
        (parentFragment as? DialogFragment)?.dialog
            ?.let { it as? AppCompatDialog }
            ?.onBackPressed()
    }

    private fun getActiveFragment(): HierarchyListFragment<*, *, *, *, *>? {
        return childFragmentManager
            .findFragmentById(R.id.catalog_screens_body)
                // A safe cast, so an empty container or a fragment of another type gives null.
                as? HierarchyListFragment<*, *, *, *, *>
    }

    internal fun handleNomenclatureTypeListResult(result: NomenclatureTypeListResult) {
        when (result) {
            // isClose = false keeps isFolder. If the back press reaches onBackPressed while inside
            // a folder, it steps up a level instead of falling through.
            NomenclatureTypeListResult.ClickBack -> backPressed(isClose = false)
            NomenclatureTypeListResult.ClickClose -> backPressed()
            is NomenclatureTypeListResult.ClickNomenclature -> {
                // The result is emitted before backing out, so it is sent while this fragment is
                // still in place.
                emitResult(NomenclatureTypeResult.ChangeTypeNomenclature(result.id))
                backPressed()
            }
            is NomenclatureTypeListResult.OpenFolder -> isFolder = result.isFolder
        }
    }

    override fun onBackPressed(): Boolean {
        val activeFragment = getActiveFragment()
        // The back press is consumed only when there is a folder to leave. Otherwise it returns
        // false after hiding the keyboard, so the host handles the back press.
        if (activeFragment != null && isFolder) {
            activeFragment.goBackFolder()
            return true
        }
        view?.let { KeyboardUtils.hideKeyboard(it) }
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Registration happens on every view creation, so a recreated view gets a callback bound
        // to this fragment instance.
        val listFactory = register(
            TypeListFragmentContract(),
            this,
            ::handleNomenclatureTypeListResult
        )
        val containerView = FrameLayout(requireContext()).apply {

            id = R.id.catalog_screens_body

            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )

            setBackgroundColor(BackgroundColor.STACK.getValue(context))
            // Being clickable and focusable, the body takes touches and focus itself instead of
            // passing them to views behind the panel.
            isClickable = true
            isFocusable = true
            isFocusableInTouchMode = true

            // A list fragment restored by the child fragment manager is kept, so the list is not
            // added a second time after recreation.
            if (childFragmentManager.findFragmentById(R.id.catalog_screens_body) == null) {
                childFragmentManager
                    .beginTransaction()
                    .replace(R.id.catalog_screens_body, HierarchyListFragment.newInstance(TypeListFragmentProvider(listFactory), Bundle()))
                    .addToBackStack(null)
                    .commit()
            }
        }
        return containerView
    }
}
