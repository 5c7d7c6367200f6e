/*
 * Shows a full-screen advert and leaves after a three-second countdown or a tap on skip. Each
 * resume schedules a fresh SkipTimerTask that clicks tvQuit when it fires, so timeout and manual
 * skip share one exit: a logged-in user goes to MainActivity, otherwise
 * LoginActivity.clearComponents is called. Tapping the image stops the countdown and opens the
 * advert's link, and the return from that page clicks skip again.
 */
package com.zendevo.activity;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.zendevo.R;
import com.zendevo.activity.hybirds.EbnewWebActivity;
import com.zendevo.apiservice.pojo.BannerResult;
import com.zendevo.base.AbsBaseActivity;
import com.zendevo.component.DaggerApplicationComponent;
import com.zendevo.databinding.AdvActivityBinding;
import com.zendevo.function.login.LoginActivity;
import com.zendevo.otherutils.L;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

public class AdvActivity extends AbsBaseActivity {

    /**
     * Extra keys shared by launch and initExtras; renaming either side breaks the hand-off.
     */
    private static String EXTRA_ADV = "ADV";
    private static String EXTRA_IS_LOGIN = "IS_LOGIN";

    AdvActivityBinding binding;
    private boolean isLogin;
    private BannerResult.BannerDataProp adv;

    Timer timer;
    SkipTimerTask mTimerTask;

    @Override
    protected boolean showFloatingAIEntrance() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        DaggerApplicationComponent
                .builder()
                .build()
                .inject(this);
        super.onCreate(savedInstanceState);
        binding = AdvActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initExtras();
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The countdown starts again at 3000 ms on every resume, so coming back from the
        // background gives the full three seconds again.
        initTimer(3000);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The countdown restarts in onResume, so the pending one is dropped here.
        if (timer != null) {
            mTimerTask.cancel();
            timer.cancel();
            timer.purge();
        }
    }


    /**
     * A new Timer and task are made on each call because a cancelled Timer cannot schedule again.
     */
    private void initTimer(long timeMilli){
        mTimerTask = new SkipTimerTask(binding);
        timer = new Timer();
        timer.schedule(mTimerTask,timeMilli);
    }


    private void initExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isLogin = bundle.getBoolean(EXTRA_IS_LOGIN);

            // Android 13 added a type-checked getParcelable; older versions use the untyped form.
            // With no extras, isLogin stays false and adv stays null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                adv = bundle.getParcelable(EXTRA_ADV,BannerResult.BannerDataProp.class);
            }else {
                adv = bundle.getParcelable(EXTRA_ADV);
            }

        }
    }

    /**
     * Static nested class that holds the binding only through a WeakReference, so a pending task
     * does not keep a destroyed screen's views reachable.
     */
    private static class SkipTimerTask extends TimerTask {
        private boolean usrEnterAdv;
        WeakReference<AdvActivityBinding> mWeakReference;

        public void setUsrEnterAdv(boolean usrEnterAdv) {
            this.usrEnterAdv = usrEnterAdv;
        }

        public SkipTimerTask(AdvActivityBinding binding){
            mWeakReference = new WeakReference<>(binding);

        }
        @Override
        public void run() {
            AdvActivityBinding localBinding = mWeakReference.get();
            if (localBinding != null && !usrEnterAdv){
                // Timer threads are not the UI thread, so the click is posted to tvQuit's message
                // queue instead of being performed directly.
                localBinding.tvQuit.post(localBinding.tvQuit::performClick);
            }
        }
    }

    private void initView() {
        binding.tvQuit.setOnClickListener(v -> {
            if(isLogin) {
                MainActivity.launch(this);
                finish();
            }else {
                LoginActivity.clearComponents();
            }
        });


        binding.ivAdv.setOnClickListener(v->{

            // The countdown is stopped whether or not the advert has a link, so a tap with no link
            // leaves the screen open until the user presses skip.
            mTimerTask.cancel();
            timer.cancel();
            timer.purge();
            L.i("取消了啊");
            if(adv != null && !TextUtils.isEmpty(adv.getHref())) {


                // This flag makes a run of the task that is already under way skip its click.
                mTimerTask.setUsrEnterAdv(true);


                EbnewWebActivity.launch4Result(this,adv.getHref(),1);
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from the web page, whatever its codes, leads out through the same skip path.
        binding.tvQuit.performClick();
    }


    public static void launch(Context context, BannerResult.BannerDataProp adv, boolean isLogin) {
        Intent intent = new Intent(context, AdvActivity.class);
        intent.putExtra(EXTRA_IS_LOGIN,isLogin);
        intent.putExtra(EXTRA_ADV, adv);
        ActivityOptions opt = ActivityOptions.makeCustomAnimation(context,R.anim.activity_fade_in,R.anim.activity_fade_out);
        context.startActivity(intent,opt.toBundle());
    }
}
