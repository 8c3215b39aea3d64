// Stand-in for the OkGo 3 fork (com.lzy.okgo), not served: only the members this app calls.
package com.lzy.okgo.callback;

import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * Request.execute calls these in order (see Request). The fork's additions: onSuccess is not
 * abstract; onEmpty takes an LzyResponse list's first page with no items in place of onSuccess;
 * onNoMoreData follows onSuccess when an LzyResponse list is on its last page.
 */
public abstract class AbsCallback<T> implements Converter<T> {
    public void onStart(Request<T, ? extends Request> request) {
    }

    public void onSuccess(Response<T> response) {
    }

    public void onError(Response<T> response) {
        Throwable e = response.getException();
        if (e != null) e.printStackTrace();
    }

    public void onEmpty(Response<T> response) {
    }

    public void onNoMoreData(Response<T> response) {
    }

    public void onFinish() {
    }

    public void downloadProgress(Progress progress) {
    }
}
