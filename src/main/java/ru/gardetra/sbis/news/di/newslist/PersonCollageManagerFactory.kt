package ru.gardetra.sbis.news.di.newslist

import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool
import ru.gardetra.sbis.socnet_common.util.SocnetPersonCollageLineViewManager

/**
 * Фабрика менеджеров коллажа персон списка новостей: все менеджеры берут вью из одного пула.
 */
internal class PersonCollageManagerFactory(
    private val viewPool: PersonCollageLineViewPool
) : SocnetPersonCollageLineViewManager.Factory {

    override fun createManager(): SocnetPersonCollageLineViewManager = SocnetPersonCollageLineViewManager(viewPool)
}
