package com.tools.flashalert.epoxy

import android.view.View
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyModel
import com.tools.flashalert.R
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.util.concurrent.ConcurrentHashMap

/**
 * Epoxy model that binds its view through a generated ViewBinding, found by reflection
 * and cached on the view's tag.
 */
abstract class ViewBindingKotlinModel<T : ViewBinding>(@LayoutRes private val layoutRes: Int) : EpoxyModel<View>() {

    /**
     * The bind method is looked up once per model class and reused.
     */
    private val bindingMethod: Method by lazy {
        getBindMethodFrom(javaClass)
    }

    override fun bind(view: View) {
        // The binding is cached on the view's tag, so a recycled view skips the reflective bind
        // call.
        var viewBinding = view.getTag(R.id.epoxy_viewbinding) as? ViewBinding

        if (viewBinding == null) {
            // The bind method is static, hence the null receiver. The result must be the model's
            // T, or the cast below fails.
            viewBinding = bindingMethod.invoke(null, view) as ViewBinding
            view.setTag(R.id.epoxy_viewbinding, viewBinding)
        }

        @Suppress("UNCHECKED_CAST")
        (viewBinding as T).bind()
    }

    abstract fun T.bind()

    override fun getDefaultLayout() = layoutRes
}

/**
 * The static bind(View) method of each model class's ViewBinding type, looked up once per class.
 */
private val bindMethodByModelClass = ConcurrentHashMap<Class<*>, Method>()

/**
 * Walks up from the model class to its ViewBindingKotlinModel<T> superclass, takes T and returns
 * T.bind(View). A model class must fix T in its declaration (class XModel :
 * ViewBindingKotlinModel<XBinding>(...)), or there is no class to take it from.
 */
private fun getBindMethodFrom(javaClass: Class<*>): Method =
    bindMethodByModelClass.getOrPut(javaClass) {
        var klass: Class<*> = javaClass
        var superType = klass.genericSuperclass
        while (superType !is ParameterizedType ||
            superType.rawType != ViewBindingKotlinModel::class.java
        ) {
            klass = klass.superclass
            superType = klass.genericSuperclass
        }
        val bindingClass = superType.actualTypeArguments[0] as Class<*>
        bindingClass.getDeclaredMethod("bind", View::class.java)
    }
