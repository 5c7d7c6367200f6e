/*
 * Forwards CountDownTimer ticks and finish to Consumers set by bind, which must run before start
 * because the lateinit callbacks throw when unset; delta keeps the last remaining time, so
 * isFinish is also true before the first tick.
 */
package com.zendevo.util

import android.os.CountDownTimer

import com.zendevo.otherutils.callback.Consumer

class MyCountDownTime2(millisInFuture: Long, countDownInterval: Long) :
    CountDownTimer(millisInFuture, countDownInterval) {

    private lateinit var onTickCallback: Consumer<Long>
    lateinit var onFinishCallback: Consumer<Any>

    fun bind(tick: Consumer<Long>, finish: Consumer<Any>) {
        onTickCallback = tick
        onFinishCallback = finish
    }

    var delta: Long = 0

    override fun onTick(millisUntilFinished: Long) {
        delta = millisUntilFinished
        onTickCallback.accept(millisUntilFinished)
    }

    val isFinish: Boolean get() {
        return delta <= 0
    }

    override fun onFinish() {
        delta = 0
        onFinishCallback.accept(true)
    }
}
