/*
 * ARouter's object extras are turned to and from JSON text with a single Gson instance, which is
 * held per service instance. The init method needs no context and does nothing.
 */
package com.qualebex.canvas.util

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.SerializationService
import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * ARouter's withObject extras travel as JSON: this is the service it finds for them.
 */
@Route(path = "/service/json")
class JsonSerializationService : SerializationService {
    private val gson = Gson()

    override fun init(context: Context?) {}

    /**
     * The class and Type versions both go through Gson.fromJson.
     */
    override fun <T> json2Object(input: String?, clazz: Class<T>?): T = gson.fromJson(input, clazz)

    override fun object2Json(instance: Any?): String = gson.toJson(instance)

    override fun <T> parseObject(input: String?, clazz: Type?): T = gson.fromJson(input, clazz)
}
