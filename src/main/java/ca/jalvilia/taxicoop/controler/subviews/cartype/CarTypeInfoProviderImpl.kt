/*
 * Holds the service list and identifier of the latest estimate and turns them into the lists and
 * price strings that CarTypeButtonGroup reads. The update overloads replace both fields, and null
 * input resets them. Every list property filters data again on each read. Each price method falls
 * back to a not-available string when data has no usable entry.
 */
package ca.jalvilia.taxicoop.controler.subviews.cartype

import android.content.Context

import ca.jalvilia.taxicoop.R
import ca.jalvilia.taxicoop.controler.subviews.cartype.CarType.ESCORT
import ca.jalvilia.taxicoop.controler.subviews.cartype.CarType.REGULAR
import ca.jalvilia.taxicoop.controler.subviews.cartype.CarType.SHARING
import ca.jalvilia.taxicoop.model.call.estimate.EstimateResponseSerializer
import ca.jalvilia.taxicoop.model.call.estimate.ServiceTypeListSerializer
import ca.jalvilia.taxicoop.model.call.estimate.ServiceTypeSerializer

import java.text.NumberFormat
import java.util.Locale

/**
 * Default implementation for the [CarTypeInfoProvider].
 */
class CarTypeInfoProviderImpl(
              private val context: Context,
              private var data: List<ServiceTypeSerializer> = emptyList()) : CarTypeInfoProvider {

  private var uuid: String? = null
  override val estimationUuid: String?
    get() = uuid

  override val availableLuxuryCarType: List<CarType>
    get() {
      return if (data.isEmpty()) {
        emptyList()
      } else {
        // Keeps only luxury services that carry a price; identifiers without a matching CarType
        // are dropped by mapNotNull.
        data
          .filter { CarType.isLuxury(it.serviceType) && it.price != null }
          .mapNotNull { CarType.findByIdentifier(it.serviceType!!) }
      }
    }

  override fun getPriceFor(carType: CarType, selected: CarType): String {
    // A type in none of the branches below keeps this price_na text.
    var price = context.getString(R.string.price_na)

    if (carType == CarType.REGULAR) {
      price = getSimplePrice(REGULAR)
    } else if (carType.isLuxury) {

      price = if (!selected.isLuxury) {
        // There is no luxury car selected so show the highest of the available prices.
        getPriceRangeForAvailableLuxuryCarTypes()
      } else {
        getSimplePrice(selected)
      }
    } else if (carType == CarType.SHARING) {
      price = getPriceRangeForSharing()
    } else if (carType == CarType.ESCORT) {
      // Escort always shows this fixed text, never a number.
      price = context.getString(R.string.voluntary_contribution)
    }

    return price
  }

  override fun getSimplePrice(carType: CarType): String {
    // Only the first service with the type's identifier counts; a missing service or price gives
    // general_na.
    val typeData = data.firstOrNull { it.serviceType == carType.identifier }
    if (typeData != null) {
      // A price of 12.5 formats in the Canadian French currency style, roughly as ≈ 12,50 $.
      val price = typeData.price

      if (price != null) {
        // Assume this is canadian dollar.
        return "\u2248 " + NumberFormat.getCurrencyInstance(Locale.CANADA_FRENCH).format(price.toDouble())
      }
    }
    return context.getString(R.string.general_na)
  }

  private fun getPriceRangeForAvailableLuxuryCarTypes(): String {
    val luxuryData = data.filter { CarType.isLuxury(it.serviceType) && it.price != null }

    if (luxuryData.isEmpty()) {
      return context.getString(R.string.general_na)
    }

    // luxuryData is non-empty and every entry has a price, so a maximum is always found; e.g.
    // prices 40 and 55.5 give ≈ 55,50 $.
    val maxPriceData = luxuryData.maxByOrNull { it.price!! }
    val priceFormat = getPriceFormatter()
    return if (maxPriceData != null) {
      "\u2248 ${priceFormat.format(maxPriceData.price!!)} $"
    } else {
      context.getString(R.string.general_na)
    }
  }

  private fun getPriceRangeForSharing(): String {
    val sharingData = sharingServices

    if (sharingData.isEmpty()) {
      return context.getString(R.string.general_na)
    }
    val priceFormat = getPriceFormatter()
    // Only the first sharing service is shown; sharingServices keeps only entries with both
    // bounds, so these !! hold. E.g. 8 and 12 give ≈ 8,00 - 12,00 $.
    val minPrice = sharingData[0].minPrice!!
    val maxPrice = sharingData[0].maxPrice!!
    return "\u2248 ${priceFormat.format(minPrice)} - ${priceFormat.format(maxPrice)} $"
  }

  override val sharingServices: List<ServiceTypeSerializer>
    get() {
      return data.filter { it.serviceType == SHARING.identifier && it.minPrice != null && it.maxPrice != null }
    }

  override val escortServices: List<ServiceTypeSerializer>
    get() {
      return data.filter { it.serviceType == ESCORT.identifier }
    }

  /**
   * Fixed two decimals and at least one integer digit, so 0.5 prints as 0,50; callers append the
   * currency sign.
   */
  private fun getPriceFormatter(): NumberFormat {
    return NumberFormat.getNumberInstance(Locale.CANADA_FRENCH).also {
      it.maximumFractionDigits = 2
      it.minimumFractionDigits = 2
      it.minimumIntegerDigits = 1
    }
  }

  override fun reset() {
    uuid = null
    // With empty data, every list is empty and each price lookup returns a not-available text.
    data = emptyList()
  }

  override fun update(estimate: ServiceTypeListSerializer?) {
    if (estimate == null) {
      reset()
    } else {
      uuid = estimate.uuid
      // A null service list becomes empty, so every price reads as not available.
      data = estimate.services?.toMutableList() ?: mutableListOf()
    }
  }

  override fun update(estimate: EstimateResponseSerializer?) {
    if (estimate == null) {
      reset()
    } else {
      // uuid comes from the nested estimate and is null when that estimate is null; services then
      // start empty.
      uuid = estimate.estimate?.uuid
      val services = estimate.estimate?.services?.toMutableList() ?: mutableListOf()

      if (services.isEmpty()) {

        // With no services listed, build the regular taxi type from the estimate response.
        val regular = ServiceTypeSerializer()
        // The synthesized entry lets getSimplePrice(REGULAR) still find a price, and it is built
        // even when the nested estimate is null.
        regular.price = estimate.price
        regular.serviceType = REGULAR.identifier
        regular.minPrice = estimate.minPrice
        regular.maxPrice = estimate.maxPrice

        services.add(regular)
      }
      data = services
    }
  }
}
