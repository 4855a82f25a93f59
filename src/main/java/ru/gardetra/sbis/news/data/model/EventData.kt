package ru.gardetra.sbis.news.data.model

import android.os.Parcelable

/**
 * Данные события, о котором рассказывает новость.
 */
interface EventData : Parcelable
