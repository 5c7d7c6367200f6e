/*
 * Shows a screen with two buttons: one asks the MessageManager singleton to mock a message, and
 * the other opens BriveVikLibActivity. onCreate inflates the binding before initView attaches the
 * listeners, because initView reaches both buttons through it.
 */
package com.brivevik.embed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zendevo.databinding.ActivityBonusSceneBinding
import com.zendevo.manager.MessageManager
import com.brivevik.support.library.BriveVikLibActivity

class BonusSceneActivity : AppCompatActivity() {
    lateinit var binding: ActivityBonusSceneBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBonusSceneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        binding.acbMock.setOnClickListener {
            MessageManager.getInstance().mockMessage()
        }

        binding.acbLibrary.setOnClickListener {
            BriveVikLibActivity.launch(this@BonusSceneActivity)
        }
    }

    companion object {
        @JvmStatic
        fun launch(context: Activity) {
            context.startActivity(Intent(context, BonusSceneActivity::class.java))
        }
    }
}
