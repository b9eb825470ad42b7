/*
 * Holds the two variables, keeps one dirty flag and turns every invalidation into a call of the
 * subclass's bind with both current values. Subclasses implement bind and register their LiveData
 * inside it.
 */
package com.ralveza.ceju.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralveza.ceju.BR;

/**
 * Base of the measuring tools' page bindings: the layouts' two variables, page (the fragment) and
 * viewModel. Setting either, or a change of a LiveData that bind() registered, runs bind() again
 * (on the next pass of the main thread, or when the lifecycle owner starts).
 */
public abstract class PageBinding<P, VM> extends ViewDataBinding {
    @Nullable
    protected P mPage;
    @Nullable
    protected VM mViewModel;
    /**
     * Starts true so the first pass runs bind even before any variable is set; always read and
     * written under this binding's lock.
     */
    private boolean mDirty = true;

    protected PageBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Nullable
    public P getPage() {
        return mPage;
    }

    public void setPage(@Nullable P page) {
        mPage = page;
        invalidateAll();
    }

    @Nullable
    public VM getViewModel() {
        return mViewModel;
    }

    public void setViewModel(@Nullable VM viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.page == variableId) {
            setPage((P) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((VM) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirty;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirty = true;
        }
        // Every registered field change counts, whatever its id, because bind sets all views
        // again.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before bind runs, so a change arriving during bind marks the binding dirty
            // again and gets another pass.
            mDirty = false;
        }
        bind(mPage, mViewModel);
    }

    /** Sets the views from the variables; either may be null. */
    protected abstract void bind(@Nullable P page, @Nullable VM viewModel);
}
