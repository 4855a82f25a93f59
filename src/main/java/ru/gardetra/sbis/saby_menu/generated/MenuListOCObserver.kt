/*
 * Observer contract that fixes OCObserver's type parameter to MenuListItem and adds no members.
 */
package ru.gardetra.sbis.saby_menu.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.common.generated.OCObserver

@Keep
interface MenuListOCObserver: OCObserver<MenuListItem> {
}
