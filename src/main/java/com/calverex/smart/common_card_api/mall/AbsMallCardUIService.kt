/*
 * Callers find the implementation in MicroContext under this class's name and cast it.
 * createViewControl then gives one controller per call for that parent and view type.
 */
package com.calverex.smart.common_card_api.mall

import android.content.Context
import android.view.ViewGroup
import com.calverex.smart.api.service.MicroService
import com.calverex.smart.common_card_api.IViewControl
import com.calverex.smart.common_card_api.mall.bean.MallCardBean

abstract class AbsMallCardUIService : MicroService() {
    abstract fun createViewControl(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): IViewControl<MallCardBean>
}
