/*
 * Defines the subscription options roles. The UI shows area groups and keywords, follows the
 * selected area index and hears of a successful subscribe. The presenter only takes the position
 * and keyword selection roles.
 */
package com.zendevo.presenter.contract;

import com.zendevo.presenter.IBaseUi;
import com.zendevo.presenter.IKeywordSelectable;
import com.zendevo.presenter.IPositionSelectable;
import com.zendevo.vo.AreaGroup;

import java.util.List;

public interface ISubOpContract {
    interface IUi extends IBaseUi {
        //绑定区域
        void bindAreas(List<AreaGroup> ebNewCity);

        void subscribeSuccess();

        void areaSelectChange(int index);

        void bindKeywords(List<String> keywords);
    }

    interface IPresenter extends IPositionSelectable, IKeywordSelectable {
    }
}
