/*
 * Pairs a presenter that runs one search per kind of row, 文言文, 名句 and 作者, with a view that
 * receives each kind's result list through its own method.
 */
package com.fenronor.learn.ui.mime.search;

import com.fenronor.learn.model.AuthorEntity;
import com.fenronor.learn.model.MingjuEntity;
import com.fenronor.learn.model.WenyanwenEntity;
import com.talvara.common.base.BasePresenter;
import com.talvara.common.base.BaseView;

import java.util.List;

public interface SearchActivityContract {

    interface Presenter extends BasePresenter {
        void searchListW(String key);
        void searchListM(String key);
        void searchListA(String key);
    }

    interface View extends BaseView {
        void isSearch(Boolean isSuccess);
        void showSearchWYW(List<WenyanwenEntity> listW);
        void showSearchMJ(List<MingjuEntity> listM);
        void showSearchZZ(List<AuthorEntity> listZ);
    }
}
