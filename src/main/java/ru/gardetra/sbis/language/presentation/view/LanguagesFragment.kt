/*
 * Shows the list of app languages and passes the user's choice back out. Its arguments come from
 * newInstance. createPresenter reads them to build a language component and take its presenter.
 * The presenter then calls back through the ChangeLanguageView methods: a list of item view models
 * goes to the adapter, a language without a full translation gets a dialog, and a demo-mode choice
 * is sent to the parent as a fragment result. The binding lives only between onCreateView and
 * onDestroyView, while the adapter, and so the last list, outlives view recreation.
 */
package ru.gardetra.sbis.language.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.language.LanguagePlugin
import ru.gardetra.sbis.language.R
import ru.gardetra.sbis.language.databinding.LanguageListItemBinding
import ru.gardetra.sbis.language.databinding.LanguageWindowContentBinding
import ru.gardetra.sbis.language.presentation.ChangeLanguagePresenter
import ru.gardetra.sbis.language.presentation.ChangeLanguageView
import ru.gardetra.sbis.language.presentation.LanguageItemVM
import ru.gardetra.sbis.language.presentation.di.DaggerChangeLanguageComponent
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment

/**
 * Экран выбора языка приложения: список языков, нажатие на язык выбирает его.
 */
class LanguagesFragment :
    BasePresenterFragment<ChangeLanguageView, ChangeLanguagePresenter>(), ChangeLanguageView {

    private var binding: LanguageWindowContentBinding? = null
    private val adapter = LanguagesAdapter()

    /**
     * There are no injected fields; the presenter comes only from createPresenter.
     */
    override fun inject() = Unit

    /**
     * A missing demo application argument becomes an empty string and a missing withEnabled
     * becomes true, which matches the newInstance defaults.
     */
    override fun createPresenter(): ChangeLanguagePresenter = DaggerChangeLanguageComponent.factory()
        .create(
            requireArguments().getString(ARG_DEMO_APPLICATION).orEmpty(),
            LanguagePlugin.languageComponent,
            requireArguments().getBoolean(ARG_WITH_ENABLED, true)
        )
        .presenter

    override fun getPresenterView(): ChangeLanguageView = this

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LanguageWindowContentBinding.inflate(inflater, container, false)
        this.binding = binding
        val arguments = requireArguments()
        // The toolbar shows only when enabled and not hidden: enableToolbar true with
        // shouldHideToolbar true gives a hidden toolbar, and with the defaults (false, false) it
        // is hidden too.
        binding.languageToolbar.isVisible =
            arguments.getBoolean(ARG_ENABLE_TOOLBAR) && !arguments.getBoolean(ARG_HIDE_TOOLBAR)
        binding.languageToolbar.title = getString(R.string.language_fragment_title_text)
        binding.languageList.layoutManager = LinearLayoutManager(inflater.context)
        binding.languageList.adapter = adapter
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the fragment does not keep the destroyed view tree alive while
        // it sits in the back stack.
        binding = null
    }

    override fun showLanguagesList(languages: List<LanguageItemVM>) {
        adapter.setItems(languages)
    }

    override fun showLocalizationInProgressDialog(code: String) {
        // The code is first turned into the unsupported-language value the dialog needs; the
        // dialog is attached to this fragment's child manager, so it goes away with the fragment.
        createLanguageInProgressDialog(LanguagePlugin.languageFeature.getUnsupportedLanguage(code))
            .show(childFragmentManager)
    }

    override fun onDemoLanguageSelected(result: Bundle) {
        // The parent fragment manager gets the bundle under LANGUAGE_FEATURE_RESULT, so only a
        // listener registered there with that key receives the demo choice.
        parentFragmentManager.setFragmentResult(LANGUAGE_FEATURE_RESULT, result)
    }

    private class LanguagesAdapter : RecyclerView.Adapter<LanguageViewHolder>() {

        private var items: List<LanguageItemVM> = emptyList()

        /**
         * Replaces the whole list and redraws every row; there is no diff, so an empty list clears
         * the screen.
         */
        @Suppress("NotifyDataSetChanged")
        fun setItems(items: List<LanguageItemVM>) {
            this.items = items
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder =
            LanguageViewHolder(LanguageListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
            // executePendingBindings applies the new view model right away, so a recycled row
            // never shows the previous language for a frame.
            holder.binding.viewModel = items[position]
            holder.binding.executePendingBindings()
        }

        override fun getItemCount(): Int = items.size
    }

    private class LanguageViewHolder(val binding: LanguageListItemBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * Ключ результата выбора языка в демо-режиме.
         */
        const val LANGUAGE_FEATURE_RESULT = "LANGUAGE_FEATURE_RESULT"

        private const val ARG_ENABLE_TOOLBAR = "ENABLE_TOOLBAR"
        private const val ARG_HIDE_TOOLBAR = "HIDE_TOOLBAR"
        private const val ARG_DEMO_APPLICATION = "DEMO_APPLICATION"
        private const val ARG_WITH_ENABLED = "WITH_ENABLED"

        /**
         * @param enableToolbar показать тулбар с заголовком.
         * @param shouldHideToolbar скрыть тулбар, даже если он включён.
         * @param demoApplication демо-приложение; пустая строка - языки пользователя.
         * @param withEnabled показывать и недоступные языки.
         */
        @JvmStatic
        fun newInstance(
            enableToolbar: Boolean = false,
            shouldHideToolbar: Boolean = false,
            demoApplication: String = "",
            withEnabled: Boolean = true
        ): LanguagesFragment = LanguagesFragment().apply {
            // Every option is stored in the arguments bundle so the values survive when the system
            // recreates the fragment.
            arguments = Bundle().apply {
                putBoolean(ARG_ENABLE_TOOLBAR, enableToolbar)
                putBoolean(ARG_HIDE_TOOLBAR, shouldHideToolbar)
                putString(ARG_DEMO_APPLICATION, demoApplication)
                putBoolean(ARG_WITH_ENABLED, withEnabled)
            }
        }
    }
}
