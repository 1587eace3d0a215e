package com.calverex.smart.statapi

import com.calverex.smart.api.service.MicroService

/**
 * Reports the app's events.
 */
abstract class StatService : MicroService() {
    abstract fun S1(eventId: String?, params: Map<String, String>?)
}
