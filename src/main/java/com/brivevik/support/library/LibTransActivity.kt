/*
 * Runs one loan or return transaction, chosen by the stage string passed through launch. onCreate
 * finishes at once if the stage is missing; otherwise it sets up the shared StoreManager and the
 * view. The user scans a code, which onActivityResult keeps in currIsbn and shows in stageTip,
 * then enters a name and work number and presses commit. validator gates the request, and the
 * manager's success callback returns a list of TransactionRecord that whenSuccess shows through
 * trAdapter. Every branch compares stage with TextUtils.equals, so a stage that matches neither
 * constant leaves the labels unset and makes commit do nothing after validation.
 */
package com.brivevik.support.library

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.zxing.integration.android.IntentIntegrator
import com.brivevik.support.R
import com.brivevik.support.databinding.ActivityLibTransBinding
import com.brivevik.support.library.api.LibraryApi
import com.brivevik.support.library.dtos.TransactionRecord
import com.brivevik.support.library.manager.StoreManager
import com.brivevik.support.library.utils.ServiceUtil
import com.brivevik.support.library.view.adapters.TransRecordAdapter

class LibTransActivity : AppCompatActivity() {
    lateinit var binding: ActivityLibTransBinding

    lateinit var trAdapter: TransRecordAdapter

    val storeManager = StoreManager.instance

    /**
     * This is null when the intent has no extras at all; onCreate treats null and empty the same
     * way.
     */
    var stage: String? = ""
    /**
     * Holds the last successful scan and is never cleared, so a later commit reuses it until
     * another scan replaces it.
     */
    var currIsbn = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLibTransBinding.inflate(layoutInflater)
        setContentView(binding.root)

        stage = intent.extras?.getString(TRANSACTION_STAGE, "")
        if (TextUtils.isEmpty(stage)) {
            Toast.makeText(this, R.string.params_stage_err, Toast.LENGTH_SHORT).show()
            // The return stops initApi and initView from running on an activity that is finishing;
            // onDestroy still calls release afterwards.
            finish()
            return
        }

        storeManager.initApi(ServiceUtil.apiService("http://203.0.113.10:19851/", "", LibraryApi::class.java))

        initView()
    }

    override fun onDestroy() {
        super.onDestroy()

        storeManager.release()
    }

    private fun initView() {
        if (TextUtils.equals(stage, TRANSACTION_LOAN)) {
            // The literal argument fills the same placeholder that onActivityResult later fills
            // with the scanned code.
            binding.stageTip.text = getString(R.string.params_stage_loan, "未扫描")
            binding.acbCommit.setText(R.string.commit_loan)
        }
        if (TextUtils.equals(stage, TRANSACTION_RETURN)) {
            binding.stageTip.text = getString(R.string.params_stage_returns, "未扫描")
            binding.acbCommit.setText(R.string.commit_return)
        }
        binding.acbScan.setOnClickListener {
            IntentIntegrator(this)
                .setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES)
                .setPrompt("请对准ISBN编码")
                .setCameraId(0)
                .setBeepEnabled(true)
                .setCaptureActivity(QrCodeActivity::class.java)
                .initiateScan()
        }
        binding.acbCommit.setOnClickListener {
            // Nothing is sent unless validator passes; the stage check then picks loan or
            // returnsBooK, both called with the same three arguments.
            if (validator()) {
                if (TextUtils.equals(stage, TRANSACTION_LOAN)) {
                    storeManager.loan(
                        binding.iptUsrName.text.toString(),
                        binding.iptWorkNum.text.toString(),
                        currIsbn, { whenSuccess(it!!) }, {
                            Toast.makeText(this, it.error, Toast.LENGTH_SHORT).show()
                        })
                }
                if (TextUtils.equals(stage, TRANSACTION_RETURN)) {
                    storeManager.returnsBooK(
                        binding.iptUsrName.text.toString(),
                        binding.iptWorkNum.text.toString(),
                        currIsbn, { whenSuccess(it!!) }, {
                            Toast.makeText(this, it.error, Toast.LENGTH_SHORT).show()
                        })
                }
            }
        }

        binding.rvResult.layoutManager = LinearLayoutManager(this)
        trAdapter = TransRecordAdapter(this)
        binding.rvResult.adapter = trAdapter
    }

    /**
     * Checks the name, then the work number, then the scanned code, and stops at the first empty
     * one with its own toast; for example, a filled name with an empty work number shows
     * empty_worker_num_tip and skips the code check.
     */
    private fun validator(): Boolean {
        if (TextUtils.isEmpty(binding.iptUsrName.text)) {
            Toast.makeText(this, R.string.empty_worker_name_tip, Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(binding.iptWorkNum.text)) {
            Toast.makeText(this, R.string.empty_worker_num_tip, Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(currIsbn)) {
            Toast.makeText(this, R.string.empty_isbn_tip, Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        // A cancelled or unrelated result leaves currIsbn unchanged, so the previously scanned
        // code still applies.
        if (result != null && result.contents != null) {
            currIsbn = result.contents
            Toast.makeText(this, currIsbn, Toast.LENGTH_SHORT).show()

            if (TextUtils.equals(stage, TRANSACTION_LOAN)) {
                binding.stageTip.text = getString(R.string.params_stage_loan, currIsbn)
            }
            if (TextUtils.equals(stage, TRANSACTION_RETURN)) {
                binding.stageTip.text = getString(R.string.params_stage_returns, currIsbn)
            }
        } else {
            Toast.makeText(this, R.string.scan_fail, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Both branches format the message with the work number first, then the name, then the code,
     * and hand the returned records to trAdapter.
     */
    private fun whenSuccess(it: List<TransactionRecord>) {
        if (TextUtils.equals(stage, TRANSACTION_LOAN)) {
            binding.tvResult.text = getString(R.string.success_loan,
                binding.iptWorkNum.text.toString(), binding.iptUsrName.text.toString(), currIsbn)
            trAdapter.setList(it)
        }
        if (TextUtils.equals(stage, TRANSACTION_RETURN)) {
            binding.tvResult.text = getString(R.string.success_returns,
                binding.iptWorkNum.text.toString(), binding.iptUsrName.text.toString(), currIsbn)
            trAdapter.setList(it)
        }
    }

    companion object {
        const val TRANSACTION_STAGE = "TRANSACTION_STAGE" //参数键
        const val TRANSACTION_LOAN = "TRANSACTION_LOAN" //借书
        const val TRANSACTION_RETURN = "TRANSACTION_RETURN" //还书

        @JvmStatic
        fun launch(context: Activity, stage: String) {
            val intent = Intent(context, LibTransActivity::class.java)
            intent.putExtra(TRANSACTION_STAGE, stage)
            context.startActivity(intent)
        }
    }
}
