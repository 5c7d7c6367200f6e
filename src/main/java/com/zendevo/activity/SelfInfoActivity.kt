/*
 * Shows SelfInfoFragment and EnterpriseInfoFrag as two swipeable pages in a ViewPager2 fed by
 * InfoAdapter, with a TabLayoutMediator keeping the tabs in step and labelling each tab from
 * tabTitles by position. The back icon closes the activity, and so does the back key unless the
 * fragment manager holds more than one back-stack entry.
 */
package com.zendevo.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zendevo.base.AbsBaseActivity
import com.zendevo.databinding.ActivityPrivateInfoMainBinding
import com.zendevo.fragment.info.EnterpriseInfoFrag
import com.zendevo.fragment.info.SelfInfoFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class SelfInfoActivity : AbsBaseActivity() {
    /**
     * Indexed by pager position, so this order must match the adapter's fragment list.
     */
    private val tabTitles = arrayOf("个人信息", "企业信息")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityPrivateInfoMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivSettingBack.setOnClickListener {
            finish()
        }

        binding.pager.adapter = InfoAdapter(this)
        val meditor = TabLayoutMediator(binding.tlSwitch, binding.pager) { tab: TabLayout.Tab, position: Int ->
            tab.text = tabTitles[position]
            hideToolTipText(tab)
        }
        // Must follow setting the adapter, because attach reads it to build one tab per page.
        meditor.attach()
    }

    class InfoAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        private val fragment = listOf(
            SelfInfoFragment(),
            EnterpriseInfoFrag()
        )

        override fun getItemCount(): Int = fragment.size
        override fun createFragment(position: Int): Fragment = fragment[position]
    }

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 1) {
            super.onBackPressed()
        } else {
            finish()
        }
    }

    /**
     * Run for each tab by the mediator, so long-pressing a tab shows no tooltip.
     */
    private fun hideToolTipText(tab: TabLayout.Tab) {
        tab.view.isLongClickable = false
        tab.view.tooltipText = ""
    }
}
