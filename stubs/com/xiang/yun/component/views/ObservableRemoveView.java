/*
 * Stand-in for the outside ad component's ObservableRemoveView, which no registry serves: only the
 * members ViewRemoveHelper calls. It tells its listener when it is taken out of its window.
 */
package com.xiang.yun.component.views;

import android.content.Context;
import android.view.View;

public class ObservableRemoveView extends View {
    public interface OnRemoveListener {
        void onRemove();
    }

    private OnRemoveListener removeListener;

    public ObservableRemoveView(Context context) {
        super(context);
    }

    public void setRemoveListener(OnRemoveListener removeListener) {
        this.removeListener = removeListener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (removeListener != null) {
            removeListener.onRemove();
        }
    }
}
