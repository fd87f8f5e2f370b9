// Stand-in for ADTextView.
package com.brioal.adtextviewlib.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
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
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && !texts.isEmpty()) {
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

    public void setInterval(int ms) {
        interval = ms;
        restart();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Only the front text is shown, and entries swap with no scroll animation, whereas the
     * library's view scrolls between entries.
     */
    private void show() {
        setText(texts.isEmpty() ? "" : texts.get(index).getFront());
    }

    private void restart() {
        handler.removeCallbacks(next);
        if (texts.size() > 1) {
            handler.postDelayed(next, interval);
        }
    }

    public interface OnItemClickListener {
        void onClick(String url);
    }
}
