/*
 * Application class that starts the multiprocess base with a SabyGetProductProcessesSpec; the
 * second constructor lets tests pass their own spec and dependencies instead.
 */
package ru.evlaria.clients.brand.application

import androidx.annotation.VisibleForTesting
import ru.gardetra.sbis.multiprocess.impl.api.MultiProcessApplication
import ru.gardetra.sbis.multiprocess.impl.api.MultiProcessApplicationDependencies
import ru.gardetra.sbis.multiprocess.impl.api.ProcessesSpec

class SabyGetProductApplication : MultiProcessApplication {

    constructor() : super(SabyGetProductProcessesSpec())

    @VisibleForTesting
    constructor(
        processesSpec: ProcessesSpec,
        dependencies: MultiProcessApplicationDependencies
    ) : super(
        processesSpec,
        dependencies
    )
}
