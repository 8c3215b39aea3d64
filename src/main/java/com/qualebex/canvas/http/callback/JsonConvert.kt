package com.qualebex.canvas.http.callback

import com.google.gson.Gson
import com.lzy.okgo.constant.HttpConfig
import com.lzy.okgo.convert.Converter
import com.lzy.okgo.model.LzyResponse
import com.lzy.okgo.model.SimpleResponse
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Parses a reply into JsonCallback's type: a String is the body as it stands, anything else is
 * Gson-parsed (nested generics such as LzyResponse<BaseListEntity<ArrayList<E>>> included). An
 * LzyResponse whose code is not HttpConfig.SUCCESS_CODE throws the server's message. A list comes
 * back as it is: OkGo's Request turns LzyResponse.isListEmpty into onEmpty and isNoMoreData into
 * onNoMoreData. page is the page JsonCallback recorded ("-1" when not paged); the reply's own
 * current_page is what counts.
 */
class JsonConvert<T>(private val type: Type?, @Suppress("UNUSED_PARAMETER") page: String) : Converter<T> {

    @Suppress("UNCHECKED_CAST")
    override fun convertResponse(response: okhttp3.Response): T {
        val json = response.body?.string() ?: throw IllegalStateException("empty reply")
        if (type == String::class.java) return json as T
        val rawType = if (type is ParameterizedType) type.rawType else type
        if (rawType == LzyResponse::class.java) {
            val simple = Gson().fromJson(json, SimpleResponse::class.java)
            if (simple.code != HttpConfig.SUCCESS_CODE) throw IllegalStateException(simple.message)
        }
        return Gson().fromJson(json, type)
    }
}
