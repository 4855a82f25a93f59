/*
 * Dagger scope: bindings marked with it exist once per folder list component.
 */
package ru.obnera.chips_menu.folder_list.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

@Scope
@Retention(RUNTIME)
annotation class FolderListViewScope
