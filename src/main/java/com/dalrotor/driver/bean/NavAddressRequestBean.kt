/*
 * Request data pairing a non-null location string with a non-null title.
 */
package com.dalrotor.driver.bean

data class NavAddressRequestBean(var location: String, var title: String)
