/*
 * Binds GameBean rows to RebateListGameItem_Apply views for a rebate list, with the same create,
 * cast and bind path as the plain game list. The applyMode flag is fixed at construction and
 * chooses the tap action. In apply mode a tap opens ApplyRebateActivity with the game's id and
 * name and the stored login username; otherwise it opens the game detail screen.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.rebate.ui.ApplyRebateActivity;
import com.quasanex.app.huov7.rebate.view.RebateListGameItem_Apply;
import com.quasanex.app.huov7.ui.GameDetailV2Activity;
import com.game.sdk.db.impl.UserLoginInfodao;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 列表游戏item
 */
public class GameItemViewProvider_Apply extends ItemViewBinder {

    /**
     * True by default, so the no-argument constructor produces rows that open the rebate
     * application when tapped.
     */
    boolean applyMode = true;
    public GameItemViewProvider_Apply() {}

    public GameItemViewProvider_Apply(boolean applyMode) {
        this.applyMode = applyMode;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @NonNull
    protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(new RebateListGameItem_Apply(parent.getContext()));
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        bindGame((ViewHolder) holder, (GameBean) item);
    }

    protected void bindGame(@NonNull final ViewHolder holder, @NonNull final GameBean game){
        // setGameBean takes no mode here, so the row looks the same in both modes and only the tap
        // action differs.
        holder.gameItem.setGameBean(game);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (applyMode){
                    // The username is read from the stored login info when the row is tapped, not
                    // when it is bound, so it reflects whoever is logged in at tap time.
                    ApplyRebateActivity.start(view.getContext(),game.getGameid(),game.getGamename(),
                            UserLoginInfodao.getInstance(view.getContext()).getLoginInfo().username);
                }else {
                    GameDetailV2Activity.start(view.getContext(), game.getGameid());
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        RebateListGameItem_Apply gameItem;

        ViewHolder(RebateListGameItem_Apply itemView) {
            super(itemView);
            this.gameItem = itemView;
        }
    }
}
