package ru.gardetra.sbis.design.folders.support

import androidx.lifecycle.ViewModel

/**
 * Вью модель экрана папок: через неё диалоги папок находят [foldersProvider] экрана.
 */
class FoldersViewModel(val foldersProvider: FoldersProvider) : ViewModel()
