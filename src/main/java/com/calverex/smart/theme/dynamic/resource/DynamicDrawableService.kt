/*
 * Maps resource ids to theme drawables: the theme's "drawable" string for an id becomes a URI, and
 * its path is loaded as a file. setEffect(false) makes every id report none.
 */
package com.calverex.smart.theme.dynamic.resource

import android.graphics.drawable.Drawable
import android.net.Uri
import com.calverex.smart.theme.dynamic.resource.api.AbsDynamicDrawableService

class DynamicDrawableService(private val theme: ThemeDynamicResourceService) :
    AbsDynamicDrawableService() {
    @Volatile
    private var effect = true

    /**
     * Null when the URI has no path or the file cannot be decoded as an image.
     */
    override fun getDrawable(resourceId: Int): Drawable? =
        getDrawableUri(resourceId)?.let { Drawable.createFromPath(it.path) }

    override fun getDrawableUri(resourceId: Int): Uri? =
        if (effect) (theme.value("drawable", resourceId) as? String)?.let(Uri::parse) else null

    override fun setEffect(effect: Boolean) {
        this.effect = effect
    }

    override fun isDynamic(resourceId: Int): Boolean = getDrawableUri(resourceId) != null
}
