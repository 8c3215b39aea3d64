/*
 * Mutable data class grouping one entry's id, name, price, platform, description and check flag.
 */
package com.qualebex.canvas.entity

data class VipEntity(var id:Int, var name: String, var price: String, var platform: Int, var describe: String, var leogo: Int, var isCheck: Boolean)
