package com.melvinia.common.json

import kotlin.reflect.KClass
import retrofit2.Converter

/**
 * JSON mapping of the common module. The KClass forms delegate to the Class forms.
 */
interface JsonParser {
  fun getConverterFactory(): Converter.Factory

  fun <T> adapter(type: Class<T>): JsonParserAdapter<T>

  fun <T> adapter(type: Class<T>, vararg typeArgs: Class<*>): JsonParserAdapter<T>

  fun <T : Any> adapter(type: KClass<T>): JsonParserAdapter<T> =
    adapter(type.java)

  fun <T : Any> adapter(type: KClass<T>, vararg typeArgs: Class<*>): JsonParserAdapter<T> =
    adapter(type.java, *typeArgs)
}
