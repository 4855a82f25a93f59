/*
 * Builds a full-width stub view whose content is the common empty-folder message, created through
 * SabyClientsListView.getStubContent.
 */
package ru.gardetra.showcase.company_details_about.presentation.adapter.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.viper.ui.SabyClientsListView

/**
 * Заглушка пустого меню-чипсов: в меню компании нет позиций.
 */
internal fun getEmptyMenuStub(context: Context): View =
    StubView(context).apply {
        // Full width and wrap-content height, so the stub spans the list it is placed in.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The content comes from the shared list stub helper with the catalog's empty-folder
        // string.
        setContent(
            SabyClientsListView.getStubContent(
                context = context,
                messageRes = ru.gardetra.sbis.catalog_common.R.string.catalog_common_stub_empty_folder
            )
        )
    }
