package app.account;

import com.dalrotor.driver.bean.BaseRetrofitBean;

/**
 * ApiCallback for requests whose answer is a text. When the answer carries no data, onSuccess gets
 * the answer's message instead.
 */
public abstract class ApiStringCallback<T> extends ApiCallback<T> {

    @Override
    @SuppressWarnings("unchecked")
    public void deliver(BaseRetrofitBean<T> bean) {
        if (bean.code == 0 && bean.data == null) {
            onSuccess((T) bean.msg);
        } else {
            super.deliver(bean);
        }
    }
}
