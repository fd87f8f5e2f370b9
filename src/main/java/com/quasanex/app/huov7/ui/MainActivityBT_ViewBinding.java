/*
 * Finds MainActivityBT's drawer, pager, navigation view and tab views by id in a source view and
 * stores them in the target's fields. It hooks the three tab containers to target.onClick(View).
 * unbind() nulls every field and removes the listeners. The constructor must run on the UI thread
 * after the layout is inflated. unbind() may be called only once.
 */
package com.quasanex.app.huov7.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.view.widget.NoScrollViewPager;

public class MainActivityBT_ViewBinding<T extends MainActivityBT> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind() can remove the click listener from this tab view.
   */
  private View tabJingxuanView;

  private View tabJiaoyiView;

  private View tabRebateView;

  @UiThread
  public MainActivityBT_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the quoted field when the id is not in
    // the layout. A layout without any of these ids therefore stops construction at that point.
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'drawer'", DrawerLayout.class);
    target.ivTabJiaoyi = Utils.findRequiredViewAsType(source, R.id.iv_tab_jiaoyi, "field 'ivTabJiaoyi'", ImageView.class);
    target.ivTabJingxuan = Utils.findRequiredViewAsType(source, R.id.iv_tab_jingxuan, "field 'ivTabJingxuan'", ImageView.class);
    target.ivTabRebate = Utils.findRequiredViewAsType(source, R.id.iv_tab_rebate, "field 'ivTabRebate'", ImageView.class);
    target.mainVp = Utils.findRequiredViewAsType(source, R.id.main_vp, "field 'mainVp'", NoScrollViewPager.class);
    target.nv = Utils.findRequiredViewAsType(source, R.id.nv, "field 'nv'", NavigationView.class);
    // The view is first found untyped, so the same reference can be cast into the field and also
    // kept for removing its listener later.
    view = Utils.findRequiredView(source, R.id.rl_tab_jiaoyi, "field 'rlTabJiaoyi' and method 'onClick'");
    target.rlTabJiaoyi = Utils.castView(view, R.id.rl_tab_jiaoyi, "field 'rlTabJiaoyi'", RelativeLayout.class);
    tabJiaoyiView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so rapid taps across
    // the tabs lead to one onClick. The clicked view is passed on, so onClick can tell the tabs
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tab_jingxuan, "field 'rlTabJingxuan' and method 'onClick'");
    target.rlTabJingxuan = Utils.castView(view, R.id.rl_tab_jingxuan, "field 'rlTabJingxuan'", RelativeLayout.class);
    tabJingxuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tab_rebate, "field 'rlTabRebate' and method 'onClick'");
    target.rlTabRebate = Utils.castView(view, R.id.rl_tab_rebate, "field 'rlTabRebate'", RelativeLayout.class);
    tabRebateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTabJiaoyi = Utils.findRequiredViewAsType(source, R.id.tv_tab_jiaoyi, "field 'tvTabJiaoyi'", TextView.class);
    target.tvTabJingxuan = Utils.findRequiredViewAsType(source, R.id.tv_tab_jingxuan, "field 'tvTabJingxuan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() finds target already null and throws, so callers must pair each binding
    // with exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the target's fields stops the activity from holding the views after unbinding.
    target.drawer = null;
    target.ivTabJiaoyi = null;
    target.ivTabJingxuan = null;
    target.ivTabRebate = null;
    target.mainVp = null;
    target.nv = null;
    target.rlTabJiaoyi = null;
    target.rlTabJingxuan = null;
    target.rlTabRebate = null;
    target.tvTabJiaoyi = null;
    target.tvTabJingxuan = null;

    // The anonymous listeners hold the target, so removing them cuts the link from the views back
    // to the activity.
    tabJiaoyiView.setOnClickListener(null);
    tabJiaoyiView = null;
    tabJingxuanView.setOnClickListener(null);
    tabJingxuanView = null;
    tabRebateView.setOnClickListener(null);
    tabRebateView = null;

    // Nulling this field last is what makes a repeated unbind() fail at the check above.
    this.target = null;
  }
}
