/*
 * Connects the search screen's views to its fields and routes clicks to its actionClick method.
 * The constructor looks up the results list, the refresh layout and the keyword field by id and
 * assigns them to the target. It attaches debounced click listeners to the search button and the
 * back button. unbind clears all of this, and may be called only once.
 */
package com.quasanex.app.huov7.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class SelectGameSearchActivity_ViewBinding<T extends SelectGameSearchActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View flSearchView;

  private View ivBackView;

  @UiThread
  public SelectGameSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the id is absent or has another type; the text
    // names the field in the error.
    target.rcySearchReault = Utils.findRequiredViewAsType(source, R.id.rcy_search_resault, "field 'rcySearchReault'", RecyclerView.class);
    target.swrefresh = Utils.findRequiredViewAsType(source, R.id.swrefresh, "field 'swrefresh'", SwipeRefreshLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fl_search, "method 'actionClick'");
    flSearchView = view;
    // Debounced listeners drop a click that comes right after another, so a double tap does not
    // run two searches or two finishes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.actionClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'actionClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.actionClick(clicked);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rcySearchReault = null;
    target.swrefresh = null;
    target.etSearch = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the screen.
    flSearchView.setOnClickListener(null);
    flSearchView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
