/*
 * Shows rotating customer-service QQ messages in a home-page list row. onBindViewHolder casts the
 * item to HomePage1Data.App_server_qq. bindServiceQq turns the non-empty texts into AdEntity
 * entries for the ADTextView and sets the rotation interval from the item's time. It then makes
 * both a tapped message and a tap anywhere on the row open the item's QQ contact through
 * ServiceQqAdapter.openQq.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brioal.adtextviewlib.entity.AdEntity;
import com.brioal.adtextviewlib.view.ADTextView;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.ServiceQqAdapter;
import com.quasanex.app.huov7.model.HomePage1Data;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 客服QQ 轮播广告文字
 */
public class TjAdTextViewProvider291 extends ItemViewBinder {

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @NonNull
    protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_recommand_ad_text_291, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        bindServiceQq((ViewHolder) holder, (HomePage1Data.App_server_qq) item);
    }

    protected void bindServiceQq(@NonNull final ViewHolder holder, @NonNull final HomePage1Data.App_server_qq serviceQq){
        // The list is built fresh on every bind, so a recycled row never carries entries over from
        // the item it showed before.
        final List<AdEntity> entities = new ArrayList<>();
        // The texts are added in order 1 to 5, and null or empty ones are skipped. For example, if
        // only text1 and text3 are set, the list holds two entries and the view alternates between
        // them.
        if (!TextUtils.isEmpty(serviceQq.getText1())){
            // Only the first AdEntity argument carries text; the other two are always empty
            // strings.
            entities.add(new AdEntity(serviceQq.getText1(), "", ""));
        }
        if (!TextUtils.isEmpty(serviceQq.getText2())){
            entities.add(new AdEntity(serviceQq.getText2(), "", ""));
        }
        if (!TextUtils.isEmpty(serviceQq.getText3())){
            entities.add(new AdEntity(serviceQq.getText3(), "", ""));
        }
        if (!TextUtils.isEmpty(serviceQq.getText4())){
            entities.add(new AdEntity(serviceQq.getText4(), "", ""));
        }
        if (!TextUtils.isEmpty(serviceQq.getText5())){
            entities.add(new AdEntity(serviceQq.getText5(), "", ""));
        }

        // If all five texts are empty, setTexts, the item listener and the interval are all
        // skipped. getTime is in seconds, so a time of 2.5 becomes an interval of 2500 ms; the int
        // cast truncates, so 0.0015 gives 1.
        if (entities.size() > 0){
            holder.adTextview.setTexts(entities);
            holder.adTextview.setOnItemClickListener(new ADTextView.OnItemClickListener() {
                @Override
                public void onClick(String s) {
                    ServiceQqAdapter.openQq(holder.adTextview.getContext(), serviceQq.getQq());
                }
            });
            // 设置轮播时间间隔
            holder.adTextview.setInterval((int) (serviceQq.getTime() * 1000.0F));
        }

        // The row listener is set whether or not any text was found, so tapping the row opens the
        // QQ contact even when nothing rotates.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ServiceQqAdapter.openQq( holder.adTextview.getContext(), serviceQq.getQq());
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ad_textview)
        ADTextView adTextview;
        @BindView(R.id.tv_more)
        TextView tvMore;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
