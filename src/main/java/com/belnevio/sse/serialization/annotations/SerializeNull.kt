package com.belnevio.sse.serialization.annotations

/** Marks a model field that is written to the payload even when it is null. */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class SerializeNull
