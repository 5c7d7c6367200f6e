/*
 * Connects a screen to the LiveSubscription obtained from getInstance(): ob attaches the view's
 * observers, and change posts a new BizSubscription built from the key and area.
 */
package com.zendevo.model;

import android.util.Pair;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.zendevo.vo.BizSubscription;

public class VmSubscription extends ViewModel {

    private final LiveSubscription subscription = LiveSubscription.getInstance();
    private final MutableLiveData<Pair<Throwable,String>> error = new MutableLiveData<>();

    public void ob(LifecycleOwner owner, final Observer<BizSubscription> viewObserver, Observer<Pair<Throwable, String>> errOb){
        subscription.observe(owner,viewObserver);
        // The error observer is optional; a null one is not registered.
        if(errOb != null){
            error.observe(owner,errOb);
        }
    }

    public void change(String key,String area){
        BizSubscription subscription = new BizSubscription(key, area);
        // Because this uses postValue, change may be called off the main thread; observers get the
        // value later.
        this.subscription.postValue(subscription);
    }


}
