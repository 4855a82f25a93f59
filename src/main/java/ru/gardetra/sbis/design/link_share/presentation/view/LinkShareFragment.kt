/*
 * Hosts the link share screen. The parcelable params travel in the arguments bundle, and a view
 * component built in onAttach fills the injected fields. onCreate then hands the fragment and a
 * view factory to the controller injector, and the controller later wraps the inflated layout in
 * that view. Back presses go to the params' custom action when one is set.
 */
package ru.gardetra.sbis.design.link_share.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design.link_share.LinkSharePlugin
import ru.gardetra.sbis.design.link_share.R
import ru.gardetra.sbis.design.link_share.di.view.DaggerLinkShareViewComponent
import ru.gardetra.sbis.design.link_share.di.view.LinkShareControllerInjector
import ru.gardetra.sbis.design.link_share.presentation.adapter.LinkShareAdapter
import ru.gardetra.sbis.link_share.ui.model.SbisLinkShareParams

/**
 * Экран внутреннего шаринга ссылки.
 */
internal class LinkShareFragment : BaseFragment() {

    @Inject
    lateinit var controllerInjector: LinkShareControllerInjector

    @Inject
    lateinit var shareAdapter: LinkShareAdapter

    internal val params: SbisLinkShareParams by lazy {
        // Read once on first use. Missing arguments make requireArguments throw, and a null result
        // fails the non-null assertion, so the fragment must be made with newInstance.
        requireArguments().getParcelableUniversally(PARAMS_KEY, SbisLinkShareParams::class.java)!!
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This runs before onCreate, so shareAdapter is already set by the time the view factory
        // lambda is first called.
        DaggerLinkShareViewComponent.factory()
            .create(LinkSharePlugin.singletonComponent, this, params)
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        controllerInjector.inject(this) { view -> LinkShareView(view, shareAdapter) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.link_share_fragment, container, false)

    override fun onBackPressed(): Boolean {
        val backAction = params.customBackButtonAction ?: return super.onBackPressed()
        backAction()
        return true
    }

    companion object {
        private const val PARAMS_KEY = "LinkShareFragment.PARAMS_KEY"

        fun newInstance(params: SbisLinkShareParams): LinkShareFragment = LinkShareFragment().apply {
            arguments = Bundle().apply { putParcelable(PARAMS_KEY, params) }
        }
    }
}
