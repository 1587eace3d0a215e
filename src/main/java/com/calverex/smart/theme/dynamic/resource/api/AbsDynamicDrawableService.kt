/*
 * Declares an abstract MicroService contract that resolves integer resource ids to a Drawable or
 * its Uri, either of which may be null.
 */
package com.calverex.smart.theme.dynamic.resource.api

import android.graphics.drawable.Drawable
import android.net.Uri
import com.calverex.smart.api.service.MicroService

abstract class AbsDynamicDrawableService : MicroService() {
    abstract fun getDrawable(resourceId: Int): Drawable?
    abstract fun getDrawableUri(resourceId: Int): Uri?
    abstract fun setEffect(effect: Boolean)
    abstract fun isDynamic(resourceId: Int): Boolean
}
