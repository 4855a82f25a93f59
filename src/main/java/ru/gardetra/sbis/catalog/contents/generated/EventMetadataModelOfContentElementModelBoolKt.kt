package ru.gardetra.sbis.catalog.contents.generated
