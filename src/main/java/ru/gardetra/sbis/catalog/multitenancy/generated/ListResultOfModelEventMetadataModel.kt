package ru.gardetra.sbis.catalog.multitenancy.generated
