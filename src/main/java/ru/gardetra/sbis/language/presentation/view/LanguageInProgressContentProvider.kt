/*
 * Builds the body view of the in-progress language dialog by inflating a data-binding layout and
 * binding the held LanguageMessage to it; @Parcelize makes the provider itself Parcelable.
 */
package ru.gardetra.sbis.language.presentation.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.confirmation_dialog.ContentProvider
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.language.databinding.LanguageInProgressContentBinding
import ru.gardetra.sbis.toolbox_decl.language.LanguageMessage

/**
 * Content provider for in-progress language change dialog.
 *
 * @property message The message model for displaying in the dialog.
 */
@Parcelize
internal class LanguageInProgressContentProvider(private val message: LanguageMessage) : ContentProvider {

    /**
     * The container argument is not used, and each call inflates a fresh binding, so every call
     * returns a new root view.
     */
    override fun getContent(context: Context, container: SbisContainerImpl): View {
        val binding = LanguageInProgressContentBinding.inflate(LayoutInflater.from(context))
        binding.message = message
        return binding.root
    }

}
