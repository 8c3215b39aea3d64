/*
 * Data holder wrapping a single login token string.
 */
package com.qualebex.canvas.entity

data class LoginTokenEntity(var logintoken:String)
