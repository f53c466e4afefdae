/*
 * Binds a RecyclerView list of orders that are waiting to be taken, where a combined order carries
 * its child orders in a sub-list. Each row shows a top layout, exactly one of four type panels for
 * the four type codes, tags, a remark, and either a slide-to-grab seek bar or a grab button,
 * depending on the worker's take-order option. Sliding to the end, the seek bar's up callback or
 * an enabled button click all report the order number and its data index to the listener. Rows
 * still under a countdown are kept in a position-keyed map that callers can read to re-bind them,
 * and three address display switches are re-read from Hawk on construction, on new data and on a
 * full refresh.
 */
package com.dalrotor.driver.adapter;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotor.driver.R;
import com.dalrotor.driver.bean.WorkerInfoBean;
import com.dalrotor.driver.bean.WorkerWaitTakePageRequestBean;
import com.dalrotor.driver.listener.ThumbSeekBarListener;
import com.dalrotor.driver.view.FlexTagLayout;
import com.dalrotor.driver.view.GrabbingOrderTypeHelpBuy;
import com.dalrotor.driver.view.GrabbingOrderTypeOneKey;
import com.dalrotor.driver.view.GrabbingOrderTypeOrdinary;
import com.dalrotor.driver.view.GrabbingOrderTypePhoto;
import com.dalrotor.driver.view.GrabbingViewTopLayout;
import com.dalrotor.driver.view.MySeekBar2;
import com.orhanobut.hawk.Hawk;

import app.account.UserManager;

import java.util.ArrayList;
import java.util.List;

import app.util.LiveDataBus;
import app.util.OrderFeeCalculator;

/**
 * 订单列表适配器
 */

public class GrabbingCombineOrderAdapter extends BaseQuickAdapter<WorkerWaitTakePageRequestBean.ListBean, GrabbingCombineOrderAdapter.ViewHolder> {
    /**
     * Receives the order number and the data index (header rows excluded) whenever a row's grab
     * gesture or button fires.
     */
    private final GrabbingOrderAdapter.OnGrabbingOrderListener onGrabbingOrderListener;

    /**
     * Matches the progress == 100 check in the change listener, so a full slide is exactly the
     * seek bar's maximum.
     */
    private final int seekBarMax = 100;
    // 倒计时中的单子列表
    private SparseArray<WorkerWaitTakePageRequestBean.ListBean> needRefresh = new SparseArray<>();

    /**
     * Returns the live map, not a copy; convert adds and removes entries in it.
     */
    public SparseArray<WorkerWaitTakePageRequestBean.ListBean> getNeedRefresh() {
        return needRefresh;
    }

    /**
     * Replaces the map convert writes to from the next bind on.
     */
    public void setNeedRefresh(SparseArray<WorkerWaitTakePageRequestBean.ListBean> needRefresh) {
        this.needRefresh = needRefresh;
    }

    private boolean switchAddressTakeDetail;
    private boolean switchAddressAcceptDetail;
    private boolean switchAddressTitleOnly;


