package com.dalrotor.driver.bean

/**
 * Three integer state fields; the code gives them no allowed range or default.
 */
data class OrderMapServiceBean (

	//路径规划 1级
    var minWayfind: Int,
	//算路选项 2级
    var routePlanState: Int,
	//路名提示
    var wayfindDegreeState: Int

)
