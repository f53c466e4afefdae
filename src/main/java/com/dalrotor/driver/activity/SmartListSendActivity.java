/*
 * Lets the user pick one message template from a list and send it, either as an SMS (send type 1)
 * or as a voice call (other types). onInitComplete reads intent extras into the fields, and the
 * presenter loads templates for the send type. refreshList then pours them into infoList, which
 * the adapter shows. Tapping a row's child view stores the chosen position in the adapter, and
 * tapping the title reads that position back. When businessType is 1, the choice goes to
 * OrderOperateManager and the screen closes at once; otherwise the presenter sends the notice and
 * onSendSuccess closes the screen.
 */
package com.dalrotor.driver.activity;

import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrotor.driver.R;
import com.dalrotor.driver.adapter.SmartSmsSendAdapter;
import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.bean.SmartInfoBean;
import com.dalrotor.driver.databinding.ActivitySendSmartMessageBinding;

import app.presenter.SmsNoticePresenter;
import app.util.OrderOperateManager;

import app.driver.view.SmsNoticeView;

import java.util.ArrayList;
import java.util.List;

public class SmartListSendActivity extends ProductBaseActivity<ActivitySendSmartMessageBinding> implements SmsNoticeView {
  public int sendType;
  public int businessType;
  public String toName;
  public String orderNo;
  public String toPhone;
  public SmsNoticePresenter sendPresenter;
  /**
   * refreshList clears and refills this same list rather than assigning a new one, then notifies
   * the adapter that was built with it.
   */
  public List<SmartInfoBean> infoList = new ArrayList<>();
  public SmartSmsSendAdapter adapter;

  @Override
  public void onInitComplete() {
    super.onInitComplete();
    orderNo = getIntent().getStringExtra("orderNo");
    // Defaults to 1 when the extra is missing. 1 selects the SMS labels and the "条" unit; any
    // other value selects the call labels and the "次" unit.
    sendType = getIntent().getIntExtra("type", 1);
    businessType=getIntent().getIntExtra("businessType",0);
    toName=getIntent().getStringExtra("toName");
    toPhone=getIntent().getStringExtra("toPhone");
    sendPresenter = new SmsNoticePresenter(this);
    sendPresenter.setView(this);
    if (sendType == 1) {
      binding.emptyText.setText("自动短信发送");
      binding.titleText.setText("确认发送");
    } else {
      binding.emptyText.setText("自动语音拨打");
      binding.titleText.setText("确认拨打");
    }
    binding.messageList.setLayoutManager(new LinearLayoutManager(this));
    // The unit string shown by each row is chosen from sendType, so it matches the labels set just
    // above.
    adapter = new SmartSmsSendAdapter(R.layout.item_smart_sms_send, infoList,sendType==1?"条":"次");
    binding.messageList.setAdapter(adapter);
    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The selection lives in the adapter, not in this activity. notifyDataSetChanged rebinds
        // every row, so the previously selected row is redrawn too.
        SmartListSendActivity.this.adapter.setSelectPosition(position);
        SmartListSendActivity.this.adapter.notifyDataSetChanged();
      }
    });
    binding.backImage.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finish();
      }
    });
    binding.titleText.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // -1 means no row has been chosen yet; in that case the tap does nothing.
        if(adapter.getSelectPosition()!=-1){
          if(getBusinessType(SmartListSendActivity.this)==1){
            // Type 1 sets the first flag and type 2 sets the second. Any other type skips
            // notifyReceiver but still shows the toast and finishes.
            if (sendType == 1) {
              OrderOperateManager.getInstance().notifyReceiver(true,false,infoList.get(adapter.getSelectPosition()).getId());
            }
            else if (sendType == 2) {
              OrderOperateManager.getInstance().notifyReceiver(false,true,infoList.get(adapter.getSelectPosition()).getId());
            }
            showToast("批量操作中，请稍后...");
            finish();
          }else {
            // On the non-batch path the screen stays open until the presenter calls back
            // onSendSuccess.
            sendPresenter.sendNotice(sendType, orderNo, infoList.get(adapter.getSelectPosition()).getId(),toPhone,toName,false);
          }
        }
      }
    });
    // The type is passed as a string, for example 1 becomes "1". The results arrive later through
    // refreshList.
    sendPresenter.loadSmsTemplates(String.valueOf(sendType));
  }

  /**
   * Static accessor used by the title click listener to read businessType.
   */
  public static int getBusinessType(SmartListSendActivity smartListSendActivity){
    return smartListSendActivity.businessType;
  }

  @Override
  public int getStatusBarColor() {
    return R.color.transparent;
  }

  @Override
  public int getBarColorOverride() {
    return R.layout.activity_send_smart_message;
  }

  @Override
  public void onSendSuccess() {
    showToast("发送成功");
    finish();
  }

  @Override
  public boolean isKeyboardEnabled() {
    return false;
  }

  @Override
  public boolean isPortraitLocked() {
    // The orientation lock is turned off only on API 26 (Build.VERSION_CODES.O) and stays on for
    // every other version.
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
      return false;
    }
    return true;
  }

  @Override
  public void refreshList(List<SmartInfoBean> lists) {
    // Clearing before adding keeps the list from holding stale or duplicate templates when the
    // presenter delivers a new list.
    infoList.clear();
    infoList.addAll(lists);
    adapter.notifyDataSetChanged();
  }
}
