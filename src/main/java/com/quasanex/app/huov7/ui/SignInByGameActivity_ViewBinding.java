/*
 * Wires the sign-in-by-game screen's views into its activity. The constructor looks up each view
 * in source by id and casts it into the matching target field. It attaches a debouncing click
 * listener to the title, submit, select-game, change-game and title-left views, and every one of
 * them calls the target's single onClick. It keeps its own references to those five clickable
 * views so that unbind can detach their listeners before nulling every target field and target
 * itself, so unbind works once per construction.
 */
package com.quasanex.app.huov7.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class SignInByGameActivity_ViewBinding<T extends SignInByGameActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind, and is null afterwards, which is how a repeated unbind
   * is detected.
   */
  protected T target;

  /**
   * Clickable views are kept here as well as in target fields, because the title-left view has no
   * target field and unbind still has to clear its listener.
   */
  private View titleNameView;

  private View submitView;

  private View selectGameView;

  private View changeGameView;

  private View titleLeftView;

  @UiThread
  public SignInByGameActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, and the description string goes
    // into its message. The one view found here is both cast into the field and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_titleName, "field 'tvTitleName' and method 'onClick'");
    target.tvTitleName = Utils.castView(view, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    titleNameView = view;
    // doClick forwards to the activity's onClick, which tells the buttons apart by the view it is
    // passed. The debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound only as fields are found and cast in a single call and get no listener.
    target.tvSignCount = Utils.findRequiredViewAsType(source, R.id.tv_sign_count, "field 'tvSignCount'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.activitySignIn = Utils.findRequiredViewAsType(source, R.id.activity_sign_in, "field 'activitySignIn'", LinearLayout.class);
    target.tvSignDesc = Utils.findRequiredViewAsType(source, R.id.tv_sign_desc, "field 'tvSignDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_select_sign_game, "field 'btnSelectSignGame' and method 'onClick'");
    target.btnSelectSignGame = Utils.castView(view, R.id.btn_select_sign_game, "field 'btnSelectSignGame'", Button.class);
    selectGameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSignSelecctGame = Utils.findRequiredViewAsType(source, R.id.ll_sign_selecct_game, "field 'llSignSelecctGame'", LinearLayout.class);
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.iv_game_icon, "field 'ivGameIcon'", ImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.llSignGameInfo = Utils.findRequiredViewAsType(source, R.id.ll_sign_game_info, "field 'llSignGameInfo'", LinearLayout.class);
    target.tvGameMoneyHint = Utils.findRequiredViewAsType(source, R.id.tv_game_money_hint, "field 'tvGameMoneyHint'", TextView.class);
    target.tvGameMoney = Utils.findRequiredViewAsType(source, R.id.tv_game_money, "field 'tvGameMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_change_game, "field 'btnChangeGame' and method 'onClick'");
    target.btnChangeGame = Utils.castView(view, R.id.btn_change_game, "field 'btnChangeGame'", Button.class);
    changeGameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title-left view is bound for its click only, so it is stored in titleLeftView but
    // assigned to no target field.
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "method 'onClick'");
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitleName = null;
    target.tvSignCount = null;
    target.recyclerview = null;
    target.btnSubmit = null;
    target.activitySignIn = null;
    target.tvSignDesc = null;
    target.btnSelectSignGame = null;
    target.llSignSelecctGame = null;
    target.ivGameIcon = null;
    target.tvGameName = null;
    target.llSignGameInfo = null;
    target.tvGameMoneyHint = null;
    target.tvGameMoney = null;
    target.btnChangeGame = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which
    // reference target.
    titleNameView.setOnClickListener(null);
    titleNameView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    selectGameView.setOnClickListener(null);
    selectGameView = null;
    changeGameView.setOnClickListener(null);
    changeGameView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;

    // Nulling target last marks these bindings as cleared.
    this.target = null;
  }
}
