package com.xgr.easypay

/** Test side of the EasyPay stand-in: notes the pay info the app hands over; the answer stays unpaid. */
object PayRecorder {
    fun recording(block: (List<Any>) -> Unit) {
        val unpaid = EasyPay.biller
        val infos = ArrayList<Any>()
        EasyPay.biller = EasyPay.Biller { way, info, callback -> infos.add(info); unpaid.pay(way, info, callback) }
        try {
            block(infos)
        } finally {
            EasyPay.biller = unpaid
        }
    }
}
