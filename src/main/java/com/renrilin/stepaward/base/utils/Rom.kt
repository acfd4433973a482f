package com.renrilin.stepaward.base.utils

import android.os.Build
import com.blankj.utilcode.util.RomUtils

/**
 * The phone's ROM family, as the launch screen and the widget tell them apart.
 */
object Rom {

    /**
     * Used alone and inside isSpecialRom, so a change here changes both checks.
     */
    fun isHuawei(): Boolean = RomUtils.isHuawei()

    /** ROMs that the widget treats apart from the others: Huawei, Xiaomi and vivo. */
    fun isSpecialRom(): Boolean = isHuawei() || RomUtils.isXiaomi() || RomUtils.isVivo()

    /** OPPO's other brands on its ROM (realme), beside what RomUtils.isOppo/isOneplus tell. */
    fun isOppoFamilyRom(): Boolean = Build.BRAND.equals("realme", true) || Build.MANUFACTURER.equals("realme", true)
}
