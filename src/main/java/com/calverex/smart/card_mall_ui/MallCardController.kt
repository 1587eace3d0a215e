/*
 * The view is inflated once, in the constructor, against the parent but not added to it
 * (attachToRoot false). bindData looks up the title TextView on each call, and a null title shows
 * empty text.
 */
package com.calverex.smart.card_mall_ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.main.R
import com.calverex.smart.common_card_api.IViewControl
import com.calverex.smart.common_card_api.mall.bean.MallCardBean

/**
 * Every view type shows the card's title in the same layout.
 */
class MallCardController(context: Context, parent: ViewGroup, viewType: Int) :
    IViewControl<MallCardBean> {
    private val view: View = LayoutInflater.from(context).inflate(R.layout.card_mall, parent, false)

    override fun getView(): View = view

    override fun bindData(data: MallCardBean) {
        view.requireViewById<TextView>(R.id.mall_card_title).text = data.title
    }
}
