/*
 * Shows the month's sign-in days as centered text cells 120 pixels high, and lets the user tap a
 * day that is not yet signed. A signed day gets a second line and the theme background. A tap on
 * an unsigned day goes to SignInByGameActivity.signIn, so the adapter must be hosted in that
 * activity.
 */
package com.quasanex.app.huov7.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.SignInResultBean;
import com.quasanex.app.huov7.ui.SignInByGameActivity;

import java.util.List;

/**
 * 本月签到表, 点击未签到的日期签到
 */
public class SignInAdapter extends RecyclerView.Adapter<SignInAdapter.ViewHolder> {
    private List<SignInResultBean.SignData> signDataList;

    public SignInAdapter(List<SignInResultBean.SignData> signDataList) {
        this.signDataList = signDataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120));
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final SignInResultBean.SignData signData = signDataList.get(position);
        // Only the exact string "2" counts as signed, and null or any other value counts as
        // unsigned. Calling equals on the literal keeps a null value from throwing.
        final boolean signed = "2".equals(signData.getSigned());
        holder.tvDay.setText(signed ? signData.getDay() + "\n已签" : signData.getDay());
        holder.tvDay.setBackgroundResource(signed ? R.color.bg_theme : R.color.white);
        // The listener is set on every bind, because a recycled view would otherwise keep the
        // previous day's listener. For a signed day it does nothing.
        holder.tvDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context cast assumes the list sits in SignInByGameActivity. In any other
                // host the tap throws ClassCastException.
                if (!signed) {
                    ((SignInByGameActivity) v.getContext()).signIn(signData, null);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return signDataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDay;

        ViewHolder(TextView itemView) {
            super(itemView);
            tvDay = itemView;
        }
    }
}
