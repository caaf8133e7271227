/*
 * Lets OneMainFragment ask for each list with a size limit and get each list through its own
 * callback, so the two loads can finish in either order.
 */
package com.fenronor.learn.ui.mime.main.fra;

import com.fenronor.learn.model.MingjuEntity;
import com.fenronor.learn.model.WenyanwenEntity;
import com.talvara.common.base.BasePresenter;
import com.talvara.common.base.BaseView;

import java.util.List;

public interface OneMainFragmentContract {

    interface Presenter extends BasePresenter {
        void getWywList(int limit);
        void getMjList(int limit);
    }

    interface View extends BaseView {
        void successListWyw(List<WenyanwenEntity> listAda);
        void successListMj(List<MingjuEntity> listAda);
    }
}
