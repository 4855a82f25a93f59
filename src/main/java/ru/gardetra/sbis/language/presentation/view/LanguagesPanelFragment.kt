/*
 * A container screen that puts a LanguagesFragment into its own layout with the toolbar forced
 * hidden. It passes its demo application argument on. The child is added only when the fragment
 * starts fresh.
 */
package ru.gardetra.sbis.language.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.language.R
import ru.gardetra.sbis.language.databinding.LanguagePanelFragmentBinding

/**
 * Панель выбора языка: заголовок и список языков [LanguagesFragment] без тулбара.
 */
class LanguagesPanelFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LanguagePanelFragmentBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After a restore the child fragment manager brings back the existing list itself;
        // replacing it again would throw away its state and build a second presenter.
        if (savedInstanceState == null) {
            // A missing argument becomes an empty string, which the child reads as the user's own
            // languages.
            val demoApplication = requireArguments().getString(ARG_DEMO_APPLICATION).orEmpty()
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.language_movable_panel_container_id,
                    LanguagesFragment.newInstance(shouldHideToolbar = true, demoApplication = demoApplication)
                )
                .commit()
        }
    }

    companion object {
        private const val ARG_DEMO_APPLICATION = "DEMO_APPLICATION"

        /**
         * @param demoApplication демо-приложение; пустая строка - языки пользователя.
         */
        @JvmStatic
        fun newInstance(demoApplication: String = ""): LanguagesPanelFragment = LanguagesPanelFragment().apply {
            // The argument key belongs to this panel alone; the child gets the value through its
            // own newInstance.
            arguments = Bundle().apply { putString(ARG_DEMO_APPLICATION, demoApplication) }
        }
    }
}
