package com.calverex.smart.common_card_api

import android.view.View

/**
 * A card's view controller.
 */
interface IViewControl<T> {
    fun getView(): View

    fun bindData(data: T)
}
