/*
 * Implements JsonParser on top of a single Moshi instance that is built once from the adapters
 * passed in. Each adapter request and the Retrofit converter factory use that same instance, so
 * custom adapters apply to both direct parsing and network bodies. Class-based requests become a
 * private wrapper that resolves a Moshi adapter. When type arguments are given, the wrapper
 * resolves a parameterized type instead of the raw class.
 */
package com.melvinia.common.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlin.reflect.KClass
import okio.BufferedSource
import retrofit2.Converter
import retrofit2.converter.moshi.MoshiConverterFactory

class MoshiJsonParser(adapters: List<Any> = emptyList()) : JsonParser {
  private val moshi: Moshi = Moshi.Builder().apply {
    adapters.forEach { add(it) }
    // Moshi tries factories in the order they were added, so caller-supplied adapters take
    // precedence over the reflective Kotlin factory.
    add(KotlinJsonAdapterFactory())
  }.build()

  /**
   * The KClass overloads defer to the JsonParser default implementations.
   */
  override fun <T : Any> adapter(type: KClass<T>): JsonParserAdapter<T> =
    super.adapter(type)

  override fun <T : Any> adapter(type: KClass<T>, vararg typeArgs: Class<*>): JsonParserAdapter<T> =
    super.adapter(type, *typeArgs)

  override fun getConverterFactory(): Converter.Factory =
    MoshiConverterFactory.create(moshi)

  override fun <T> adapter(type: Class<T>): JsonParserAdapter<T> =
    MoshiJsonParserAdapter(moshi, type)

  override fun <T> adapter(type: Class<T>, vararg typeArgs: Class<*>): JsonParserAdapter<T> =
    MoshiJsonParserAdapter(moshi, type, *typeArgs)

  private class MoshiJsonParserAdapter<T>(
    moshi: Moshi,
    type: Class<T>,
    vararg typeArgs: Class<*>,
  ) : JsonParserAdapter<T> {
    // Without type arguments the raw class is used; for example, type List with typeArgs String
    // resolves an adapter for List<String>.
    private val adapter: JsonAdapter<T> = if (typeArgs.isEmpty()) {
      moshi.adapter<T>(type)
    } else {
      @Suppress("UNCHECKED_CAST")
      moshi.adapter<T>(Types.newParameterizedType(type, *typeArgs)) as JsonAdapter<T>
    }

    override fun toJson(obj: T): String =
      adapter.toJson(obj)

    override fun fromJson(json: String): T? =
      adapter.fromJson(json)

    override fun fromJson(source: BufferedSource): T? =
      adapter.fromJson(source)
  }
}
