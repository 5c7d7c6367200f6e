/*
 * Shows a single MQTT connection, found in ConnectionContainer by the "handle" intent extra, as
 * three ViewPager pages: history, subscribe and publish fragments. Each fragment receives the same
 * handle under MQTTConstants.KEY_CLIENT_HANDLE. A change listener registered on the connection in
 * onCreate refreshes the history page on the UI thread whenever the connection reports a property
 * change, and onDestroy removes it. The title text follows the selected page through getPageTitle.
 */
package com.zendevo.mqtt.monitor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zendevo.R;
import com.zendevo.databinding.ActivityConnectionDetailsBinding;
import com.zendevo.mqtt.monitor.fragment.HistoryFragment;
import com.zendevo.mqtt.monitor.fragment.PublishFragment;
import com.zendevo.mqtt.monitor.fragment.SubscribeFragment;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;

import prav.test.henan.mqttcore.conn.Connection;
import prav.test.henan.mqttcore.conn.ConnectionContainer;
import prav.test.henan.mqttcore.constants.MQTTConstants;

public class ConnectionDetailsActivity extends FragmentActivity {

    private String clientHandle = null;
    private Connection connection = null;
    private ConnectChangeListener connectChangeListener = null;
    private ActivityConnectionDetailsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityConnectionDetailsBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // The "handle" extra is put there by ConnectInfoActivity when a row is tapped.
        clientHandle = getIntent().getStringExtra("handle");
        ConnectionContainer connectionManager = ConnectionContainer.getInstance();
        connection = connectionManager.getConnection(clientHandle);
        connectChangeListener = new ConnectChangeListener();
        connection.registerChangeListener(connectChangeListener);

        // Must run after clientHandle is assigned, because the adapter constructor copies
        // clientHandle into the fragments' arguments.
        sectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        viewPager = (ViewPager) findViewById(R.id.pager);
        viewPager.setAdapter(sectionsPagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // The title is only set when a page is selected, using the same position-to-title
                // mapping as the tabs.
                binding.tvTitle.setText(sectionsPagerAdapter.getPageTitle(position));
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        private ArrayList<Fragment> fragments = null;

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
            // One Bundle is shared by all three fragments, since they all need only the client
            // handle.
            Bundle args = new Bundle();
            args.putString(MQTTConstants.KEY_CLIENT_HANDLE, clientHandle);
            fragments = new ArrayList<Fragment>();

            HistoryFragment historyFragment = new HistoryFragment();
            SubscribeFragment subscribeFragment = new SubscribeFragment();
            PublishFragment publishFragment = new PublishFragment();

            historyFragment.setArguments(args);
            subscribeFragment.setArguments(args);
            publishFragment.setArguments(args);

            // The order of these adds fixes positions 0, 1 and 2, which getPageTitle and the
            // HistoryFragment cast in ConnectChangeListener both rely on.
            fragments.add(historyFragment);
            fragments.add(subscribeFragment);
            fragments.add(publishFragment);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The fragment manager may hand back a fragment it already holds, for example one
            // restored after recreation, instead of the instance from getItem. Writing it back
            // into the list keeps getItem(0) pointing at the attached instance, so refresh reaches
            // the fragment actually on screen.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragments.set(position, fragment);
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Positions outside 0 to 2 fall through and get a null title.
            switch (position) {
                case 0:
                    return getString(R.string.history).toUpperCase();
                case 1:
                    return getString(R.string.subscribe).toUpperCase();
                case 2:
                    return getString(R.string.publish).toUpperCase();
            }
            return null;
        }
    }

    SectionsPagerAdapter sectionsPagerAdapter;
    ViewPager viewPager;

    private class ConnectChangeListener implements PropertyChangeListener {
        @Override
        public void propertyChange(PropertyChangeEvent event) {
            // Refresh is posted to the UI thread because change events may come from another
            // thread; the cast assumes position 0 still holds the HistoryFragment.
            ConnectionDetailsActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((HistoryFragment) sectionsPagerAdapter.getItem(0)).refresh();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener registered in onCreate, so the connection no longer holds a
        // reference to this activity.
        connection.removeChangeListener(connectChangeListener);
    }
}
