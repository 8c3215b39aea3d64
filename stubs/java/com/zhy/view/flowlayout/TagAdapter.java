// Stand-in for FlowLayout (com.zhy.view.flowlayout), not served: only the members this app calls.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

/** Makes one tag view per item of the list it wraps; notifyDataChanged() rebuilds the layout's tags. */
public abstract class TagAdapter<T> {
    private final List<T> datas;
    private Runnable observer;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    void setObserver(Runnable observer) {
        this.observer = observer;
    }

    public void notifyDataChanged() {
        if (observer != null) observer.run();
    }
}
