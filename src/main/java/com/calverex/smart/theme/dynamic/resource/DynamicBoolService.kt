/*
 * Reads the "bool" section of the shared theme by the id's entry name and keeps only Boolean
 * values, so a string "true" there gives null. setEffect(false) makes every id give null, which
 * sends DynamicResources back to the base value.
 */
package com.calverex.smart.theme.dynamic.resource

import com.calverex.smart.theme.dynamic.resource.api.AbsDynamicBoolService

class DynamicBoolService(private val theme: ThemeDynamicResourceService) : AbsDynamicBoolService() {
    @Volatile
    private var effect = true

    override fun getBoolValue(resourceId: Int): Boolean? =
        if (effect) theme.value("bool", resourceId) as? Boolean else null

    override fun setEffect(effect: Boolean) {
        this.effect = effect
    }

    override fun isDynamic(resourceId: Int): Boolean = getBoolValue(resourceId) != null
}