    /**
     * The position is a data index; the header count is added to reach the adapter position, and
     * the notify runs only while at least one header exists.
     */
    public void itemChanged(int position) {
        try {
            if (getHeaderLayoutCount() > 0) {
                notifyItemChanged(position + getHeaderLayoutCount());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts a layout position to a data index; a holder sitting among the header rows maps to
     * 0.
     */
    private int getClickPosition(ViewHolder helper) {
        if (helper.getLayoutPosition() >= getHeaderLayoutCount()) {
            return helper.getLayoutPosition() - getHeaderLayoutCount();
        }
        return 0;
    }

    /**
     * Re-reads the three address switches before the full redraw so every row binds with the
     * current Hawk values.
     */
    public void notifyAllData() {
        switchAddressTakeDetail = Hawk.get("switchAddressTakeDetail", false);
        switchAddressAcceptDetail = Hawk.get("switchAddressAcceptDetail", false);
        switchAddressTitleOnly = Hawk.get("switchAddressTitleOnly", false);
        synchronized (mLock) {
            notifyDataSetChanged();
        }
    }

    /**
     * Each row is inflated from one layout, and the address switches default to false when Hawk
     * has no stored value.
     */
    public GrabbingCombineOrderAdapter(GrabbingOrderAdapter.OnGrabbingOrderListener onGrabbingOrderListener) {
        super(R.layout.item_real_time_order_item_test);
        this.onGrabbingOrderListener = onGrabbingOrderListener;
        switchAddressTakeDetail = Hawk.get("switchAddressTakeDetail", false);
        switchAddressAcceptDetail = Hawk.get("switchAddressAcceptDetail", false);
        switchAddressTitleOnly = Hawk.get("switchAddressTitleOnly", false);
    }

    @Override
    public void setNewData(@Nullable List<WorkerWaitTakePageRequestBean.ListBean> data) {
        switchAddressTakeDetail = Hawk.get("switchAddressTakeDetail", false);
        switchAddressAcceptDetail = Hawk.get("switchAddressAcceptDetail", false);
        switchAddressTitleOnly = Hawk.get("switchAddressTitleOnly", false);
        synchronized (mLock) {
            super.setNewData(data);
        }
    }

    @Override
    public void remove(int position) {
        synchronized (mLock) {
            super.remove(position);
        }
    }


    /**
     * A childPosition of -1 removes the combined parent itself: its first child is promoted into
     * the same row with the remaining children as its sub-list, e.g. children [A, B, C] give row A
     * with sub-list [B, C]; with no children the row is just removed. Otherwise the child at that
     * index is dropped and the row redrawn.
     */
    private void removeCombineOrder(int position, int childPosition) {
        if (childPosition == -1) {
            List<WorkerWaitTakePageRequestBean.ListBean> list = getData().get(position).getSubLists();
            if (list != null && !list.isEmpty()) {
                WorkerWaitTakePageRequestBean.ListBean firstData = list.get(0);
                list.remove(0);
                firstData.setCombineChildren(false);
                // The promoted order gets a new list holding the remaining children, and its
                // combine-child flag is cleared so it binds as a top-level row.
                firstData.setSubLists(new ArrayList<>(list));
                // Removing and re-adding at the same index puts the promoted order where the
                // parent was.
                remove(position);
                addData(position, firstData);
            } else {
                remove(position);
            }
        } else {
            List<WorkerWaitTakePageRequestBean.ListBean> list = getData().get(position).getSubLists();
            // An index beyond the sub-list is ignored, but the row is still redrawn.
            if (list != null && !list.isEmpty() && childPosition < list.size())
                list.remove(childPosition);
            notifyItemChanged(position + getHeaderLayoutCount());
        }
    }


    /**
     * A comma-separated value is matched only by its first order number against top-level rows; a
     * single number is searched among top-level rows and then inside each combined order's
     * children. Unknown numbers change nothing.
     */
    public void removeItem(String orderNo) {
        if (orderNo.contains(",")) {
            String[] result = orderNo.split(",");
            if (result.length > 1) {
                orderNo = result[0];
                int position = -1;
                for (int i = 0; i < getData().size(); i++) {
                    if (getData().get(i).getOrderNo().equals(orderNo)) {
                        position = i;
                        break;
                    }
                }
                if (position != -1) {
                    remove(position);
                    // An emptied list is reset through setNewData(null), and the remaining row
                    // count is published on the bus either way.
                    if (getData().size() == 0) setNewData(null);
                    LiveDataBus.get().with("getTakeOrderNumber", Integer.class).setValue(getData().size());
                }
            }
        } else {
            int position = -1, childPosition = -1;
            WorkerWaitTakePageRequestBean.ListBean listBean = null;

            for (int i = 0; i < getData().size(); i++) {
                if (getData().get(i).getOrderNo().equals(orderNo)) {
                    position = i;
                    listBean = getData().get(i);
                    break;
                } else if (getData().get(i).isCombineOrder()) {
                    for (int t = 0; t < getData().get(i).getSubLists().size(); t++) {
                        if (getData().get(i).getSubLists().get(t).getOrderNo().equals(orderNo)) {
                            position = i;
                            childPosition = t;
                            listBean = getData().get(i).getSubLists().get(t);
                            break;
                        }
                    }
                }
            }

            // A match inside a combined order removes only that child and keeps the parent row.
            if (childPosition != -1) {
                removeCombineOrder(position, childPosition);
            } else if (position != -1) {
                // A combined order matched at the top level goes through the promote path, since
                // childPosition is still -1 here.
                if (listBean.isCombineOrder()) {
                    removeCombineOrder(position, childPosition);
                } else {
                    remove(position);
                    if (getData().size() == 0) setNewData(null);
                    LiveDataBus.get().with("getTakeOrderNumber", Integer.class).setValue(getData().size());
                }
            }
        }
    }

    /**
     * The "1"/"0" tag on the grab button is the flag its click listener checks, so a disabled
     * row's button does nothing; both branches reset progress to 0 so a reused row never keeps a
     * previous slide.
     */
    public void setSeekBarEnable(ViewHolder viewHolder, boolean isBook, boolean isEnable) {
        if (isEnable) {
            viewHolder.seekBar.setClickable(true);
            viewHolder.seekBar.setEnabled(true);
            viewHolder.seekBar.setSelected(true);
            viewHolder.seekBar.setFocusable(true);
            viewHolder.getView(R.id.btnGrabbing).setTag("1");
            viewHolder.seekBar.setSplitTrack(false);
            viewHolder.seekBar.setThumbOffset(0);
            viewHolder.seekBar.setProgress(0);

            viewHolder.seekBar.setAlpha(1f);
            viewHolder.seekBarText.setAlpha(1f);
            viewHolder.getView(R.id.ivShadow).setAlpha(1f);
            viewHolder.getView(R.id.btnGrabbing).setAlpha(1f);
        } else {
            viewHolder.seekBar.setClickable(false);
            viewHolder.seekBar.setEnabled(false);
            viewHolder.seekBar.setSelected(false);
            viewHolder.seekBar.setFocusable(false);
            // Half alpha on the bar, label, shadow and button is the disabled look.
            viewHolder.seekBar.setAlpha(0.5f);
            viewHolder.seekBarText.setAlpha(0.5f);
            viewHolder.getView(R.id.ivShadow).setAlpha(0.5f);
            viewHolder.getView(R.id.btnGrabbing).setAlpha(0.5f);

            viewHolder.seekBar.setSplitTrack(false);
            viewHolder.seekBar.setThumbOffset(0);
            viewHolder.getView(R.id.btnGrabbing).setTag("0");
            viewHolder.seekBar.setProgress(0);
        }
    }

    /**
     * Serialises setNewData, remove and the full refresh against each other.
     */
    private final Object mLock = new Object();

    /**
     * Any exception during binding is logged and swallowed, so a failing row stays only partly
     * bound instead of crashing the list.
     */
    @Override
    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    public void convert(ViewHolder viewHolder, final WorkerWaitTakePageRequestBean.ListBean item) {
        // 为整个控件添加触摸监听
        try {
            viewHolder.getView(R.id.slideGrabbing).setOnTouchListener((v, event) -> {
                viewHolder.seekBar.onTouchEvent(event);
                return true;
            });
            viewHolder.seekBar.setMax(seekBarMax);
            viewHolder.setText(R.id.seekBarText, "抢单");
            viewHolder.setText(R.id.btnGrabbing, "抢单");

            // 抢单图标触摸监听
            viewHolder.getView(R.id.slideGrabbing).setOnTouchListener((v, event) -> {
                // This listener replaces the one set just above. Touches more than 500 px above or
                // below the bar are not forwarded; the others are rebuilt with Y pinned to the
                // bar's vertical middle and X clamped to its width, e.g. left 40, width 600, touch
                // at X 700 gives 660, clamped to 600.
                Rect rect = new Rect();                           //Rect对象
                viewHolder.seekBar.getHitRect(rect);               //获取seekBar的Rect
                //Y轴点要在整个seekBar内
                // 当Y轴滑过顶部和底部一定范围外，
                // 那就没必要再继续传递触摸事件给SeekBar，这时我就不传递触摸事件
                if (event.getY() < (rect.top - 500)
                        || event.getY() > (rect.bottom + 500)) {
                    return false;
                }
                float y = rect.top + rect.height() / 2;             //Y轴点在滑块上，这里我取的是中间值
                float x = event.getX() - rect.left;                //x为触摸点相对seekBar左边的距离

                //将进度锁在seekBar内
                if (x < 0) {
                    x = 0;
                } else if (x > rect.width()) {
                    x = rect.width();
                }

                MotionEvent newEvent = MotionEvent.obtain(event.getDownTime(),
                        event.getEventTime(), event.getAction(), x, y, event.getMetaState());
                return viewHolder.seekBar.onTouchEvent(newEvent);   //返回给SeekBar
            });
            // The boolean given to the listener is true for every appointment type except 1.
            viewHolder.seekBar.setOnSeekBarChangeListener(new ThumbSeekBarListener(item.getAppointmentType() != 1) {
                                                              @Override
                                                              public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                                                                  super.onProgressChanged(seekBar, progress, fromUser);
                                                                  // The label fades linearly over the first 40 steps,
                                                                  // e.g. progress 20 gives alpha 1 - 20/40 = 0.5, and
                                                                  // is fully transparent at 40.
                                                                  if (progress < 41) {
                                                                      viewHolder.seekBarText.setAlpha(1 - (progress / 40f));
                                                                  }
                                                                  //判断进度大于86，隐藏阴影图标
                                                                  if (progress > 86) {
                                                                      // With this BaseViewHolder, setGone(id, false) hides
                                                                      // the view, so the shadow disappears once progress
                                                                      // passes 86 and returns below that.
                                                                      viewHolder.setGone(R.id.ivShadow, false);
                                                                  } else {
                                                                      viewHolder.setGone(R.id.ivShadow, true);
                                                                  }
                                                                  //判断进度等于100，执行后续操作
                                                                  if (progress == 100) {
                                                                      if (item == null) {
                                                                          notifyAllData();
                                                                      } else {
                                                                          // Reporting the data index, not the layout position,
                                                                          // keeps the listener's index in step with getData().
                                                                          onGrabbingOrderListener.setOnGrabbingOrder(item.getOrderNo(), getClickPosition(viewHolder));
                                                                      }
                                                                  }
                                                              }
                                                          }
            );

            // The up callback requests the grab with the same order number and index as a full
            // slide.
            viewHolder.seekBar.setSeekUpListener(new MySeekBar2.SeekUpListener() {
                @Override
                public void seekToMin() {
                    if (item == null) {
                        notifyAllData();
                    } else {
                        onGrabbingOrderListener.setOnGrabbingOrder(item.getOrderNo(), getClickPosition(viewHolder));
                    }
                }
            }, true);

            viewHolder.setOnClickListener(R.id.btnGrabbing, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item == null) {
                        notifyAllData();
                    } else {
                        // Clicks only go through while setSeekBarEnable has tagged the button "1",
                        // i.e. after any countdown has run out.
                        if (v.getTag() != null && "1".equals(v.getTag().toString())) {
                            onGrabbingOrderListener.setOnGrabbingOrder(item.getOrderNo(), getClickPosition(viewHolder));
                        }
                    }
                }
            });


            //设置滑块按钮的样式
            boolean isBookOrder = item.getAppointmentType() == 1;
            // Appointment type 1 selects the alternate thumb, progress, shadow and button images.
            viewHolder.seekBar.setThumb(mContext.getResources().getDrawable(isBookOrder ? R.mipmap.icon_seekbar_label_small_prese : R.mipmap.icon_seekbar_label_small));
            //设置滑动条上的当前进度图
            viewHolder.seekBar.setProgressDrawable(mContext.getResources().getDrawable(isBookOrder ? R.mipmap.seek_bar_progress_selected : R.mipmap.seek_bar_progress_normal));
            viewHolder.setImageResource(R.id.ivShadow, isBookOrder ? R.mipmap.icon_book_order_shadow : R.mipmap.icon_slide_text_shadow);
            viewHolder.setBackgroundRes(R.id.btnGrabbing, isBookOrder ? R.mipmap.button_selected : R.mipmap.button_normal);


            // 顶部布局
            GrabbingViewTopLayout topLayout = viewHolder.getView(R.id.gvtlTop);

            // 单一模式
            GrabbingOrderTypeOrdinary viewOrdinary = viewHolder.getView(R.id.gotoOrdinary);

            // 代拍模式
            GrabbingOrderTypePhoto goTypePhoto = viewHolder.getView(R.id.gotoPhoto);

            GrabbingOrderTypeOneKey goOneKey = viewHolder.getView(R.id.gotoOneKey);

            GrabbingOrderTypeHelpBuy goHelpBuy = viewHolder.getView(R.id.gotoHelpBuy);


            topLayout.setValue(item);


            // The creation type and help-buy type are normalised to codes 1 to 4, and each code
            // shows its panel and hides the other three; any other code leaves the panels as the
            // reused row last had them.
            switch (OrderFeeCalculator.INSTANCE.normalizeType(item.getOrderCreationType(), item.getHelpBuyType())) {
                case 1:
                    viewOrdinary.setVisibility(View.VISIBLE);
                    viewOrdinary.bindListItem(item, switchAddressTakeDetail, switchAddressAcceptDetail, switchAddressTitleOnly);
                    goTypePhoto.setVisibility(View.GONE);
                    goOneKey.setVisibility(View.GONE);
                    goHelpBuy.setVisibility(View.GONE);
                    break;
                case 2:
                    viewOrdinary.setVisibility(View.GONE);
                    goTypePhoto.setVisibility(View.VISIBLE);
                    goTypePhoto.bindListItem(item, switchAddressTakeDetail, switchAddressAcceptDetail, switchAddressTitleOnly);

                    goOneKey.setVisibility(View.GONE);
                    goHelpBuy.setVisibility(View.GONE);
                    break;
                case 3:
                    viewOrdinary.setVisibility(View.GONE);
                    goTypePhoto.setVisibility(View.GONE);
                    goOneKey.setVisibility(View.VISIBLE);
                    goOneKey.bindBean(item, switchAddressTakeDetail, switchAddressAcceptDetail, switchAddressTitleOnly);
                    goHelpBuy.setVisibility(View.GONE);
                    break;
                case 4:
                    viewOrdinary.setVisibility(View.GONE);
                    goTypePhoto.setVisibility(View.GONE);
                    goOneKey.setVisibility(View.GONE);
                    goHelpBuy.setVisibility(View.VISIBLE);
                    goHelpBuy.bindBean(item, switchAddressTakeDetail, switchAddressAcceptDetail, switchAddressTitleOnly);
                    break;
            }

            // The countdown time is compared with the current epoch milliseconds, so a null or
            // past value means the order can be grabbed now.
            if (item.getCountDownTime() != null && item.getCountDownTime() > System.currentTimeMillis()) {
                // 订单还在延迟展示中，就重新计时
                needRefresh.put(viewHolder.getLayoutPosition(), item);
                // Remaining time is floored to whole seconds, e.g. 2500 ms left shows "2s";
                // anything under a second would give 0 and is raised to 1 so the label never reads
                // 0s while still locked.
                long x = (item.getCountDownTime() - System.currentTimeMillis()) / 1000;

                if (x == 0) x = 1;
                viewHolder.setText(R.id.seekBarText, "抢单（" + x + "s）");
                viewHolder.setText(R.id.btnGrabbing, "抢单（" + x + "s）");
                setSeekBarEnable(viewHolder, item.getAppointmentType() == 1, false);
            } else {
                viewHolder.setText(R.id.seekBarText, "抢单");
                viewHolder.setText(R.id.btnGrabbing, "抢单");

                // Dropping the entry once the time has passed stops the row from being treated as
                // counting down.
                needRefresh.remove(viewHolder.getLayoutPosition());
                setSeekBarEnable(viewHolder, item.getAppointmentType() == 1, true);
            }

            WorkerInfoBean workerInfoBean = UserManager.INSTANCE.getInstance().getWorkerInfo();
            // Option 2 shows the button (setGone with true makes it visible) and hides the slider;
            // any other option, or no worker info, shows the slider and hides the button.
            if (workerInfoBean != null && workerInfoBean.getTakeOrderOptType() == 2) {
                viewHolder.setGone(R.id.btnGrabbing, true);
                viewHolder.slideGrabbing.setVisibility(View.GONE);
            } else {
                viewHolder.setGone(R.id.btnGrabbing, false);
                viewHolder.slideGrabbing.setVisibility(View.VISIBLE);
            }

            // 标签
            FlexTagLayout flexTagLayout = viewHolder.getView(R.id.flexTag);
            flexTagLayout.setTagData(item);


            // The remark is built from the creation type, customer note, order requirement and
            // help-buy prices, and the note view is hidden when the result is empty.
            StringBuilder builderNote = OrderFeeCalculator.INSTANCE.buildRemark(item.getOrderCreationType(), item.getCustomerNote(), item.getOrderRequirement(), item.getHelpBuyPrices());
            if (!TextUtils.isEmpty(builderNote)) {
                viewHolder.customerNote.setVisibility(View.VISIBLE);
                viewHolder.customerNote.setText(builderNote);
            } else {
                viewHolder.customerNote.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.e("fsfs", String.valueOf(e.getMessage()), e);
            e.printStackTrace();
        }
    }

    /**
     * Caches the four views convert touches directly, looked up once when the holder is created.
     */
    public static class ViewHolder extends BaseViewHolder {
        private final TextView customerNote;
        private final MySeekBar2 seekBar;
        private final TextView seekBarText;
        private final RelativeLayout slideGrabbing;

        public ViewHolder(View view) {
            super(view);
            customerNote = view.findViewById(R.id.customerNote);
            seekBar = view.findViewById(R.id.seekBar);
            seekBarText = view.findViewById(R.id.seekBarText);
            slideGrabbing = view.findViewById(R.id.slideGrabbing);
        }
    }

    /**
     * The height reset is posted so it runs after the current bind, making each bound row wrap its
     * content whatever height the reused view held before.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        //设置item_view的布局参数
        holder.itemView.post(() -> {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.itemView.setLayoutParams(layoutParams);
        });
    }
}
