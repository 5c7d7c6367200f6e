/*
 * Implements the favorite contract's model; requestData always returns 0 without doing any other
 * work.
 */
package com.zendevo.presenter.model;

import com.zendevo.presenter.contract.FavoriteContract;

public class FavoriteModel implements FavoriteContract.IFavoriteModel {
    @Override
    public int requestData() {
        return 0;
    }
}
