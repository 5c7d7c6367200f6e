/*
 * Adapts CountDownTimer to two lambdas given at construction, passing the remaining milliseconds
 * on each tick and calling the finish lambda without arguments.
 */
package com.zendevo.util

import android.os.CountDownTimer

class MyCountDownTimer(
    millisInFuture: Long,
    countDownInterval: Long,
    private val onTickCallback: (Long) -> Unit,
    private val onFinishCallback: () -> Unit
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        onTickCallback(millisUntilFinished)
    }

    override fun onFinish() {
        onFinishCallback()
    }
}
