/*
 * Forwards analytics events to the StatService found in the MicroContext registry.
 */
package com.calverex.smart.panel.newota.utils

import com.calverex.smart.api.MicroContext
import com.calverex.smart.statapi.StatService

object StatUtil {
    fun trackEvent(eventId: String?, params: Map<String, String>?) {
        // Looked up on each call; if none is registered, the event is dropped.
        val statService: StatService? =
            MicroContext.getInstance().findService(StatService::class.java.name) as StatService?
        statService?.trackEvent(eventId, params)
    }
}
