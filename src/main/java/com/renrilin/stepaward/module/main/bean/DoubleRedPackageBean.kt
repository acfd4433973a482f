package com.renrilin.stepaward.module.main.bean

class DoubleRedPackageBean {
    var close: Boolean = false
    //红包现金
    var redPacketValue = ""
    //广告ecpm
    var ecpm = ""

}
