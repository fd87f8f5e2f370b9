// Stand-in for ADTextView (not served by any registry): a TextView that rotates its entries with a Handler.
package com.brioal.adtextviewlib.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.brioal.adtextviewlib.entity.AdEntity;

import java.util.List;

public class ADTextView extends TextView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<AdEntity> texts;
    private int interval = 3000;
    private int index;
    private OnItemClickListener listener;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            index = (index + 1) % texts.size();
            show();
            handler.postDelayed(this, interval);
        }
    };

    public ADTextView(Context context) {
        super(context);
        init();
    }

    public ADTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && texts != null && !texts.isEmpty()) {
                    listener.onClick(texts.get(index).getUrl());
                }
            }
        });
    }

    public void setTexts(List<AdEntity> texts) {
        this.texts = texts;
        index = 0;
        show();
        restart();
    }

    // Non-positive values are ignored (they would spin the handler).
    public void setInterval(int ms) {
        if (ms > 0) {
            interval = ms;
            restart();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private void show() {
        if (texts == null || texts.isEmpty()) {
            setText("");
            return;
        }
        AdEntity e = texts.get(index);
        String front = e.getFront() == null ? "" : e.getFront();
        setText(TextUtils.isEmpty(e.getBack()) ? front : front + "  " + e.getBack());
    }

    private void restart() {
        handler.removeCallbacks(next);
        if (texts != null && texts.size() > 1) {
            handler.postDelayed(next, interval);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restart();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    public interface OnItemClickListener {
        void onClick(String url);
    }
}
