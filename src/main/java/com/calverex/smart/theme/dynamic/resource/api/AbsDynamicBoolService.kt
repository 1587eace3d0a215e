/*
 * Declares an abstract MicroService contract that looks up Boolean values by integer resource id.
 */
package com.calverex.smart.theme.dynamic.resource.api

import com.calverex.smart.api.service.MicroService

abstract class AbsDynamicBoolService : MicroService() {
    abstract fun getBoolValue(resourceId: Int): Boolean?
    abstract fun setEffect(effect: Boolean)
    abstract fun isDynamic(resourceId: Int): Boolean
}
