/*
 * Reified extensions that turn Kotlin type parameters into the Class objects JsonParser.adapter
 * expects. They cover single values, lists and maps. The OrEmpty and default-value variants never
 * return null.
 */
package com.melvinia.common.json

import okio.BufferedSource

/**
 * T::class.java drops any type arguments of T, which is why the list and map overloads pass
 * element classes separately.
 */
inline fun <reified T> JsonParser.toJson(obj: T): String =
  adapter(T::class.java).toJson(obj)

inline fun <reified K, reified V> JsonParser.toJson(map: Map<K, V>): String =
  adapter(Map::class.java, K::class.java, V::class.java).toJson(map)

inline fun <reified T> JsonParser.toJson(list: List<T>): String =
  adapter(List::class.java, T::class.java).toJson(list)

inline fun <reified T> JsonParser.fromJson(json: String): T? =
  adapter(T::class.java).fromJson(json)

inline fun <reified T> JsonParser.fromJson(source: BufferedSource): T? =
  adapter(T::class.java).fromJson(source)

/**
 * Blank input such as "  " skips parsing and returns defaultValue, and a null parse result also
 * falls back to it.
 */
inline fun <reified T> JsonParser.fromJson(json: String, defaultValue: T): T =
  if (json.isNotBlank()) {
    adapter(T::class.java).fromJson(json) ?: defaultValue
  } else {
    defaultValue
  }

/**
 * The adapter is built for List<T>, so this cast is unchecked and only restores the static type.
 */
inline fun <reified T> JsonParser.fromListJson(json: String): List<T>? =
  adapter(List::class.java, T::class.java).fromJson(json) as List<T>?

inline fun <reified T> JsonParser.fromListJsonOrEmpty(json: String): List<T> =
  if (json.isNotBlank()) {
    adapter(List::class.java, T::class.java).fromJson(json) as List<T>? ?: emptyList()
  } else {
    emptyList()
  }

inline fun <reified K, reified V> JsonParser.fromMapJson(json: String): Map<K, V>? =
  adapter(Map::class.java, K::class.java, V::class.java).fromJson(json) as Map<K, V>?

inline fun <reified K, reified V> JsonParser.fromMapJsonOrEmpty(json: String): Map<K, V> =
  if (json.isNotBlank()) {
    adapter(Map::class.java, K::class.java, V::class.java).fromJson(json) as Map<K, V>? ?: emptyMap()
  } else {
    emptyMap()
  }
