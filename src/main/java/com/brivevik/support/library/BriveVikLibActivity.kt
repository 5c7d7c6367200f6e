/*
 * Hosts the book-storing screen: the scan button opens QrCodeActivity through IntentIntegrator,
 * and the decoded text comes back in onActivityResult, which passes it to the shared StoreManager
 * to be saved. The manager is given a LibraryApi service in onCreate and released in onDestroy, so
 * storage calls are made only between those two callbacks. The save outcome is shown in tvResult
 * and, on success, in storePreview. The loan and return buttons start LibTransActivity with the
 * matching stage.
 */
package com.brivevik.support.library

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.zxing.integration.android.IntentIntegrator
import com.brivevik.support.R
import com.brivevik.support.databinding.ActivityBrivevikLibBinding
import com.brivevik.support.library.api.LibraryApi
import com.brivevik.support.library.dtos.StoreInfo
import com.brivevik.support.library.manager.StoreManager
import com.brivevik.support.library.utils.ServiceUtil
import com.brivevik.support.library.view.adapters.TransRecordAdapter

class BriveVikLibActivity : AppCompatActivity() {
    lateinit var binding: ActivityBrivevikLibBinding

    /**
     * StoreManager.instance is shared, so LibTransActivity configures and releases this same
     * manager.
     */
    val storeManager = StoreManager.instance

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBrivevikLibBinding.inflate(layoutInflater)
        setContentView(binding.root)

        storeManager.initApi(ServiceUtil.apiService("http://203.0.113.10:19851/", "", LibraryApi::class.java))

        initView()
    }

    override fun onDestroy() {
        super.onDestroy()

        storeManager.release()
    }

    private fun initView() {
        binding.acbScan.setOnClickListener {
            // Any barcode format is accepted, so the returned text is not checked to be an ISBN;
            // the result arrives in onActivityResult.
            IntentIntegrator(this)
                .setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES)
                .setPrompt("请对准ISBN编码")
                .setCameraId(0)
                .setBeepEnabled(true)
                .setCaptureActivity(QrCodeActivity::class.java)
                .initiateScan()
        }
        binding.acbLoan.setOnClickListener {
            LibTransActivity.launch(this, LibTransActivity.TRANSACTION_LOAN)
        }
        binding.acbReturn.setOnClickListener {
            LibTransActivity.launch(this, LibTransActivity.TRANSACTION_RETURN)
        }
        binding.rvResult.layoutManager = LinearLayoutManager(this)
        binding.rvResult.adapter = TransRecordAdapter(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // parseActivityResult yields null for request codes that are not the scanner's, and
        // contents is null when the scan is cancelled, so both cases show scan_fail.
        val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        if (result != null && result.contents != null) {
            val isbn = result.contents
            Toast.makeText(this, isbn, Toast.LENGTH_SHORT).show()

            // The success callback asserts its StoreInfo is non-null; a null value would throw
            // before the screen is updated.
            storeManager.saveThisBook(isbn!!, { whenSaveSuccess(it!!) }, {
                Toast.makeText(this, it.error, Toast.LENGTH_SHORT).show()
                binding.tvResult.setTextColor(Color.RED)
                binding.tvResult.text = getString(R.string.store_fail)
            })
        } else {
            Toast.makeText(this, R.string.scan_fail, Toast.LENGTH_SHORT).show()
        }
    }

    private fun whenSaveSuccess(it: StoreInfo) {
        binding.tvResult.text = getString(R.string.store_success, it.book.title)
        // Black is set again here because an earlier failure leaves tvResult red.
        binding.tvResult.setTextColor(Color.BLACK)
        binding.storePreview.refresh(it)
    }

    companion object {
        @JvmStatic
        fun launch(context: Activity) {
            context.startActivity(Intent(context, BriveVikLibActivity::class.java))
        }
    }
}
