package ru.gardetra.sbis.recipients.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.service.generated.CollectionObserver

/**
 * Подписчик на событие изменения коллекци
 */
@Keep
interface CollectionObserverOfRecipientViewModel : CollectionObserver<RecipientViewModel>
