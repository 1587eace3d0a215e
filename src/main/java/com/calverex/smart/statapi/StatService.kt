/*
 * Looked up in MicroContext under this class's name; MainApplication registers a LogStatService
 * there.
 */
package com.calverex.smart.statapi

import com.calverex.smart.api.service.MicroService

/**
 * Reports the app's events.
 */
abstract class StatService : MicroService() {
    abstract fun trackEvent(eventId: String?, params: Map<String, String>?)
}
