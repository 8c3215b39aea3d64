package com.qualebex.canvas.ui.adapter

import com.mob.secverify.LoginAdapter

/**
 * The one-key login page's adapter, handed to SecVerify (its stand-in here shows no page).
 */
class MyLoginAdapter : LoginAdapter()
