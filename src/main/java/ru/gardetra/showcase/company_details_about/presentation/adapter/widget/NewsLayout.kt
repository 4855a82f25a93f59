package ru.gardetra.showcase.company_details_about.presentation.adapter.widget

import android.annotation.SuppressLint
import android.content.Context
import android.widget.LinearLayout
import ru.obnera.models.model.company_config.CompanyWidget
import ru.gardetra.sbis.info_decl.news.ui.config.wall.LimitMode
import ru.gardetra.sbis.info_decl.news.ui.config.wall.WallNewsConfiguration
import ru.gardetra.showcase.company_details_about.CompanyDetailsAboutPlugin

/**
 * Виджет новостей компании: заголовок, нажатие на который открывает новости канала компании, и последние новости
 * стены канала (переход к остальным открывает те же новости канала).
 */
@SuppressLint("ViewConstructor")
internal class NewsLayout(
    context: Context,
    params: WidgetParams,
    widget: CompanyWidget
) : LinearLayout(context) {

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        val openChannel = { params.clicks.newsHiddenRegistryClicks.onNext(params.company.socialGroupUuid) }
        addView(context.createHeadline().apply {
            text = widget.heading.orEmpty()
            setOnClickListener { openChannel() }
        })
        // Переходы стены (карточка новости) выполняет экран "О компании", в который она вложена.
        params.androidComponent.get()?.fragment?.let { host ->
            addView(
                CompanyDetailsAboutPlugin.newsListFragmentProvider.get().getWallNewsLayout(
                    host,
                    WallNewsConfiguration(params.company.socialGroupUuid, LimitMode.Limited(NEWS_LIMIT, openChannel))
                )
            )
        }
    }

    private companion object {
        /** Сколько последних новостей показывает виджет. */
        const val NEWS_LIMIT = 3
    }
}
