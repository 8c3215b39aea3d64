/*
 * Callback with a single no-argument method signalling that agreement was given.
 */
package com.qualebex.canvas.callback

interface ClickAgreementListener {
    fun agree()
}
