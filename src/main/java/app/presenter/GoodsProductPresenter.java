/*
 * Fetches goods detail for one goods type and hands the result unchanged to the attached
 * GoodsView. setView must be called before a response arrives, since the success callback uses
 * view without a null check. A failed request calls nothing on the view.
 */
package app.presenter;

import app.account.ApiCallback;
import base.BaseCorePresenter;
import app.driver.view.GoodsView;
import com.dalrotor.driver.base.BaseCoreActivity;
import com.dalrotor.driver.bean.GoodsProductBean;

public class GoodsProductPresenter extends BaseCorePresenter {
    public GoodsView view;

    public void setView(GoodsView view) {
        this.view = view;
    }

    public GoodsProductPresenter(BaseCoreActivity context) {
        init(context);
    }

    public void loadGoodsProduct(String goodsType) {
        execute(apiService.getGoodsDetail(goodsType), new ApiCallback<GoodsProductBean>() {
            @Override
            public void onFail(String message) {

            }

            @Override
            public void onSuccess(GoodsProductBean data) {
                view.showGoodsList(data);

            }
        });
    }
}
