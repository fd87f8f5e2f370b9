/*
 * Shows the top block of a list: a page-turning banner of ad images above six category shortcut
 * slots. onCreateViewHolder inflates the row and, if a nonzero banner height was set, forces the
 * banner to that height. onBindViewHolder fills the six slots from the classify list by position
 * and wires each slot container to open the game list for the category at that position. It also
 * hands the TjAdTop banner list to the banner, with a click handler that routes by ad type. The
 * two pieces of shared state come through the setters: bannerHeight must be set before holders are
 * created, while classifyList is read again on every bind and every click.
 */
package com.quasanex.app.huov7.provider;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.AdImage;
import com.quasanex.app.huov7.model.GameClassifyListModel;
import com.quasanex.app.huov7.model.TjAdTop;
import com.quasanex.app.huov7.ui.CouponDetailActivity;
import com.quasanex.app.huov7.ui.GameDetailV2Activity;
import com.quasanex.app.huov7.ui.TypeGameListActivity;
import com.quasanex.app.huov7.ui.GiftDetailActivity;
import com.quasanex.app.huov7.ui.WebViewActivity;
import com.quasanex.app.huov7.view.MBanner;
import com.liang530.utils.GlideDisplay;
import com.liang530.views.convenientbanner.holder.CBViewHolderCreator;
import com.liang530.views.convenientbanner.listener.OnItemClickListener;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class TjAdTopViewProvider291 extends ItemViewBinder<TjAdTop, TjAdTopViewProvider291.ViewHolder> {
    /**
     * Categories for the six shortcut slots, matched by index 0 to 5; entries past index 5 are
     * never shown. When this is null, the labels are skipped and every slot click does nothing.
     */
    private List<GameClassifyListModel.GameClassify> classifyList;
    /**
     * Banner height in pixels. The default of 0 keeps the height from the layout file. It is read
     * only when a holder is created, so changing it later affects only new holders.
     */
    private int bannerHeight;

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_tj_module_top_291, parent, false);
        ViewHolder holder = new ViewHolder(root);
        if(bannerHeight!=0){
            ViewGroup.LayoutParams params = holder.convenientBanner.getLayoutParams();
            // The null branch builds full-width params with the requested height; otherwise only
            // the height of the existing params is changed.
            if(params==null){
                params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,bannerHeight);
            }else{
                params.height = bannerHeight;
            }
            // setLayoutParams is needed even when the height was changed in place, so that the
            // banner requests a new layout.
            holder.convenientBanner.setLayoutParams(params);
        }
        return holder;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final TjAdTop t) {
        // Captured for the banner click handler below, which receives only a position and no view.
        final Context context = holder.itemView.getContext();
        // Each slot is filled only if the list reaches its index. For example, with 4 categories,
        // slots 1 to 4 get text and icon while slots 5 and 6 keep whatever a recycled holder
        // showed before.
        if(null != classifyList){
            if(classifyList.size()>0){
                holder.tvType1.setText(classifyList.get(0).getTypename());
                GlideDisplay.display(holder.ivType1,classifyList.get(0).getIcon());
            }
            if(classifyList.size()>1){
                holder.tvType2.setText(classifyList.get(1).getTypename());
                GlideDisplay.display(holder.ivType2,classifyList.get(1).getIcon());
            }
            if(classifyList.size()>2){
                holder.tvType3.setText(classifyList.get(2).getTypename());
                GlideDisplay.display(holder.ivType3,classifyList.get(2).getIcon());
            }
            if(classifyList.size()>3){
                holder.tvType4.setText(classifyList.get(3).getTypename());
                GlideDisplay.display(holder.ivType4,classifyList.get(3).getIcon());
            }
            if(classifyList.size()>4){
                holder.tvType5.setText(classifyList.get(4).getTypename());
                GlideDisplay.display(holder.ivType5,classifyList.get(4).getIcon());
            }
            if(classifyList.size()>5){
                holder.tvType6.setText(classifyList.get(5).getTypename());
                GlideDisplay.display(holder.ivType6,classifyList.get(5).getIcon());
            }
        }

        // Each container opens the type game list for the category at its own index: llBt 0,
        // llPojie 1, llVip 2, llKaifu 3, llFenxiang 4, ll_service 5. The size check runs at click
        // time against the current classifyList, so tapping a slot beyond the list size does
        // nothing.
        holder.llBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(classifyList!=null && classifyList.size()>0){
                    TypeGameListActivity.start(v.getContext(), classifyList.get(0).getTypename(),
                            0,0,0,0,0,null,classifyList.get(0).getTypeid());
                }


            }
        });

        holder.llPojie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(classifyList!=null && classifyList.size()>1){
                    TypeGameListActivity.start(v.getContext(), classifyList.get(1).getTypename(),
                            0,0,0,0,0,null,classifyList.get(1).getTypeid());
                }

            }
        });

        holder.llVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(classifyList!=null && classifyList.size()>2){
                    TypeGameListActivity.start(v.getContext(), classifyList.get(2).getTypename(),
                            0,0,0,0,0,null,classifyList.get(2).getTypeid());
                }
            }
        });

        holder.llKaifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(classifyList!=null && classifyList.size()>3){
                    TypeGameListActivity.start(v.getContext(), classifyList.get(3).getTypename(),
                            0,0,0,0,0,null,classifyList.get(3).getTypeid());
                }
            }
        });

        holder.llFenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(classifyList!=null && classifyList.size()>4){
                    TypeGameListActivity.start(v.getContext(), classifyList.get(4).getTypename(),
                            0,0,0,0,0,null,classifyList.get(4).getTypeid());
                }
            }
        });

        holder.ll_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(classifyList!=null && classifyList.size()>5){
                    TypeGameListActivity.start(v.getContext(), classifyList.get(5).getTypename(),
                            0,0,0,0,0,null,classifyList.get(5).getTypeid());
                }
            }
        });
        // The click position indexes the same banner list that was handed to the banner.
        holder.convenientBanner.setPages(new CBViewHolderCreator() {
            @Override
            public Object createHolder() {
                return new NetImageHolderView();
            }
        },t.getBannerList()).setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                AdImage adImage = t.getBannerList().get(position);
                // Type "1" opens the ad URL in a web view with an empty title. Types "2", "3" and
                // "4" pass the target, turned into a string by concatenation, to the game, gift
                // and coupon detail screens. Any other type does nothing.
                if("1".equals(adImage.getType())){
                    WebViewActivity.start(context,"",adImage.getUrl());
                } else if("2".equals(adImage.getType())){
                    GameDetailV2Activity.start(context,adImage.getTarget()+"");
                } else if("3".equals(adImage.getType())){
                    GiftDetailActivity.start(context,adImage.getTarget()+"");
                } else if("4".equals(adImage.getType())){
                    CouponDetailActivity.start(context,adImage.getTarget()+"");
                }
            }
        });
        //开始自动翻页
        if(!holder.convenientBanner.isTurning()){
            // More than one banner takes the timed call; one or zero banners take stopTurning() instead.
            if(t.getBannerList().size()>1){
                // Reached only when the banner was not already turning, so rebinding a banner that
                // is turning never restarts its timer. 3000L is the interval handed to the
                // banner's auto-turning.
                holder.convenientBanner.startTurning(3000L);
            }else{
                // Also taken for an empty list. getBannerList must return non-null, since size()
                // is called on it just above.
                holder.convenientBanner.stopTurning();
            }
        }
    }

    /**
     * Holds the row's banner, six icon and label pairs, and six clickable slot containers, all
     * filled by ButterKnife.bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.convenientBanner)
        MBanner convenientBanner;
        @BindView(R.id.iv_type_1)
        ImageView ivType1;
        @BindView(R.id.tv_type_1)
        TextView tvType1;
        @BindView(R.id.ll_bt) LinearLayout llBt;
        @BindView(R.id.iv_type_2)
        ImageView ivType2;
        @BindView(R.id.tv_type_2)
        TextView tvType2;
        @BindView(R.id.ll_pojie) LinearLayout llPojie;
        @BindView(R.id.iv_type_3)
        ImageView ivType3;
        @BindView(R.id.tv_type_3)
        TextView tvType3;
        @BindView(R.id.iv_type_4)
        ImageView ivType4;
        @BindView(R.id.tv_type_4)
        TextView tvType4;
        @BindView(R.id.iv_type_5)
        ImageView ivType5;
        @BindView(R.id.tv_type_5)
        TextView tvType5;
        @BindView(R.id.iv_type_6)
        ImageView ivType6;
        @BindView(R.id.tv_type_6)
        TextView tvType6;
        @BindView(R.id.ll_vip) LinearLayout llVip;
        @BindView(R.id.ll_kaifu) LinearLayout llKaifu;
        @BindView(R.id.ll_fenxiang) LinearLayout llFenxiang;
        @BindView(R.id.ll_service) LinearLayout ll_service;

        ViewHolder(View itemView) {
            super(itemView);
            // Must come before the next line, because convenientBanner is null until binding
            // assigns it.
            ButterKnife.bind(this, itemView);
            // Each holder's banner gets the zoom-out page transformer once, at creation, not on
            // every bind.
            convenientBanner.setPageTransformer(new MBanner.ZoomOutPageTransformer());
        }
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up on the next bind and
     * in click handling.
     */
    public void setClassifyList(List<GameClassifyListModel.GameClassify> classifyList) {
        this.classifyList = classifyList;
    }

    public void setBannerHeight(int bannerHeight) {
        this.bannerHeight = bannerHeight;
    }
}
