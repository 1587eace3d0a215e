package com.calverex.smart.common_card_api.mall.bean

/**
 * A mall card's data.
 */
class MallCardBean {
    var title: String? = null
}
