/*
 * Hosts the gift pick-up order screen by inflating its layout. It holds no logic or state of its
 * own.
 */
package com.q8.flowers.app.presentation.giftpickup

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.q8.flowers.app.R

class OrderGiftPickUpActivity : AppCompatActivity()
{
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_gift_pick_up)
    }
}
