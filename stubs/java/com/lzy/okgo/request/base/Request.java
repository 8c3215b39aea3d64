// Stand-in for OkGo 3 (com.lzy.okgo), not served: only the members this app calls.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.LzyResponse;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.exception.HttpException;

import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * A request built with params, headers and a tag, sent by execute(callback) on okhttp's dispatcher.
 * The callback gets onStart on the calling thread, convertResponse on okhttp's thread, then on the
 * main thread onSuccess (followed by onNoMoreData on the last page of a list), onEmpty (an empty
 * list) or onError, and last onFinish.
 */
public abstract class Request<T, R extends Request> {
    private final String method;
    private final String url;
    private final HttpParams params = new HttpParams();
    private final HttpHeaders headers = new HttpHeaders();
    private Object tag;
    protected boolean isMultipart;

    protected Request(String method, String url) {
        this.method = method;
        this.url = url;
    }

    public HttpParams getParams() {
        return params;
    }

    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    public R params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    /** A file param makes a POST multipart. */
    @SuppressWarnings("unchecked")
    public R params(String key, File file) {
        params.put(key, file);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    private okhttp3.Request build() {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        Map<String, String> allHeaders = new LinkedHashMap<>(OkGo.getInstance().getCommonHeaders().headersMap);
        allHeaders.putAll(headers.headersMap);
        for (Map.Entry<String, String> header : allHeaders.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        if (tag != null) builder.tag(tag);
        if ("GET".equals(method)) {
            HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, List<String>> param : params.urlParamsMap.entrySet()) {
                for (String value : param.getValue()) urlBuilder.addQueryParameter(param.getKey(), value);
            }
            return builder.url(urlBuilder.build()).get().build();
        }
        RequestBody body;
        if (isMultipart || !params.fileParamsMap.isEmpty()) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, List<String>> param : params.urlParamsMap.entrySet()) {
                for (String value : param.getValue()) multipart.addFormDataPart(param.getKey(), value);
            }
            for (Map.Entry<String, File> param : params.fileParamsMap.entrySet()) {
                File file = param.getValue();
                String type = URLConnection.guessContentTypeFromName(file.getName());
                multipart.addFormDataPart(param.getKey(), file.getName(),
                        RequestBody.create(file, MediaType.parse(type == null ? "application/octet-stream" : type)));
            }
            body = multipart.build();
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, List<String>> param : params.urlParamsMap.entrySet()) {
                for (String value : param.getValue()) form.add(param.getKey(), value);
            }
            body = form.build();
        }
        return builder.url(url).post(body).build();
    }

    public void execute(final AbsCallback<T> callback) {
        // onStart runs on the calling thread here, while OkGo posts it to the main thread before
        // the call is sent.
        callback.onStart(this);
        final Call call;
        try {
            call = OkGo.getInstance().getOkHttpClient().newCall(build());
        } catch (Exception e) {
            deliver(callback, null, e, null);
            return;
        }
        call.enqueue(new Callback() {
            private int retried;

            @Override
            public void onFailure(Call failed, IOException e) {
                if (e instanceof SocketTimeoutException && retried < OkGo.getInstance().getRetryCount()) {
                    retried++;
                    failed.clone().enqueue(this);
                } else if (!failed.isCanceled()) {
                    deliver(callback, null, e, null);
                }
            }

            @Override
            public void onResponse(Call done, okhttp3.Response raw) {
                try {
                    // Any status outside 200 to 299 ends in onError with an HttpException here,
                    // while OkGo treats only 404 and codes of 500 and up as network errors and
                    // hands other replies to convertResponse.
                    if (!raw.isSuccessful()) throw new HttpException("HTTP " + raw.code() + " " + raw.message());
                    deliver(callback, callback.convertResponse(raw), null, raw);
                } catch (Throwable e) {
                    if (!done.isCanceled()) deliver(callback, null, e, raw);
                } finally {
                    raw.close();
                }
            }
        });
    }

    private void deliver(final AbsCallback<T> callback, final T body, final Throwable e, okhttp3.Response raw) {
        final Response<T> response = new Response<>(body, e, raw);
        OkGo.getInstance().getDelivery().post(() -> {
            if (e != null) {
                callback.onError(response);
            } else if (body instanceof LzyResponse && ((LzyResponse<?>) body).isListEmpty()) {
                callback.onEmpty(response);
            } else {
                callback.onSuccess(response);
                if (body instanceof LzyResponse && ((LzyResponse<?>) body).isNoMoreData()) callback.onNoMoreData(response);
            }
            callback.onFinish();
        });
    }
}
