/*
 * Abstract MicroService contract with one method taking a nullable config string and two Boolean
 * flags.
 */
package com.calverex.smart.theme.dynamic.resource.api

import com.calverex.smart.api.service.MicroService

abstract class AbsThemeDynamicResourceService : MicroService() {
    abstract fun applyThemeConfig(
        configJson: String?,
        useDefaultTheme: Boolean,
        forceUseConfigJson: Boolean
    )
}
