/*
 * Binds GameBean rows of a MultiType RecyclerView list to NewListGameItem views and decides what a
 * tap does. onCreateViewHolder delegates to createViewHolder, and onBindViewHolder casts the item
 * and hands it to bindGame, so a subclass can override either step. The selectMode flag is fixed
 * at construction and shapes both how the row is drawn and how a tap is handled. In select mode a
 * tap posts the chosen game as an event and closes the host screen; otherwise it opens the game's
 * detail screen.
 */
package com.quasanex.app.huov7.provider;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.SelectGameEvent;
import com.quasanex.app.huov7.ui.GameDetailV2Activity;
import com.quasanex.app.huov7.view.NewListGameItem;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

/**
 * 列表游戏item
 */
public class GameItemViewProvider extends ItemViewBinder {

    /**
     * False by default, so the no-argument constructor gives the browsing behaviour that opens
     * game details.
     */
    private boolean selectMode = false;
    public GameItemViewProvider(boolean selectMode) {
        this.selectMode = selectMode;
    }

    public GameItemViewProvider() {}

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @NonNull
    protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(new NewListGameItem(parent.getContext()));
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // The casts assume this binder is registered only for GameBean items; any other item type
        // would throw ClassCastException here.
        bindGame((ViewHolder) holder, (GameBean) item);
    }

    protected void bindGame(@NonNull final ViewHolder holder, @NonNull final GameBean game){
        holder.gameItem.setGameBean(game, selectMode);
        // The listener is replaced on every bind, so a recycled row always acts on the game
        // currently bound to it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectMode){
                    // The event is posted before the activity finishes, so subscribers get the
                    // chosen game. The next line casts the row's context to Activity.
                    EventBus.getDefault().post(new SelectGameEvent(game));
                    ((Activity)holder.itemView.getContext()).finish();
                }else {
                    GameDetailV2Activity.start(view.getContext(), game.getGameid());
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        NewListGameItem gameItem;

        ViewHolder(NewListGameItem itemView) {
            super(itemView);
            this.gameItem = itemView;
        }
    }
}
