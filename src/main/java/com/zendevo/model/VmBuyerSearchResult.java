/*
 * Holds no state; myself returns the instance scoped to the given owner, which creates it on first
 * request.
 */
package com.zendevo.model;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public class VmBuyerSearchResult extends ViewModel {

    public static VmBuyerSearchResult myself(ViewModelStoreOwner owner) {
        return new ViewModelProvider(owner).get(VmBuyerSearchResult.class);
    }


}
