package ru.gardetra.sbis.catalog.generated
