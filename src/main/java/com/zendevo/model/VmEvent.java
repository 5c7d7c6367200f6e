/*
 * Relays tab-switch targets as integers through the object from LiveEvent.getInstance();
 * changeZendevoTab posts a target, and ob attaches lifecycle-bound observers to it.
 */
package com.zendevo.model;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

public class VmEvent extends ViewModel {

    private final LiveEvent zendevoPage = LiveEvent.getInstance();


    public void ob(LifecycleOwner owner, Observer<Integer> dataOb) {
        zendevoPage.observe(owner, dataOb);
    }

    public void changeZendevoTab(int target){
        zendevoPage.postValue(target);
    }
}
