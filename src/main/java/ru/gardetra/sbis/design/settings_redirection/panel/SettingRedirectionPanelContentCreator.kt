/*
 * Parcelable factory that keeps a model and an optional request tag, so a popup or dialog
 * container can save it and build the panel later.
 */
package ru.gardetra.sbis.design.settings_redirection.panel

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.settings_redirection.models.SbisSystemSettingsRedirectionModel
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

/**
 * Создатель контента SettingsRedirectionPanelFragment для попапа или диалогов.
 */
@Parcelize
internal class SettingRedirectionPanelContentCreator(
    private val model: SbisSystemSettingsRedirectionModel,
    private val requestTag: String?
) : ContentCreatorParcelable {

    /**
     * Builds a new fragment on each call and passes both values through its arguments.
     */
    override fun createFragment(): SettingsRedirectionPanelFragment =
        SettingsRedirectionPanelFragment.newInstance(model, requestTag)
}
