package ru.gardetra.sbis.doc_type.generated
