package com.renrilin.stepaward.business.net.bean.guide;

/**
 * The new-user guide reward answer; the main screen only asks for it and reads no field.
 */
public class GuideRewardInfo {
}
