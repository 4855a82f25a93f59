/*
 * Binds the generic CollectionObserver interface to ViewModel elements under one name.
 */
package ru.gardetra.sbis.notices.settings.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.service.generated.CollectionObserver

@Keep
interface CollectionObserverOfViewModel : CollectionObserver<ViewModel>
