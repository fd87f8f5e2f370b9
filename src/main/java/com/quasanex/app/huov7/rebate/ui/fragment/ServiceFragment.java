/*
 * Shows support contacts. It inflates the layout, asks the server for help info, and fills the
 * phone line and the QQ list when the reply arrives. The request is a POST built from an empty
 * BaseRequestBean. The callback gets the authkey from the same HttpParamsBuild that produced the
 * parameters. Tapping the phone line dials the number, and each QQ row opens a chat through
 * ServiceQqAdapter.
 */
package com.quasanex.app.huov7.rebate.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.liang530.system.BasePhone;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.ServiceQqAdapter;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.HelpInfoBean;

import java.util.Arrays;

/**
 * 客服: 电话和QQ
 */
public class ServiceFragment extends Fragment {
    TextView tvTel;
    RecyclerView rvQq;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_service, container, false);
        tvTel = (TextView) view.findViewById(R.id.tv_tel);
        rvQq = (RecyclerView) view.findViewById(R.id.rv_qq);
        rvQq.setLayoutManager(new LinearLayoutManager(getContext()));
        // Runs after the views are found, so the callback has views to fill. It runs again each
        // time the view is created.
        loadHelpInfo();
        return view;
    }

    private void loadHelpInfo() {
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(new BaseRequestBean()));
        HttpCallbackDecode<HelpInfoBean> httpCallbackDecode = new HttpCallbackDecode<HelpInfoBean>(
                getActivity(), httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(final HelpInfoBean data) {
                // Stops on a null payload, or when tvTel has not been assigned.
                if (data == null || tvTel == null) {
                    return;
                }
                tvTel.setText("客服电话:" + data.getTel());
                tvTel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BasePhone.callPhone(getActivity(), data.getTel());
                    }
                });
                // A null QQ array leaves the list with no adapter, so it shows nothing.
                if (data.getQq() != null) {
                    rvQq.setAdapter(new ServiceQqAdapter(Arrays.asList(data.getQq())));
                }
            }
        };
        httpCallbackDecode.setShowTs(false);
        RxVolley.post(AppApi.getUrl("system/get_help_info"), httpParamsBuild.getHttpParams(), httpCallbackDecode);
    }
}
