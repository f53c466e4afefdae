/*
 * Holds the ad app key and one placement ID per screen as fixed strings, read through the AdConfig
 * singleton object.
 */
package com.dalrotor.driver.bean

object AdConfig {
    val adKey = "YOUR_AD_APP_KEY"
    val adLoading = "YOUR_AD_LOADING_ID"
    //首页Banner
    val adHomeBanner = "YOUR_AD_HOME_BANNER_ID"
    //我的钱包
    val adWallet = "YOUR_AD_WALLET_ID"
    //钱包取现
    val adWithDraw = "YOUR_AD_WITHDRAW_ID"
    //余额界面
    val adBalance = "YOUR_AD_BALANCE_ID"
    //钱包取现成功
    val adWithDrawSuccess = "YOUR_AD_WITHDRAW_SUCCESS_ID"
    //保证金页
    val adBond = "YOUR_AD_BOND_ID"
    val adStatistics = "YOUR_AD_STATISTICS_ID"

}
