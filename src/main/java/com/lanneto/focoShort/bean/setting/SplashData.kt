/*
 * Holds splashPath, with count defaulting to 3 and openLoadAd to 1.
 */
package com.lanneto.focoShort.bean.setting

data class SplashData(val count:Int = 3,val splashPath:String,val openLoadAd:Int = 1)
