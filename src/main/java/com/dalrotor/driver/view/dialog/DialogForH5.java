/*
 * Shows a bottom sheet with a URL field and a close button, and opens the entered address in
 * X5WebViewActivity. It sets no peek height and wires its listeners inside initView.
 */
package com.dalrotor.driver.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dalrotor.driver.R;
import com.dalrotor.driver.activity.X5WebViewActivity;
import com.dalrotor.driver.databinding.CommonH5Binding;

import app.util.ToastUtils;

public class DialogForH5 extends BottomSheetDialog {
    public Context context;
    public CommonH5Binding binding;

    public DialogForH5(@NonNull Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public final void initView() {
        View view = getLayoutInflater().inflate(R.layout.common_h5, null);
        setContentView(view);
        binding = DataBindingUtil.bind(view);
        ((View) view.getParent()).setBackgroundColor(context.getResources().getColor(R.color.color_transparent));

        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.btnJump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = binding.etUrl.getText().toString();
                // Only empty input is rejected with a toast; any other text, including spaces or a
                // value that is not a URL, is passed on unchanged.
                if(TextUtils.isEmpty(url)){
                    ToastUtils.show(context,"请输入链接",Toast.LENGTH_SHORT);
                    return;
                }
                // The sheet is not dismissed here, so it stays open behind the launched page.
                Intent intent = new Intent(context, X5WebViewActivity.class);
                // The activity receives a fixed title and the raw field text under the "title" and
                // "url" extras.
                intent.putExtra("title", "通用跳转");
                intent.putExtra("url", url);
                context.startActivity(intent);
            }
        });
    }
}
