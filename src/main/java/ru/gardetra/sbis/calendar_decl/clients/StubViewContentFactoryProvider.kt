package ru.gardetra.sbis.calendar_decl.clients

import android.os.Parcelable
import ru.gardetra.sbis.crud3.view.StubFactory

/**
 * Provides stub views.
 */
interface StubViewContentFactoryProvider : Parcelable {

    /**
     * Returns [StubFactory] instance to overwrite default ui representation of the stub view.
     */
    fun create(): StubFactory
}
