/*
 * Pairs the requests FenroNorFragment makes of its presenter with the callbacks it gets back. It
 * covers a full list load for each item kind, a category list for the filter picker, and a
 * filtered load for a chosen category name.
 */
package com.fenronor.learn.ui.mime.main.fra;

import com.fenronor.learn.model.MingjuEntity;
import com.fenronor.learn.model.WenyanwenEntity;
import com.talvara.common.base.BasePresenter;
import com.talvara.common.base.BaseView;
import com.talvara.common.entitys.SingleSelectedEntity;

import java.util.List;

public interface FenroNorFragmentContract {

    interface Presenter extends BasePresenter {
        void getWywList();
        void getMjList();
        void getClasses();
        /**
         * The fragment passes the name of the picked SingleSelectedEntity as classes.
         */
        void getClassesList(String classes);
        void getClassesListMJ(String classes);
        void getClassesMJ();
    }

    interface View extends BaseView {
        void successListWyw(List<WenyanwenEntity> listAda);
        void successListMj(List<MingjuEntity> listAda);
        void successClaessList(List<WenyanwenEntity> list);
        void showClasses(List<SingleSelectedEntity> listC);
        void successClaessListMJ(List<MingjuEntity> list);
        void showClassesMJ(List<SingleSelectedEntity> listC);
    }
}
