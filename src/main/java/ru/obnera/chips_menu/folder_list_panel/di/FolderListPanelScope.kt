/*
 * Dagger scope that ties bindings to one FolderListPanelComponent instance.
 */
package ru.obnera.chips_menu.folder_list_panel.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

@Scope
@Retention(RUNTIME)
annotation class FolderListPanelScope
