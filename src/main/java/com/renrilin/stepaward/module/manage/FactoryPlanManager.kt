package com.renrilin.stepaward.module.manage

import unnamed.ProviderRegistry
import unnamed.StringDecryptor

object FactoryPlanManager {
    
    /**
     * 获取产品ID列表
     */
    val productIds: List<String> by lazy {
        mutableListOf<String>().apply {
            add(StringDecryptor.decrypt(""))
            add(StringDecryptor.decrypt(""))
            add(StringDecryptor.decrypt(""))
            add(StringDecryptor.decrypt(""))
            add(StringDecryptor.decrypt(""))
            add(StringDecryptor.decrypt(""))
            add(StringDecryptor.decrypt(""))
            add(StringDecryptor.decrypt(""))
            add(StringDecryptor.decrypt(""))
            add(StringDecryptor.decrypt(""))
            add(StringDecryptor.decrypt(""))
            add(StringDecryptor.decrypt(""))
            add(StringDecryptor.decrypt(""))
        }
    }


    /**
     * 每次调用都返回新建的列表
     */
    val vipProductIds: List<String>
        get() = mutableListOf<String>().apply {
            add(StringDecryptor.decrypt(""))
            add(StringDecryptor.decrypt(""))
            add(StringDecryptor.decrypt(""))
        }

    /**
     * 检查当前产品ID是否在支持的列表中
     */
    fun isProductSupported(): Boolean {
        return productIds.contains(ProviderRegistry.getInstance().getOrderService().getProductId())
    }
}
