package ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.data

import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.notices.settings.generated.Anchor
import ru.gardetra.sbis.notices.settings.generated.Filter
import ru.gardetra.sbis.notices.settings.generated.ViewModel
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.Pagination

/**
 * Обёртка над CRUD-коллекцией настроек уведомлений с элементами типа [ViewModel].
 */
internal interface NotificationSettingsTypeServiceWrapper :
    Wrapper<Collection<ViewModel>, NotificationSettingsTypeListCollectionObserver,
            Filter, Pagination<Anchor>,
            ItemWithIndex<ViewModel>, ViewModel>
