/*
 * Supplies view controllers for mall cards: the service extends AbsMallCardUIService and answers
 * each createViewControl call with a new MallCardController built from the caller's context,
 * parent and view type.
 */
package com.calverex.smart.card_mall_ui

import android.content.Context
import android.view.ViewGroup
import com.ai.ct.Tz
import com.calverex.smart.common_card_api.IViewControl
import com.calverex.smart.common_card_api.mall.AbsMallCardUIService
import com.calverex.smart.common_card_api.mall.bean.MallCardBean
import com.calverex.smart.thingmodule_annotation.ThingService

/**
 * The class holds no fields, so each call works only from its arguments.
 */
@ThingService
class MallCardUIService : AbsMallCardUIService() {
    /**
     * The parent and viewType are passed through unchanged, so no layout choice by view type is
     * made here.
     */
    override fun createViewControl(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): IViewControl<MallCardBean> {
        // A fixed run of Tz calls executes on every invocation before the controller is built;
        // their return values are ignored.
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.a()
        Tz.b(0)
        Tz.b(0)
        Tz.a()
        Tz.a()
        Tz.a()
        Tz.b(0)
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.b(0)
        Tz.a()
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.a()
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.b(0)
        Tz.a()
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        // A new controller is created on every call; none is cached or reused here.
        return MallCardController(context, parent, viewType)
    }
}
