/*
 * Renders recommended games (GameBeanList.RecmdBean) as large background-image cards in a
 * MultiType list. createViewHolder inflates item_hot_game_item, and the ViewHolder binds its views
 * through ButterKnife. onBindViewHolder casts the item and passes it to bindItem. bindItem fills
 * in the name, keyword tag, icon and background image, and makes a tap open GameDetailV2Activity
 * with the game id.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.GameBeanList;
import com.quasanex.app.huov7.ui.GameDetailV2Activity;
import com.liang530.utils.GlideDisplay;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 热门游戏 大背景图item
 */
public class HotGameItemProvider extends ItemViewBinder {

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @NonNull
    protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passing the parent with attachToRoot false resolves the layout params against the
        // RecyclerView but leaves attaching the view to the RecyclerView itself.
        View view = inflater.inflate(R.layout.item_hot_game_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        bindItem((ViewHolder) holder, (GameBeanList.RecmdBean) item);
    }

    protected void bindItem(@NonNull final ViewHolder holder, @NonNull final GameBeanList.RecmdBean item){
        holder.tvName.setText(item.getGamename());
        holder.tvTag.setText(item.getKeyword());
        // The icon loads through GlideDisplay with icon_load as its placeholder. The background
        // loads through Glide directly with center crop, so the thumbnail fills the view without
        // distortion.
        GlideDisplay.display(holder.ivIcon, item.getIcon(), R.mipmap.icon_load);
        // The load is tied to the row's context, so Glide follows that context's lifecycle when it
        // starts and cancels requests.
        Glide.with(holder.itemView.getContext()).load(item.getThumb())
                .centerCrop().into(holder.ivBackground);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GameDetailV2Activity.start(view.getContext(), item.getGameid());
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_background)
        ImageView ivBackground;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.iv_icon)
        RoundedImageView ivIcon;
        @BindView(R.id.iv_over)
        ImageView ivOver;

        ViewHolder(View itemView) {
            super(itemView);
            // This fills the @BindView fields through HotGameItemProvider$ViewHolder_ViewBinding.
            // It must run before bindItem reads them, or they stay null.
            ButterKnife.bind(this, itemView);
        }
    }
}
