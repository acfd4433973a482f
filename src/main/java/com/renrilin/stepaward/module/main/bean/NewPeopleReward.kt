package com.renrilin.stepaward.module.main.bean

/** The new user's red packet reward that the server answers, in coins (10000 coins make 1 yuan). */
class NewPeopleReward {
    /**
     * Coins as a string, empty until the server fills it; "5000" is 0.5 yuan.
     */
    var rewardCoid = ""
}
