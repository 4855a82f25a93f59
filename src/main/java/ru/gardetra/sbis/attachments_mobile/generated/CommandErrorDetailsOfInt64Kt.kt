package ru.gardetra.sbis.attachments_mobile.generated
