/*
 * Shows a two-level list of exception entries, where type 1 rows are group headings and type 2
 * rows are choosable entries, and keeps one selection stored as an entry code. selectItem stores
 * the code and redraws every row; convert then highlights the row whose code matches and gives the
 * last entry of each parent group a bottom-edged background. getSelectItem maps the stored code
 * back to an entry.
 */
package com.dalrotor.driver.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotor.driver.R;
import com.dalrotor.driver.bean.ExceptionSecBean;

import java.util.List;

public class ExceptionListAdapter extends BaseMultiItemQuickAdapter<ExceptionSecBean, BaseViewHolder> {

    /**
     * Code of the selected type 2 entry; -1 means nothing is selected, so getSelectItem returns
     * null until selectItem runs.
     */
    private int selectCode = -1;

    public ExceptionListAdapter(List<ExceptionSecBean> data) {
        super(data);
        addItemType(1, R.layout.item_exception_catalog_sec);
        addItemType(2, R.layout.item_exception_catalog_three);
    }

    @Override
    public void convert(BaseViewHolder helper, ExceptionSecBean item) {
        String desc = item.getDesc();
        int itemType = item.getType();
        if (itemType == 1){
            TextView tv_pname = helper.getView(R.id.tv_pname);
            tv_pname.setText(TextUtils.isEmpty(desc)?"-":desc);
        }else if (itemType == 2){
            RelativeLayout rl_root = helper.getView(R.id.rl_root);
            TextView tv_title = helper.getView(R.id.tv_title);
            ImageView iv_select = helper.getView(R.id.iv_select);
            View v_line = helper.getView(R.id.v_line);

            tv_title.setText(TextUtils.isEmpty(desc)?"-":desc);
            // The highlight is matched by code, so every entry sharing the selected code is drawn
            // as selected.
            if (selectCode == item.getCode()){
                tv_title.setBackgroundResource(R.drawable.bg_fead35_solid);
                iv_select.setVisibility(View.VISIBLE);
            }else {
                tv_title.setBackgroundResource(R.drawable.bg_white_solid_shape);
                iv_select.setVisibility(View.GONE);
            }
            if (isLastItem(item,helper.getLayoutPosition())){
                //为父类下的最后一个items状态
                rl_root.setBackgroundResource(R.drawable.bg_white_stroke_bottom_shape);
            }else {
                rl_root.setBackgroundResource(R.drawable.bg_white_stroke_shape);
            }
        }
    }

    /**
     * A row closes its group when it is the last adapter row, when the next item is null, or when
     * the next item's parentCode differs; e.g. parent codes 5, 5, 7 make rows 1 and 2 each last in
     * their group.
     */
    private boolean isLastItem(ExceptionSecBean item,int position){
        //最后一条
        if (position == getItemCount()-1){
            return true;
        }
        ExceptionSecBean nextData = getItem(position + 1);
        if (nextData == null){
            return true;
        }
        return item.getParentCode() != nextData.getParentCode();

    }

    public ExceptionSecBean getSelectItem(){
        if (selectCode == -1){
            return null;
        }
        // The first entry with the stored code wins when several share it; if none matches, the
        // result is null.
        for (ExceptionSecBean datum : mData) {
            if (datum.getCode() == selectCode){
                return datum;
            }
        }
        return null;
    }

    public void selectItem(ExceptionSecBean item){
        int code = item.getCode();
        int itemType = item.getItemType();
        // Type 1 headings are ignored here, so tapping one keeps the current selection;
        // notifyDataSetChanged rebinds all rows so the old row loses its highlight.
        if (itemType==2){
            selectCode = code;
            notifyDataSetChanged();
        }
    }
}
