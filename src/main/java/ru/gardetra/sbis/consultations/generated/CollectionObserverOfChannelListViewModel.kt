package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.service.generated.CollectionObserver

/** Объект-получатель обновлений (нотификатор) списка. */
@Keep
interface CollectionObserverOfChannelListViewModel : CollectionObserver<ChannelListViewModel>
