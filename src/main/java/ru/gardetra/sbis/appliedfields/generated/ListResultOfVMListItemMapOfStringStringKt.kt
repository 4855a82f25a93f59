/*
 * Gives one name to ListResult of VMListItem with a HashMap<String, String>.
 */
package ru.gardetra.sbis.appliedfields.generated

import ru.gardetra.sbis.service.generated.ListResult

typealias ListResultOfVMListItemMapOfStringString = ListResult<VMListItem, HashMap<String, String>>
