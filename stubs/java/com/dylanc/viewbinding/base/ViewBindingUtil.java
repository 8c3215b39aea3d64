// Stand-in for ViewBindingKTX (com.dylanc.viewbinding.base), not served: only the members this app calls.
package com.dylanc.viewbinding.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Inflates the ViewBinding class that the owner's class (or the nearest superclass declaring one)
 * passes as a type argument to its generic superclass, through that binding's static inflate.
 */
public class ViewBindingUtil {
    public static <VB extends ViewBinding> VB inflateWithGeneric(Object genericOwner, LayoutInflater inflater) {
        return inflate(genericOwner, inflater, null, false, true);
    }

    public static <VB extends ViewBinding> VB inflateWithGeneric(Object genericOwner, LayoutInflater inflater,
                                                                 ViewGroup parent, boolean attachToParent) {
        return inflate(genericOwner, inflater, parent, attachToParent, false);
    }

    /** For list items: not generic, so that it also fits a holder constructor overloaded on View. */
    public static ViewBinding inflateWithGeneric(Object genericOwner, ViewGroup parent) {
        return inflate(genericOwner, LayoutInflater.from(parent.getContext()), parent, false, false);
    }

    @SuppressWarnings("unchecked")
    private static <VB extends ViewBinding> VB inflate(Object owner, LayoutInflater inflater, ViewGroup parent,
                                                       boolean attach, boolean noParent) {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) continue;
            for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                if (!(arg instanceof Class) || !ViewBinding.class.isAssignableFrom((Class<?>) arg)) continue;
                try {
                    return (VB) (noParent
                            ? ((Class<?>) arg).getMethod("inflate", LayoutInflater.class).invoke(null, inflater)
                            : ((Class<?>) arg).getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                            .invoke(null, inflater, parent, attach));
                } catch (InvocationTargetException e) {
                    if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
                    throw new RuntimeException(e.getCause());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalArgumentException("No ViewBinding type argument on " + owner.getClass());
    }
}
