/*
 * Hosts the camera for IntentIntegrator scans by handing the work to a zxing-android-embedded
 * CaptureManager bound to the layout's DecoratedBarcodeView. onCreate reads the scan options from
 * the launching intent and starts decoding. The lifecycle callbacks forward to the manager so the
 * camera follows the activity's state.
 */
package com.brivevik.support.library

import android.os.Bundle
import android.os.PersistableBundle
import android.view.KeyEvent

import androidx.appcompat.app.AppCompatActivity

import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.brivevik.support.R

class QrCodeActivity : AppCompatActivity(), DecoratedBarcodeView.TorchListener {
    private var captureManager: CaptureManager? = null
    private var decoratedBarcodeView: DecoratedBarcodeView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qr_code)

        decoratedBarcodeView = findViewById<DecoratedBarcodeView>(R.id.decoratedBarcodeView)
        captureManager = CaptureManager(this, decoratedBarcodeView)
        // initializeFromIntent must run before decode so that the prompt, formats, camera and beep
        // set by the caller take effect.
        captureManager!!.initializeFromIntent(intent, savedInstanceState)
        captureManager!!.decode()

        decoratedBarcodeView!!.setTorchListener(this)
    }

    override fun onPause() {
        super.onPause()

        captureManager!!.onPause()
    }

    override fun onResume() {
        super.onResume()

        captureManager!!.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()

        captureManager!!.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)

        captureManager!!.onSaveInstanceState(outState)
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // If the barcode view consumes the key, the activity's default key handling is skipped.
        return decoratedBarcodeView!!.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)
    }

    override fun onTorchOff() {

    }

    override fun onTorchOn() {

    }
}
