package ru.gardetra.sbis.news.data.interactor

import io.reactivex.functions.Function
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.socnet.generated.Feed
import ru.gardetra.sbis.socnet.generated.FeedController

/**
 * Команда перечитывания новостей списка: кадры ленты берутся у [controller] и отображаются [mapper]
 * в те же элементы, что и при постраничной загрузке.
 */
class RefreshListCommand(
    private val controller: DependencyProvider<FeedController>,
    private val mapper: Function<Feed, UniversalBindingItem>
)
