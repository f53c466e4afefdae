/*
 * Adapts a plain view, or another refresh header or footer, to SmartRefreshLayout's
 * RefreshInternal contract. When a delegate component is set and is not this object, the refresh
 * callbacks forward to it. Otherwise they do nothing, and the wrapper reads spinner style and
 * background colour from the wrapped view's layout params. A header used as a footer, or the
 * reverse, has its refresh states translated to its own kind, and with the Scale spinner style its
 * view is flipped vertically. getSpinnerStyle caches the style it derives from the wrapped view in
 * spinnerStyleCache.
 */
package app.ui.refresh;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.listener.OnStateChangedListener;
import com.scwang.smartrefresh.layout.impl.RefreshFooterWrapper;
import com.scwang.smartrefresh.layout.impl.RefreshHeaderWrapper;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 刷新组件包装类
 */
public abstract class RefreshComponentWrapper extends RelativeLayout implements RefreshInternal {

    //<editor-fold desc="属性">
    public View wrappedView;
    /**
     * Delegate for refresh callbacks. Null, or this object itself, means no forwarding happens.
     * The wrapped view above is what getView hands to the layout.
     */
    public RefreshInternal wrappedComponent;
    /**
     * Once getSpinnerStyle sets this, every later call returns it, even if the view's layout
     * params change afterwards. A style taken from the delegate is never stored here.
     */
    public SpinnerStyle spinnerStyleCache;
    //</editor-fold>

    //<editor-fold desc="额外API">
    @SuppressLint("RestrictedApi")
    public boolean setNestedScrollEnabled(boolean enabled) {
        // Only a footer delegate is affected: the flag is passed to setNoMoreData and its result
        // is returned. Any other delegate, or none at all, gives false.
        if (wrappedComponent instanceof RefreshFooter) {
            return ((RefreshFooter) wrappedComponent).setNoMoreData(enabled);
        }
        return false;
    }
    //</editor-fold>

    //<editor-fold desc="实现接口">
    public RefreshComponentWrapper(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Leaves both wrappedView and wrappedComponent null, so getView returns this wrapper and
        // no callback is forwarded.
        super(context, attrs, defStyleAttr);
    }

    public RefreshComponentWrapper(@NonNull View wrapperView) {
        // A view that is itself a RefreshInternal becomes the delegate; otherwise only the view
        // is wrapped.
        this(wrapperView, wrapperView instanceof RefreshInternal ? (RefreshInternal) wrapperView : null);
    }

    public RefreshComponentWrapper(@NonNull View wrapperView, @Nullable RefreshInternal wrapperComponent) {
        // No attribute set or style is passed; the context is taken from the wrapped view.
        super(wrapperView.getContext(), null, 0);
        //被控制视图
        this.wrappedView = wrapperView;
        //被控制组件
        this.wrappedComponent = wrapperComponent;
        // A Scale-style component is flipped vertically, but only when it serves as the other kind:
        // a header as a footer, or a footer as a header.
        if (this instanceof RefreshFooterWrapper && wrapperComponent instanceof RefreshHeader && wrapperComponent.getSpinnerStyle() == SpinnerStyle.Scale) {
            wrapperComponent.getView().setScaleY(-1);
        } else if (this instanceof RefreshHeaderWrapper && wrappedComponent instanceof RefreshFooter && wrappedComponent.getSpinnerStyle() == SpinnerStyle.Scale) {
            // wrappedComponent was assigned from wrapperComponent just above, so this branch tests
            // and flips the same object as the first branch.
            wrapperComponent.getView().setScaleY(-1);
        }
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
        // The wrappedComponent != this check stops a wrapper that is its own delegate from calling
        // itself without end; every forwarding method repeats the same check.
        if (wrappedComponent != null && wrappedComponent != this) {
            wrappedComponent.onHorizontalDrag(percentX, offsetX, offsetMax);
        }
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        // False without a delegate, so a plain wrapped view never reports horizontal drag support.
        return wrappedComponent != null && wrappedComponent != this && wrappedComponent.isSupportHorizontalDrag();
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int extendHeight) {
        if (wrappedComponent != null && wrappedComponent != this) {
            wrappedComponent.onStartAnimator(layout, height, extendHeight);
        }
    }

