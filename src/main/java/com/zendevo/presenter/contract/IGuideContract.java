/*
 * Binds a guide view to its presenter type through IBaseView. Neither role adds methods.
 */
package com.zendevo.presenter.contract;

import com.zendevo.base.IBasePresenter;
import com.zendevo.base.IBaseView;

public interface IGuideContract {
    interface IView extends IBaseView<IPresenter> {

    }

    interface IPresenter extends IBasePresenter {
    }
}
