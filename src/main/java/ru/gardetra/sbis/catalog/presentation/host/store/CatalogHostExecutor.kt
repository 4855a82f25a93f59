package ru.gardetra.sbis.catalog.presentation.host.store
