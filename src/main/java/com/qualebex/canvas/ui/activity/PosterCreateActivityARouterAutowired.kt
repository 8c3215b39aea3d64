/*
 * Fills PosterCreateActivity's fields from its launch Intent when ARouter calls inject.
 */
package com.qualebex.canvas.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.qualebex.canvas.entity.PosterTemplateEntity

// ARouter locates this class by name, so the generated name must be kept
class `PosterCreateActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService : SerializationService? = null
    override fun inject(o: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        var t = o as PosterCreateActivity
        // The non-null assertion throws if the Intent lacks a posterEntity Parcelable extra, so
        // callers must supply one.
        t.mPosterEntity = t.intent.getParcelableExtra<PosterTemplateEntity>("posterEntity")!!
        // mPosterId keeps its previous value when there are no extras or no posterId string.
        t.intent.extras?.getString("posterId")?.let { t.mPosterId = it }

    }
}
