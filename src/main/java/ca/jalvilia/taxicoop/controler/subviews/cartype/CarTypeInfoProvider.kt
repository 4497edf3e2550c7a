/*
 * Declares what the car-type buttons read: the latest estimate's services, their luxury, sharing
 * and escort subsets, and price texts.
 */
package ca.jalvilia.taxicoop.controler.subviews.cartype

import ca.jalvilia.taxicoop.model.call.estimate.EstimateResponseSerializer
import ca.jalvilia.taxicoop.model.call.estimate.ServiceTypeListSerializer
import ca.jalvilia.taxicoop.model.call.estimate.ServiceTypeSerializer

/**
 * Provider of information related to car types and their prices.
 */
interface CarTypeInfoProvider {
  fun reset()

  fun update(estimate: EstimateResponseSerializer?)

  fun update(estimate: ServiceTypeListSerializer?)

  val estimationUuid: String?
  val availableLuxuryCarType: List<CarType>
  val sharingServices: List<ServiceTypeSerializer>
  val escortServices: List<ServiceTypeSerializer>

  /**
   * selected is the currently chosen type, which can change the text shown for carType.
   */
  fun getPriceFor(carType: CarType, selected: CarType): String

  fun getSimplePrice(carType: CarType): String
}
