/*
 * Declares a view callback that receives a list of advert items; the default body ignores them.
 */
package app.driver.view;

import com.dalrotor.driver.bean.AdvertItemBean;

import java.util.List;

import base.BaseView;

public interface AdvertView extends BaseView {

    default void showAdverts(List<AdvertItemBean> advertItemBeans) {}

}
