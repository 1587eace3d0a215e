package com.calverex.smart.theme.dynamic.resource

import android.content.res.Resources
import com.calverex.smart.theme.dynamic.resource.api.AbsThemeDynamicResourceService
import org.json.JSONObject

/**
 * Holds the theme in force: {"bool": {"<entry name>": true}, "drawable": {"<entry name>": "<uri>"}}.
 * The default theme has no dynamic values.
 */
class ThemeDynamicResourceService(private val resources: Resources) : AbsThemeDynamicResourceService() {
    @Volatile
    private var theme = JSONObject()

    override fun applyThemeConfig(
        configJson: String?,
        useDefaultTheme: Boolean,
        forceUseConfigJson: Boolean
    ) {
        theme = if (configJson != null && (forceUseConfigJson || !useDefaultTheme)) {
            JSONObject(configJson)
        } else {
            JSONObject()
        }
    }

    /**
     * The value that the theme in force gives the resource under this type, or null.
     */
    fun value(type: String, resourceId: Int): Any? =
        theme.optJSONObject(type)?.opt(resources.getResourceEntryName(resourceId))
}
