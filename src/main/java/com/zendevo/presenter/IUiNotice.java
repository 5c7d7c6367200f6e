/*
 * UI callback that receives one NoticeVo to display.
 */
package com.zendevo.presenter;

import com.zendevo.view.notice.NoticeVo;

public interface IUiNotice {
    void showNotice(NoticeVo noticeVo);
}
