package ru.gardetra.sbis.catalog.ns.generated
