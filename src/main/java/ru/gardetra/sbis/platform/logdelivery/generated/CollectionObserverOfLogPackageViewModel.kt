package ru.gardetra.sbis.platform.logdelivery.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.service.generated.CollectionObserver

/**
 * Объект, реализующий данный интерфейс, получает уведомления об изменении состояния и/или наполнения коллекции.
 */
@Keep
interface CollectionObserverOfLogPackageViewModel :
    CollectionObserver<LogPackageViewModel> // from class CollectionObserver
