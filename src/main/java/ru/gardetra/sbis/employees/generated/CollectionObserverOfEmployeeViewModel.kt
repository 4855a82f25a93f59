/*
 * Gives CollectionObserver of EmployeeViewModel its own interface name, and the Keep annotation
 * keeps that name from being removed or renamed during code shrinking.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.service.generated.CollectionObserver

@Keep
interface CollectionObserverOfEmployeeViewModel : CollectionObserver<EmployeeViewModel>
