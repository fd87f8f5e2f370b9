/*
 * Binds a TjColumnHead row to a section heading with fixed text. Each bind sets the heading, hides
 * the "more" view and attaches a click listener to it. That listener opens the type game list with
 * the same heading text and a null type id. The item's own data is never read.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.TjColumnHead;
import com.quasanex.app.huov7.ui.TypeGameListActivity;

import me.drakeet.multitype.ItemViewBinder;

public class TjColumnHeadViewProvider extends ItemViewBinder<TjColumnHead, TjColumnHeadViewProvider.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_tj_column_head, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TjColumnHead t) {
        // The title comes from this literal, not from the item, so every TjColumnHead row shows
        // the same heading.
        holder.tvHead.setText("火爆新游");
        // GONE removes the view from layout and from touch, so the listener below fires only if
        // something makes tvMore visible again.
        holder.tvMore.setVisibility(View.GONE);
        holder.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TypeGameListActivity.start(v.getContext(), "火爆新游",
                        0,0,0,0,0,null,null);
            }
        });

    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_head)
        TextView tvHead;
        @BindView(R.id.tv_more)
        TextView tvMore;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
