/*
 * Shows QQ numbers as padded text rows built in code, and opens a QQ chat for the row that is
 * tapped. Binding captures each row's number for its click listener. openQq is static, so other
 * code can call it with any Context.
 */
package com.quasanex.app.huov7.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.liang530.log.T;

import java.util.List;

/**
 * 客服QQ列表
 */
public class ServiceQqAdapter extends RecyclerView.Adapter<ServiceQqAdapter.ViewHolder> {
    private List<String> qqList;

    public ServiceQqAdapter(List<String> qqList) {
        this.qqList = qqList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setPadding(30, 30, 30, 30);
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so the anonymous listener can capture the number that belongs to this position.
        final String qq = qqList.get(position);
        holder.tvQq.setText("客服QQ:" + qq);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQq(v.getContext(), qq);
            }
        });
    }

    @Override
    public int getItemCount() {
        return qqList.size();
    }

    /**
     * 打开QQ聊天
     */
    public static void openQq(Context context, String qq) {
        // The chat is launched through a URI scheme that QQ handles, with the number appended
        // after uin=.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qq));
        // When no installed app resolves the intent, a toast asks the user to install QQ and
        // nothing is started, which avoids an ActivityNotFoundException.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            T.show(context, "请先安装QQ");
            return;
        }
        // Starting an activity from a Context that is not an Activity, such as an application or a
        // service, needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvQq;

        ViewHolder(TextView itemView) {
            super(itemView);
            tvQq = itemView;
        }
    }
}
