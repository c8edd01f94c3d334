/*
 * Finds the binding class by reflection, with no per-fragment inflate code. The class chain is
 * walked up from the runtime class, and each generic superclass is checked for a type argument
 * that is a concrete ViewBinding class. That class's static inflate is called. The result is
 * stored in viewBinding before any hook runs.
 */
package com.fenvaro.weather.base.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of the app's fragments: inflates the view binding T named by the subclass as the fragment's
 * view, then runs the hooks that subclasses override, loadData and then bindListeners.
 */
public abstract class BaseFragment<T extends ViewBinding> extends Fragment {
    /**
     * Null until onCreateView runs, so loadData and bindListeners can always use it.
     */
    public T viewBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned root to the
        // container itself.
        viewBinding = inflateBinding(inflater, container);
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadData();
        bindListeners();
    }

    public void loadData() {
    }

    public void bindListeners() {
    }

    /** Calls the static inflate(LayoutInflater, ViewGroup, boolean) of the first ViewBinding class in the type arguments. */
    @SuppressWarnings("unchecked")
    private T inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // For example, with Y extends X and X extends BaseFragment<FooBinding>, Y's superclass is
        // not parameterized, so the walk moves to X and finds FooBinding.
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                    // A type variable such as B in Z<B extends ViewBinding> extends
                    // BaseFragment<B> is not a Class, so it is skipped.
                    if (argument instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) argument)) {
                        try {
                            return (T) ((Class<?>) argument)
                                    .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                                    .invoke(null, inflater, container, false);
                        } catch (ReflectiveOperationException e) {
                            throw new IllegalStateException("Cannot inflate " + argument, e);
                        }
                    }
                }
            }
        }
        // Reached when no class in the chain gives a concrete ViewBinding argument.
        throw new IllegalStateException(getClass() + " names no ViewBinding class");
    }
}