    @Override
    public void onReleased(@NonNull RefreshLayout layout, int height, int extendHeight) {
        if (wrappedComponent != null && wrappedComponent != this) {
            wrappedComponent.onReleased(layout, height, extendHeight);
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Besides identity, any RefreshInternal whose getView returns the same view object is
        // equal, so two wrappers around one view compare equal.
        return super.equals(obj) || (obj instanceof RefreshInternal && getView() == ((RefreshInternal) obj).getView());
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if (wrappedComponent != null && wrappedComponent != this) {
            // A component wrapped as the other kind gets the states of its own kind before
            // forwarding.
            if (this instanceof RefreshFooterWrapper && wrappedComponent instanceof RefreshHeader) {
                // Example: a header wrapped as a footer that receives a footer state is given that
                // state's toHeader counterpart instead. States that are not footer states pass
                // through unchanged.
                if (oldState.isFooter) {
                    oldState = oldState.toHeader();
                }
                if (newState.isFooter) {
                    newState = newState.toHeader();
                }
            } else if (this instanceof RefreshHeaderWrapper && wrappedComponent instanceof RefreshFooter) {
                // The mirror case: a footer wrapped as a header has header states converted with
                // toFooter before it sees them.
                if (oldState.isHeader) {
                    oldState = oldState.toFooter();
                }
                if (newState.isHeader) {
                    newState = newState.toFooter();
                }
            }
            // A local copy held as OnStateChangedListener, which RefreshInternal extends; it
            // shadows the field and is checked for null again before the call.
            OnStateChangedListener wrappedComponent = this.wrappedComponent;
            if (wrappedComponent != null) {
                wrappedComponent.onStateChanged(refreshLayout, oldState, newState);
            }
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        if (wrappedComponent != null && wrappedComponent != this) {
            return wrappedComponent.onFinish(refreshLayout, success);
        }
        // Without a delegate the wrapper reports 0 from the finish step.
        return 0;
    }

    @Override
    @NonNull
    public SpinnerStyle getSpinnerStyle() {
        // 如果有缓存,使用缓存
        if (spinnerStyleCache != null) {
            // Covers both a stored style from the view path and the Translate fallback, so layout
            // params are read at most once per stored result.
            return spinnerStyleCache;
        }
        // 如果wrappedComponent存在,使用它的样式
        if (wrappedComponent != null && wrappedComponent != this) {
            // The delegate's style is returned without being cached, so a change in the delegate
            // is seen on the next call.
            return wrappedComponent.getSpinnerStyle();
        }
        if (wrappedView != null) {
            // wrappedView父布局参数
            ViewGroup.LayoutParams lp = wrappedView.getLayoutParams();
            if (lp instanceof SmartRefreshLayout.LayoutParams) {
                // Assigned even when the layout params carry no style; a null here falls through
                // to the height check and is overwritten below.
                spinnerStyleCache = ((SmartRefreshLayout.LayoutParams) lp).spinnerStyle;
                if (spinnerStyleCache != null) {
                    // wrappedView有设置刷新样式
                    return spinnerStyleCache;
                }
            }
            if (lp != null) {
                // A height of 0 or MATCH_PARENT picks the first style in SpinnerStyle.values order
                // whose scale flag is set. If none has it set, the Translate fallback below
                // applies.
                if (lp.height == 0 || lp.height == LayoutParams.MATCH_PARENT) {
                    // 高度为0或全屏时,寻找匹配的样式
                    for (SpinnerStyle style : SpinnerStyle.values) {
                        if (style.scale) {
                            spinnerStyleCache = style;
                            return style;
                        }
                    }
                }
            }
        }
        // Fallback when there is no wrapped view, no layout params, or a fixed or WRAP_CONTENT
        // height without a style in the params.
        spinnerStyleCache = SpinnerStyle.Translate;
        return spinnerStyleCache;
    }

    @Override
    @NonNull
    public View getView() {
        // With no wrapped view, as after the inflation constructor, the wrapper itself is the view
        // the layout positions.
        return wrappedView == null ? this : wrappedView;
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {
        // wrappedComponent存在
        if (wrappedComponent != null && wrappedComponent != this) {
            // A delegate does its own initialization; the background request below happens only
            // for a plain wrapped view.
            wrappedComponent.onInitialized(kernel, height, extendHeight);
        } else if (wrappedView != null) {
            // wrappedView存在
            ViewGroup.LayoutParams lp = wrappedView.getLayoutParams();
            if (lp instanceof SmartRefreshLayout.LayoutParams) {
                SmartRefreshLayout.LayoutParams slp = (SmartRefreshLayout.LayoutParams) lp;
                // Asks the kernel to draw the background colour from the layout params behind this
                // wrapper.
                kernel.requestDrawBackgroundFor(this, slp.backgroundColor);
            }
        }
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // Drag and scroll progress is forwarded with all five values unchanged.
        if (wrappedComponent != null && wrappedComponent != this) {
            wrappedComponent.onMoving(isDragging, percent, offset, height, maxDragHeight);
        }
    }
    //</editor-fold>

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
        if (wrappedComponent != null && wrappedComponent != this) {
            // The varargs colour array is passed on as it is received.
            wrappedComponent.setPrimaryColors(colors);
        }
    }

}
