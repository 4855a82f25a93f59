package ru.gardetra.sbis.platform.logdelivery.generated
