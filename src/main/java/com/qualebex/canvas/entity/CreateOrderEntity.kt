/*
 * Holds an order number string together with its integer order id.
 */
package com.qualebex.canvas.entity

data class CreateOrderEntity(var order_number:String,var order_id:Int)
