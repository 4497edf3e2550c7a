/*
 * Converts T to a JSON string and back; reads may yield null.
 */
package com.melvinia.common.json

import okio.BufferedSource

interface JsonParserAdapter<T> {
  fun toJson(obj: T): String

  fun fromJson(json: String): T?

  fun fromJson(source: BufferedSource): T?
}
