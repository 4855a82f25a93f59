package ru.gardetra.sbis.pdf_viewer.decl

import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Аргументы просмотра PDF файла по пути [localPath].
 */
@Parcelize
data class PdfViewerArgs(val localPath: String) : Parcelable

/**
 * Фабрика фрагмента просмотра PDF.
 */
interface PdfViewerFragmentFactory : Feature {

    fun create(args: PdfViewerArgs): Fragment
}

/**
 * Фрагмент просмотра PDF, которому можно передать новые аргументы без пересоздания.
 */
interface PdfViewerArgsUpdatable {

    fun updateArgs(args: PdfViewerArgs)
}
