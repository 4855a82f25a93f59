/*
 * Specializes the shared observer interface to MenuCompositionListItem values for use with
 * setObserver.
 */
package ru.gardetra.sbis.saby_menu.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.common.generated.OCObserver

@Keep
interface MenuCompositionListOCObserver : OCObserver<MenuCompositionListItem>
