/*
 * Serializable holder of a title and two nullable authority strings.
 */
package com.qualebex.canvas.entity

import java.io.Serializable

class VipPrivilegesEntity (var title: String?, var vip_authority: String?, var non_vip_authority: String?) : Serializable
